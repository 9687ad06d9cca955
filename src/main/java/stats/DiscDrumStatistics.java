/*
 * Uses its Context only to read the device id for report; refresh and updateVipTime work on the
 * local user records through UserInfoStore.
 */
package stats;

import android.content.Context;
import android.provider.Settings;

import bean.User;
import db.UserInfoStore;

import java.util.List;
import server.AccountServer;

/**
 * 使用统计和用户会话：上报使用、刷新登录状态、更新 VIP
 */
public class DiscDrumStatistics {
    /** 分享过（"2"）就不再显示分享体验的按钮 */
    public static final String KEY_TRIAL = "vip_mode";
    private final Context context;

    public DiscDrumStatistics(Context context) {
        this.context = context;
    }

    public void report() {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When ANDROID_ID is null, the literal "unknown" is reported.
        AccountServer.report(deviceId == null ? "unknown" : deviceId);
    }

    /** 服务器不认这个登录时，本地改为未登录 */
    public void refresh(String userId, String token) {
        // Only a false answer writes anything; a true one leaves the local record untouched.
        if (!AccountServer.refresh(userId, token)) {
            User user = new User();
            user.setAccount("-1");
            user.setToken("-1");
            new UserInfoStore().save(user);
        }
    }

    public void updateVipTime(String vipTime) {
        UserInfoStore store = new UserInfoStore();
        List<User> users = store.queryAll();
        // Only the first stored user is changed; with no stored user, nothing happens.
        if (!users.isEmpty()) {
            users.get(0).setVipTime(vipTime);
            store.save(users.get(0));
        }
    }
}
