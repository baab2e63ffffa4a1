// Stand-in for JiaoZiVideoPlayer as the app used it: a customised fork (cn.jzvd:jiaozivideoplayer
// is served, but stock 7.x lacks the fork's members the code calls). A plain video stand-in: the
// player keeps its source, controls and state; no video is decoded or drawn.
package cn.jzvd;

public class JZMediaInterface {
    private final Jzvd jzvd;
    private boolean playing;
    private long position;

    JZMediaInterface(Jzvd jzvd) { this.jzvd = jzvd; }

    public void start() {
        playing = true;
        jzvd.state = Jzvd.STATE_PLAYING;
    }

    public void pause() {
        playing = false;
        jzvd.state = Jzvd.STATE_PAUSE;
    }

    public boolean isPlaying() { return playing; }

    public void seekTo(long time) { position = time; }

    public long getCurrentPosition() { return position; }

    public long getDuration() { return 0; }

    public void release() { playing = false; }
}
