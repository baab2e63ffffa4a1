// Stand-in for the Tencent LiteAV SDK's VOD player (not on Maven Central). A plain live/video
// stand-in: there is no decoder; startPlay accepts the address (0) so the screen stays, no picture is drawn,
// and the player keeps only its settings and play/pause state.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private int renderMode;
    private int renderRotation;
    private boolean autoPlay = true;
    private boolean mute;
    private boolean playing;
    private String url;

    public TXVodPlayer(Context context) { }

    public void setConfig(TXVodPlayConfig config) { this.config = config; }
    public void setPlayerView(TXCloudVideoView view) { playerView = view; }
    public void setRenderMode(int mode) { renderMode = mode; }
    public void setRenderRotation(int rotation) { renderRotation = rotation; }
    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    public void setMute(boolean mute) { this.mute = mute; }
    public boolean isPlaying() { return playing; }

    public int startPlay(String playUrl) {
        url = playUrl;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() { playing = false; }

    public void resume() { }

    public void seek(int seconds) { }
}
