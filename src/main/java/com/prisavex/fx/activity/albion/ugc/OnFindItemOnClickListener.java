/*
 * Click callbacks for HomeFeedsEntity list items and their positions; one onClickFindListItem
 * overload and onClickLikeItem also receive a Bundle and an ImageView.
 */
package com.prisavex.fx.activity.albion.ugc;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

public interface OnFindItemOnClickListener {
    void onClickFindListItem(HomeFeedsEntity data,int position);
    void onClickFindListItem(HomeFeedsEntity data,Bundle bundle, ImageView iv,int position);
    void onClickLikeItem(HomeFeedsEntity data,Bundle bundle,ImageView iv, int position);
}
