// Stand-in for the MLVB live room demo's IM message shapes (demo source, never a Maven artifact):
// the JSON envelope of a room command and the sender's profile.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.im;

public class IMMessageMgr {
    public static class CommonJson<T> {
        public String cmd;
        public T data;
    }

    public static class UserInfo {
        public String nickName;
        public String headPic;
    }
}
