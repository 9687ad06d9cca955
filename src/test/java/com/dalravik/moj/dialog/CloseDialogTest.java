/*
 * Checks that CloseDialog inflates a layout containing et_phone and that clicking yes finishes the
 * activity.
 */
package com.dalravik.moj.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalravik.moj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloseDialogTest {
    @Test
    public void showsItsLayoutAndYesFinishesIt() {
        CloseDialog dialog = Robolectric.buildActivity(CloseDialog.class).setup().get();
        assertNotNull(dialog.findViewById(R.id.et_phone));
        dialog.findViewById(R.id.yes).performClick();
        // isFinishing turns true as soon as finish is called, before the activity is destroyed.
        assertTrue(dialog.isFinishing());
    }
}
