/*
 * Wraps a MediaRecorder for one recording at a time. startRecording makes a new AAC file path in
 * the cache and starts capture from the microphone. stopRecording stops capture, works out the
 * length and releases the recorder. Calls pair in that order, and getFilePath and getTimeInterval
 * are read after stopping.
 */
package com.prisavex.fx.activity.im.base.util;

import android.media.MediaRecorder;
import android.util.Log;

import com.tencent.folidayim.FileUtil;

import java.io.IOException;

/**
 * Records a voice message from the microphone into a cache file; timeInterval is its length in
 * whole seconds.
 */
public class RecorderUtil {
    private static final String TAG = "RecorderUtil";

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long timeInterval;

    public String getFilePath() {
        return filePath;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    public void startRecording() {
        filePath = FileUtil.getCacheFilePath("voice_" + System.currentTimeMillis() + ".aac");
        // Reset here, so a recording that failed to start reports 0 rather than the length of the
        // one before.
        timeInterval = 0;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecording failed", e);
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
            // Integer division drops the fraction: 2.9 s of recording gives 2.
            timeInterval = (System.currentTimeMillis() - startTime) / 1000;
        } catch (RuntimeException e) {
            Log.e(TAG, "stopRecording failed", e);
        } finally {
            recorder.release();
            recorder = null;
        }
    }
}
