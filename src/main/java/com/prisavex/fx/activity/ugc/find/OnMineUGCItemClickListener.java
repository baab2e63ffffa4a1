/*
 * Callback for a user's own article list: delete, like and item-click actions, each given the
 * UserArticlesEntity, an extra value, an ImageView and a position.
 */
package com.prisavex.fx.activity.ugc.find;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;

public interface OnMineUGCItemClickListener {

    void onClickDeleteItem(UserArticlesEntity item, Object extObj, ImageView v, int position);

    void onClickLikeItem(UserArticlesEntity item, Bundle bundle, ImageView view, int position);

    void onClickFindListItem(UserArticlesEntity item, Bundle bundle, ImageView view, int position);

}
