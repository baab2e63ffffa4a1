// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import com.tencent.imsdk.conversation.ProgressInfo;

public class TIMSoundElem extends TIMElem {
    private String path;
    private long duration;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getUuid() { return path == null ? null : Integer.toHexString(path.hashCode()); }

    public void getSoundToFile(String filePath, TIMValueCallBack<ProgressInfo> progress, TIMCallBack callBack) {
        LocalFiles.copy(path, filePath, progress, callBack);
    }

    @Override
    public TIMElemType getType() { return TIMElemType.Sound; }
}
