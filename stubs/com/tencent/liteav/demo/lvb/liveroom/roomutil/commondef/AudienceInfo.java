// Stand-in for the MLVB live room demo's AudienceInfo (demo source, never a Maven artifact).
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AudienceInfo {
    public String userID;
    public String userInfo;
}
