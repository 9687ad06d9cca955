/*
 * Exercises BaseActivity's permission flow and ShareHelper, using CloseDialog as the host
 * activity. Each permission test records callback calls in a list, so the final string shows which
 * callback ran and how often. A permission that is already held answers granted at once. A missing
 * one first starts PermissionDialog, and the ResultPermissions value that comes back decides
 * whether a runtime request follows or the flow ends as denied.
 */
package com.dalravik.moj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dalravik.moj.dialog.CloseDialog;
import com.dalravik.moj.dialog.PermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import util.ShareHelper;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * The list keeps calls in order; its toString, for example "[granted]", is what the tests
     * compare.
     */
    private final List<String> answers = new ArrayList<>();
    private final BaseActivity.PermissionCallback callback = new BaseActivity.PermissionCallback() {
        @Override
        public void onGranted() {
            answers.add("granted");
        }

        @Override
        public void onDenied() {
            answers.add("denied");
        }
    };

    @Test
    public void heldPermissionsAreGrantedAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CloseDialog host = Robolectric.buildActivity(CloseDialog.class).setup().get();
        // The trailing 2 reaches the explanation dialog as its permissionIndex extra, as the next
        // test checks.
        host.requestPermissions(host, new String[]{Manifest.permission.CAMERA}, callback, 2);
        assertEquals("[granted]", answers.toString());
    }

    @Test
    public void missingPermissionIsExplainedThenAskedAndDenied() {
        CloseDialog host = Robolectric.buildActivity(CloseDialog.class).setup().get();
        host.requestPermissions(host, new String[]{Manifest.permission.CAMERA}, callback, 2);
        Intent explain = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionDialog.class.getName(), explain.getComponent().getClassName());
        assertEquals(2, explain.getIntExtra("permissionIndex", -1));

        // The dialog's answer comes back with request code 66 and ResultPermissions 2; only after
        // this does the runtime request for CAMERA appear.
        shadowOf(host).receiveResult(explain, 66, new Intent().putExtra("ResultPermissions", 2));
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The test answers the recorded request itself, with a denial, and expects onDenied once.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("[denied]", answers.toString());
    }

    @Test
    public void cancelledExplanationDenies() {
        CloseDialog host = Robolectric.buildActivity(CloseDialog.class).setup().get();
        host.requestPermissions(host, new String[]{Manifest.permission.CAMERA}, callback, 2);
        // Here ResultPermissions is 3, and only the callback is checked: it must report denied.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), 66,
                new Intent().putExtra("ResultPermissions", 3));
        assertEquals("[denied]", answers.toString());
    }

    @Test
    public void shareOpensTheChooserWithTheAppText() {
        CloseDialog host = Robolectric.buildActivity(CloseDialog.class).setup().get();
        ShareHelper.share(host);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and that intent's text must
        // contain "MOJ".
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("MOJ"));
    }
}
