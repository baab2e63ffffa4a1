/*
 * Connects the eight view fields of an ArticleRecommendAdapter.MyDetailHolder to views found under
 * a root view, and clears them again later. The constructor looks up each id with ButterKnife's
 * required-view helper and writes the result into the holder. unbind reverses this by nulling the
 * same fields, and it can succeed only once per binding instance.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public class ArticleRecommendAdapter$MyDetailHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields get filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    public ArticleRecommendAdapter.MyDetailHolder target;

    @UiThread
    public ArticleRecommendAdapter$MyDetailHolder_ViewBinding(ArticleRecommendAdapter.MyDetailHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent under source or the
        // view has another type, so the item layout must contain all eight ids.
        target.articleTitleTV = Utils.findRequiredViewAsType(source, R.id.recommendArticleTitleTV, "field 'articleTitleTV'", TextView.class);
        target.authorAvatarIV = Utils.findRequiredViewAsType(source, R.id.author_avatar_r_iv, "field 'authorAvatarIV'", CircleImageView.class);
        target.authorNameTV = Utils.findRequiredViewAsType(source, R.id.author_name_tv, "field 'authorNameTV'", TextView.class);
        target.baseInfoTV = Utils.findRequiredViewAsType(source, R.id.base_info_tv, "field 'baseInfoTV'", TextView.class);
        target.articleImgIV = Utils.findRequiredViewAsType(source, R.id.recommendArticleImgIV, "field 'articleImgIV'", ImageView.class);
        target.articlePlayIV = Utils.findRequiredViewAsType(source, R.id.article_play_iv, "field 'articlePlayIV'", ImageView.class);
        target.locationTV = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTV'", TextView.class);
        target.recommendImgLayout = Utils.findRequiredViewAsType(source, R.id.recommend_image_layout, "field 'recommendImgLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleRecommendAdapter.MyDetailHolder target = this.target;
        // A repeated call throws rather than doing nothing, because the first call already dropped
        // the holder reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleTitleTV = null;
        target.authorAvatarIV = null;
        target.authorNameTV = null;
        target.baseInfoTV = null;
        target.articleImgIV = null;
        target.articlePlayIV = null;
        target.locationTV = null;
        target.recommendImgLayout = null;
    }
}
