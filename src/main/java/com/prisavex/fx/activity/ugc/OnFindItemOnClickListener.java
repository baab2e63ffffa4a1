/*
 * Callback for actions on HomeFeedsEntity list items: a like action and two item-click overloads,
 * one bare and one also carrying a Bundle and the user icon view.
 */
package com.prisavex.fx.activity.ugc;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

/**
 * @descr 在FindUser页面item的动作监听回调
 */


public interface OnFindItemOnClickListener {


    void onClickLikeItem(HomeFeedsEntity item, Bundle bundle, ImageView view, int position);

    void onClickFindListItem(HomeFeedsEntity item, int position);

    void onClickFindListItem(HomeFeedsEntity item, Bundle bundle, ImageView userIcon, int position);
}
