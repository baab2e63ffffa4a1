/*
 * Holds one audio track's playback settings and timing window, and creates its resampler and
 * 2048-byte direct buffer only when first requested.
 */
package unnamed;

import com.qiniu.pili.droid.shortvideo.process.audio.SyncAudioResampler;

import java.nio.ByteBuffer;

public class AudioTrackState {
    public String name;
    public float volume;

    public long position;
    public long startTime;
    public long duration;
    public long totalBytes;
    public ByteBuffer buffer;

    public double speed;
    public boolean preservePitch;
    public SyncAudioResampler resampler;

    public void stopResampler() {
        if (resampler != null) {
            resampler.cancel();
            resampler = null;
        }
    }

    /**
     * True when timeMs is at or after startTime and, unless duration is 0 (no end), not past
     * startTime + duration; e.g. start 1000, duration 500: 1500 is in range, 1501 is out.
     */
    public boolean isInRange(long timeMs) {
        return !(timeMs < startTime
                ||
                (duration != 0 && timeMs > (startTime + duration)));
    }

    public void releaseResampler() {
        if (resampler != null) {
            resampler.release();
            resampler = null;
        }
    }

    /**
     * speed and preservePitch are read only when the resampler is created; after changing them,
     * call stopResampler or releaseResampler so the next call builds a fresh one.
     */
    public SyncAudioResampler getResampler() {
        if (resampler == null) {
            resampler = new SyncAudioResampler();
            resampler.setSpeed(speed);
            if (preservePitch) {
                resampler.setKeepPitch(true);
            }
        }
        return resampler;
    }

    public ByteBuffer getBuffer() {
        if (buffer == null) {
            buffer = ByteBuffer.allocateDirect(2048);
        }
        return buffer;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public String getName() {
        return name;
    }

    public long getPosition() {
        return position;
    }

    public float getVolume() {
        return volume;
    }
}
