// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import com.tencent.imsdk.conversation.ProgressInfo;

public class TIMVideo {
    private long duaration;
    private String type;
    String localPath;

    public long getDuaration() { return duaration; }
    public void setDuaration(long duaration) { this.duaration = duaration; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public void getVideo(String filePath, TIMValueCallBack<ProgressInfo> progress, TIMCallBack callBack) {
        LocalFiles.copy(localPath, filePath, progress, callBack);
    }
}
