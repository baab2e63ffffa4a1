/*
 * Shows one short video post: it binds the title, description, tags, author, location, like, share
 * and comment counts and linked products, and plays the video in a looping player. The creation
 * arguments supply the article id and may carry a feed, user-article or video entity. initViews
 * then either binds a carried VideoEntity directly or asks VideoDetailPresenter for the article,
 * whose onArticleDetail callback binds it and may start playback. It also always requests the
 * product list, which arrives in onProductsLoaded. Video size reports go through uiHandler before
 * playback starts, and clicks, EventBus events and presenter callbacks update the counters and
 * send analytics events.
 */
package com.prisavex.fx.activity.albion.ugc.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.adapter.ArticleProductAdapter;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.AuthorBean;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.details.model.LoadAllCommentEvent;
import com.prisavex.fx.activity.albion.details.model.VideoBean;
import com.prisavex.fx.activity.albion.details.ui.ArticleAllCommentFragment;
import com.prisavex.fx.activity.albion.details.ui.dialog.DeleteDialogFragment;
import com.prisavex.fx.activity.albion.ugc.entity.UGCListDataEvent;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.activity.albion.ugc.tags.AlbionTagArticleCollectionActivity;
import com.prisavex.fx.activity.articlecolumn.model.AuthorInfo;
import com.prisavex.fx.activity.articlecolumn.model.VideoEntity;
import com.prisavex.fx.activity.common.model.PageShareBean;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.life.model.TagInfo;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.util.share.ShareContent;
import com.prisavex.fx.util.share.ShareEvent;
import com.prisavex.fx.util.share.ShareHelper;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.dialog.AlertDialogBottom;
import com.prisavex.fx.widget.listener.OnTagClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColoredTagAdapter;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.LogUtil;
import unnamed.DisplayUtils;
import unnamed.DrawableSpan;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.ShareReporter;
import unnamed.ProductClickListener;
import unnamed.RegexUtils;
import unnamed.ShareCountPresenter;
import unnamed.ShareView;
import unnamed.StringUtils;
import unnamed.VideoDetailPresenter;
import unnamed.VideoDetailView;
import unnamed.MyIjkPlayer;
import unnamed.WebNavigator;

/**
 * The Sensors SDK annotation excludes this fragment from the SDK's automatic screen-view tracking.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class UGCVideoPlayFragment
        extends BaseFragment
        implements VideoDetailView, ShareView, MyIjkPlayer.OnVideoSizeListener, ProductClickListener, OnTagClickListener {
    /**
     * ButterKnife binds all views below in onCreateView, so they are null before that. The
     * player's state, mediaInterface and child views are read and changed directly elsewhere in
     * the class.
     */
    @BindView(R.id.video)
    public JzvdStd videoView;
    @BindView(R.id.empty_butt)
    public TextView emptyButton;
    @BindView(R.id.menu_more_layout)
    public View menuMoreView;
    @BindView(R.id.video_setting)
    public ImageView videoSettingIV;
    @BindView(R.id.videoTitle)
    public TextView mVideoTitle;
    @BindView(R.id.anchorAvatar)
    public ImageView mAnchorAvatarIV;
    @BindView(R.id.locationName)
    public TextView mLocationNameTV;
    @BindView(R.id.mTag)
    public FlowTagLayout mTag;
    @BindView(R.id.videoDes)
    public TextView mVideoDesTv;
    @BindView(R.id.videoDesExpand)
    public TextView mVideoDesExpandTV;
    @BindView(R.id.desScrollView)
    public ScrollView mDesScrollView;
    @BindView(R.id.background)
    public View mBackGroundView;
    @BindView(R.id.version_update_default)
    public ViewGroup mDefaultGroup;
    @BindView(R.id.article_comment)
    public TextView articleCommentCountTV;
    @BindView(R.id.share_article)
    public TextView mShareTv;
    @BindView(R.id.shop_layout)
    public ViewGroup mShopLayout;
    @BindView(R.id.product_logo)
    public ImageView mShopCoverIV;
    @BindView(R.id.product_name)
    public TextView mShopTitleTV;
    @BindView(R.id.product_price_tv)
    public TextView mShopPriceTV;
    @BindView(R.id.tv_shop_message)
    public TextView mShopMessageTV;
    @BindView(R.id.shop_icon)
    public ImageView mShopIcon;
    @BindView(R.id.mbg_triangle)
    public View viewTriangle;
    @BindView(R.id.iv_like)
    public TextView mLikeTv;

    /**
     * Captured in onCreate and used as the Context for image loading, spans, dialogs and the
     * playback proxy; getHostContext returns it to presenters.
     */
    public Activity hostActivity;
    /**
     * Starts from the "articleId" argument and is overwritten by the id of any carried entity. It
     * keys every presenter request, analytics event and share, and is used to filter comment
     * events.
     */
    public String articleId;
    /**
     * Created on the first comment click and reused afterwards, so only one comment sheet exists
     * per fragment.
     */
    public ArticleAllCommentFragment commentFragment;
    /**
     * Set only by onArticleDetail for enabled entities. It stays null on the carried VideoEntity
     * path, which is why click cases check it before falling back to videoEntity.
     */
    public ArticleEntity article;
    /**
     * Starts empty so that autoPlayIfReady and onResume skip playback until an argument or a bound
     * entity supplies a URL.
     */
    public String videoUrl = "";
    public String coverUri;
    public ColoredTagAdapter tagAdapter;
    public String avatarUri;
    public String authorAvatar, authorName, location;
    /**
     * Screen width minus 80dp, computed in initViews. bindDescription uses twice this width as its
     * two-line text budget.
     */
    public int contentWidth;
    public boolean isReady;
    public String title = "";
    /**
     * True only when the logged-in user id is non-empty and equals the author id taken from a
     * UserArticlesEntity or VideoEntity argument.
     */
    public boolean isOwner;
    /**
     * Set through setAutoPlay. It lets onArticleDetail start playback once the asynchronous detail
     * has been bound.
     */
    public boolean autoPlayFlag = false;
    /**
     * Holds the last non-empty tag list and is sent as content_tag in the like and share
     * analytics.
     */
    public List<String> tags;
    public AlertDialogBottom bottomDialog;
    /**
     * Full product list for the bottom dialog. The product field below holds its first entry,
     * which is shown in the shop strip.
     */
    public List<ArticleProductEntity.ProductsBean> products;
    public VideoDetailPresenter presenter;
    /**
     * Holds a ShareCountPresenter; reportPlayCount sends the content id through it.
     */
    public ShareReporter collectPresenter;

    /**
     * At most one of homeFeedsEntity, userArticles and videoEntity is set, because onCreate tests
     * the "item_info" argument in an else-if chain.
     */
    public HomeFeedsEntity homeFeedsEntity;

    public UserArticlesEntity userArticles;

    public VideoEntity videoEntity;

    /**
     * Parallel to the tag strings given to the adapter. onItemClick indexes this list with the
     * clicked tag's position, so both lists must share the same order.
     */
    public List<TagInfo> tagInfos;

    public ArticleProductEntity.ProductsBean product;


    /**
     * Uses the caller's bundle as is. onCreate reads the keys articleId, videoUrl, isOneSelf,
     * is_load_detail and item_info from it.
     */
    public static UGCVideoPlayFragment newInstanceFromBundle(Bundle bundle) {
        UGCVideoPlayFragment fragment = new UGCVideoPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The feed entity travels as "item_info". onCreate then replaces articleId with the entity's
     * product code.
     */
    public static UGCVideoPlayFragment newInstanceFromFeed(String articleId, HomeFeedsEntity entity) {
        UGCVideoPlayFragment fragment = new UGCVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item_info", entity);
        bundle.putString("articleId", articleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No entity is carried here, so isOwner stays false and initViews fetches the article detail
     * through the presenter.
     */
    public static UGCVideoPlayFragment newInstanceFromVideo(String articleId, String coverImageUrl, String videoUrl, boolean isOneSelf) {
        UGCVideoPlayFragment fragment = new UGCVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("articleId", articleId);
        bundle.putString("coverImageUrl", coverImageUrl);
        bundle.putString("videoUrl", videoUrl);
        bundle.putBoolean("isOneSelf", isOneSelf);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadStateChanged(boolean state) {

    }

    @Override
    public void onFeedsLoaded(List<HomeFeedsEntity> list) {

    }

    @Override
    public void onShareResult(ShareResultEntity shareResult) {
        // A null result leaves the shown share count unchanged.
        if (shareResult != null) {
            mShareTv.setText(String.valueOf(shareResult.getShareNum()));
        }
    }

    @Override
    public void onProductsLoaded(ArticleProductEntity productEntity) {
        // Only the first product fills the shop strip, and the message text shows the total. For
        // example, three products show "3" beside the first product's price with trailing decimal
        // zeros trimmed. A null or empty list hides all four shop views.
        if (productEntity != null && productEntity.getProducts() != null && productEntity.getProducts().size() > 0) {
            this.products = productEntity.getProducts();
            setShopVisibility(View.VISIBLE);
            product = productEntity.getProducts().get(0);
            mShopPriceTV.setText(StringUtils.trimDecimalZeros(product.getPrice()));
            mShopTitleTV.setText(product.getProductName());
            mShopMessageTV.setText(String.valueOf(productEntity.getProducts().size()));
            GlideImageLoader.loadRoundedWithPlaceholder(hostActivity, product.getImgUrl(), 4, mShopCoverIV);
        } else {
            setShopVisibility(View.GONE);
        }
    }

    public final void bindVideoBean(VideoBean bean) {
        // videoUrl and coverUri are replaced here, and playVideo and shareArticle read them later.
        videoUrl = bean.getVideoUri();
        coverUri = bean.getCoverPicUri();
        bindTags(bean.getTags(), bean.getTagInfos());
        // Collapsing to two lines first means an earlier expansion does not carry over to the
        // newly bound text.
        mVideoDesTv.setMaxLines(2);
        title = bean.getTitle();
        if (bean.isEssenced()) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Two placeholder characters are prepended and then covered by the essence icon span
            // over indexes 0 to 2. For example, the title "Trip" becomes "0 Trip", drawn as the
            // icon followed by "Trip".
            spannableStringBuilder.append("0 ");
            spannableStringBuilder.append(Html.fromHtml(bean.getTitle()));
            spannableStringBuilder.setSpan(new DrawableSpan(hostActivity, R.drawable.ic_essence), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mVideoTitle.setText(spannableStringBuilder);
        } else {
            mVideoTitle.setText(Html.fromHtml(bean.getTitle()));
        }
        bindDescription(bean.getDescription());
        if (bean.getAuthorInfo() != null) {
            authorName = bean.getAuthorInfo().getAuthorName();
            authorAvatar = bean.getAuthorInfo().getAvatarUri();
            GlideImageLoader.loadFallbackImage(hostActivity, authorAvatar, mAnchorAvatarIV);
        }
        // Only the first POI is shown; a null or empty list hides the location label.
        if (bean.getPois() != null && !bean.getPois().isEmpty()) {
            location = bean.getPois().get(0);
            mLocationNameTV.setVisibility(View.VISIBLE);
            mLocationNameTV.setText(location);
        } else {
            mLocationNameTV.setVisibility(View.GONE);
        }

        // Like and share counts come from the bean. The comment count is set separately in
        // onArticleDetail.
        mLikeTv.setText(String.valueOf(bean.getEnjoy()));
        mLikeTv.setSelected(bean.isEnjoyed());
        mShareTv.setText(String.valueOf(bean.getShare()));
    }

    @OnClick({R.id.article_comment, R.id.iv_like, R.id.share_article, R.id.shop_layout, R.id.anchorAvatar,
            R.id.shop_icon, R.id.tv_shop_message, R.id.videoDesExpand, R.id.video_setting, R.id.menu_more_layout})
    public void OnClickView(View view) {
        // Dispatches on the clicked view's id. The cases act on whatever fields are bound at that
        // moment, so their effect depends on whether the article detail or a carried entity is
        // present.
        switch (view.getId()) {
            case R.id.iv_ugc_video_menu:
                checkLogin();
                break;
            case R.id.tv_article_comment_count:
                // The comment sheet opens only when App.instance.checkUser() returns true. The
                // isAdded check is needed because showing an already added DialogFragment again
                // throws an IllegalStateException.
                if (App.instance.checkUser()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", articleId);
                    bundle.putString("articleTitle", title);
                    if (commentFragment == null) {
                        commentFragment = ArticleAllCommentFragment.newInstance(title, articleId);
                        commentFragment.show(getChildFragmentManager(), "mCommentDialog");
                    } else {
                        if (!commentFragment.isAdded()){
                            commentFragment.show(getChildFragmentManager(), "mCommentDialog");
                        }
                    }

                }
                break;
            case R.id.share_view_tv:
                // Prefers the loaded article's H5 share info and falls back to the carried
                // VideoEntity's. When neither exists the click does nothing.
                if (article != null && article.getPageShare() != null && article.getPageShare().getH5ShareInfo() != null) {
                    ArticleEntity.PageShareBean.H5ShareInfoBean h5ShareInfo = article.getPageShare().getH5ShareInfo();
                    shareArticle(h5ShareInfo.getTitle(), h5ShareInfo.getLinkSrcUri(), h5ShareInfo.getDescription());

                } else if (videoEntity != null && videoEntity.getPageShare() != null && videoEntity.getPageShare().getH5ShareInfo() != null) {
                    PageShareBean.H5ShareInfoBean h5ShareInfo = videoEntity.getPageShare().getH5ShareInfo();
                    shareArticle(h5ShareInfo.getTitle(), h5ShareInfo.getLinkSrcUri(), h5ShareInfo.getDescription());
                }
                break;
            case R.id.video_des_expand_tv:
                // The expand branch sets the maximum to Integer.MAX_VALUE, so a value above 2
                // means the text is currently expanded and this branch collapses it.
                if (mVideoDesTv.getMaxLines() > 2) {
                    mVideoDesTv.setMaxLines(2);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mDesScrollView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mDesScrollView.setLayoutParams(layoutParams);
                    ((FrameLayout.LayoutParams) mVideoDesTv.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mVideoDesExpandTV.setText(R.string.text_unfold);
                    mBackGroundView.setVisibility(View.GONE);
                } else {
                    mVideoDesTv.setMaxLines(Integer.MAX_VALUE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mDesScrollView.getLayoutParams();
                    // Expanded text up to 10 lines wraps its content. Longer text is capped at
                    // 240dp so the scroll view scrolls; for example, 14 lines get a 240dp box.
                    if (mVideoDesTv.getLineCount() <= 10) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        layoutParams.height = DisplayUtils.dpToPx(240.0F);
                    }
                    // While expanded, the scroll view's bottom is anchored above the location
                    // label.
                    layoutParams.bottomToTop = R.id.locationName;
                    mDesScrollView.setLayoutParams(layoutParams);
                    mVideoDesExpandTV.setText(R.string.text_retracted);
                    mBackGroundView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_anchor_avatar://主播头像
                // Prefers the loaded article's video author and passes its follow state. The
                // VideoEntity fallback always passes false for that state.
                if (article != null) {
                    if (article.getVideo() != null) {
                        AuthorBean authorBean = article.getVideo().getAuthorInfo();
                        if (authorBean != null) {
                            ContentJumpHelper.openAlbionMine(hostActivity, authorBean.getAuthorId(), authorBean.getAvatarUri(), authorBean.getAuthorName(), article.isFocused(), article.getSource());
                        }
                    }
                } else if (videoEntity != null) {
                    AuthorInfo authorBean = videoEntity.getAuthorInfo();
                    if (authorBean != null) {
                        ContentJumpHelper.openAlbionMine(hostActivity, authorBean.getAuthorID(), authorBean.getAvatarURI(), authorBean.getAuthorName(), false, videoEntity.getSource());
                    }
                }

                break;
            case R.id.fl_ugc_shop_layout://三方商品
                // The analytics event fires only when a first product has been loaded.
                if (product != null) {
                    onProductClick(product.getProductId(), product.getProductName());
                }
                WebNavigator.open(hostActivity, product.getProductDetailUri(), product.getProductName());
                break;

            case R.id.iv_shop_icon:
            case R.id.tv_shop_content:
                showShopDialog();
                break;
            case R.id.love_view_tv://点赞
                // A like needs a logged-in user. The result comes back through onCollectResult.
                if (App.instance.checkUser()) {
                    collectContent();
                }
                break;
            case R.id.iv_video_setting://删除视频
                // Opens the delete confirmation for this article id with the "video" type, only
                // after a login check.
                if (App.instance.checkUser()) {
                    DeleteDialogFragment.create(articleId, "video")
                            .show(getChildFragmentManager(), "DeleteDialogFragment");
                }
                break;
            default:
                break;
        }
    }

    public final void bindVideoEntity(VideoEntity entity) {
        // Mirrors bindVideoBean, but reads VideoEntity getters.
        videoUrl = entity.getVideoSrcUri();
        coverUri = entity.getCoverPicUri();
        bindTags(entity.getTags(), entity.getTagInfos());
        mVideoDesTv.setMaxLines(2);
        title = entity.getTitle();
        if (entity.isEssenced()) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("0 ");
            spannableStringBuilder.append(Html.fromHtml(entity.getTitle()));
            spannableStringBuilder.setSpan(new DrawableSpan(hostActivity, R.drawable.ic_essence), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mVideoTitle.setText(spannableStringBuilder);
        } else {
            mVideoTitle.setText(Html.fromHtml(entity.getTitle()));
        }
        bindDescription(entity.getDescription());
        if (entity.getAuthorInfo() != null) {
            authorName = entity.getAuthorInfo().getAuthorName();
            authorAvatar = entity.getAuthorInfo().getAvatarURI();
            GlideImageLoader.loadFallbackImage(hostActivity, authorAvatar, mAnchorAvatarIV);
        }
        // The first POI must also be non-empty for the label to show.
        if (entity.getPois() != null && entity.getPois().size() > 0 && !TextUtils.isEmpty(entity.getPois().get(0))) {
            location = entity.getPois().get(0);
            mLocationNameTV.setVisibility(View.VISIBLE);
            mLocationNameTV.setText(location);
        } else {
            mLocationNameTV.setVisibility(View.GONE);
        }

        mLikeTv.setText(String.valueOf(entity.getEnjoy()));
        mLikeTv.setSelected(entity.isEnjoyed());
        mShareTv.setText(String.valueOf(entity.getShare()));

        // This path fetches no article detail, so the comment total is set here. With Locale.CHINA
        // and %d the count prints as plain ASCII digits, for example 12 becomes "12".
        articleCommentCountTV.setText(String.format(Locale.CHINA, "%d", entity.getTotalNumWithReply()));
    }

    /**
     * 点赞文章
     */
    public final void collectContent() {
        // Position 0 is sent because this screen shows a single item. onCollectResult receives a
        // position and forwards it in a UGCListDataEvent.
        Map<String, Object> param = new HashMap<>();
        param.put("contentId", articleId);
        param.put("position", 0);
        presenter.collectArticle(param);
    }

    @Override
    public Context getHostContext() {
        return hostActivity;
    }


    @Override
    public void onArticleDetail(ArticleEntity entity) {
        // Serializes the whole entity with Gson for the debug log on every callback, including a
        // null one.
        LogUtil.d("articleDetail", new Gson().toJson(entity));
        if (entity != null) {
            if (entity.isEnable()) {
                this.article = entity;
                // Only type 2 entries that have a video are bound and may autoplay. Other types
                // leave the views as initViews set them.
                if (entity.getType() == 2 && article.getVideo() != null) {
                    bindVideoBean(article.getVideo());
                    if (autoPlayFlag) {
                        autoPlayIfReady();
                    }
                }
                // Shows the total including replies only when the comment list is non-empty;
                // otherwise it shows "0".
                if (entity.getCommentInfo() != null && entity.getCommentInfo().getComments().size() > 0) {
                    entity.getCommentInfo().getComments();
                    articleCommentCountTV.setText(String.format(Locale.CHINA, "%d", entity.getCommentInfo().getTotalNumWithReply()));
                } else {
                    articleCommentCountTV.setText("0");
                }
            } else {
                mDefaultGroup.setVisibility(View.VISIBLE);
                dismissLoadingDialog();
            }
            // The server's isAuthor flag replaces the ownership guess from onCreate, for both
            // enabled and disabled entities.
            updateSettingVisibility(entity.isAuthor());
        } else {
            mDefaultGroup.setVisibility(View.VISIBLE);
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCollectResult(CollectEntity collectEntity, final int position) {
        if (collectEntity != null && collectEntity.getCollectNum() != null) {
            // The collect count is a string and is shown as is.
            mLikeTv.setText(collectEntity.getCollectNum());
            String likeType;
            // The selected state follows the server's answer, and the analytics like_type label
            // matches it.
            if (collectEntity.isHasCollected()) {
                mLikeTv.setSelected(true);
                likeType = "喜欢";
            } else {
                mLikeTv.setSelected(false);
                likeType = "取消喜欢";
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_name", "內容详情页").put("page_title", "page_title")
                        .put("like_type", likeType).put("content_tag", JsonHelper.toJsonArray(tags))
                        .put("page_type", "视频").put("content_id", articleId).put("author_name", authorName);
                SensorsUtils.trackAppClick("Like_TCAPP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Posted even when collectEntity is null, so listeners always receive the position and
        // article id.
        EventBus.getDefault().post(new UGCListDataEvent(collectEntity, position, articleId, true));
    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void onVideoSizeChanged(float videoWidth, float videoHeight, float duration) {
        // A video counts as portrait only when its height exceeds 1.5 times its width. For
        // example, 720x1280 is portrait because 1280 > 1080, while 720x1000 is not because 1000 <=
        // 1080. The sizes are truncated to int into arg1 and arg2 and handed to uiHandler, which
        // changes the layout and starts playback.
        boolean isPortrait = videoHeight > videoWidth * 1.5;
        Message message = new Message();
        message.what = 0;
        message.obj = isPortrait;
        message.arg1 = (int) videoWidth;
        message.arg2 = (int) videoHeight;
        uiHandler.sendMessage(message);
    }

    /**
     * 三方商品点击埋点
     */
    @Override
    public void onProductClick(String productId, String productName) {
        // Any failure while building or sending the analytics event is printed and ignored.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("product_id", productId).put("product_name", productName)
                    .put("content_id", articleId).put("content_title", title);
            SensorsUtils.trackAppClick("MentionedProductClick_TCAPP", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(FlowTagLayout parent, View view, int position) {
        // Does nothing when no tag infos were bound. Otherwise it opens the tag collection screen
        // for the entry at the clicked position.
        if (tagInfos != null) {
            String tagId = tagInfos.get(position).getTagId();
            String tagName = tagInfos.get(position).getTagName();
            startActivity(new Intent(getHostContext(), AlbionTagArticleCollectionActivity.class)
                    .putExtra("tagId", tagId)
                    .putExtra("tagName", tagName));
        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ugc_video_play, container, false);
        // Field binding must happen before onViewCreated, because initViews uses every bound view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-state button closes the host activity.
        emptyButton.setOnClickListener(this::finishActivity);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the player has a media interface, then updates the player UI to its
        // paused state.
        if (videoView != null && videoView.mediaInterface != null) {
            videoView.mediaInterface.pause();
            videoView.onStatePause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when a URL is known and the player state is one of three specific values;
        // any other state is left alone.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (videoView.state == 5
                    || videoView.state == 7
                    || videoView.state == 6) {
                videoView.mediaInterface.start();
            }
        }
    }

    public void checkLogin() {
        App.instance.checkUser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is captured before argument parsing so that later binding has a
        // Context.
        hostActivity = getActivity();
        BaseActivity activity = (BaseActivity) (getActivity());
        if (getArguments() != null) {
            // A missing argument gives an empty string, and a carried entity may override these
            // values below.
            articleId = getArguments().getString("articleId", "");
            getArguments().getString("coverImageUrl", "");
            videoUrl = getArguments().getString("videoUrl", "");
            boolean isOneSelf = getArguments().getBoolean("isOneSelf", false);
            boolean isLoadDetail = getArguments().getBoolean("is_load_detail", true);
            String authorId = null;
            Serializable serializable = getArguments().getSerializable("item_info");
            // The runtime type of "item_info" decides which entity field is set and where
            // articleId, title and author come from. A HomeFeedsEntity leaves authorId null, so
            // the ownership check below stays false.
            if (serializable instanceof HomeFeedsEntity) {
                homeFeedsEntity = (HomeFeedsEntity) serializable;
                homeFeedsEntity.getImgurl();
                articleId = homeFeedsEntity.getProductCode();
                title = homeFeedsEntity.getProductTitle();
                authorName = homeFeedsEntity.getCreateName();
            } else if (serializable instanceof UserArticlesEntity) {
                userArticles = (UserArticlesEntity) serializable;
                articleId = userArticles.getArticleId();
                userArticles.getCoverPicUri();
                title = userArticles.getTitle();
                if (userArticles.getAuthorInfo() != null) {
                    authorId = userArticles.getAuthorInfo().getAuthorID();
                }
            } else if (serializable instanceof VideoEntity) {
                videoEntity = (VideoEntity) serializable;
                videoEntity.getPageShare();
                articleId = videoEntity.getVideoId();
                videoEntity.getCoverPicUri();
                title = videoEntity.getTitle();
                if (videoEntity.getAuthorInfo() != null) {
                    authorName = videoEntity.getAuthorInfo().getAuthorName();
                    authorId = videoEntity.getAuthorInfo().getAuthorID();
                }
            }
            // The empty check stops a logged-out user from matching an author whose id is also
            // empty.
            if (!TextUtils.isEmpty(AccountController.getInstance().getUserId())
                    && TextUtils.equals(authorId, AccountController.getInstance().getUserId())) {
                isOwner = true;
            }
        }

    }


    public final void initViews() {
        // Shop views start hidden, and onProductsLoaded shows them once products arrive. The share
        // count view also starts hidden.
        setShopVisibility(View.GONE);
        mShareTv.setVisibility(View.GONE);
        presenter = new VideoDetailPresenter(this);
        collectPresenter = new ShareCountPresenter(this);
        // Must run before bindVideoEntity, which measures the description against this width. For
        // example, a 1080px screen at density 3 gives 1080 - 240 = 840px.
        contentWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(80.0F);
        // A carried VideoEntity is bound immediately without a request. Otherwise the detail is
        // fetched and bound later in onArticleDetail.
        if (videoEntity != null) {
            bindVideoEntity(videoEntity);
        } else {
            presenter.loadArticleDetail(articleId);
        }
        // Hides the library's default controls and moves the bottom progress bar into a strip
        // aligned to the bottom with the configured margin.
        videoView.backButton.setVisibility(View.GONE);
        videoView.fullscreenBtn.setVisibility(View.GONE);
        videoView.bottomContainer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.JZVideoPlayerHeightStrip));
        params.bottomMargin = (int) getResources().getDimension(R.dimen.JZVideoPlayerBottomMargin);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        videoView.bottomProgressBar.setLayoutParams(params);

        // Fills a provisional header from the feed item until the detail arrives. A missing POI
        // uses INVISIBLE here, which keeps the label's space.
        if (homeFeedsEntity != null) {
            GlideImageLoader.loadFallbackImage(hostActivity, homeFeedsEntity.getAuthorHead(), mAnchorAvatarIV);
            mVideoTitle.setText(homeFeedsEntity.getProductTitle());
            if (homeFeedsEntity.getPois() != null && !homeFeedsEntity.getPois().isEmpty()) {
                mLocationNameTV.setVisibility(View.VISIBLE);
                mLocationNameTV.setText(homeFeedsEntity.getPois().get(0));
            } else {
                mLocationNameTV.setVisibility(View.INVISIBLE);
            }
            mLikeTv.setSelected(homeFeedsEntity.isHasFocused());
        } else if (userArticles != null) {
            GlideImageLoader.loadFallbackImage(hostActivity, avatarUri, mAnchorAvatarIV);
        }
        // Applies the onCreate ownership guess until the detail callback replaces it.
        updateSettingVisibility(isOwner);
        loadArticleDetail();
    }

    /**
     * Requests the product list keyed by the article id; the answer arrives in onProductsLoaded.
     */
    public final void loadArticleDetail() {
        Map<String, Object> param = new HashMap<>();
        //当前文章id
        param.put("articleId", articleId);
        presenter.loadArticleProducts(param);
    }

    public final void autoPlayIfReady() {
        // Playback waits until a URL has been bound; setAutoPlay and onArticleDetail call this
        // again later.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        playVideo();
    }

    /**
     * Created during field initialization, so it uses the looper of the thread that builds the
     * fragment. Every message it gets comes from onVideoSizeChanged.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            isReady = true;
            // obj always holds the Boolean computed in onVideoSizeChanged.
            boolean isPortrait = (boolean) msg.obj;
            if (isPortrait) {
                // 竖屏视频：按屏幕高度等比计算宽度
                Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                hostActivity.getWindowManager();
                DisplayMetrics dm = hostActivity.getResources().getDisplayMetrics();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The width is scaled from screen height by the video's aspect ratio. For example,
                // a 720x1280 video on a 2340px-tall screen gives 2340 * 720 / 1280 = 1316px in
                // integer math.
                params.width = dm.heightPixels * msg.arg1 / msg.arg2;
                videoView.setLayoutParams(params);
            } else {
                videoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
            }
            // Sets up and starts playback again, now with the new layout.
            playVideo();
        }
    };

    public final void playVideo() {
        // The URL goes through the app's proxy before playback. looping makes the clip restart
        // when it ends.
        String proxyUrl = App.getProxy(hostActivity).getProxyUrl(videoUrl);
        JZDataSource dataSource = new JZDataSource(proxyUrl, "");
        dataSource.looping = true;
        GlideImageLoader.loadHighPriorityOrGif(hostActivity, coverUri, videoView.thumbImageView);
        videoView.setControlsVisiblity(false);
        videoView.setUp(dataSource, Jzvd.SCREEN_NORMAL);
        videoView.startVideo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        // Each share event first reports the share to the count presenter and then sends the
        // analytics event with the share method.
        reportPlayCount();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", "內容详情页").put("page_title", title)
                    .put("share_method", event.getShareType()).put("content_tag", JsonHelper.toJsonArray(tags))
                    .put("page_type", "视频").put("content_id", articleId).put("author_name", authorName);
            SensorsUtils.trackAppClick("Share_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void reportPlayCount() {
        Map<String, Object> param = new HashMap<>();
        param.put("contentId", articleId);
        // The request is keyed only by the content id.
        collectPresenter.onResult(param);
    }

    public final void updateSettingVisibility(boolean isOwner) {
        // Shows the settings icon only for the owner.
        videoSettingIV.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        hideMoreMenu(isOwner);
    }

    public final void bindDescription(String desc) {
        // An empty description uses INVISIBLE, which keeps its layout space.
        if (TextUtils.isEmpty(desc)) {
            mVideoDesTv.setVisibility(View.INVISIBLE);
        } else {
            mVideoDesTv.setVisibility(View.VISIBLE);
            // Two or more line breaks always need the expand control. For example, "a\nb\nc"
            // contains two line breaks.
            int count = RegexUtils.findAll(desc, Pattern.compile("\\n")).size();
            if (count >= 2) {
                mVideoDesExpandTV.setVisibility(View.VISIBLE);
                mVideoDesTv.setText(desc + "\n");
            } else {
                // Otherwise the text is ellipsized to a budget of two lines of contentWidth. For
                // example, with 840px per line the budget is 1680px. Any shortening means the text
                // does not fit and needs the expand control.
                String ellipsized = TextUtils.ellipsize(desc, mVideoDesTv.getPaint(),
                        contentWidth * 2, mVideoDesTv.getEllipsize()).toString();
                // An empty ellipsized result counts as not shortened.
                boolean isEllipsize = !TextUtils.isEmpty(ellipsized) && !TextUtils.equals(ellipsized, desc);
                mVideoDesExpandTV.setVisibility(isEllipsize ? View.VISIBLE : View.GONE);
                if (isEllipsize) {
                    // A trailing newline is added whenever the expand control is shown.
                    mVideoDesTv.setText(desc + "\n");
                } else {
                    mVideoDesTv.setText(desc);
                }
            }
        }
    }


    public void setAutoPlay(boolean isPlay) {
        // A true value plays now if a URL is already bound. The flag also makes onArticleDetail
        // play after a later bind.
        autoPlayFlag = isPlay;
        if (isPlay) {
            autoPlayIfReady();
        }
    }

    public final void hideMoreMenu(boolean isOwner) {
        menuMoreView.setEnabled(false);
        menuMoreView.setVisibility(View.GONE);
    }


    private void finishActivity(View v) {
        requireActivity().finish();
    }

    public final void bindTags(List<String> tagsList, List<TagInfo> tagList) {
        // Limits the tags to one row and registers this fragment for tag clicks on every bind.
        mTag.setTagRows(1);
        mTag.setOnTagClickListener(this);
        // tagInfos is replaced even when the tag list is empty, while tags keeps its previous
        // value in that case.
        this.tagInfos = tagList;
        if (tagsList == null || tagsList.size() <= 0) {
            mTag.setVisibility(View.GONE);
        } else {
            this.tags = tagsList;
            mTag.setVisibility(View.VISIBLE);
            // The adapter is created once and then refilled with each new tag list.
            if (tagAdapter == null) {
                tagAdapter = new ColoredTagAdapter<>(hostActivity);
            }
            mTag.setAdapter(tagAdapter);
            tagAdapter.setItems(tagsList);
        }
    }

    public final void setShopVisibility(int visibility) {
        // The strip, its count label, its triangle and its icon are always shown or hidden
        // together.
        mShopLayout.setVisibility(visibility);
        mShopMessageTV.setVisibility(visibility);
        viewTriangle.setVisibility(visibility);
        mShopIcon.setVisibility(visibility);
    }

    public final void shareArticle(String title, String linkUrl, String description) {
        ShareContent shareContent = new ShareContent();
        shareContent.setShareUrl(linkUrl);
        shareContent.setShareTitle(title);
        shareContent.setShareDesc(description);
        // The share uses the bound cover as its picture and carries the author, avatar and first
        // POI. The page view count is added only when an article video is loaded.
        shareContent.setSharePicUrl(coverUri);
        shareContent.setSourceId(articleId);
        shareContent.setSourceType("3");
        shareContent.setCanPoster(true);
        shareContent.setCanTrackCode(true);
        shareContent.setAuthorName(authorName);
        shareContent.setAuthorAvatar(authorAvatar);
        shareContent.setContentPoi(location);
        shareContent.setType(1);
        if (article != null && article.getVideo() != null) {
            shareContent.setPageViews(article.getVideo().getRead());
        }
        ShareHelper.getInstance(hostActivity).shareWithArticleType(shareContent, 2);
    }



    public final void showShopDialog() {
        // Builds a new dialog on each call and keeps it in bottomDialog, which both dismiss
        // handlers close.
        LayoutInflater inflater = LayoutInflater.from(hostActivity);
        View contentView = inflater.inflate(R.layout.dialog_product_article_simple, null);
        bottomDialog = new AlertDialogBottom(hostActivity, contentView);
        bottomDialog.show();
        ImageView close = contentView.findViewById(R.id.close);
        RecyclerView recyclerView = contentView.findViewById(R.id.product_list);
        View view = contentView.findViewById(R.id.view_dismiss);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        ArticleProductAdapter adapter = new ArticleProductAdapter(getActivity());
        // Product clicks inside the list are routed to onProductClick.
        adapter.setListener(this);
        // Uses the list stored by onProductsLoaded.
        adapter.setProducts(products);
        recyclerView.setAdapter(adapter);
        close.setOnClickListener(this::dismissShopDialog);
        view.setOnClickListener(this::dismissDialog);
    }

    private void dismissDialog(View view) {
        bottomDialog.dissmiss();
    }

    private void dismissShopDialog(View view) {
        bottomDialog.dissmiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(LoadAllCommentEvent commentEvent) {
        // Events for other articles are ignored. For a match, the event's position value is
        // written as the comment count.
        if (commentEvent != null && TextUtils.equals(articleId, commentEvent.getArticleId())) {
            articleCommentCountTV.setText(String.format(Locale.CHINA, "%d", commentEvent.getPosition()));
        }
    }
}
