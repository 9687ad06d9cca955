/*
 * Lets a signed-in user buy one of four VIP plans. Tapping a plan remembers its code (3, 10, 25 or
 * 50) and opens a confirmation dialog. An OK result charges that code through BillingServer. On
 * success the code and the current time in milliseconds are written into the stored user. The
 * result handler checks the signed-in user again before charging.
 */
package com.dalravik.moj.vip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.VipViewBinding;
import com.dalravik.moj.dialog.VipDialog;

import bean.User;
import db.UserInfoStore;
import server.BillingServer;

/**
 * 开通 VIP：四个套餐（代码与时长见 VipState.planMillis），确认后付款，付款成功记到当前用户上
 */
public class VipActivity extends BaseActivity {
    private static final int CONFIRM_REQUEST_CODE = 200;
    private VipViewBinding binding;
    /**
     * Set just before the dialog opens and read when it returns, so the choice survives the round
     * trip.
     */
    private int plan;

    @Override
    protected View createContentView() {
        binding = VipViewBinding.inflate(getLayoutInflater());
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
        choosePlanOn(binding.one, 3);
        choosePlanOn(binding.two, 10);
        choosePlanOn(binding.three, 25);
        choosePlanOn(binding.fou, 50);
    }

    @Override
    protected void initData() {
    }

    private void choosePlanOn(View view, final int code) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a signed-in user, no plan is remembered and no dialog opens.
                if (new UserInfoStore().getSignedInUser() == null) {
                    Toast.makeText(VipActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                plan = code;
                startActivityForResult(new Intent(VipActivity.this, VipDialog.class), CONFIRM_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CONFIRM_REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return;
        }
        UserInfoStore store = new UserInfoStore();
        User user = store.getSignedInUser();
        if (user == null || !BillingServer.pay(user.getAccount(), plan)) {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values are stored as strings: the plan code as the VIP time, and the start as epoch
        // milliseconds.
        user.setVipTime(String.valueOf(plan));
        user.setVipStartTime(String.valueOf(System.currentTimeMillis()));
        store.save(user);
        Toast.makeText(this, "开通成功", Toast.LENGTH_SHORT).show();
    }
}
