// Stand-in for the beauty filter settings handed out by the MLVB live room demo (demo source,
// never a Maven artifact): the levels are kept, no filter runs.
package com.tencent.liteav.demo.lvb.liveroom;

public class TXBeautyManager {
    public int beautyStyle;
    public int beautyLevel;
    public int whitenessLevel;
    public int ruddyLevel;

    public void setBeautyStyle(int style) { beautyStyle = style; }
    public void setBeautyLevel(int level) { beautyLevel = level; }
    public void setWhitenessLevel(int level) { whitenessLevel = level; }
    public void setRuddyLevel(int level) { ruddyLevel = level; }
}
