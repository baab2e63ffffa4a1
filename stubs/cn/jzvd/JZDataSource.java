// Stand-in for JiaoZiVideoPlayer as the app used it: a customised fork (cn.jzvd:jiaozivideoplayer
// is served, but stock 7.x lacks the fork's members the code calls). A plain video stand-in: the
// player keeps its source, controls and state; no video is decoded or drawn.
package cn.jzvd;

public class JZDataSource {
    public String url;
    public String title;
    public boolean looping;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
