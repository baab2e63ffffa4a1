/*
 * Connects the five view fields of a LifeArticleAdapter.MyDetailHolder to views found under a root
 * view, and nulls them again on unbind. unbind succeeds only once per instance.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class LifeArticleAdapter$MyDetailHolder_ViewBinding implements Unbinder {
    public LifeArticleAdapter.MyDetailHolder target;

    @UiThread
    public LifeArticleAdapter$MyDetailHolder_ViewBinding(LifeArticleAdapter.MyDetailHolder target, View source) {
        this.target = target;

        // Each id must exist in the item layout with the stated view type, or construction throws
        // with that field's name.
        target.articleTitle_TV = Utils.findRequiredViewAsType(source, R.id.article_title_tv, "field 'articleTitle_TV'", TextView.class);
        target.articleDesc_TV = Utils.findRequiredViewAsType(source, R.id.article_desc_tv, "field 'articleDesc_TV'", TextView.class);
        target.articleLike_TV = Utils.findRequiredViewAsType(source, R.id.article_like_tv, "field 'articleLike_TV'", TextView.class);
        target.articleImg_IV = Utils.findRequiredViewAsType(source, R.id.article_img_iv, "field 'articleImg_IV'", ImageView.class);
        target.articleShare_IV = Utils.findRequiredViewAsType(source, R.id.article_share_iv, "field 'articleShare_IV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeArticleAdapter.MyDetailHolder target = this.target;
        // Because the first unbind clears target, a repeated call is detected here and rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleTitle_TV = null;
        target.articleDesc_TV = null;
        target.articleLike_TV = null;
        target.articleImg_IV = null;
        target.articleShare_IV = null;
    }
}
