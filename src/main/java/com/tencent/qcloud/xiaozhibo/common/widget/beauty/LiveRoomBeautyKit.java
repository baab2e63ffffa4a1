package com.tencent.qcloud.xiaozhibo.common.widget.beauty;

import com.tencent.liteav.demo.beauty.IBeautyKit;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

/**
 * 美颜: the beauty panel's settings applied to the live room's beauty manager.
 */
public class LiveRoomBeautyKit implements IBeautyKit {
    private final MLVBLiveRoom mLiveRoom;

    public LiveRoomBeautyKit(MLVBLiveRoom liveRoom) {
        mLiveRoom = liveRoom;
    }

    @Override
    public void setBeautyStyle(int style) {
        mLiveRoom.getBeautyManager().setBeautyStyle(style);
    }

    @Override
    public void setBeautyLevel(int level) {
        mLiveRoom.getBeautyManager().setBeautyLevel(level);
    }

    @Override
    public void setWhitenessLevel(int level) {
        mLiveRoom.getBeautyManager().setWhitenessLevel(level);
    }

    @Override
    public void setRuddyLevel(int level) {
        mLiveRoom.getBeautyManager().setRuddyLevel(level);
    }
}
