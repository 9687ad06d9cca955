/*
 * Settings screen showing the app icon, name and version, with vibration and flashlight switches
 * saved through SwitchSettings, each in its own file. The flashlight switch stores true only after
 * camera permission is granted, and a denial unchecks it. onResume forces the stored flashlight
 * value to false while camera permission is missing, then sets the switch from storage; this is
 * also the switch's first initialization.
 */
package com.dalravik.moj.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.AuthorityManageViewBinding;

import analytics.SwitchSettings;

/**
 * 设置：应用名和版本，震动和闪光灯开关（闪光灯要相机权限）
 */
public class AuthorityManagementActivity extends BaseActivity {
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    private AuthorityManageViewBinding binding;

    @Override
    protected View createContentView() {
        binding = AuthorityManageViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.blackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.iocImage.setImageResource(R.mipmap.ic_launcher);
        binding.nameText.setText(R.string.app_name);
        try {
            // versionName comes from this package's PackageInfo; if the lookup fails, the version
            // text is left empty.
            binding.versionsText.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.versionsText.setText("");
        }
        // Set before the listener is attached, so loading the stored value does not write it back.
        binding.vibratorSwitch.setChecked(SwitchSettings.load(this, "switchVibrator", "switchVibrator"));
        binding.vibratorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SwitchSettings.save(AuthorityManagementActivity.this, "switchVibrator", "switchVibrator", isChecked);
            }
        });
        binding.flashlightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch off needs no permission and is saved at once.
                if (!isChecked) {
                    SwitchSettings.save(AuthorityManagementActivity.this, "switchFlashlight", "switchFlashlight", false);
                    return;
                }
                requestPermissions(AuthorityManagementActivity.this, cameraPermissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SwitchSettings.save(AuthorityManagementActivity.this, "switchFlashlight", "switchFlashlight", true);
                    }

                    @Override
                    public void onDenied() {
                        // Unchecking here calls this listener again with false, which saves false.
                        binding.flashlightSwitch.setChecked(false);
                        Toast.makeText(AuthorityManagementActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 2);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** 相机权限被收回时闪光灯开关也关掉 */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return, so camera permission revoked in system settings turns the stored
        // flag off.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            SwitchSettings.save(this, "switchFlashlight", "switchFlashlight", false);
        }
        // The flashlight switch gets its first checked state here rather than in initViews. If
        // this changes the state, the listener above runs, and a stored true asks for camera
        // permission again, which the check above has already confirmed.
        binding.flashlightSwitch.setChecked(SwitchSettings.load(this, "switchFlashlight", "switchFlashlight"));
    }
}
