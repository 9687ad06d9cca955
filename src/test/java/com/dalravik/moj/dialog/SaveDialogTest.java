/*
 * Runs a recording from start to stop through RecordingController, then checks that saveDialog
 * offers the recorded file's name as a hint and renames the file. Robolectric only records started
 * services, so the service is built by hand from the intent the controller started, and it is
 * destroyed after the stop has been seen.
 */
package com.dalravik.moj.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dalravik.moj.R;
import com.dalravik.moj.recording.RecordingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;

import recorder.RecordingController;

@RunWith(RobolectricTestRunner.class)
public class SaveDialogTest {
    @Test
    public void recordingOnThenOffLeavesAFileThatSaveDialogShowsAndRenames() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingController.setRecording(app, true);
        Intent start = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) passes no flags and start id 1; the service has to run so that a file
        // exists at getRecordingPath.
        ServiceController<RecordingService> service = Robolectric.buildService(RecordingService.class, start).create().startCommand(0, 1);
        RecordingController.setRecording(app, false);
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();

        File recording = new File(RecordingService.getRecordingPath());
        assertTrue(recording.exists());
        saveDialog dialog = Robolectric.buildActivity(saveDialog.class).setup().get();
        EditText name = dialog.findViewById(R.id.et_phone);
        // The hint is the prefix plus the file name without .m4a. Typing "my take" renames the
        // file to my take.m4a in the same folder.
        assertEquals("默认名:" + recording.getName().replace(".m4a", ""), name.getHint().toString());
        name.setText("my take");
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(new File(recording.getParentFile(), "my take.m4a").exists());
        assertTrue(dialog.isFinishing());
    }
}
