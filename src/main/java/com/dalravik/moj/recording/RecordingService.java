/*
 * Records the microphone into a new timestamped .m4a file in the app's private recordings folder
 * for as long as the service is started. onStartCommand opens the file and starts the recorder,
 * and onDestroy stops and releases it. The path of the last file is kept in a static field so
 * other screens can read it.
 */
package com.dalravik.moj.recording;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 录音：把麦克风录进 recordings 目录里的一个新文件，停止时结束
 */
public class RecordingService extends Service {
    private static String recordingPath;
    private MediaRecorder recorder;
    private RandomAccessFile output;

    /** 最近一次录音的文件 */
    public static String getRecordingPath() {
        return recordingPath;
    }

    /** 录音文件所在的目录 */
    public static File getRecordingDir(Context context) {
        return new File(context.getFilesDir(), "recordings");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start while a recording is running leaves that recording untouched.
        if (recorder != null) {
            return START_NOT_STICKY;
        }
        File dir = getRecordingDir(this);
        dir.mkdirs();
        // The name is the prefix, then the current time formatted from year down to second, then
        // .m4a.
        File file = new File(dir, "录音" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".m4a");
        try {
            // The recorder writes through this file's descriptor. The stream stays in a field and
            // release closes it only after the recorder has been released.
            output = new RandomAccessFile(file, "rw");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // MediaRecorder needs this order: source, format, encoder, output, then prepare before
            // start.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
            // The path is published only after start succeeds.
            recordingPath = file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            // 没有录音权限或麦克风不可用
            release();
            file.delete();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // 录得太短
            }
        }
        release();
        super.onDestroy();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            // 已经关了
        }
        output = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
