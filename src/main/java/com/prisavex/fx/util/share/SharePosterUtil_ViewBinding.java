/*
 * Binds the views of a share-poster layout into fields of a SharePosterUtil instance, and later
 * releases them. The constructor looks up each view by resource id under a given root view and
 * stores it in the matching target field. It fails at once if any id is absent or, for typed
 * lookups, of the wrong class. unbind then drops the target reference and every field the
 * constructor set. The two must run in order: the constructor once, then unbind at most once.
 */
package com.prisavex.fx.util.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SharePosterUtil_ViewBinding implements Unbinder {
  /**
   * Holds the instance being bound. It is non-null from construction until unbind, which sets it
   * to null and treats that null as the sign that bindings are already cleared.
   */
  public SharePosterUtil target;

  /**
   * Must run after source's hierarchy is inflated with a layout holding all these ids, since every
   * lookup is required. The first missing or mistyped view throws an IllegalStateException,
   * leaving earlier fields assigned and later ones untouched.
   */
  @UiThread
  public SharePosterUtil_ViewBinding(SharePosterUtil target, View source) {
    // Kept so that unbind can later clear this same instance's fields.
    this.target = target;

    // Each lookup searches source's descendants for the id, checks the view against the given
    // class and assigns it. The quoted text only names the field in the error message when a
    // lookup or check fails.
    target.dialogContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_layout, "field 'dialogContentLayout'", ConstraintLayout.class);
    target.dialogContentPosterLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_poster_layout, "field 'dialogContentPosterLayout'", ConstraintLayout.class);
    target.dialogContentInfoLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_info_layout, "field 'dialogContentInfoLayout'", ConstraintLayout.class);
    target.contentImgIV = Utils.findRequiredViewAsType(source, R.id.dialog_content_img_iv, "field 'contentImgIV'", ImageView.class);
    target.dialogContentTitleTV = Utils.findRequiredViewAsType(source, R.id.dialog_content_title_tv, "field 'dialogContentTitleTV'", TextView.class);
    target.dialogContentAvatarIV = Utils.findRequiredViewAsType(source, R.id.dialog_content_avatar_iv, "field 'dialogContentAvatarIV'", ImageView.class);
    target.dialogHeadAvatarIV = Utils.findRequiredViewAsType(source, R.id.dialog_head_avatar_iv, "field 'dialogHeadAvatarIV'", ImageView.class);
    target.dialogContentAuthorTV = Utils.findRequiredViewAsType(source, R.id.dialog_content_author_tv, "field 'dialogContentAuthorTV'", TextView.class);
    target.dialogContentLikeViewCountTV = Utils.findRequiredViewAsType(source, R.id.dialog_content_like_view_count_tv, "field 'dialogContentLikeViewCountTV'", TextView.class);
    target.dialogHeadUserNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_head_user_name_tv, "field 'dialogHeadUserNameTv'", TextView.class);
    target.dialogHeadGroupTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_head_group_tips_tv, "field 'dialogHeadGroupTipsTv'", TextView.class);
    // This icon is requested as a TextView, so the element behind this id must be a TextView or a
    // subclass of it.
    target.dialogHeadGroupTipsIcon = Utils.findRequiredViewAsType(source, R.id.dialog_head_group_tips_icon, "field 'dialogHeadGroupTipsIcon'", TextView.class);
    target.dialogContentPoiTV = Utils.findRequiredViewAsType(source, R.id.dialog_content_poi_tv, "field 'dialogContentPoiTV'", TextView.class);
    target.dialogContentPricePrefixTV = Utils.findRequiredViewAsType(source, R.id.dialog_content_price_prefix_tv, "field 'dialogContentPricePrefixTV'", TextView.class);
    target.dialogContentPriceUnitTV = Utils.findRequiredViewAsType(source, R.id.dialog_content_price_unit_tv, "field 'dialogContentPriceUnitTV'", TextView.class);
    target.dialogContentPriceTV = Utils.findRequiredViewAsType(source, R.id.dialog_content_price_tv, "field 'dialogContentPriceTV'", TextView.class);
    target.dialogContentPriceSuffixTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_price_suffix_tv, "field 'dialogContentPriceSuffixTv'", TextView.class);
    // The two RecyclerView fields only receive their views here; no adapter or layout manager is
    // set by this binding.
    target.dialogContentVipSalesTagRcl = Utils.findRequiredViewAsType(source, R.id.dialog_content_vip_sales_tag_rcl, "field 'dialogContentVipSalesTagRcl'", RecyclerView.class);
    target.dialogContentTagRcl = Utils.findRequiredViewAsType(source, R.id.dialog_content_tag_rcl, "field 'dialogContentTagRcl'", RecyclerView.class);
    target.dialogContentOriginalPriceTV = Utils.findRequiredViewAsType(source, R.id.dialog_content_original_price_tv, "field 'dialogContentOriginalPriceTV'", TextView.class);
    target.shareAppLogoIv = Utils.findRequiredViewAsType(source, R.id.share_app_logo_iv, "field 'shareAppLogoIv'", ImageView.class);
    target.dialogContentMiniCodeIV = Utils.findRequiredViewAsType(source, R.id.dialog_content_mini_code_iv, "field 'dialogContentMiniCodeIV'", ImageView.class);
    target.dialogShareImgSaveLL = Utils.findRequiredViewAsType(source, R.id.dialog_share_img_save_ll, "field 'dialogShareImgSaveLL'", ViewGroup.class);
    target.dialogShareImgWechatLL = Utils.findRequiredViewAsType(source, R.id.dialog_share_img_wechat_ll, "field 'dialogShareImgWechatLL'", ViewGroup.class);
    target.dialogShareImgMomentLL = Utils.findRequiredViewAsType(source, R.id.dialog_share_img_moment_ll, "field 'dialogShareImgMomentLL'", ViewGroup.class);
    // Unlike the others, this lookup passes no class to check and yields a plain View, so only the
    // view's presence is enforced.
    target.dialogShareImgCancelTV = Utils.findRequiredView(source, R.id.dialog_share_img_cancel_tv, "field 'dialogShareImgCancelTV'");
    target.dialogContentMiniCodeLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_mini_code_layout, "field 'dialogContentMiniCodeLayout'", ViewGroup.class);
    target.dialogBottomView = Utils.findRequiredViewAsType(source, R.id.dialog_bottom_view, "field 'dialogBottomView'", ViewGroup.class);
    target.dialogContentView = Utils.findRequiredViewAsType(source, R.id.dialog_content_view, "field 'dialogContentView'", ViewGroup.class);
    target.dialogShareImgLayout = Utils.findRequiredViewAsType(source, R.id.dialog_share_img_layout, "field 'dialogShareImgLayout'", ViewGroup.class);
    target.dialogHeadLayout = Utils.findRequiredViewAsType(source, R.id.dialog_head_layout, "field 'dialogHeadLayout'", ViewGroup.class);
  }

  /**
   * A subclass overriding this must call super so that these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the fields can still be reached after the member below is nulled.
    SharePosterUtil target = this.target;
    // Any call after the first throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first marks the binding as spent. The views themselves are not detached or
    // destroyed; only references to them are dropped.
    this.target = null;

    // After these assignments the target no longer holds the view hierarchy through these fields.
    // Any code reading them after unbind sees null.
    target.dialogContentLayout = null;
    target.dialogContentPosterLayout = null;
    target.dialogContentInfoLayout = null;
    target.contentImgIV = null;
    target.dialogContentTitleTV = null;
    target.dialogContentAvatarIV = null;
    target.dialogHeadAvatarIV = null;
    target.dialogContentAuthorTV = null;
    target.dialogContentLikeViewCountTV = null;
    target.dialogHeadUserNameTv = null;
    target.dialogHeadGroupTipsTv = null;
    target.dialogHeadGroupTipsIcon = null;
    target.dialogContentPoiTV = null;
    target.dialogContentPricePrefixTV = null;
    target.dialogContentPriceUnitTV = null;
    target.dialogContentPriceTV = null;
    target.dialogContentPriceSuffixTv = null;
    target.dialogContentVipSalesTagRcl = null;
    target.dialogContentTagRcl = null;
    target.dialogContentOriginalPriceTV = null;
    target.shareAppLogoIv = null;
    target.dialogContentMiniCodeIV = null;
    target.dialogShareImgSaveLL = null;
    target.dialogShareImgWechatLL = null;
    target.dialogShareImgMomentLL = null;
    target.dialogShareImgCancelTV = null;
    target.dialogContentMiniCodeLayout = null;
    target.dialogBottomView = null;
    target.dialogContentView = null;
    target.dialogShareImgLayout = null;
    // Same fields in the same order as the constructor's assignments. Adding a bound field means
    // adding a line in both places.
    target.dialogHeadLayout = null;
  }
}
