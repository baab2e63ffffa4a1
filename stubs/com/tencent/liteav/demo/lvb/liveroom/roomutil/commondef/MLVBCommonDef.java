// Stand-in for the MLVB live room demo's shared definitions (demo source, never a Maven artifact).
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class MLVBCommonDef {
    public enum CustomFieldOp { SET, INC, DEC }
}
