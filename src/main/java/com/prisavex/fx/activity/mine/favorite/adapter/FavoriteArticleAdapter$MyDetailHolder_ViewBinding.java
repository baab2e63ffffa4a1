/*
 * Fills the five view fields of a favorite-list row holder from its item layout, and clears them
 * again in unbind. No click listener is attached here; the adapter installs the row click itself
 * in bindItem. unbind sets target to null last, so a second call throws IllegalStateException.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class FavoriteArticleAdapter$MyDetailHolder_ViewBinding implements Unbinder {
    public FavoriteArticleAdapter.MyDetailHolder target;

    @UiThread
    public FavoriteArticleAdapter$MyDetailHolder_ViewBinding(FavoriteArticleAdapter.MyDetailHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row layout or the view has a different
        // type, and the quoted text names the field in that error.
        target.itemFavoriteArticleNameTV = Utils.findRequiredViewAsType(source, R.id.item_favorite_article_name_tv, "field 'itemFavoriteArticleNameTV'", TextView.class);
        target.itemFavoriteArticleBaseInfoTV = Utils.findRequiredViewAsType(source, R.id.item_favorite_article_base_info_tv, "field 'itemFavoriteArticleBaseInfoTV'", TextView.class);
        target.itemFavoriteArticleCountTV = Utils.findRequiredViewAsType(source, R.id.item_favorite_article_count_tv, "field 'itemFavoriteArticleCountTV'", TextView.class);
        target.itemFavoriteArticlePoiTV = Utils.findRequiredViewAsType(source, R.id.item_favorite_article_poi_tv, "field 'itemFavoriteArticlePoiTV'", TextView.class);
        target.itemFavoriteArticleImgIV = Utils.findRequiredViewAsType(source, R.id.item_favorite_article_img_iv, "field 'itemFavoriteArticleImgIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavoriteArticleAdapter.MyDetailHolder target = this.target;
        // Fails fast on a repeated unbind instead of silently clearing an already-released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemFavoriteArticleNameTV = null;
        target.itemFavoriteArticleBaseInfoTV = null;
        target.itemFavoriteArticleCountTV = null;
        target.itemFavoriteArticlePoiTV = null;
        target.itemFavoriteArticleImgIV = null;

        this.target = null;
    }
}
