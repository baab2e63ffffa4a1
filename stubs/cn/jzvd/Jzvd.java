// Stand-in for JiaoZiVideoPlayer as the app used it: a customised fork (cn.jzvd:jiaozivideoplayer
// is served, but stock 7.x lacks the fork's members the code calls). A plain video stand-in: the
// player keeps its source, controls and state; no video is decoded or drawn.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class Jzvd extends FrameLayout {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_TINY = 2;

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER = 0;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT = 1;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP = 2;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL = 3;

    public static Jzvd CURRENT_JZVD;
    public static int VIDEO_IMAGE_DISPLAY_TYPE = VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER;

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public JZDataSource jzDataSource;
    public JZMediaInterface mediaInterface;

    public Jzvd(Context context) { super(context); }

    public Jzvd(Context context, AttributeSet attrs) { super(context, attrs); }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /** No player is ever full screen here, so there is nothing to leave. */
    public static boolean backPress() { return false; }

    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING) CURRENT_JZVD.onStatePause();
    }

    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PAUSE) CURRENT_JZVD.onStatePlaying();
    }

    /** Full-screen playback needs the player screen, which this stand-in does not have. */
    public static void startFullscreenDirectly(Context context, Class<?> jzvdClass, String url, String title) {
    }

    public static void setVideoImageDisplayType(int type) { VIDEO_IMAGE_DISPLAY_TYPE = type; }

    public void setUp(String url, String title) { setUp(new JZDataSource(url, title), SCREEN_NORMAL); }

    public void setUp(JZDataSource dataSource, int screen) {
        jzDataSource = dataSource;
        this.screen = screen;
        state = STATE_NORMAL;
    }

    public void startVideo() {
        if (jzDataSource == null) return;
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) releaseAllVideos();
        CURRENT_JZVD = this;
        mediaInterface = new JZMediaInterface(this);
        onStatePreparing();
    }

    public void onStatePreparing() { state = STATE_PREPARING; }

    public void onStatePlaying() { state = STATE_PLAYING; }

    public void onStatePause() { state = STATE_PAUSE; }

    public void reset() {
        if (mediaInterface != null) mediaInterface.release();
        mediaInterface = null;
        state = STATE_NORMAL;
    }
}
