// Stand-in for what the LiteAV demo's beauty panel drives (demo source, never a Maven artifact).
package com.tencent.liteav.demo.beauty;

public interface IBeautyKit {
    void setBeautyStyle(int style);

    void setBeautyLevel(int level);

    void setWhitenessLevel(int level);

    void setRuddyLevel(int level);
}
