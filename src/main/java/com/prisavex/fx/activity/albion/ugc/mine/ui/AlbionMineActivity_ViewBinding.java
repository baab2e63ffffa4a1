/*
 * Binds the profile screen's views to the activity's fields and clears them again. The constructor
 * looks up each view by its resource id inside the given root view and stores it in the matching
 * activity field, with a cast where a widget type is needed. unbind() must come after the
 * constructor and only once: it drops the link to the activity and sets every bound field to null.
 * After that, the activity's code must not touch those fields.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

/**
 * The binder holds the only link to its activity in target, and unbind() uses that link to tell a
 * first call from a repeated one.
 */
public class AlbionMineActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set back to null by unbind(); a null value means the bindings
     * were already cleared.
     */
    public AlbionMineActivity target;

    @UiThread
    public AlbionMineActivity_ViewBinding(AlbionMineActivity albionMineActivity, View view) {
        this.target = albionMineActivity;
        albionMineActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        albionMineActivity.mAppbar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppbar'", AppBarLayout.class);
        albionMineActivity.mAuthorIV = Utils.findRequiredViewAsType(view, R.id.authorIV, "field 'mAuthorIV'", ImageView.class);
        // The cover image field is bound to the id imageView2, so renaming that id in the layout
        // means changing this line too.
        albionMineActivity.mCoverIV = Utils.findRequiredViewAsType(view, R.id.imageView2, "field 'mCoverIV'", ImageView.class);
        albionMineActivity.mAuthorBigIV = Utils.findRequiredViewAsType(view, R.id.authorBigIV, "field 'mAuthorBigIV'", ImageView.class);
        albionMineActivity.mBackImageView = Utils.findRequiredViewAsType(view, R.id.hotel_list_top_back, "field 'mBackImageView'", ImageView.class);
        albionMineActivity.mAuthorNameTV = Utils.findRequiredViewAsType(view, R.id.authorNameTV, "field 'mAuthorNameTV'", TextView.class);
        albionMineActivity.mAuthorNameBigTV = Utils.findRequiredViewAsType(view, R.id.authorNameBigTV, "field 'mAuthorNameBigTV'", TextView.class);
        albionMineActivity.mDraftTv = Utils.findRequiredViewAsType(view, R.id.draftTv, "field 'mDraftTv'", TextView.class);
        // The background view and, below, the line view are fetched as plain View with no cast, so
        // any widget type with that id is accepted.
        albionMineActivity.mBackGroundV = Utils.findRequiredView(view, R.id.backGroundV, "field 'mBackGroundV'");
        // Both follow buttons must be DrawableTextView instances in the layout, or the typed
        // lookup throws.
        albionMineActivity.mFollowBtnBigTV = Utils.findRequiredViewAsType(view, R.id.followBtnBigTV, "field 'mFollowBtnBigTV'", DrawableTextView.class);
        albionMineActivity.mFollowBtnTV = Utils.findRequiredViewAsType(view, R.id.followBtnTV, "field 'mFollowBtnTV'", DrawableTextView.class);
        albionMineActivity.mAttentionTV = Utils.findRequiredViewAsType(view, R.id.attentionTV, "field 'mAttentionTV'", TextView.class);
        albionMineActivity.mFansInfoTV = Utils.findRequiredViewAsType(view, R.id.fansInfoTV, "field 'mFansInfoTV'", TextView.class);
        albionMineActivity.mLine = Utils.findRequiredView(view, R.id.lineAlbionMineActivity, "field 'mLine'");
        albionMineActivity.mPublishNowBtn = Utils.findRequiredViewAsType(view, R.id.publish_now, "field 'mPublishNowBtn'", ImageView.class);
        albionMineActivity.toolBarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolBarLayout'", CollapsingToolbarLayout.class);
        albionMineActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayoutAlbionMineActivity, "field 'mTabLayout'", CommonTabLayout.class);
        albionMineActivity.promoteBtn = Utils.findRequiredViewAsType(view, R.id.promote_data_button, "field 'promoteBtn'", LinearLayout.class);
        albionMineActivity.promoteImg = Utils.findRequiredViewAsType(view, R.id.promote_data_button_image, "field 'promoteImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing fields on nothing.
        AlbionMineActivity albionMineActivity = this.target;
        if (albionMineActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a later repeated call throws even though the
        // activity still exists.
        this.target = null;
        // Every field set in the constructor is set to null here, so that none of the activity's
        // fields still points at views of the released layout.
        albionMineActivity.mToolbar = null;
        albionMineActivity.mAppbar = null;
        albionMineActivity.mAuthorIV = null;
        albionMineActivity.mCoverIV = null;
        albionMineActivity.mAuthorBigIV = null;
        albionMineActivity.mBackImageView = null;
        albionMineActivity.mAuthorNameTV = null;
        albionMineActivity.mAuthorNameBigTV = null;
        albionMineActivity.mDraftTv = null;
        albionMineActivity.mBackGroundV = null;
        albionMineActivity.mFollowBtnBigTV = null;
        albionMineActivity.mFollowBtnTV = null;
        albionMineActivity.mAttentionTV = null;
        albionMineActivity.mFansInfoTV = null;
        albionMineActivity.mLine = null;
        albionMineActivity.mPublishNowBtn = null;
        albionMineActivity.toolBarLayout = null;
        albionMineActivity.mTabLayout = null;
        albionMineActivity.promoteBtn = null;
        albionMineActivity.promoteImg = null;
    }
}
