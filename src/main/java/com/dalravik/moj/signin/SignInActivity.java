/*
 * Handles the account screen: sign in or register with the typed account and password, sign out,
 * and close the account. A successful sign-in or registration saves the returned token as the
 * stored user and closes the screen. Sign-out and close go through confirmation dialogs whose OK
 * result arrives in onActivityResult. Close asks the server first and signs out only if the server
 * agrees. Signing out saves a user whose account and token are "-1", which UserInfoStore reads as
 * signed out, then refreshes the title.
 */
package com.dalravik.moj.signin;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.SignViewBinding;
import com.dalravik.moj.dialog.CloseDialog;
import com.dalravik.moj.dialog.LogOutDialog;

import bean.User;
import db.UserInfoStore;
import server.AccountServer;

/**
 * 登录、注册、退出登录和注销账号
 */
public class SignInActivity extends BaseActivity {
    private static final int REQUEST_LOG_OUT = 1;
    private static final int REQUEST_CLOSE = 2;
    private SignViewBinding binding;

    @Override
    protected View createContentView() {
        binding = SignViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.signId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(false);
            }
        });
        binding.registerId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(true);
            }
        });
        binding.logoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SignInActivity.this, LogOutDialog.class), REQUEST_LOG_OUT);
            }
        });
        binding.closeId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SignInActivity.this, CloseDialog.class), REQUEST_CLOSE);
            }
        });
    }

    @Override
    protected void initData() {
        User user = new UserInfoStore().getSignedInUser();
        // The login form shows only while nobody is signed in; otherwise the title shows the
        // account.
        binding.loginUsernameLl.setVisibility(user == null ? View.VISIBLE : View.GONE);
        binding.titeId.setText(user == null ? "登录" : user.getAccount());
    }

    /** 注册或登录：账号、密码都要填，要同意用户协议，要有网络 */
    private void signIn(boolean register) {
        String account = binding.loginAccountEt.getText().toString().trim();
        String password = binding.loginPasswordCet.getText().toString();
        // Checks run in order and only the first failure is shown: an empty account, then an empty
        // password, then the unticked agreement, then no network. The account is trimmed, but the
        // password is kept exactly as typed.
        String refused = account.isEmpty() ? "请输入账号"
                : password.isEmpty() ? "请输入密码"
                : !binding.xuanzhe.isChecked() ? "请先阅读并同意用户协议"
                : !isNetworkAvailable() ? "网络不可用，请检查网络" : null;
        if (refused != null) {
            Toast.makeText(this, refused, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.loadView.setVisibility(View.VISIBLE);
        // A null token means the server refused: for register the account is taken, for sign-in
        // the credentials are wrong.
        String token = register ? AccountServer.register(account, password) : AccountServer.signIn(account, password);
        binding.loadView.setVisibility(View.GONE);
        if (token == null) {
            Toast.makeText(this, register ? "账号已存在" : "账号或密码错误", Toast.LENGTH_SHORT).show();
            return;
        }
        User user = new User();
        user.setAccount(account);
        user.setToken(token);
        new UserInfoStore().save(user);
        Toast.makeText(this, register ? "注册成功" : "登录成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * A "-1" user replaces the stored one instead of deleting it, so getSignedInUser returns null
     * afterwards.
     */
    private void signOut() {
        User user = new User();
        user.setAccount("-1");
        user.setToken("-1");
        new UserInfoStore().save(user);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // The user is read before signing out, because closing needs the current account and token
        // for the server call.
        User user = new UserInfoStore().getSignedInUser();
        if (requestCode == REQUEST_LOG_OUT) {
            signOut();
        } else if (requestCode == REQUEST_CLOSE && user != null && AccountServer.close(user.getAccount(), user.getToken())) {
            signOut();
        }
    }
}
