package server;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalravik.moj.base.MyApplication;

/**
 * Stand-in for the account and statistics server, which can't be had here.
 * It keeps its accounts, sessions and usage counts on this device.
 */
public final class AccountServer {
    private AccountServer() {
    }

    private static SharedPreferences data() {
        return MyApplication.getContext().getSharedPreferences("account_server", Context.MODE_PRIVATE);
    }

    /** Counts one use of the app by this device. */
    public static void report(String deviceId) {
        String key = "reports_" + deviceId;
        data().edit().putInt(key, data().getInt(key, 0) + 1).apply();
    }

    /** Whether the session is still valid. */
    public static boolean refresh(String account, String token) {
        return token != null && token.equals(data().getString("token_" + account, null));
    }
}
