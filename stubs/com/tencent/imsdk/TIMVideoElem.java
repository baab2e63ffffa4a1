// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    private static long nextTaskId = 1;

    private TIMVideo video = new TIMVideo();
    private TIMSnapshot snapshot = new TIMSnapshot();
    private String videoPath;
    private String snapshotPath;
    private final long taskId;

    public TIMVideoElem() {
        synchronized (TIMVideoElem.class) {
            taskId = nextTaskId++;
        }
    }

    public void setVideo(TIMVideo video) { this.video = video; video.localPath = videoPath; }
    public TIMVideo getVideoInfo() { return video; }
    public void setSnapshot(TIMSnapshot snapshot) { this.snapshot = snapshot; }
    public TIMSnapshot getSnapshotInfo() { return snapshot; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String path) { videoPath = path; video.localPath = path; }
    public String getSnapshotPath() { return snapshotPath; }
    public void setSnapshotPath(String path) { snapshotPath = path; }
    public long getTaskId() { return taskId; }

    @Override
    public TIMElemType getType() { return TIMElemType.Video; }
}
