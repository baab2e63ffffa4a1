package unnamed

import android.content.Context
import android.media.AudioManager

/**
 * Asks for audio focus while a start-screen video plays and tells the screen to start or pause
 * when the focus comes back or is taken by another app; release gives the focus back.
 */
class AudioFocusHelper {

    interface Listener {
        fun start()
        fun pause()
    }

    private var audioManager: AudioManager? = null
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    fun <T> request(host: T) where T : Context, T : Listener {
        val manager = host.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val listener = AudioManager.OnAudioFocusChangeListener { change ->
            when (change) {
                AudioManager.AUDIOFOCUS_GAIN -> host.start()
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> host.pause()
            }
        }
        audioManager = manager
        focusListener = listener
        manager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    fun release() {
        focusListener?.let { audioManager?.abandonAudioFocus(it) }
        focusListener = null
    }
}
