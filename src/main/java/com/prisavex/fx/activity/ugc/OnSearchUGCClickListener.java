/*
 * Callback for like and item taps on HomeFeedsEntity items; each receives the item, a Bundle, the
 * tapped ImageView and its position.
 */
package com.prisavex.fx.activity.ugc;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

public interface OnSearchUGCClickListener {


    void onClickLikeItem(HomeFeedsEntity item, Bundle bundle, ImageView view, int position);

    void onClickUGCItem(HomeFeedsEntity item, Bundle bundle, ImageView view, int position);
}
