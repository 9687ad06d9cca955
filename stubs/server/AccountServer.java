package server;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalravik.moj.base.MyApplication;

import java.util.UUID;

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

    /** A new account; its session token, or null when the account exists already. */
    public static String register(String account, String password) {
        if (data().contains("password_" + account)) {
            return null;
        }
        data().edit().putString("password_" + account, password).apply();
        return signIn(account, password);
    }

    /** A new session for the account; its token, or null when account and password don't match. */
    public static String signIn(String account, String password) {
        if (!password.equals(data().getString("password_" + account, null))) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        data().edit().putString("token_" + account, token).apply();
        return token;
    }

    /** Closes the account for good, if the session is valid. */
    public static boolean close(String account, String token) {
        if (!refresh(account, token)) {
            return false;
        }
        data().edit().remove("password_" + account).remove("token_" + account).apply();
        return true;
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
