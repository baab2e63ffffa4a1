/*
 * View contract for fans and watch lists of UserFansEntity, plus a follow result that carries the
 * list position it applies to.
 */
package com.prisavex.fx.activity.ugc.mine;

import com.prisavex.fx.activity.ugc.entity.UserFansEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IFansView extends IBaseView {
    void onResultFansList(List<UserFansEntity> mDataList);

    void onResultFocusUser(boolean hasFocused, int position);

    void onResultWatchList(List<UserFansEntity> mDataList);
}
