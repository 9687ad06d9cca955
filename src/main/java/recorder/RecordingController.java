/*
 * Static, non-instantiable helper that starts RecordingService for true and stops it for false,
 * using the same explicit intent both ways.
 */
package recorder;

import android.content.Context;
import android.content.Intent;

import com.dalravik.moj.recording.RecordingService;

/**
 * 开始、停止录音（RecordingService）
 */
public class RecordingController {
    private RecordingController() {
    }

    public static void setRecording(Context context, boolean recording) {
        Intent intent = new Intent(context, RecordingService.class);
        if (recording) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }
}
