/*
 * Click callbacks for UserArticlesEntity list items, covering open, like and delete; delete
 * receives an untyped Object item where the other two receive a Bundle.
 */
package com.prisavex.fx.activity.albion.ugc.find;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;

public interface OnMineUGCItemClickListener {
    void onClickFindListItem(UserArticlesEntity data,Bundle bundle,ImageView iv,int position);
    void onClickLikeItem(UserArticlesEntity data,Bundle bundle,ImageView iv,int position);
    void onClickDeleteItem(UserArticlesEntity data, Object item, ImageView iv, int position);
}
