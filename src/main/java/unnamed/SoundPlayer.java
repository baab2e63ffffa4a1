/*
 * A lazily created shared player for one bundled sound. init loads it once into a single-stream
 * SoundPool, and play fires it. release frees the pool and clears the instance, so the next
 * getInstance builds a fresh player that needs init again.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.luck.picture.lib.R;

public class SoundPlayer {

    public static SoundPlayer instance;
    public SoundPool soundPool;
    public int soundId;

    public static SoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        loadSound(context);
    }

    public final void loadSound(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
            // 加载音频文件
            soundId = soundPool.load(context.getApplicationContext(), R.raw.picture_music, 1);
        }
    }

    public void play() {
        if (soundPool != null) {
            // 播放音乐
            // 左右音量调节
            soundPool.play(soundId, 0.1F, 0.5F, 0, 1, 1);
        }
    }

    public void release() {
        try {
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
