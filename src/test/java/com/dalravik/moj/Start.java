/*
 * Boots the app under Robolectric as a test. It resolves the launcher activity through the package
 * manager, then builds that activity and sets it up with the resolved intent. Finally it walks the
 * window's decor view and prints each visible view whose id is above a fixed bound, adding the
 * text when the view is a TextView.
 */
package com.dalravik.moj;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, the way Android does: the Application, then the launcher
 * activity that the manifest names; prints what the home screen shows. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first matching activity; an empty result throws here.
        ResolveInfo home = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Launcher: " + home.activityInfo.name);
        Class<? extends android.app.Activity> activity =
                Class.forName(home.activityInfo.name).asSubclass(android.app.Activity.class);
        // The launcher intent is given the resolved component before building, so the activity
        // starts with an intent that names itself.
        View root = Robolectric.buildActivity(activity, launcher.setClassName(home.activityInfo.packageName, home.activityInfo.name))
                .setup().get().getWindow().getDecorView();
        print(root);
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped, and so are all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
