/*
 * Item that exposes a view for autoplay and methods to start or stop playback.
 */
package com.prisavex.fx.activity.player.util;

import android.view.View;

public interface AutoPlayItem {

    /**
     * 获取自动播放View
     */
    View getAutoplayView();

    /**
     * 设置播放
     */
    void setActive();

    /**
     * 停止播放
     */
    void deactivate();


}
