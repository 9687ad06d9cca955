/*
 * Checks the sign-in screen against UserInfoStore. Registering, signing out through LogOutDialog
 * and signing in again each change the stored signed-in user, and a wrong password is refused with
 * a toast. An empty password or an unticked agreement is refused and saves no user. A third test
 * drives the permission settings screen: switching the flashlight on opens an explanation screen,
 * a denying answer turns the switch back off, and the vibrate switch keeps its state across a
 * rebuild.
 */
package com.dalravik.moj.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.LogOutDialog;
import com.dalravik.moj.permission.AuthorityManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import db.UserInfoStore;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    /**
     * Builds a fresh resumed SignInActivity and fills in the account, the password and the
     * agreement box without clicking anything, so the caller picks the register or sign-in button.
     * Each call is a new activity, so anything carried between calls lives only in the stores.
     */
    private static SignInActivity fill(String account, String password, boolean agreed) {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.login_account_et)).setText(account);
        ((EditText) screen.findViewById(R.id.login_password_cet)).setText(password);
        ((CheckBox) screen.findViewById(R.id.xuanzhe)).setChecked(agreed);
        return screen;
    }

    @Test
    public void registerSignOutAndSignInStoreTheUserThatHomeReads() {
        fill("alice", "secret", true).findViewById(R.id.register_id).performClick();
        assertEquals("alice", new UserInfoStore().getSignedInUser().getAccount());

        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        screen.findViewById(R.id.logout_id).performClick();
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        // LogOutDialog is built as its own activity from the queued intent. Its result code is
        // then handed back to the screen by hand with receiveResult and null data, because
        // separately built activities don't deliver results to each other.
        LogOutDialog dialog = Robolectric.buildActivity(LogOutDialog.class, confirm).setup().get();
        dialog.findViewById(R.id.yes).performClick();
        shadowOf(screen).receiveResult(confirm, shadowOf(dialog).getResultCode(), null);
        assertNull(new UserInfoStore().getSignedInUser());

        // Wrong password for an existing account: only the latest toast is checked, and the user
        // stays signed out until the next attempt.
        fill("alice", "wrong", true).findViewById(R.id.sign_id).performClick();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        screen = fill("alice", "secret", true);
        screen.findViewById(R.id.sign_id).performClick();
        assertEquals("alice", new UserInfoStore().getSignedInUser().getAccount());
        // A successful sign-in finishes the screen as well as storing the user.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyPasswordOrNoAgreementIsRefusedAndStoresNothing() {
        // Each attempt breaks exactly one rule: the first has the agreement ticked but no
        // password, and the second has a password but no agreement. Each toast therefore belongs
        // to a single check.
        fill("bob", "", true).findViewById(R.id.register_id).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fill("bob", "pw", false).findViewById(R.id.register_id).performClick();
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt left a user in the store.
        assertTrue(new UserInfoStore().queryAll().isEmpty());
    }

    @Test
    public void flashlightStaysOffWhenCameraIsDeniedAndVibrateIsKept() {
        AuthorityManagementActivity settings = Robolectric.buildActivity(AuthorityManagementActivity.class).setup().get();
        ((Switch) settings.findViewById(R.id.switch_vibrator)).setChecked(true);
        Switch flashlight = settings.findViewById(R.id.switch_flashlight);
        flashlight.setChecked(true);
        Intent explain = shadowOf(settings).getNextStartedActivity();
        // The flashlight switch asks the explanation screen with permissionIndex 2. The default -1
        // makes a missing extra fail the check.
        assertEquals(2, explain.getIntExtra("permissionIndex", -1));
        // The explanation screen's answer is fed back by hand as result code 66 with
        // ResultPermissions 3. After it the switch is unchecked again, so this pair is handled as
        // a refusal.
        shadowOf(settings).receiveResult(explain, 66, new Intent().putExtra("ResultPermissions", 3));
        assertFalse(flashlight.isChecked());

        // A rebuilt settings screen restores the switch states from storage: vibrate stays on and
        // flashlight stays off.
        settings = Robolectric.buildActivity(AuthorityManagementActivity.class).setup().get();
        assertTrue(((Switch) settings.findViewById(R.id.switch_vibrator)).isChecked());
        assertFalse(((Switch) settings.findViewById(R.id.switch_flashlight)).isChecked());
    }
}
