// Stand-in for the Qiniu PLDroid short-video SDK's audio resampler (not served; the Qiniu artifact
// on Maven Central is the upload SDK). A plain stand-in: it keeps speed and pitch settings; no
// audio is processed.
package com.qiniu.pili.droid.shortvideo.process.audio;

public class SyncAudioResampler {
    private double speed = 1.0;
    private boolean keepPitch;
    private boolean cancelled;
    private boolean released;

    public void setSpeed(double speed) { this.speed = speed; }
    public double getSpeed() { return speed; }
    public void setKeepPitch(boolean keep) { keepPitch = keep; }
    public boolean isKeepPitch() { return keepPitch; }
    public void cancel() { cancelled = true; }
    public void release() { released = true; }
}
