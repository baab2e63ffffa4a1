/*
 * Builds a share poster image from the views of an inflated share dialog and lets the user save it
 * or send it through WeChat. showPoster fills the views from a ShareContent and starts two Glide
 * loads, one for the mini code image and one for the share picture. Each load's callback, on
 * success or failure, sets its own flag in a shared two-element array and calls tryRenderPoster,
 * which schedules renderPoster once both flags are set. renderPoster either snapshots the poster
 * layout or stitches cached view drawings around the share picture with mergePosters, and stores
 * the result in posterBitmap. The save and share click handlers read posterBitmap, and dismissing
 * or cancelling the dialog releases it through recycleBitmaps.
 */
package com.prisavex.fx.util.share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prisavex.fx.R;
import com.prisavex.fx.fragment.home.model.VipSalesTagEntity;
import com.prisavex.fx.widget.ProLoadingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.AppUtils;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.GlideImageLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.ImageFiles;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.share.dialog.SharePosterDialog;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ViewSnapshot;

/**
 * 生成海报图片
 */
public class SharePosterUtil {
    @BindView(R.id.dialog_share_img_save_ll)
    public ViewGroup dialogShareImgSaveLL;
    @BindView(R.id.dialog_share_img_wechat_ll)
    public ViewGroup dialogShareImgWechatLL;
    @BindView(R.id.dialog_share_img_moment_ll)
    public ViewGroup dialogShareImgMomentLL;
    @BindView(R.id.dialog_share_img_cancel_tv)
    public View dialogShareImgCancelTV;
    @BindView(R.id.dialog_head_layout)
    public ViewGroup dialogHeadLayout;
    @BindView(R.id.dialog_head_user_name_tv)
    public TextView dialogHeadUserNameTv;
    @BindView(R.id.dialog_head_group_tips_tv)
    public TextView dialogHeadGroupTipsTv;
    @BindView(R.id.dialog_head_group_tips_icon)
    public TextView dialogHeadGroupTipsIcon;
    @BindView(R.id.dialog_head_avatar_iv)
    public ImageView dialogHeadAvatarIV;
    @BindView(R.id.dialog_content_img_iv)
    public ImageView contentImgIV;
    @BindView(R.id.dialog_content_title_tv)
    public TextView dialogContentTitleTV;
    @BindView(R.id.dialog_content_original_price_tv)
    public TextView dialogContentOriginalPriceTV;
    @BindView(R.id.dialog_content_vip_sales_tag_rcl)
    public RecyclerView dialogContentVipSalesTagRcl;
    @BindView(R.id.dialog_content_tag_rcl)
    public RecyclerView dialogContentTagRcl;
    @BindView(R.id.dialog_content_mini_code_iv)
    public ImageView dialogContentMiniCodeIV;
    @BindView(R.id.dialog_content_view)
    public ViewGroup dialogContentView;
    @BindView(R.id.dialog_content_view_count_tv)
    public TextView dialogContentLikeViewCountTV;
    @BindView(R.id.dialog_content_poi_tv)
    public TextView dialogContentPoiTV;
    @BindView(R.id.dialog_bottom_view)
    public ViewGroup dialogBottomView;
    @BindView(R.id.dialog_content_avatar_iv)
    public ImageView dialogContentAvatarIV;
    @BindView(R.id.dialog_content_author_tv)
    public TextView dialogContentAuthorTV;
    @BindView(R.id.dialog_content_price_tv)
    public TextView dialogContentPriceTV;
    @BindView(R.id.share_app_logo_iv)
    public ImageView shareAppLogoIv;
    @BindView(R.id.dialog_content_price_unit_tv)
    public TextView dialogContentPriceUnitTV;
    @BindView(R.id.dialog_content_price_suffix_tv)
    public TextView dialogContentPriceSuffixTv;
    @BindView(R.id.dialog_content_mini_code_layout)
    public ViewGroup dialogContentMiniCodeLayout;
    @BindView(R.id.dialog_content_price_prefix_tv)
    public TextView dialogContentPricePrefixTV;
    @BindView(R.id.dialog_share_img_layout)
    public ViewGroup dialogShareImgLayout;
    @BindView(R.id.dialog_content_info_layout)
    public ConstraintLayout dialogContentInfoLayout;
    @BindView(R.id.dialog_content_poster_layout)
    public ConstraintLayout dialogContentPosterLayout;
    @BindView(R.id.dialog_content_layout)
    public ConstraintLayout dialogContentLayout;
    public Context context;
    /**
     * Wraps the inflated view. Its dismiss and cancel listeners both lead to recycleBitmaps.
     */
    public SharePosterDialog shareDialog;
    /**
     * The finished poster. Only renderPoster sets it, and only when rendering produced a bitmap.
     * The save and share handlers do nothing useful while it is null, and recycleBitmaps recycles
     * it and clears it.
     */
    public Bitmap posterBitmap;
    //测量的屏宽
    public final int screenWidth;
    //海报内容padding
    public final int contentPadding;
    /**
     * The share picture used for stitched posters. onResourceReady sets it for types other than 1
     * and 3, scaling it down to the content width if it is wider. renderPoster falls back to the
     * ic_default_image bitmap when it is null. mergePosters recognizes this entry in its list by
     * identity, not by position.
     */
    public Bitmap scaledBitmap;
    /**
     * Created lazily by showPoster or onSaveClick. renderPoster does nothing while it is null.
     */
    public ProLoadingDialog loadingDialog;
    public ShareProductTagAdapter tagAdapter;
    public ShareProductVipSalesTagAdapter<VipSalesTagEntity> vipSalesTagAdapter;
    /**
     * The constraints of dialogContentLayout as inflated, captured in the constructor.
     */
    public ConstraintSet originalConstraints = new ConstraintSet();
    /**
     * The constraints read from the dialog_share_img_v6 layout. renderPoster applies them to
     * dialogContentLayout once the poster bitmap exists.
     */
    public ConstraintSet posterConstraints = new ConstraintSet();

    /**
     * The order in the constructor matters: the view must be inflated and bound before the dialog
     * wraps it and before dialogContentLayout can be cloned. contentPadding and screenWidth then
     * fix the geometry that mergePosters and the share picture scaling rely on.
     */
    public SharePosterUtil(Context context) {
        this.context = context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_share_img, null);
        ButterKnife.bind(this, dialogView);
        shareDialog = new SharePosterDialog(this.context, dialogView);
        shareDialog.addOnDismissListener(this::onDismiss);
        shareDialog.addOnCancelListener(this::onCancel);
        originalConstraints.clone(dialogContentLayout);
        posterConstraints.clone(context, R.layout.dialog_share_img_v6);
        contentPadding = this.context.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        screenWidth = DisplayUtils.getScreenWidth();
    }

    /**
     * Dismissal and cancellation both free the poster bitmaps, so a later showPoster starts
     * without a stale posterBitmap.
     */
    private void onDismiss(DialogInterface dialog) {
        recycleBitmaps();
    }

    private void onCancel(DialogInterface dialog) {
        recycleBitmaps();
    }

    /**
     * Closes the share dialog, then reports the click to the analytics tracker.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        shareDialog.dissmiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs only while both loadingDialog and context exist, and first hides the loading dialog.
     * Types 1 and 3 capture dialogContentPosterLayout in one snapshot; other types stitch pieces
     * together in mergePosters. On success, every view except contentImgIV is hidden and the
     * poster is shown in it. Any exception is swallowed, which leaves the dialog as it was before
     * the failing step.
     */
    private void renderPoster(int type) {
        if (loadingDialog != null && context != null) {
            try {
                loadingDialog.dismiss();
                dialogContentLayout.setVisibility(View.VISIBLE);
                Bitmap bitmap;
                if (type == 1 || type == 3) {
                    bitmap = ViewSnapshot.capture(dialogContentPosterLayout);
                } else {
                    // The list order is the vertical order of the poster: logo, head (only when
                    // visible), share picture, content, bottom bar. Its size decides the layout in
                    // mergePosters: 5 entries when the head is included, otherwise 4.
                    List<Bitmap> list = new ArrayList<>();
                    // The drawing cache of each view is built here, so that the getDrawingCache
                    // calls below return the current rendering.
                    dialogContentView.setDrawingCacheEnabled(true);
                    dialogContentView.buildDrawingCache();
                    dialogHeadLayout.setDrawingCacheEnabled(true);
                    dialogHeadLayout.buildDrawingCache();
                    shareAppLogoIv.setDrawingCacheEnabled(true);
                    shareAppLogoIv.buildDrawingCache();
                    dialogBottomView.setDrawingCacheEnabled(true);
                    dialogBottomView.buildDrawingCache();
                    list.add(shareAppLogoIv.getDrawingCache());
                    if (dialogHeadLayout.getVisibility() == View.VISIBLE) {
                        list.add(dialogHeadLayout.getDrawingCache());
                    }
                    // scaledBitmap is still null when the share picture failed to load. This
                    // fallback casts the drawable to BitmapDrawable. If the resource is not found,
                    // the entry stays null and mergePosters skips it, while it still counts toward
                    // the list size.
                    if (scaledBitmap == null) {
                        try {
                            scaledBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_default_image)).getBitmap();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    list.add(scaledBitmap);
                    list.add(dialogContentView.getDrawingCache());
                    list.add(dialogBottomView.getDrawingCache());
                    bitmap = mergePosters(list);
                }
                // When no bitmap was produced, the dialog keeps its unrendered views and
                // posterBitmap keeps its previous value.
                if (bitmap != null) {
                    posterBitmap = bitmap;

                    posterConstraints.applyTo(dialogContentLayout);
                    //隐藏图片无关的内容
                    dialogContentTitleTV.setVisibility(View.GONE);
                    dialogContentOriginalPriceTV.setVisibility(View.GONE);
                    dialogContentPriceSuffixTv.setVisibility(View.GONE);
                    dialogContentVipSalesTagRcl.setVisibility(View.GONE);
                    dialogContentTagRcl.setVisibility(View.GONE);
                    dialogContentMiniCodeIV.setVisibility(View.GONE);
                    dialogContentPriceTV.setVisibility(View.GONE);
                    dialogContentPriceUnitTV.setVisibility(View.GONE);
                    dialogContentPricePrefixTV.setVisibility(View.GONE);
                    dialogContentPoiTV.setVisibility(View.GONE);
                    dialogContentLikeViewCountTV.setVisibility(View.GONE);
                    dialogContentAuthorTV.setVisibility(View.GONE);
                    dialogContentAvatarIV.setVisibility(View.GONE);
                    dialogContentMiniCodeLayout.setVisibility(View.GONE);
                    dialogBottomView.setVisibility(View.GONE);
                    dialogContentView.setVisibility(View.GONE);
                    dialogHeadLayout.setVisibility(View.GONE);
                    shareAppLogoIv.setVisibility(View.GONE);
                    // Padding and the info layout's start margin are cleared so that the image can
                    // fill the poster area edge to edge.
                    dialogContentInfoLayout.setPadding(0, 0, 0, 0);
                    dialogContentPosterLayout.setPadding(0, 0, 0, 0);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(dialogContentPosterLayout);
                    set.setMargin(R.id.dialog_content_info_layout, ConstraintSet.START, 0);
                    set.applyTo(dialogContentPosterLayout);
                    ConstraintSet posterSet = new ConstraintSet();
                    posterSet.clone(dialogContentInfoLayout);
                    // Sets the aspect ratio of the image view. A snapshot keeps its own ratio. A
                    // stitched poster taller than the space above the share buttons uses the ratio
                    // of that space instead, and FIT_CENTER shrinks it inside. For example, on a
                    // 1080x2340 screen with a 600px button area the space is 1080x1740, so a
                    // 1080x2500 poster gets "1080:1740".
                    if (type == 1 || type == 3) {
                        posterSet.setDimensionRatio(R.id.dialog_content_img_iv, bitmap.getWidth() + ":" + bitmap.getHeight());
                    } else {
                        int dialogCanHeight = DisplayUtils.getScreenHeight() - dialogShareImgLayout.getMeasuredHeight();
                        int dialogCanWidth = DisplayUtils.getScreenWidth();
                        if (dialogCanHeight < bitmap.getHeight()) {
                            contentImgIV.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // The backgrounds are made transparent so that the empty margins left
                            // by FIT_CENTER show nothing around the poster.
                            dialogContentPosterLayout.setBackgroundColor(Color.TRANSPARENT);
                            dialogContentLayout.setBackgroundColor(Color.TRANSPARENT);
                            dialogContentInfoLayout.setBackgroundColor(Color.TRANSPARENT);
                            contentImgIV.setBackgroundColor(Color.TRANSPARENT);
                            posterSet.setDimensionRatio(R.id.dialog_content_img_iv, dialogCanWidth + ":" + dialogCanHeight);
                        } else {
                            posterSet.setDimensionRatio(R.id.dialog_content_img_iv, bitmap.getWidth() + ":" + bitmap.getHeight());
                        }
                    }

                    posterSet.applyTo(dialogContentInfoLayout);
                    ((ConstraintLayout.LayoutParams) contentImgIV.getLayoutParams()).setMargins(0, 0, 0, 0);
                    contentImgIV.setImageBitmap(bitmap);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs through a Handler post from onSaveClick. The dialog closes and the success toast shows
     * only when posterBitmap exists and saving does not throw. A thrown exception is only printed,
     * with no toast. The loading dialog is dismissed after the try block in every case.
     */
    private void savePoster() {
        try {
            if (posterBitmap != null) {
                ImageFiles.saveBitmapToFile(context, posterBitmap);
                ToastUtils.show("保存成功！");
                shareDialog.dissmiss();
            } else {
                ToastUtils.show("保存失败，请重试！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog.dismiss();
    }

    @SensorsDataInstrumented
    private void onMomentClick(View view) {
        if (!AppUtils.isWeChatInstalled()) {
            ToastUtils.show(context, context.getResources().getString(R.string.please_install_wechat));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        try {
            if (posterBitmap != null) {
                // 1: share to moments
                ShareImageUtil.getInstance(context).shareImageByWechat(posterBitmap, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onWechatClick(View view) {
        if (!AppUtils.isWeChatInstalled()) {
            ToastUtils.show(context, context.getResources().getString(R.string.please_install_wechat));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        try {
            if (posterBitmap != null) {
                // 0: share to a chat
                ShareImageUtil.getInstance(context).shareImageByWechat(posterBitmap, 0);
                if (shareDialog != null) {
                    shareDialog.dissmiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View view) {
        if (loadingDialog == null) {
            loadingDialog = new ProLoadingDialog(context);
        }
        loadingDialog.show();
        new Handler().post(this::savePoster);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * posterBitmap is recycled and then nulled. scaledBitmap is only dereferenced, never recycled,
     * because it may be the bitmap of the ic_default_image drawable or the one Glide delivered.
     * System.gc only asks for a collection.
     */
    public final void recycleBitmaps() {
        try {
            if (posterBitmap != null && !posterBitmap.isRecycled()) {
                posterBitmap.recycle();
                posterBitmap = null;
            }
            if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
                scaledBitmap = null;
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the author row and hides the price row. Page views above 10000 display as "1w+": 10001
     * gives "1w+", while 10000 displays as "10000". The POI line appears only for a non-empty
     * value.
     */
    public final void bindAuthorInfo(ShareContent shareContent) {
        setAuthorVisibility(View.VISIBLE);
        setPriceVisibility(View.GONE);
        GlideImageLoader.loadDefault(context, shareContent.getAuthorAvatar(), dialogContentAvatarIV);
        if (shareContent.getPageViews() > 10000) {
            dialogContentLikeViewCountTV.setText("1w+");
        } else {
            dialogContentLikeViewCountTV.setText(String.valueOf(shareContent.getPageViews()));
        }
        dialogContentAuthorTV.setText(shareContent.getAuthorName());
        if (!TextUtils.isEmpty(shareContent.getContentPoi())) {
            dialogContentPoiTV.setVisibility(View.VISIBLE);
            dialogContentPoiTV.setText(shareContent.getContentPoi());
        } else {
            dialogContentPoiTV.setVisibility(View.GONE);
        }
    }

    /**
     * Covers all four author-row views. The price row is handled separately by setPriceVisibility.
     */
    public final void setAuthorVisibility(int visible) {
        dialogContentAvatarIV.setVisibility(visible);
        dialogContentAuthorTV.setVisibility(visible);
        dialogContentLikeViewCountTV.setVisibility(visible);
        dialogContentPoiTV.setVisibility(visible);
    }

    /**
     * The head is hidden only when both avatar and name are empty; if either is present, every
     * head view is shown. The head's visibility later decides whether renderPoster adds it to the
     * stitched poster.
     */
    public final void bindHeadInfo(ShareContent shareContent) {
        if (TextUtils.isEmpty(shareContent.getAuthorAvatar()) && TextUtils.isEmpty(shareContent.getAuthorName())) {
            dialogHeadLayout.setVisibility(View.GONE);
        } else {
            dialogHeadUserNameTv.setVisibility(View.VISIBLE);
            dialogHeadGroupTipsTv.setVisibility(View.VISIBLE);
            dialogHeadGroupTipsIcon.setVisibility(View.VISIBLE);
            dialogHeadAvatarIV.setVisibility(View.VISIBLE);
            dialogHeadLayout.setVisibility(View.VISIBLE);
            GlideImageLoader.loadDefault(context, shareContent.getAuthorAvatar(), dialogHeadAvatarIV);
            dialogHeadUserNameTv.setText(shareContent.getAuthorName());
        }
    }

    /**
     * The price prefix is not included here. The switch in showPoster sets it for each type.
     */
    public final void setPriceVisibility(int visible) {
        dialogContentPriceUnitTV.setVisibility(visible);
        dialogContentPriceTV.setVisibility(visible);
        dialogContentPriceSuffixTv.setVisibility(visible);
    }

    /**
     * The old price is parsed only when it is non-empty, and the new price only when it is
     * non-empty and the old one is above zero. Whichever is parsed must be numeric, or parseDouble
     * throws. The old price is shown struck through only when it is strictly higher than the new
     * one.
     */
    public final void bindPriceInfo(ShareContent shareContent) {
        setAuthorVisibility(View.GONE);
        setPriceVisibility(View.VISIBLE);
        // An empty new price hides the price, unit and suffix that were just made visible.
        if (!TextUtils.isEmpty(shareContent.getNewPrice())) {
            dialogContentPriceTV.setText(StringUtils.trimDecimalZeros(shareContent.getNewPrice() + ""));
        } else {
            dialogContentPriceTV.setVisibility(View.GONE);
            dialogContentPriceUnitTV.setVisibility(View.GONE);
            dialogContentPriceSuffixTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(shareContent.getOldPrice())
                && Double.parseDouble(shareContent.getOldPrice()) > 0
                && !TextUtils.isEmpty(shareContent.getNewPrice())
                && Double.parseDouble(shareContent.getOldPrice()) > Double.parseDouble(shareContent.getNewPrice())) {
            // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing.
            // For example, an old price of "199" and a new price of "99" show a struck "¥199",
            // while equal prices hide the view.
            dialogContentOriginalPriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            dialogContentOriginalPriceTV.setText(String.format("\u00a5%s", StringUtils.trimDecimalZeros(shareContent.getOldPrice() + "")));
        } else {
            dialogContentOriginalPriceTV.setText("");
            dialogContentOriginalPriceTV.setVisibility(View.GONE);
        }
        bindTags(shareContent.getTags());
    }

    /**
     * The tag row stays hidden only when both inputs are empty. The amount tag, typed 1, is added
     * before the sales text tag, typed -1. With ROW_REVERSE the main axis runs right to left, so
     * the first entry sits at the right edge. At most two lines are laid out.
     */
    public final void bindVipSalesTags(String vipSalesString, String subSaleAmount) {
        if (TextUtils.isEmpty(vipSalesString) && TextUtils.isEmpty(subSaleAmount)) {
            dialogContentVipSalesTagRcl.setVisibility(View.GONE);
        } else {
            dialogContentVipSalesTagRcl.setVisibility(View.VISIBLE);
            vipSalesTagAdapter = new ShareProductVipSalesTagAdapter<>(context);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setMaxLine(2);
            dialogContentVipSalesTagRcl.setLayoutManager(flexboxLayoutManager);
            dialogContentVipSalesTagRcl.setAdapter(vipSalesTagAdapter);
            List<VipSalesTagEntity> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(subSaleAmount)) {
                tags.add(new VipSalesTagEntity(subSaleAmount, 1));
            }
            if (!TextUtils.isEmpty(vipSalesString)) {
                tags.add(new VipSalesTagEntity(vipSalesString, -1));
            }
            vipSalesTagAdapter.setEntities(tags);
        }
    }

    /**
     * Each call builds a new adapter and layout manager. A null or empty array hides the tag row.
     */
    public final void bindTags(String[] tags) {
        if (tags != null && tags.length > 0) {
            dialogContentTagRcl.setVisibility(View.VISIBLE);
            tagAdapter = new ShareProductTagAdapter(context);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            dialogContentTagRcl.setLayoutManager(flexboxLayoutManager);
            dialogContentTagRcl.setAdapter(tagAdapter);
            List<String> tagList = new ArrayList<>();
            Collections.addAll(tagList, tags);
            tagAdapter.setTags(tagList);
        } else {
            dialogContentTagRcl.setVisibility(View.GONE);
        }
    }

    /**
     * Order of events: show the loading dialog, post a ShareEvent, bind text and images, start
     * both loads, fill the type-specific views, then attach the click handlers. Rendering happens
     * later, from the load callbacks through tryRenderPoster. Listeners are attached again on each
     * call.
     */
    public void showPoster(final ShareContent shareContent) {
        if (loadingDialog == null) {
            loadingDialog = new ProLoadingDialog(context);
        }
        loadingDialog.show();
        EventBus.getDefault().post(new ShareEvent("分享海报", shareContent.getSourceType(), shareContent.getSourceId()));
        dialogContentTitleTV.setText(shareContent.getShareTitle());
        GlideImageLoader.loadDefault(context, shareContent.getMiniCodeUrl(), dialogContentMiniCodeIV);
        // Index 0 marks the share picture as finished and index 1 the mini code. Failures set the
        // flags too, so a missing image never blocks the poster.
        final boolean[] loadState = new boolean[]{false, false};
        Glide.with(context).load(shareContent.getMiniCodeUrl()).placeholder(R.drawable.ic_default_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loadState[1] = true;
                        tryRenderPoster(loadState, shareContent.getType());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadState[1] = true;
                        tryRenderPoster(loadState, shareContent.getType());
                        return false;
                    }
                }).into(dialogContentMiniCodeIV);
        CustomTarget bitmapTarget = new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Types 1 and 3 force a square image area and leave scaledBitmap untouched,
                // because their poster is a snapshot. Other types keep the picture's own ratio and
                // hold it for stitching.
                ConstraintSet set = new ConstraintSet();
                set.clone(dialogContentInfoLayout);
                if (shareContent.getType() == 3 || shareContent.getType() == 1) {
                    set.setDimensionRatio(R.id.dialog_content_img_iv, "1:1");
                } else {
                    set.setDimensionRatio(R.id.dialog_content_img_iv, resource.getWidth() + ":" + resource.getHeight());
                    scaledBitmap = resource;
                }

                set.applyTo(dialogContentInfoLayout);
                loadState[0] = true;

                contentImgIV.setImageBitmap(resource);
                // The share dialog appears only after the share picture finishes, whether it
                // loaded or failed, while the loading dialog still covers rendering.
                shareDialog.show();
                // Scales the picture to the content width. With a 1080px screen and 45px padding
                // the base is 990. A 1500x2000 picture gets scale 0.66 and becomes about 990x1320.
                // A picture no wider than 990 is kept as is.
                int baseWidth = screenWidth - 2 * contentPadding;
                float scale = (screenWidth - 2 * contentPadding) / (resource.getWidth() * 1.0f);
                if (scaledBitmap != null && scaledBitmap.getWidth() > baseWidth) {
                    scaledBitmap = scaleBitmap(scaledBitmap, scale);
                }
                tryRenderPoster(loadState, shareContent.getType());
            }

            @Override
            public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                contentImgIV.setImageDrawable(errorDrawable);
                shareDialog.show();
                loadState[0] = true;
                tryRenderPoster(loadState, shareContent.getType());
            }

            @Override
            public void onLoadCleared(@androidx.annotation.Nullable Drawable placeholder) {

            }
        };
        // The share picture is loaded as a Bitmap with its top corners rounded by dp_8. On failure
        // it falls back to ic_default_image and the target's onLoadFailed.
        Glide.with(context).asBitmap().load(shareContent.getSharePicUrl())
                .error(R.drawable.ic_default_image)
                .transform(new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.dp_8), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(bitmapTarget);

        // Types 1 and 3 show author info. Type 2 shows prices without a prefix. Type 21 adds the
        // VIP prefix and VIP sales tags. Type 22 adds the group prefix, group tags and the head
        // row. Any other type falls back to contentType: 1 is author info, 2 is price with VIP
        // tags, and anything else hides all info rows.
        switch (shareContent.getType()) {
            case 1:
                bindAuthorInfo(shareContent);
                break;
            case 2:
                dialogContentPricePrefixTV.setVisibility(View.GONE);
                bindPriceInfo(shareContent);
                break;
            case 3:
                bindAuthorInfo(shareContent);
                break;
            case 21:
                dialogContentPricePrefixTV.setVisibility(View.VISIBLE);
                dialogContentPricePrefixTV.setText(R.string.share_price_prefix_vip);
                bindPriceInfo(shareContent);
                bindVipSalesTags(shareContent.getVipSalesTag(), shareContent.getSubSaleAmt());
                break;
            case 22:
                dialogContentPricePrefixTV.setVisibility(View.VISIBLE);
                dialogContentPricePrefixTV.setText(R.string.share_price_prefix_group);
                bindPriceInfo(shareContent);
                bindVipSalesTags(shareContent.getGroupTag(), shareContent.getGroupOfNum());
                bindHeadInfo(shareContent);
                break;
            default:
                if (shareContent.getContentType() == 1) {
                    bindAuthorInfo(shareContent);
                } else if (shareContent.getContentType() == 2) {
                    bindPriceInfo(shareContent);
                    bindVipSalesTags(shareContent.getVipSalesTag(), shareContent.getSubSaleAmt());
                } else {
                    setPriceVisibility(View.GONE);
                    setAuthorVisibility(View.GONE);
                    dialogContentTagRcl.setVisibility(View.GONE);
                    dialogContentVipSalesTagRcl.setVisibility(View.GONE);
                    dialogContentPricePrefixTV.setVisibility(View.GONE);
                    dialogContentOriginalPriceTV.setVisibility(View.GONE);
                }
                break;
        }
        dialogShareImgSaveLL.setOnClickListener(this::onSaveClick);
        dialogShareImgWechatLL.setOnClickListener(this::onWechatClick);
        dialogShareImgMomentLL.setOnClickListener(this::onMomentClick);
        dialogShareImgCancelTV.setOnClickListener(this::onCancelClick);
    }

    /**
     * Only the second of the two load callbacks finds both flags set. An earlier callback returns
     * without effect. renderPoster then runs 300 ms later through a Handler on the calling
     * thread's looper.
     */
    public final synchronized void tryRenderPoster(final boolean[] loadState, int type) {
        if (loadState[0] && loadState[1]) {
            new Handler().postDelayed(() -> {
                renderPoster(type);
            }, 300);
        }
    }

    /**
     * Applies the same factor to both axes, with filtering. For example, a factor of 0.5 turns
     * 800x600 into about 400x300.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The first pass sums the output height. The share picture counts at its height scaled to
     * width minus twice the padding; every other entry counts at its natural height. The second
     * pass draws the entries top to bottom, advancing actualHeight by the same amounts so each
     * piece starts under the previous one.
     */
    public final Bitmap mergePosters(List<Bitmap> bitmaps) {
        int width = screenWidth;
        int height = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null)
                continue;
            if (bitmap == scaledBitmap) {
                // For example, with a width of 1080, padding of 45 and a 990x1320 picture, the
                // scale is 1, so contentHeight is 1320 and contentWidth is 990.
                float scale = (width - 2.0f * contentPadding) / bitmap.getWidth();
                contentHeight = (int) (bitmap.getHeight() * scale);
                height += contentHeight;
                contentWidth = (int) (width - 2.0f * contentPadding);
                continue;
            }
            height += bitmap.getHeight();
        }
        // The output is screen-wide and opaque (RGB_565), first filled with the background color.
        // The white paint also fills the card behind the share picture.
        Bitmap mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mergedBitmap);
        canvas.drawColor(Color.parseColor("#FFF4E8"));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.WHITE);
        // layout is the list index of the share picture: 2 when the list has five entries (logo,
        // head, picture, content, bottom), otherwise 1.
        int layout = 1;
        if (bitmaps.size() == 5) {
            layout = 2;
        }
        int roundRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int actualHeight = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            // With a head present, the logo at index 0 is drawn at its own size with its top
            // corners rounded. Without a head, the logo falls through to the final branch and is
            // drawn flush left.
            if (i == 0 && layout == 2) {
                Rect rect = new Rect();
                rect.left = 0;
                rect.top = 0;
                rect.right = bitmap.getWidth();
                rect.bottom = bitmap.getHeight();
                canvas.drawBitmap(roundTopCorners(bitmap, roundRadius, bitmap.getWidth(), bitmap.getHeight()), null, rect, paint);
                actualHeight += bitmap.getHeight();
            } else if (layout == 2 && i == 1) {
                Rect rect = new Rect();
                rect.left = contentPadding;
                rect.top = actualHeight;
                rect.right = rect.left + contentWidth;
                rect.bottom = actualHeight + bitmap.getHeight();
                canvas.drawBitmap(roundTopCorners(bitmap, roundRadius, contentWidth, bitmap.getHeight()), null, rect, paint);
                actualHeight += bitmap.getHeight();
            } else if (i == layout) {
                Rect rect = new Rect();
                rect.left = contentPadding + 2 * contentPadding / 3;
                rect.top = actualHeight + 2 * contentPadding / 3;
                rect.right = contentWidth + contentPadding - 2 * contentPadding / 3;
                rect.bottom = contentHeight + actualHeight;
                RectF rectF = new RectF();
                rectF.left = contentPadding;
                rectF.top = actualHeight;
                rectF.right = contentWidth + contentPadding;
                rectF.bottom = contentHeight + actualHeight;
                if (layout == 2) {
                    canvas.drawRect(rectF, paint);
                } else {
                    canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
                }
                canvas.drawBitmap(roundCorners(bitmap, roundRadius, contentWidth, contentHeight), null, rect, paint);
                actualHeight += contentHeight;
            } else if (i == layout + 1) {
                canvas.drawBitmap(bitmap, contentPadding, actualHeight, paint);
                actualHeight += bitmap.getHeight();
            } else {
                canvas.drawBitmap(bitmap, 0, actualHeight, paint);
                actualHeight += bitmap.getHeight();
            }
        }
        return mergedBitmap;
    }

    /**
     * Returns an ARGB copy of the same size as the source, drawn through a clamped shader inside a
     * rounded rectangle, so the corners outside the radius are transparent. The caller's
     * destination rectangle decides the final drawn size.
     */
    public final Bitmap roundCorners(Bitmap bitmap, float radius, int width, int height) {
        Bitmap output = Bitmap.createBitmap((int) (bitmap.getWidth() * 1f), (int) (bitmap.getHeight() * 1f), Bitmap.Config.ARGB_8888);
        output.setHasAlpha(true);
        output.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        Rect bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(bitmapRect);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return output;
    }

    /**
     * Rounds only the top corners. A rounded strip 2*radius tall covers the top, and a plain
     * rectangle from radius down to the bottom squares off the strip's lower corners. For example,
     * with radius 24 the strip covers 0 to 48 and the rectangle starts at 24.
     */
    public final Bitmap roundTopCorners(Bitmap bitmap, float radius, int width, int height) {
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap((int) bitmapWidth, (int) bitmapHeight, Bitmap.Config.ARGB_8888);
        output.setHasAlpha(true);
        output.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rectF1 = new RectF(0, 0, bitmapWidth, 2 * radius);
        canvas.drawRoundRect(rectF1, radius, radius, paint);
        RectF rectF2 = new RectF(0, radius, bitmapWidth, bitmapHeight);
        canvas.drawRect(rectF2, paint);
        return output;
    }

    /**
     * Equivalent to calling the constructor. Each call inflates a new dialog and binds a new set
     * of views.
     */
    public static SharePosterUtil create(Context context) {
        return new SharePosterUtil(context);
    }
}
