/*
 * Callbacks for a screen listing fans and followed users, and for the follow result of the item at
 * a position.
 */
package com.prisavex.fx.activity.albion.ugc.mine;

import com.prisavex.fx.activity.albion.ugc.entity.UserFansEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IFansView extends IBaseView{
    void onResultFansList(List<UserFansEntity> datas);
    void onResultWatchList(List<UserFansEntity> datas);
    void onResultFocusUser(boolean isHasFocus, int position);
}
