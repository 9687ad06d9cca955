/*
 * Static helper that sends a plain-text invitation naming the app through the system chooser
 * titled 分享.
 */
package util;

import android.content.Context;
import android.content.Intent;

import com.dalravik.moj.R;

/**
 * 打开系统的分享面板，分享本应用
 */
public class ShareHelper {
    private ShareHelper() {
    }

    public static void share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "我在用" + context.getString(R.string.app_name) + "玩音乐，快来一起玩吧！");
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
