/*
 * Click callbacks for search result items, one for an item tap and one for a like tap, each given
 * the HomeFeedsEntity, a Bundle, an ImageView and the position.
 */
package com.prisavex.fx.activity.albion.ugc;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

public interface OnSearchUGCClickListener {
    void onClickUGCItem(HomeFeedsEntity data, Bundle bundle, ImageView iv, int position);
    void onClickLikeItem(HomeFeedsEntity data, Bundle bundle, ImageView iv, int position);
}
