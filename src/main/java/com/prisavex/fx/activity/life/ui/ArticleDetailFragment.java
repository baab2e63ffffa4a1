/*
 * Shows the detail page for one content item. An article is rendered as HTML in a WebView with an
 * image banner; a video plays in a Jzvd player. Both kinds also show author, tags, POI,
 * recommendations, related products and hot comments. The entity comes either serialized in the
 * fragment arguments or from contentPresenter's detail request, and both paths end in
 * bindArticleEntity, which picks the video or the article branch. User actions go out through
 * presenters and return through the view-interface callbacks (onCollectResult, onFollowResult,
 * onCommentSubmitted, onCommentLiked, onUploadResult), which update views and send Sensors
 * analytics. The shared fields replyCommentId, selectedPosition and commentImgUris carry state
 * from the EventBus and dialog handlers to those callbacks, so their order matters.
 */
package com.prisavex.fx.activity.life.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.dialog.CommentDialog;
import com.prisavex.fx.activity.common.dialog.CommentReplyDialog;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.CommentSendEvent;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.common.model.ReplySendEvent;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.life.adapter.ArticleCommentAdapter;
import com.prisavex.fx.activity.life.adapter.ArticleProductAdapter;
import com.prisavex.fx.activity.life.adapter.ArticleRecommendAdapter;
import com.prisavex.fx.activity.life.adapter.ArticleTagAdapter;
import com.prisavex.fx.activity.life.model.ArticleBean;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.AuthorBean;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.life.model.CommentEvent;
import com.prisavex.fx.activity.life.model.CommentReplyEvent;
import com.prisavex.fx.activity.life.model.CommentsBean;
import com.prisavex.fx.activity.life.model.LikeCommentEvent;
import com.prisavex.fx.activity.life.model.RecommendArticleBean;
import com.prisavex.fx.activity.life.model.TagInfo;
import com.prisavex.fx.activity.life.model.VideoBean;
import com.prisavex.fx.activity.life.ui.dialog.DeleteDialogFragment;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.activity.ugc.entity.UGCListDataEvent;
import com.prisavex.fx.activity.ugc.tags.TagArticleCollectionActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.fragment.model.FeedsDataEvent;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.util.share.ShareContent;
import com.prisavex.fx.util.share.ShareEvent;
import com.prisavex.fx.util.share.ShareHelper;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.dialog.AlertDialogBottom;
import com.prisavex.fx.widget.dialog.FxDialog;
import com.prisavex.fx.widget.listener.ClickCallback;
import com.prisavex.fx.widget.listener.OnTagClickListener;
import com.prisavex.fx.widget.mu5viewpager.Mu5Interface;
import com.prisavex.fx.widget.mu5viewpager.Mu5ViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ArticleDetailView;
import unnamed.ArticlePresenter2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CommentApi;
import unnamed.CommentActionPresenter;
import unnamed.CommentView;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.LogUtil;
import unnamed.DetailView;
import unnamed.DrawableSpan;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.HotelRequester;
import com.prisavex.fx.activity.life.presenter.ReportPresenter;
import unnamed.ShareReporter;
import unnamed.OssImageParams;
import unnamed.PageClickTracker;
import unnamed.ProductClickListener;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.SharePresenter;
import unnamed.ShareView;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.HashTagAdapter;
import com.prisavex.fx.util.ViewUtil;
import unnamed.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Unit;
import unnamed.UploadPresenter;
import unnamed.UploadView;
import com.danikula.videocache.CacheListener;
import unnamed.WebNavigator;

@SensorsDataIgnoreTrackAppViewScreen
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ArticleDetailFragment extends BaseFragment implements ArticleDetailView, ClickCallback, ShareView, CacheListener, UploadView, CommentView, ProductClickListener,
        CommentDialog.CommentCallback, Mu5Interface, CommentReplyDialog.OnReplySendListener, OnTagClickListener {
    @BindView(R.id.article_banner_count_tv)
    public TextView articleBannerCountTV;
    @BindView(R.id.content_off_layout)
    public LinearLayout contentOffLayout;
    @BindView(R.id.content_detail_sv)
    public NestedScrollView contentDetailSV;
    @BindView(R.id.article_related_btn)
    public TextView articleRelatedBtn;
    @BindView(R.id.article_related_product_title_tv)
    public TextView articleRelatedProductTitleTV;
    @BindView(R.id.article_bottom_layout)
    public LinearLayout articleBottomLayout;
    @BindView(R.id.article_basic_info_tv)
    public TextView articleBasicInfoTV;
    @BindView(R.id.article_recommend_rcv)
    public RecyclerView articleRecommendRcv;
    @BindView(R.id.article_recommend_title_tv)
    public TextView articleRecommendTitleTV;
    @BindView(R.id.article_recommend_layout)
    public LinearLayout recommendLayout;
    @BindView(R.id.article_comment_rcv)
    public RecyclerView articleCommentRcv;
    @BindView(R.id.article_hot_comment_title_tv)
    public TextView articleHotCommentTitleTV;

    @BindView(R.id.article_title_tv)
    public TextView articleTitleTV;
    @BindView(R.id.article_share_count_tv)
    public TextView articleShareCountTV;
    @BindView(R.id.article_tag_layout)
    public FlowTagLayout articleTagLayout;
    @BindView(R.id.article_video_content_tv)
    public TextView articleVideoContentTV;
    @BindView(R.id.article_acthor_avatar_iv)
    public CircleImageView articleActhorAvatarIV;
    @BindView(R.id.article_author_name_tv)
    public TextView articleAuthorNameTV;
    @BindView(R.id.comment_my_user_avatar_iv)
    public CircleImageView commentMyUserAvatarIV;
    @BindView(R.id.article_comment_count_tv)
    public TextView articleCommentCountTV;
    @BindView(R.id.comment_all_tv)
    public TextView commentAllTV;
    @BindView(R.id.article_poi_tv)
    public TextView articlePoiTV;

    @BindView(R.id.item_banner_content_rcv)
    public Mu5ViewPager ugcBannerVP;
    @BindView(R.id.mFollowAuthorBtn)
    public TextView mFollowAuthorBtn;
    @BindView(R.id.mShareLayout)
    public ViewGroup mShareLayout;
    @BindView(R.id.mUnderReview)
    public ViewGroup mUnderReview;
    @BindView(R.id.article_content_layout)
    public RelativeLayout articleContentLayout;
    @BindView(R.id.article_video)
    public JzvdStd articleVideo;
    @BindView(R.id.article_like_count_tv)
    public TextView articleLikeCountTV;
    @BindView(R.id.article_default_layout)
    public RelativeLayout articleDefaultLayout;
    @BindView(R.id.comment_base_layout)
    public LinearLayout commentBaseLayout;
    @BindView(R.id.article_detail_flash_layout)
    public RelativeLayout articleDetailFlashLayout;
    @BindView(R.id.article_detail_flash_view)
    public View articleDetailFlashView;
    @BindView(R.id.article_detail_flash_view2)
    public View articleDetailFlashView2;
    @BindView(R.id.x5_webview)
    public WebView x5WebView;
    @BindView(R.id.article_product_rcv)
    public RecyclerView productRcv;
    @BindView(R.id.article_related_product_layout)
    public LinearLayout relatedProductLayout;
    @BindView(R.id.article_title_bar)
    public LinearLayout articleTitleBar;
    @BindView(R.id.article_comment_layout)
    public LinearLayout articleCommentLayout;
    @BindView(R.id.article_comment_view)
    public LinearLayout articleCommentView;
    @BindView(R.id.com_settings)
    public ImageView mSetting;
    @BindView(R.id.detail_line_1)
    public View detail_line_1;
    @BindView(R.id.detail_line_2)
    public View detail_line_2;
    @BindView(R.id.title_layout)
    public ViewGroup articleTitleLayout;

    /**
     * Set only in bindVideo, so it stays null for article pages; onDestroy asks App.getProxy again
     * rather than reading this field.
     */
    public com.danikula.videocache.HttpProxyCacheServer videoProxy;
    public Unbinder unbinder;
    /**
     * Created lazily by submitComment or likeComment, whichever runs first, and then reused for
     * both comment posting and comment liking.
     */
    public CommentApi commentPresenter;
    public ArticleCommentAdapter commentAdapter;
    /**
     * Created on the first onPhotosPicked call that has a non-empty selection, so uploadNextImage
     * must not run before that.
     */
    public HotelRequester uploadPresenter;
    /**
     * Banner image URIs; the size drives the "n/total" counter, and the list is handed to the
     * photo viewer as an ArrayList when a banner image is tapped.
     */
    public List<String> themePicUris = new ArrayList<>();
    /**
     * Starts as the "articleId" argument but is overwritten with the entity's content id in
     * bindArticleEntity, so later requests use the bound entity's id.
     */
    public String articleId = "";
    public Activity activity;
    public String articleTitle = "";
    public String sharePicUri;
    public String authorAvatarUri;
    public String poiName;
    public String contentType = "";
    public String authorName = "";
    public String authorId = "";
    public String poiModuleName = "";
    public String resourceBitName = "";
    /**
     * Index of this item in the calling feed list; readArguments defaults it to -1, and every
     * FeedsDataEvent/UGCListDataEvent post is skipped while it is negative.
     */
    public int listPosition;
    /**
     * Copied from the entity's source in bindArticleEntity before bindVideo runs; a value of 1
     * selects the UGC labels and the plain-text-to-HTML conversion of the description.
     */
    public int sourceType;
    /**
     * Index into comments of the comment last targeted by a like or reply event; onCommentLiked
     * uses it to patch and refresh that row, so it must be set before likeComment.
     */
    public int selectedPosition = -1;
    public List<TagInfo> tagInfos;
    public List<String> articleTags;
    /**
     * The same list instance handed to commentAdapter, so in-place edits in onCommentLiked show up
     * after notifyItemChanged without resetting the adapter.
     */
    public List<CommentsBean> comments;
    public CommentsBean selectedComment;
    public DetailView contentPresenter;
    public ShareReporter sharePresenter;
    public boolean isFollowed;
    /**
     * Created at the end of onCreateView, after the first bind, so only the later click and event
     * handlers use it.
     */
    public PageClickTracker analyticsTracker;

    public WindowManager windowManager;
    public List<ArticleProductEntity.ProductsBean> products;
    public AlertDialogBottom productDialog;
    /**
     * Kept between openings so typed text and picked photos survive; onCommentSubmitted hides it
     * and drops the reference on success so the next opening builds a fresh dialog.
     */
    public CommentDialog commentDialog;
    public String commentDesc = "";
    /**
     * Empty for a top-level comment; set to the target comment's id before a reply or a comment
     * like. The click handlers that open the top-level input reset it to "" first.
     */
    public String replyCommentId = "";
    /**
     * Uploaded image URIs for the pending comment; onCommentSubmitted and onReplySend set it to
     * null, and onPhotosPicked replaces it with the dialog's selected paths.
     */
    public List<String> commentImgUris = new ArrayList<>();
    public List<File> imageFiles;
    /**
     * Index of the next file in imageFiles to upload; onUploadResult advances it after each
     * response.
     */
    public int imageIndex;
    /**
     * These four flags feed only the comment analytics events: hasImages and isReplying are set
     * when a comment is sent or a dialog opens, commentSuccess when the result arrives.
     */
    public boolean hasImages;
    public boolean isEssenced;
    public boolean isReplying;
    public boolean commentSuccess;
    /**
     * The entity currently shown; assigned only in the enabled branch of bindArticleEntity, so
     * click handlers check it for null before using author or share data.
     */
    public ArticleEntity articleEntity;
    /**
     * The entity waiting to be bound, filled from the arguments or from onArticleDetail;
     * bindArticleEntity reads it and copies it into articleEntity when it is enabled.
     */
    public ArticleEntity pendingArticle;
    /**
     * Bitmaps for banner images keyed by the request URL including the resize suffix added in
     * onLoadImage; entries are added only when a load succeeds.
     */
    public LinkedHashMap<String, Bitmap> bannerBitmapCache = new LinkedHashMap<>();
    public ReportPresenter ugcPressDialog;
    public CommentReplyDialog replyDialog;

    /**
     * Passes each touch to the WebView and returns false, so the listener does not consume the
     * event and normal dispatch continues.
     */
    private boolean onWebTouch(View v, MotionEvent event) {
        x5WebView.onTouchEvent(event);
        return false;
    }

    /**
     * Runs as the confirm action of the unfollow dialog and returns null because that builder
     * takes a Kotlin lambda returning Unit. Unlike the follow branch in onViewClicked, it does not
     * refresh the button itself; that happens in onFollowResult.
     */
    private Unit cancelFollow() {
        contentPresenter.showStatus(false, articleEntity.getArticle().getAuthorInfo().getAuthorId(), articleEntity.getSource());
        return null;
    }

    /**
     * Wraps the body with StringUtils.wrapHtml and loads it as UTF-8 text/html with an empty base
     * URL, so relative links in the body have no base to resolve against.
     */
    private void loadHtmlContent(final String cssData) {
        String htmlEncoded = StringUtils.wrapHtml(cssData);
        x5WebView.loadDataWithBaseURL("", "" + htmlEncoded, "text/html", "UTF-8", null);
        JSHookAop.loadDataWithBaseURL(x5WebView, "", "" + htmlEncoded, "text/html", "UTF-8", null);
    }

    /**
     * Both the close icon and the back view of the product dialog end up dismissing it.
     */
    @SensorsDataInstrumented
    private void onDialogCloseClick(View v) {
        productDialog.dissmiss();
    }

    @SensorsDataInstrumented
    private void onDialogBackClick(View v) {
        productDialog.dissmiss();
    }

    /**
     * Receives the result of the content-freeze check; a true flag means posting is blocked and
     * only msg is shown. Otherwise it marks the next submit as a top-level comment for analytics
     * and reuses or creates the dialog.
     */
    private void showCommentDialog(boolean flag, String msg) {
        if (!flag) {
            isReplying = false;
            if (commentDialog == null) {
                commentDialog = new CommentDialog(activity, this);
            }
            commentDialog.setTitleText(articleTitle);
            commentDialog.show();
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Reply counterpart of showCommentDialog: a true flag shows msg; otherwise isReplying is set
     * for the submit analytics and the reply dialog is retitled with the target's nick name before
     * it is shown.
     */
    private void showReplyDialog(String nickName, boolean flag, String msg) {
        if (!flag) {
            isReplying = true;
            if (replyDialog == null) {
                replyDialog = new CommentReplyDialog(activity, this);
            }
            replyDialog.setReplyTarget(nickName);
            replyDialog.show();
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Puts the entity under "articleDetail" and then merges the caller's bundle, so a caller key
     * with that same name would replace the entity. readArguments reads "articleId",
     * "poiModuleName", "resourceBitName" and "position" from the merged bundle.
     */
    public static ArticleDetailFragment newInstance(ArticleEntity entity, Bundle bundle) {
        ArticleDetailFragment fragment = new ArticleDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("articleDetail", entity);
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts a comment or a reply using the text, image URIs and replyCommentId set by the caller;
     * an empty replyCommentId makes it a top-level comment. hasImages is set here, before the
     * post, so trackCommentSubmit reports whether images were attached. commentId is always sent
     * empty.
     */
    public final void submitComment() {
        if (commentPresenter == null) {
            commentPresenter = new CommentActionPresenter(this);
        }
        // The null check is needed because the reply path and a previous successful submit both
        // set commentImgUris to null.
        if (commentImgUris != null && commentImgUris.size() > 0) {
            hasImages = true;
        } else {
            hasImages = false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", "");
        params.put("targetId", articleId);
        params.put("replyCommentId", replyCommentId);
        params.put("text", commentDesc);
        params.put("picUris", commentImgUris);
        commentPresenter.postComment(params);
    }

    /**
     * Sends the follow-click event with the new follow state and the current user's id; it runs
     * from onFollowResult, so it reports the state returned by the server.
     */
    public final void trackAuthorFollowClick(boolean followed) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_name", "内容详情页");
            jsonObject.put("page_title", articleTitle);
            jsonObject.put("content_id", articleId);
            jsonObject.put("content_title", articleTitle);
            jsonObject.put("author_name", authorName);
            jsonObject.put("author_memberid", authorId);
            jsonObject.put("is_follow", followed);
            jsonObject.put("follower_memberid", AccountController.getInstance().getUserId());
            SensorsUtils.trackAppClick("AuthorFollowClick_TCAPP", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a topic-tag tap; isEssenced and contentType were set during binding, so this
     * reflects the bound entity.
     */
    public final void trackTopicTagClick(String text) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_name", "内容详情页");
            jsonObject.put("page_title", articleTitle);
            jsonObject.put("content_id", articleId);
            jsonObject.put("content_title", articleTitle);
            jsonObject.put("author_name", authorName);
            jsonObject.put("content_type", contentType);
            jsonObject.put("is_elite", isEssenced);
            jsonObject.put("click_button_name", text);
            SensorsUtils.trackAppClick("ContentTagClick_TCAPP", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean means the tap came from a "create comment" entry point rather than a list row,
     * and the default button name is kept. For a row, the bean supplies its own button name and
     * details; getPicUris and getReplyComments must be non-null, since their sizes are read.
     */
    public void trackCommentListClick(CommentsBean commentsBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", "內容详情页")
                    .put("page_title", articleTitle).
                    put("comment_type", "内容评论").
                    put("content_id", articleId).put("content_name", articleTitle).put("rank_type", "按热度排序");
            String btnname = "查看全部评论";
            if (commentsBean != null) {
                btnname = commentsBean.getClickBtn();
                jsonObject.put("comment_id", commentsBean.getCommentId())
                        .put("is_elite", commentsBean.isEssenced())
                        .put("is_withpicture", commentsBean.getPicUris().size() > 0)
                        .put("comment_rank", commentsBean.getPosition())
                        .put("comment_time", commentsBean.getPublishTime())
                        .put("comment_replynumber", commentsBean.getReplyComments().size())
                        .put("comment_likenumber", commentsBean.getEnjoyNum());
            }
            jsonObject.put("button_name", btnname);
            SensorsUtils.trackAppClick("CommentListClick_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after every submit result, successful or not, and reads the flags that submitComment,
     * the dialog openers and onCommentSubmitted set. For a top-level comment replyCommentId is
     * empty, so comment_id is reported empty.
     */
    public void trackCommentSubmit() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", "內容详情页")
                    .put("page_title", articleTitle).
                    put("comment_type", "内容评论").
                    put("content_id", articleId).
                    put("content_name", articleTitle).
                    put("comment_id", replyCommentId).
                    put("is_success", commentSuccess).
                    put("is_withpicture", hasImages).
                    put("is_reply", isReplying);
            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the share counter with the server's count; a null result leaves the old text.
     */
    @Override
    public void onShareResult(ShareResultEntity shareResultEntity) {
        if (shareResultEntity != null) {
            articleShareCountTV.setText(shareResultEntity.getShareNum() + "");
        }
    }

    /**
     * Uploads exactly one file per request, the one at imageIndex; onUploadResult advances the
     * index and calls this again, so files go up one after another. The caller must ensure
     * imageIndex is within imageFiles.
     */
    public final void uploadNextImage() {
        List<File> files = new ArrayList<>();
        files.add(imageFiles.get(imageIndex));
        Map<String, Object> params = new HashMap<>();
        params.put("files", files);
        uploadPresenter.send(params);
    }

    /**
     * Products are kept in products for the "more" dialog. With none, the section is removed but
     * articleRelatedBtn is only made INVISIBLE, so it keeps its space in the layout.
     */
    @Override
    public void onArticleProducts(ArticleProductEntity articleProductEntity) {
        if (articleProductEntity != null && articleProductEntity.getProducts() != null && articleProductEntity.getProducts().size() > 0) {
            products = articleProductEntity.getProducts();
            productRcv.setLayoutManager(new LinearLayoutManager(activity));
            productRcv.setHasFixedSize(true);
            productRcv.setNestedScrollingEnabled(false);
            // The adapter reports taps to this fragment through onProductClick.
            ArticleProductAdapter productAdapter = new ArticleProductAdapter(activity);
            productAdapter.setClickListener(this);
            productAdapter.setProducts(articleProductEntity.getProducts());
            productRcv.setAdapter(productAdapter);
            relatedProductLayout.setVisibility(View.VISIBLE);
            articleRelatedBtn.setVisibility(View.VISIBLE);
        } else {
            relatedProductLayout.setVisibility(View.GONE);
            articleRelatedBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns the picked media into files from their original paths and starts uploading the first
     * one. commentImgUris is reset to the dialog's current selected paths, and each upload result
     * appends to it, so this relies on commentDialog being open when photos are picked.
     */
    @Override
    public void onPhotosPicked(List<MediaBean> list) {
        imageIndex = 0;
        if (list != null && !list.isEmpty()) {
            if (uploadPresenter == null) {
                uploadPresenter = new UploadPresenter(this);
            }
            imageFiles = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i).getOriginalPath());
                imageFiles.add(file);
            }
            commentImgUris = commentDialog.getSelectedPaths();
            uploadNextImage();
        }
    }

    /**
     * Reports the product tap to both trackers; any exception is swallowed, so a failed track does
     * not break the tap.
     */
    @Override
    public void onProductClick(String productId, String productName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("product_id", productId).put("product_name", productName).
                    put("content_id", articleId).put("content_title", articleTitle);
            SensorsUtils.trackAppClick("MentionedProductClick_TCAPP", jsonObject);
            analyticsTracker.trackItemClick("ArticleDetailPage_ProductList", "ProductCard", productId, productName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the like toggle result: the counter shows the server's number and its selected state
     * follows hasCollected, and the analytics like_type comes from that state. getCollectNum must
     * be a numeric string when listPosition is not negative, because Integer.parseInt turns it
     * into the count sent back to the feed list.
     */
    @Override
    public void onCollectResult(CollectEntity collectEntity) {
        if (collectEntity != null && collectEntity.getCollectNum() != null) {
            articleLikeCountTV.setText(collectEntity.getCollectNum());
            String likeValue;
            if (collectEntity.isHasCollected()) {
                articleLikeCountTV.setSelected(true);
                likeValue = "喜欢";
            } else {
                articleLikeCountTV.setSelected(false);
                likeValue = "取消喜欢";
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_name", "內容详情页")
                        .put("page_title", articleTitle).
                        put("like_type", likeValue).
                        put("content_tag", JsonHelper.toJsonArray(articleTags)).
                        put("page_type", contentType).
                        put("content_id", articleId).
                        put("author_name", authorName);
                SensorsUtils.trackAppClick("Like_TCAPP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (listPosition >= 0) {
                EventBus.getDefault().post(new FeedsDataEvent(0, Integer.parseInt(collectEntity.getCollectNum()), listPosition));
                EventBus.getDefault().post(new UGCListDataEvent(collectEntity, listPosition, articleId));
            }
        }
    }

    /**
     * Binds the article branch: status, author, title, counters, HTML body, tags, meta line,
     * banner, POI and recommendations, then sends the ContentDetailView event. source is the
     * entity's source; 1 switches the body to plain-text conversion and the tag layout to
     * HashTagAdapter.
     */
    public final void bindArticle(ArticleBean articleBean, int source) {
        if (articleBean == null) {
            return;
        }
        //审核中
        if (articleBean.getStatus() == 19) {
            // Status 19 hides sharing and commenting and shows the review notice; any other status
            // restores them, which matters when the same fragment is rebound after a reload.
            mUnderReview.setVisibility(View.VISIBLE);
            mShareLayout.setVisibility(View.GONE);
            articleCommentLayout.setVisibility(View.GONE);
            detail_line_1.setVisibility(View.INVISIBLE);
        } else {
            mUnderReview.setVisibility(View.GONE);
            mShareLayout.setVisibility(View.VISIBLE);
            articleCommentLayout.setVisibility(View.VISIBLE);
            detail_line_1.setVisibility(View.VISIBLE);
        }
        // bindAuthor runs before the analytics below, since authorName is also read by later
        // events.
        bindAuthor(articleBean.getAuthorInfo());
        articleTitle = articleBean.getTitle();
        this.articleTags = articleBean.getTags();
        isEssenced = articleBean.isEssenced();
        bindTitle(articleBean);
        articleShareCountTV.setText(articleBean.getShare() + "");
        articleLikeCountTV.setText(articleBean.getEnjoy() + "");
        if (articleBean.isEnjoyed()) {
            articleLikeCountTV.setSelected(true);
        } else {
            articleLikeCountTV.setSelected(false);
        }
        // Tells the originating feed list the current like count; the first argument of
        // FeedsDataEvent differs from the one onCollectResult sends.
        if (listPosition >= 0) {
            EventBus.getDefault().post(new FeedsDataEvent(1, articleBean.getEnjoy(), listPosition));
        }
        articleBannerCountTV.setVisibility(View.VISIBLE);
        // All body parts are concatenated in order into one HTML string. For source 1 spaces and
        // newlines are turned into HTML, e.g. "a b\nc" becomes "a&nbspb</br>c"; other sources are
        // passed through as HTML.
        if (articleBean.getArticleBodies() != null) {
            String contentDesc = "";
            for (int i = 0; i < articleBean.getArticleBodies().size(); i++) {
                contentDesc += articleBean.getArticleBodies().get(i).getContent();
            }
            articleVideoContentTV.setVisibility(View.GONE);
            if (source == 1) {
                contentDesc = contentDesc.replaceAll(" ", "&nbsp").replaceAll("\\n", "</br>");
            }
            loadBodyHtml(contentDesc);
        }
        // tagInfos must line up by position with the displayed tags, because onItemClick looks up
        // the tapped position in it.
        if (articleBean.getTags() != null) {
            tagInfos = articleBean.getTagInfos();
            articleTagLayout.setTagCheckedMode(0);
            if (source == 1) {
                HashTagAdapter tagAdapter = new HashTagAdapter(activity);
                articleTagLayout.setAdapter(tagAdapter);
                tagAdapter.setItems(articleBean.getTags());
            } else {
                ArticleTagAdapter tagAdapter = new ArticleTagAdapter(activity);
                articleTagLayout.setAdapter(tagAdapter);
                tagAdapter.clearAndAddAll(articleBean.getTags());
            }
            if (articleBean.getTags() == null || articleBean.getTags().size() == 0) {
                articleTagLayout.setVisibility(View.GONE);
            }
        }
        articleBasicInfoTV.setText(articleBean.getRead() + " 浏览" + " · " + "最近更新于 " + articleBean.getPublishTime());
        // The first theme picture also becomes the share image. The counter starts at "1/N", e.g.
        // "1/4" for four pictures, and the pager reports later page changes through callback and
        // onIndexChange.
        if (articleBean.getThemePicUris() != null && articleBean.getThemePicUris().size() > 0) {
            sharePicUri = articleBean.getThemePicUris().get(0);
            themePicUris = articleBean.getThemePicUris();
            String[] images = new String[articleBean.getThemePicUris().size()];
            for (int i = 0; i < articleBean.getThemePicUris().size(); i++) {
                images[i] = articleBean.getThemePicUris().get(i);
            }
            if (images.length > 0) {
                articleBannerCountTV.setText("1/" + articleBean.getThemePicUris().size());
            }

            ugcBannerVP.setData(images, this);
        }
        bindPoi(articleBean.getPois());
        bindRecommend(articleBean.getRecommendArticles());
        // Analytics failures are caught so a bad field cannot stop the bind; the optional
        // poi_module_title and operation_name come from the launch arguments and are sent only
        // when non-empty.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content_id", articleId).
                    put("content_title", articleBean.getTitle()).
                    put("content_type", "文章").
                    put("content_tag", JsonHelper.toJsonArray(articleBean.getTags())).
                    put("publish_time", articleBean.getPublishTime()).
                    put("poi_names", JsonHelper.toJsonArray(articleBean.getPois())).
                    put("page_name", "内容详情页").
                    put("editor_name", articleBean.getPublisher());
            if (!TextUtils.isEmpty(poiModuleName)) {
                jsonObject.put("poi_module_title", poiModuleName);
            }
            if (!TextUtils.isEmpty(resourceBitName)) {
                jsonObject.put("operation_name", resourceBitName);
            }
            if (articleBean.getSectionInfo() != null) {
                jsonObject.put("column_id", articleBean.getSectionInfo().getSectionId());
                jsonObject.put("column_title", articleBean.getSectionInfo().getSectionName());
            }
            if (articleBean.getAuthorInfo() != null) {
                jsonObject.put("author_name", articleBean.getAuthorInfo().getAuthorName());
            }

            SensorsUtils.trackAppClick("ContentDetailView_TCAPP", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kept for the fullscreen click listener, which reads the URI, cover and title from it when
     * tapped.
     */
    public VideoBean videoBean;

    /**
     * Binds the video branch. Playback goes through the caching proxy, while fullscreen opens
     * VideoPlayerActivity with the original URI. The description goes through the same WebView
     * path as an article body, and sourceType must already be set by bindArticleEntity for the UGC
     * conversion to apply.
     */
    public final void bindVideo(VideoBean bean) {
        if (bean == null) {
            return;
        }
        videoBean = bean;
        bindAuthor(bean.getAuthorInfo());
        isEssenced = bean.isEssenced();
        articleTitle = bean.getTitle();
        articleTags = bean.getTags();
        articleTitleTV.setText(bean.getTitle());
        articleShareCountTV.setText(bean.getShare() + "");
        articleLikeCountTV.setText(bean.getEnjoy() + "");
        if (listPosition >= 0) {
            EventBus.getDefault().post(new FeedsDataEvent(1, bean.getEnjoy(), listPosition));
        }

        if (bean.isEnjoyed()) {
            articleLikeCountTV.setSelected(true);
        } else {
            articleLikeCountTV.setSelected(false);
        }

        // The proxy URL is what the player streams, so playback is served through App.getProxy;
        // this fragment is registered as a cache listener for the video's original URI.
        videoProxy = App.getProxy(activity);
        videoProxy.registerCacheListener(this, this.videoBean.getVideoUri());
        String videoPath = videoProxy.getProxyUrl(this.videoBean.getVideoUri());
        articleVideo.setVisibility(View.VISIBLE);
        JZDataSource jzDataSource = new JZDataSource(videoPath, "");
        jzDataSource.looping = false;
        articleVideo.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        //封面
        GlideImageLoader.loadDefault(activity, bean.getCoverPicUri(), articleVideo.thumbImageView);
        articleVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        articleVideo.backButton.setVisibility(View.GONE);

        //连接WI-FI自动播放
        ConnectivityManager connectivityManager = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Playback starts automatically only when the active network is connected Wi-Fi; on mobile
        // data or with no network the player waits for a tap.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                articleVideo.startVideo();
            }
        }
        /**
         * 全屏
         */
        articleVideo.fullscreenButton.setOnClickListener(new android.view.View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                android.os.Bundle bundle1 = new android.os.Bundle();
                bundle1.putString("videoUrl", videoBean.getVideoUri());
                bundle1.putString("img", videoBean.getCoverPicUri());
                bundle1.putString("title", videoBean.getTitle());
                ContentJumpHelper.launchFromActivityWithBundle(activity, VideoPlayerActivity.class, bundle1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        articleBasicInfoTV.setText(bean.getRead() + " 浏览" + " · " + "发布于 " + bean.getPublishTime());

        if (bean.getTags() != null) {
            tagInfos = bean.getTagInfos();
            ArticleTagAdapter tagAdapter = new ArticleTagAdapter(activity);
            articleTagLayout.setTagCheckedMode(0);
            articleTagLayout.setAdapter(tagAdapter);
            tagAdapter.clearAndAddAll(bean.getTags());
            if (bean.getPois() != null && bean.getPois().size() > 0) {
                poiName = bean.getPois().get(0);
            }
        }
        // For source 1 the description is HTML-escaped first and then has spaces and newlines
        // converted, so user text is shown literally; other sources load as HTML. A null or empty
        // description hides the WebView in loadBodyHtml.
        String contentDesc = bean.getDescription();
        if (sourceType == 1 && contentDesc != null) {
            contentDesc = TextUtils.htmlEncode(contentDesc).replaceAll(" ", "&nbsp").replaceAll("\\n", "</br>");
        }
        loadBodyHtml(contentDesc);

        bindPoi(bean.getPois());
        bindRecommend(bean.getRecommendArticles());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content_id", articleId).put("content_title", bean.getTitle()).
                    put("content_type", "文章").put("content_tag", JsonHelper.toJsonArray(bean.getTags())).
                    put("publish_time", bean.getPublishTime()).
                    put("poi_names", JsonHelper.toJsonArray(bean.getPois())).
                    put("page_name", "内容详情页").
                    put("editor_name", bean.getPublisher());
            if (!TextUtils.isEmpty(poiModuleName)) {
                jsonObject.put("poi_module_title", poiModuleName);
            }

            if (!TextUtils.isEmpty(resourceBitName)) {
                jsonObject.put("operation_name", resourceBitName);
            }

            if (bean.getSectionInfo() != null) {
                jsonObject.put("column_id", bean.getSectionInfo().getSectionId());
                jsonObject.put("column_title", bean.getSectionInfo().getSectionName());
            }
            if (bean.getAuthorInfo() != null) {
                jsonObject.put("author_name", bean.getAuthorInfo().getAuthorName());
            }

            SensorsUtils.trackAppClick("ContentDetailView_TCAPP", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the like toggle request for this content; the new count and state come back through
     * onCollectResult.
     */
    public final void likeArticle() {
        Map<String, Object> params = new HashMap<>();
        params.put("contentId", articleId);
        contentPresenter.showData(params);
    }

    /**
     * Builds the loading shimmer: two views slide one own-width to the right, one from 0 to 1 and
     * the other from -1 to 0, linearly over 1.5 s and restarting without end. The layout stays
     * visible until the WebView starts loading and onPageStarted hides it.
     */
    public final void startFlashAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        articleDetailFlashView.setAnimation(animation);
        TranslateAnimation animation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation2.setRepeatCount(Integer.MAX_VALUE);
        animation2.setRepeatMode(Animation.RESTART);
        animation2.setInterpolator(new LinearInterpolator());
        animation2.setDuration(1500);
        articleDetailFlashView2.setAnimation(animation2);
        articleDetailFlashLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Also records name, id and avatar for analytics and for sharing; with a null author those
     * fields keep their earlier values.
     */
    public final void bindAuthor(AuthorBean authorBean) {
        if (authorBean != null) {
            GlideImageLoader.loadDefault(activity, authorBean.getAvatarUri(), articleActhorAvatarIV);
            articleAuthorNameTV.setText(authorBean.getAuthorName());
            authorName = authorBean.getAuthorName();
            authorId = authorBean.getAuthorId();
            authorAvatarUri = authorBean.getAvatarUri();
        }
    }

    /**
     * After a login the detail is requested again, so values that depend on the user (follow
     * state, like state) are bound from fresh data.
     */
    @Override
    public void actionEvent(String action) {
        super.actionEvent(action);
        switch (action) {
            case "action_login_success":
                loadArticle();
                break;
        }
    }

    /**
     * Must run before readArguments, because the bind it triggers uses contentPresenter,
     * sharePresenter, commentAdapter and the configured WebView created here. The comment list has
     * nested scrolling off because it sits inside contentDetailSV.
     */
    public void initViews() {
        StatusBarUtils.setTransparentStatusBar(activity);
        StatusBarUtils.enableDarkMode(activity);
        articleTitleBar.setPadding(0, AppUtils.getStatusBarHeight(activity), 0, 0);
        windowManager = activity.getWindowManager();
        setupWebView();
        contentPresenter = new ArticlePresenter2(this);
        sharePresenter = new SharePresenter(this);
        contentDetailSV.setFillViewport(true);
        commentAdapter = new ArticleCommentAdapter(activity);
        articleCommentRcv.setLayoutManager(new LinearLayoutManager(activity));
        articleCommentRcv.setHasFixedSize(true);
        articleCommentRcv.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) articleCommentRcv.getItemAnimator()).setSupportsChangeAnimations(false);
        articleCommentRcv.setAdapter(commentAdapter);
        articleTagLayout.setOnTagClickListener(this);
        ViewUtil.Companion.setTextStrokeWidth(articleRelatedProductTitleTV, 1.5f);
        ViewUtil.Companion.setTextStrokeWidth(articleHotCommentTitleTV, 1.5f);
        ViewUtil.Companion.setTextStrokeWidth(articleRecommendTitleTV, 1.5f);
    }

    /**
     * Takes the server's follow state as the truth, reports it and redraws the button.
     */
    @Override
    public void onFollowResult(boolean followed) {
        this.isFollowed = followed;
        trackAuthorFollowClick(followed);
        refreshFollowButton();
    }

    /**
     * With arguments the entity is bound straight away without a network request; without them the
     * detail is requested using the current articleId, which is still empty at that point.
     */
    public final void readArguments() {
        if (getArguments() != null) {
            this.pendingArticle = (ArticleEntity) getArguments().getSerializable("articleDetail");
            articleId = getArguments().getString("articleId");
            poiModuleName = getArguments().getString("poiModuleName");
            resourceBitName = getArguments().getString("resourceBitName");
            // A missing "position" gives -1, which disables all feed-list update events.
            listPosition = getArguments().getInt("position", -1);
            bindArticleEntity();
        } else {
            loadArticle();
        }
    }

    /**
     * The pager reports a 0-based page, so page 2 of 5 arrives as 1 and shows "2/5".
     */
    @Override
    public void callback(int positon, String avatarUrl, int state) {
        if (themePicUris != null) {
            articleBannerCountTV.setText((positon + 1) + "/" + themePicUris.size());
        }
    }

    /**
     * Only the first POI is shown, and it is kept in poiName for the share card.
     */
    public final void bindPoi(List<String> pois) {
        if (pois != null && !pois.isEmpty()) {
            articlePoiTV.setVisibility(View.VISIBLE);
            articlePoiTV.setText(pois.get(0));
            poiName = pois.get(0);
        } else {
            articlePoiTV.setVisibility(View.GONE);
        }
    }

    /**
     * With an empty or null list nothing is changed, so the section keeps whatever visibility it
     * already had.
     */
    public final void bindRecommend(List<RecommendArticleBean> recommendArticleBeans) {
        if (recommendArticleBeans != null && recommendArticleBeans.size() > 0) {
            recommendLayout.setVisibility(View.VISIBLE);
            detail_line_2.setVisibility(View.VISIBLE);
            articleRecommendRcv.setLayoutManager(new LinearLayoutManager(activity));
            articleRecommendRcv.setHasFixedSize(true);
            articleRecommendRcv.setNestedScrollingEnabled(false);
            ArticleRecommendAdapter articleRecommendAdapter = new ArticleRecommendAdapter(activity);
            articleRecommendAdapter.setArticles(recommendArticleBeans);
            articleRecommendRcv.setAdapter(articleRecommendAdapter);
        }
    }

    /**
     * Configures the WebView used for article bodies and video descriptions. The page can call
     * resize through the "App" JavaScript interface. The WebView never navigates by itself: http
     * links are handed to WebNavigator and all other URLs are dropped.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        WebSettings webSettings = x5WebView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setTextZoom(100);
        x5WebView.setInitialScale(120);
        // From API 19 the body is laid out with NARROW_COLUMNS, on older versions with
        // SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        // Only 120, 160 and 240 dpi get a specific default zoom; every other density keeps MEDIUM.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (metrics.densityDpi) {
            case 120:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case 160:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case 240:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);
        x5WebView.setLayerType(View.LAYER_TYPE_NONE, null);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        x5WebView.setWebViewClient(new WebViewClient() {
            // When the page finishes, the loading dialog is dismissed and the height is reset to
            // wrap_content; the resize bridge can later replace it with an exact height.
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                dismissLoadingDialog();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(params);
            }

            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                articleDetailFlashLayout.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            // Returning true in every case keeps the WebView on the loaded body; URLs that do not
            // start with "http" are ignored.
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    WebNavigator.open(activity, url, "");
                }
                return true;
            }
        });
        // Registers this fragment under the name "App", so page script can call the
        // @JavascriptInterface method resize.
        x5WebView.addJavascriptInterface(this, "App");
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(x5WebView, true);
        }
        CookieManager.setAcceptFileSchemeCookies(true);
        x5WebView.setOnTouchListener((v, event) -> onWebTouch(v, event));
    }

    /**
     * On success the image list is cleared and both dialogs are hidden and released, so the next
     * comment starts empty. A null result only marks failure, and the dialogs stay open with their
     * content. Either way the submit is reported.
     */
    @Override
    public void onCommentSubmitted(CommentResultEntity commentResultEntity) {
        if (commentResultEntity != null) {
            commentSuccess = true;
            commentImgUris = null;
            ToastUtils.show("评论成功");
            if (commentDialog != null) {
                commentDialog.hideDialog();
                commentDialog = null;
            }
            if (replyDialog != null) {
                replyDialog.dismissDialog();
                replyDialog = null;
            }
        } else {
            commentSuccess = false;
        }
        trackCommentSubmit();

    }

    /**
     * Replies are sent without images: the list is set to null, so submitComment reports hasImages
     * as false.
     */
    @Override
    public void onReplySend(ReplySendEvent replySendEvent) {
        if (replySendEvent != null) {
            commentDesc = replySendEvent.getCommentDesc();
            commentImgUris = null;
            submitComment();
        }
    }

    /**
     * Likes the comment whose id the caller put in replyCommentId; the result goes to
     * onCommentLiked, which patches the row at selectedPosition.
     */
    public final void likeComment() {
        if (commentPresenter == null) {
            commentPresenter = new CommentActionPresenter(this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", replyCommentId);
        commentPresenter.likeComment(params);
    }

    /**
     * Shows the loading dialog and requests the detail; bindArticleEntity dismisses it on the
     * null, disabled or video paths, and onPageFinished does so once an article body has loaded.
     */
    public final void loadArticle() {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        contentPresenter.showDetail(params);
    }

    /**
     * Starts a reply to a comment in the list; the target is remembered for submitComment.
     * Everything runs only after App.instance.checkUser() passes, and any exception, such as a
     * missing publisher, is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        try {
            if (event != null) {
                if (App.instance.checkUser()) {
                    selectedComment = event.getCommentsBean();
                    selectedPosition = event.getPosition();
                    replyCommentId = selectedComment.getCommentId();
                    openCommentReply(selectedComment.getPublisher().getNickName());
                    trackCommentListClick(event.getCommentsBean());
                    analyticsTracker.trackClick("ArticleDetailPage_CommentList", "CommentReplyButton");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: ButterKnife binds the views, activity is stored, initViews creates the
     * presenters, and only then does readArguments bind data, because both of those steps use
     * activity and the views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_detail, null);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        initViews();
        readArguments();
        analyticsTracker = new PageClickTracker("ArticleDetailPage");
        return view;
    }

    /**
     * Clears the global current-page marker, then stops and destroys the WebView. The video cache
     * listener is also unregistered here, guarded only by the WebView check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConfig.currentPage = "";
        if (x5WebView != null) {
            App.getProxy(activity).unregisterCacheListener(this);
            x5WebView.stopLoading();
            x5WebView.clearHistory();
            x5WebView.removeAllViews();
            x5WebView.destroy();
        }
    }

    /**
     * Same counter update as callback, for the index-change notification from the pager.
     */
    @Override
    public void onIndexChange(int i) {
        if (themePicUris != null) {
            articleBannerCountTV.setText((i + 1) + "/" + themePicUris.size());
        }
    }

    /**
     * Opens the tag collection for the tapped position, using tagInfos rather than the displayed
     * strings, so both lists must be in the same order. Nothing happens when tagInfos is null.
     */
    @Override
    public void onItemClick(FlowTagLayout parent, View view, int position) {
        if (tagInfos != null) {
            String tagId = tagInfos.get(position).getTagId();
            String tagName = tagInfos.get(position).getTagName();
            startActivity(new Intent(getHostContext(), TagArticleCollectionActivity.class)
                    .putExtra("tagId", tagId)
                    .putExtra("tagName", tagName));
            trackTopicTagClick(tagName);
            analyticsTracker.trackItemClick("ArticleDetailPage_TopicTag", "TopicTag", tagId, tagName);
        }
    }

    /**
     * Records which row and comment are being liked before likeComment runs; unlike replying, this
     * handler has no checkUser gate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeCommentEvent(LikeCommentEvent event) {
        if (event != null) {
            try {
                selectedPosition = event.getPosition();
                replyCommentId = event.getCommentsBean().getCommentId();
                likeComment();
                trackCommentListClick(event.getCommentsBean());
                analyticsTracker.trackClick("ArticleDetailPage_CommentList", "CommentLikeButton");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the banner pager for each page. A tap opens CommentPhotosActivity at that index
     * with all theme pictures. Images are requested with OssImageParams.resizePercentFormat filled
     * with 80 and 80, but only when the URI has no query yet. A cached bitmap is bound directly;
     * otherwise Glide loads into a BannerImageTarget.
     */
    @Override
    public void onLoadImage(ImageView banner, String avatarUrl, int position) {
        banner.setOnClickListener(new android.view.View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CommentPhotosActivity.class)
                        .putExtra("index", position)
                        .putExtra("title", "")
                        .putStringArrayListExtra("imgs", (ArrayList<String>) themePicUris));
                analyticsTracker.trackClick("ArticleDetailPage_Picture", "ContentPictute");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        String uri = avatarUrl;
        // URIs that already carry a "?" query are used unchanged, so their cache key is the
        // original URI.
        if (!uri.contains("?")) {
            uri += String.format(OssImageParams.resizePercentFormat, 80, 80);
        }
        //设置自定义Target缓存加载的
        if (bannerBitmapCache.get(uri) != null) {
            ugcBannerVP.bindSource(bannerBitmapCache.get(uri), position, banner);
        } else {
            Glide.with(this).asBitmap().load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BannerImageTarget(this, position, banner, uri));
        }
    }

    /**
     * Releases every Jzvd player when the fragment is paused, so a video does not keep playing off
     * screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Reloaded on each resume, skipping Glide's cache, so an avatar changed elsewhere appears when
     * the user returns; logged-out users see the default avatar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AccountController.getInstance().isLogin()) {
            GlideImageLoader.loadFallbackNoCache(activity, AccountController.getInstance().getUserAvatar(), commentMyUserAvatarIV);
        } else {
            commentMyUserAvatarIV.setImageResource(R.drawable.default_avatar);
        }
    }

    /**
     * Each share event triggers the share-count request, whose result updates the counter in
     * onShareResult, and a Share analytics event with the chosen share method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent shareEvent) {
        requestShare();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", "內容详情页")
                    .put("page_title", articleTitle).
                    put("share_method", shareEvent.getShareType()).
                    put("content_tag", JsonHelper.toJsonArray(articleTags)).
                    put("page_type", contentType).
                    put("content_id", articleId).
                    put("author_name", authorName);
            SensorsUtils.trackAppClick("Share_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes all taps on the bound header, bottom bar and comment views. Entry points that need an
     * account call App.instance.checkUser() first; most analytics clicks are recorded even when
     * that check fails.
     */
    @OnClick({R.id.tv_related_product_more, R.id.articleBackIV, R.id.tv_like_count, R.id.iv_avatar,
            R.id.tv_share_count, R.id.messageView, R.id.ll_comment_layout, R.id.btn_author_follow,
            R.id.commentBtn, R.id.tv_comment_all, R.id.tv_comment_count, R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.articleBackIV:
            case R.id.messageView:
                activity.finish();
                break;
            case R.id.commentBtn:
                replyCommentId = "";
                if (App.instance.checkUser()) {
                    openCommentInput();
                    trackCommentListClick(null);
                }
                analyticsTracker.trackClick("ArticleDetailPage_CommentList", "CreateCommentButton");
                break;
            case R.id.tv_like_count:
                if (App.instance.checkUser()) {
                    // Without a bound entity the like tap returns before the tracking call below,
                    // so nothing is reported.
                    if (articleEntity == null) {
                        return;
                    }
                    likeArticle();
                }
                analyticsTracker.trackClick("ArticleDetailPage_Bottom", "LikeButton");
                break;
            case R.id.iv_avatar:
                if (articleEntity == null) {
                    return;
                }
                AuthorBean authorInfo = articleEntity.getArticle() != null ? articleEntity.getArticle().getAuthorInfo() : null;
                if (articleEntity.getArticle() != null && authorInfo != null) {
                    ContentJumpHelper.openUgcMine(activity, authorInfo.getAuthorId(), authorInfo.getAvatarUri(),
                            authorInfo.getAuthorName(), isFollowed, sourceType);
                }
                analyticsTracker.trackClick("ArticleDetailPage_Top", "AuthorProfilePhoto");
                break;
            case R.id.tv_share_count:
                // Sharing works only when the entity carries H5 share info. The card mixes that
                // info with fields set during binding: share image, author, POI and, when an
                // article is present, its read count.
                if (articleEntity != null && articleEntity.getPageShare() != null && articleEntity.getPageShare().getH5ShareInfo() != null) {
                    ArticleEntity.PageShareBean.H5ShareInfoBean share = articleEntity.getPageShare().getH5ShareInfo();
                    ShareContent shareContent = new ShareContent();
                    shareContent.setShareUrl(share.getLinkSrcUri());
                    shareContent.setShareTitle(share.getTitle());
                    shareContent.setShareDesc(share.getDescription());
                    shareContent.setSharePicUrl(sharePicUri);
                    shareContent.setSourceId(articleId);
                    shareContent.setSourceType("3");
                    shareContent.setCanPoster(true);
                    shareContent.setCanTrackCode(true);
                    shareContent.setAuthorName(authorName);
                    shareContent.setAuthorAvatar(authorAvatarUri);
                    shareContent.setContentPoi(poiName);
                    shareContent.setType(3);
                    if (articleEntity.getArticle() != null) {
                        shareContent.setPageViews(articleEntity.getArticle().getRead());
                    }
                    ShareHelper.getInstance(activity).shareWithArticleType(shareContent, 1);
                }
                analyticsTracker.trackClick("ArticleDetailPage_Bottom", "ShareButton");
                break;
            // Products are known only after onArticleProducts has filled them; before that, or
            // with none, a toast is shown instead of the dialog.
            case R.id.tv_related_product_more:
                if (products != null && products.size() > 0) {
                    showProductDialog();
                } else {
                    ToastUtils.show("暂无文中提及");
                }
                analyticsTracker.trackClick("ArticleDetailPage_Bottom", "MentionedButton");
                break;
            case R.id.ll_comment_layout:
                replyCommentId = "";
                if (App.instance.checkUser()) {
                    openCommentInput();
                    trackCommentListClick(null);
                }
                analyticsTracker.trackClick("ArticleDetailPage_CommentList", "MidCommentInputBox");
                break;
            case R.id.tv_comment_count:
                replyCommentId = "";
                if (App.instance.checkUser()) {
                    openCommentInput();
                    trackCommentListClick(null);
                }
                analyticsTracker.trackClick("ArticleDetailPage_Bottom", "CreateCommentButton");
                break;
            // Following is sent at once and the button is redrawn from the current isFollowed,
            // while unfollowing first asks for confirmation in an FxDialog and then calls
            // cancelFollow. The server's answer arrives through onFollowResult.
            case R.id.btn_author_follow:
                if (App.instance.checkUser()) {
                    if (articleEntity != null && articleEntity.getArticle() != null &&
                            articleEntity.getArticle().getAuthorInfo() != null) {
                        if (isFollowed) {
                            FxDialog.builder()
                                    .setMessage(R.string.ugc_cancel_follow_dialog_txt)
                                    .setHasCancelableBtn(true)
                                    .setOnConfirmClick(() -> cancelFollow())
                                    .build()
                                    .show(getChildFragmentManager(), "onFollowClick");
                        } else {
                            contentPresenter.showStatus(true, articleEntity.getArticle().getAuthorInfo().getAuthorId(), articleEntity.getSource());
                            refreshFollowButton();
                        }
                        analyticsTracker.trackClick("ArticleDetailPage_Top", "FollowButton");
                    }
                }
                break;
            // The follow button is hidden only for the article's own author (see
            // bindArticleEntity), so in that case the menu offers deletion; otherwise it offers a
            // report.
            case R.id.setting:
                if (App.instance.checkUser()) {
                    if (mFollowAuthorBtn.getVisibility() != View.VISIBLE) {
                        DeleteDialogFragment.newDeleteInstance(articleId, "content").show(getChildFragmentManager(), "DeleteDialogFragment");
                    } else {
                        DeleteDialogFragment.newReportInstance(articleId, "content").show(getChildFragmentManager(), "DeleteDialogFragment");
                    }
                }
                analyticsTracker.trackClick("ArticleDetailPage_Top", "MoreButton");
                break;
            case R.id.tv_comment_all:
                Bundle bundle = new Bundle();
                bundle.putString("contentId", articleId);
                bundle.putString("contentTitle", articleTitle);
                ContentJumpHelper.launchFromActivityWithBundle(activity, ArticleAllCommentActivity.class, bundle);
                analyticsTracker.trackClick("ArticleDetailPage_CommentList", "AllCommentButton");
                break;
        }
    }

    /**
     * Requests the article extras by id; it runs once for each enabled bind, after articleId has
     * been updated to the entity's content id.
     */
    public final void fetchArticleExtras() {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        contentPresenter.showList(params);
    }

    /**
     * Takes the text and the already uploaded image URIs from the comment dialog and submits them;
     * replyCommentId still holds whatever the opener set, normally "" for this dialog.
     */
    @Override
    public void onCommentSend(CommentSendEvent commentSendEvent) {
        if (commentSendEvent != null) {
            try {
                commentDesc = commentSendEvent.getCommentDesc();
                commentImgUris = commentSendEvent.getImgList();
                submitComment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Central bind for a newly received entity. Null only dismisses the loader; a disabled entity
     * shows the "content off" layout; an enabled one reveals the page, requests the extras, sets
     * the follow state and picks the branch. Type 2 with a video object uses bindVideo, everything
     * else bindArticle with the shimmer. Up to the comments the entity provides are shown
     * afterwards.
     */
    public final void bindArticleEntity() {
        if (pendingArticle == null) {
            dismissLoadingDialog();
            return;
        }
        articleId = pendingArticle.getContentId();
        if (pendingArticle.isEnable()) {
            articleDefaultLayout.setVisibility(View.GONE);
            articleBottomLayout.setVisibility(View.VISIBLE);
            contentDetailSV.setVisibility(View.VISIBLE);
            fetchArticleExtras();
            this.articleEntity = pendingArticle;
            // Authors do not see a follow button for themselves; this visibility also decides
            // between delete and report in the settings menu.
            if (pendingArticle.isAuthor()) {
                setFollowVisibility(View.GONE);
            } else {
                setFollowVisibility(View.VISIBLE);
            }
            isFollowed = pendingArticle.isFocused();
            refreshFollowButton();
            if (pendingArticle.getPageShare() != null) {
                pendingArticle.getPageShare().getH5ShareInfo();
            }
            // sourceType must be set before bindVideo, which reads it to decide whether to escape
            // the description.
            sourceType = articleEntity.getSource();
            if (articleEntity.getType() == 2 && articleEntity.getVideo() != null) {
                if (articleEntity.getSource() == 1) {
                    contentType = "UGC视频";
                } else {
                    contentType = "PGC视频";
                }
                dismissLoadingDialog();
                articleContentLayout.setVisibility(View.GONE);
                bindVideo(articleEntity.getVideo());
            } else {
                if (articleEntity.getSource() == 1) {
                    contentType = "UGC文章";
                } else {
                    contentType = "PGC文章";
                }
                articleContentLayout.setVisibility(View.VISIBLE);
                startFlashAnimation();
                bindArticle(articleEntity.getArticle(), articleEntity.getSource());
            }
            // Comments replace the empty-comment placeholder only when the entity has at least
            // one. The counter shows the total including replies, while the "see all" link uses
            // the top-level total: 5 comments show the link with 5, and 3 or fewer hide it.
            if (pendingArticle.getCommentInfo() != null && pendingArticle.getCommentInfo().getComments().size() > 0) {
                commentBaseLayout.setVisibility(View.GONE);
                articleCommentView.setVisibility(View.VISIBLE);
                articleCommentRcv.setVisibility(View.VISIBLE);
                comments = pendingArticle.getCommentInfo().getComments();
                commentAdapter.setComments(comments);
                articleCommentCountTV.setText(pendingArticle.getCommentInfo().getTotalNumWithReply() + "");
                if (pendingArticle.getCommentInfo().getTotalNum() > 3) {
                    commentAllTV.setVisibility(View.VISIBLE);
                    commentAllTV.setText("查看全部" + pendingArticle.getCommentInfo().getTotalNum() + "条评论");
                } else {
                    commentAllTV.setVisibility(View.GONE);
                }
            }
        } else {
            dismissLoadingDialog();
            contentOffLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from page script on a binder thread, so the layout change is posted to the UI thread.
     * The height in CSS pixels is scaled by screen density, e.g. 500 at density 3.0 gives 1500 px,
     * and the width is the full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                x5WebView.setLayoutParams(
                        new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * The index advances even when an upload fails, so a failed image is skipped with a toast and
     * the rest still go up. With 3 files the index becomes 1, 2 and then 3, and at 3 no further
     * upload starts. Successful URIs are appended and pushed back to the comment dialog.
     */
    @Override
    public void onUploadResult(MultiFileEntity multiFileEntity) {
        imageIndex += 1;
        if (multiFileEntity != null) {
            commentImgUris.addAll(multiFileEntity.getSrcUris());
            commentDialog.setPhotoPaths(commentImgUris);
        } else {
            ToastUtils.show("图片上传失败，请重试！");
        }
        if (imageIndex < imageFiles.size()) {
            uploadNextImage();
        }
    }

    @Override
    public void onCacheAvailable(File file, String str, int i) {

    }

    @Override
    public void onStateChanged(boolean state) {

    }

    /**
     * Only the follow button's visibility varies; the settings button is made visible in both
     * cases.
     */
    public final void setFollowVisibility(int visibility) {
        mFollowAuthorBtn.setVisibility(visibility);
        mSetting.setVisibility(View.VISIBLE);
    }

    /**
     * Draws one of two button styles from isFollowed, so it must run after that field changes.
     */
    public final void refreshFollowButton() {
        if (isFollowed) {
            mFollowAuthorBtn.setBackgroundResource(R.drawable.ugc_gray_rounded_btn);
            mFollowAuthorBtn.setText("已关注");
            mFollowAuthorBtn.setTextColor(getResources().getColor(R.color.gray_4));
        } else {
            mFollowAuthorBtn.setBackgroundResource(R.drawable.ugc_red_rounded_btn);
            mFollowAuthorBtn.setText("关注");
            mFollowAuthorBtn.setTextColor(getResources().getColor(R.color.pink));
        }
    }

    /**
     * An empty title hides the title view, and the whole title block as well when there are no
     * tags. Titles are parsed as HTML; an essence title gets a "0 " prefix whose two characters
     * are replaced by the essence icon span.
     */
    public final void bindTitle(ArticleBean articleBean) {
        if (TextUtils.isEmpty(articleBean.getTitle())) {
            articleTitleTV.setVisibility(View.GONE);
            if (articleBean.getTags() == null || articleBean.getTags().size() == 0) {
                articleTitleLayout.setVisibility(View.GONE);
            }
        } else {

            if (articleBean.isEssenced()) {
                isEssenced = articleBean.isEssenced();
                SpannableStringBuilder ss = new SpannableStringBuilder();
                // "0" 占位，由精华图标替换
                ss.append("0 ");
                ss.append(Html.fromHtml(articleBean.getTitle()));
                DrawableSpan span = new DrawableSpan(activity, R.drawable.userhome_ic_essence);
                ss.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                articleTitleTV.setText(ss);
            } else {
                articleTitleTV.setText(Html.fromHtml(articleBean.getTitle()));
            }

        }

    }

    /**
     * An empty body hides the WebView. Otherwise loading is deferred 100 ms through the view's own
     * queue, so a bind that happens during view setup does not load into the WebView immediately.
     */
    public final void loadBodyHtml(final String body) {
        if (TextUtils.isEmpty(body)) {
            x5WebView.setVisibility(View.GONE);
        } else {
            x5WebView.postDelayed(() -> loadHtmlContent(body), 100);
        }
    }

    /**
     * 调用分享接口
     */
    public final void requestShare() {
        // The share count comes back through onShareResult.
        Map<String, Object> params = new HashMap<>();
        params.put("contentId", articleId);
        sharePresenter.onResult(params);
    }

    /**
     * Builds a new bottom dialog on every call with its own adapter over the cached products;
     * product taps go to onProductClick, and both close controls dismiss the dialog held in
     * productDialog.
     */
    public final void showProductDialog() {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_layout_product, null);
        productDialog = new AlertDialogBottom(activity, rootView);
        productDialog.show();
        ImageView closeIv = rootView.findViewById(R.id.dialog_close_iv);
        RecyclerView productDialogRcv = rootView.findViewById(R.id.dialog_product_rcv);
        View backView = rootView.findViewById(R.id.order_tip_back_view);
        productDialogRcv.setLayoutManager(new LinearLayoutManager(activity));
        ArticleProductAdapter adapter = new ArticleProductAdapter(activity);
        adapter.setClickListener(this);
        adapter.setProducts(products);
        productDialogRcv.setAdapter(adapter);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                onDialogCloseClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                onDialogBackClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Applies the server's liked state and count to the row at selectedPosition and redraws only
     * that row; this relies on comments still holding the list the index was taken from.
     */
    @Override
    public void onCommentLiked(LikeCommentEntity likeCommentEntity) {
        if (likeCommentEntity != null) {
            comments.get(selectedPosition).setEnjoyed(likeCommentEntity.isHasEnjoyed());
            comments.get(selectedPosition).setEnjoyNum(likeCommentEntity.getEnjoyNum());
            commentAdapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Accounts without the content-posting capability get an "upgrading" toast. Otherwise the
     * asynchronous freeze check decides between the comment dialog and the message it returns,
     * through showCommentDialog.
     */
    public final void openCommentInput() {
        if (AccountController.getInstance().getAccount().isCanUgcPress()) {
            if (ugcPressDialog == null) {
                ugcPressDialog = new ReportPresenter(getHostContext(), null);
            }
            // The ReportPresenter is created once with the host context and reused for later
            // comment and reply checks.
            ugcPressDialog.checkUserContentFreeze((flag, msg) -> showCommentDialog(flag, msg));
        } else {
            ToastUtils.show("功能升级中，敬请期待");
        }

    }

    /**
     * Logs the received entity as JSON and binds it through the same path as the argument entity,
     * so a reload after login rebinds every view.
     */
    @Override
    public void onArticleDetail(ArticleEntity entity) {
        LogUtil.d("articleDetail", new Gson().toJson(entity));
        this.pendingArticle = entity;
        bindArticleEntity();
    }

    /**
     * Same capability and freeze checks as openCommentInput, but ends in the reply dialog titled
     * with the target's nick name.
     */
    public final void openCommentReply(final String str) {
        if (AccountController.getInstance().getAccount().isCanUgcPress()) {
            if (ugcPressDialog == null) {
                ugcPressDialog = new ReportPresenter(getHostContext(), null);
            }
            ugcPressDialog.checkUserContentFreeze((flag, msg) -> showReplyDialog(str, flag, msg));
        } else {
            ToastUtils.show("功能升级中，敬请期待");
        }

    }

    /**
     * Opens the full reply thread of a comment in CommentDetailActivity, passing its id and text
     * along with this content's id and title; any exception is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentReplyEvent event) {
        if (event != null) {
            try {
                trackCommentListClick(event.getCommentsBean());
                startActivity(new Intent(activity, CommentDetailActivity.class)
                        .putExtra("commentId", event.getCommentsBean().getCommentId())
                        .putExtra("commentDesc", event.getCommentsBean().getText())
                        .putExtra("contentId", articleId)
                        .putExtra("contentTitle", articleTitle));
                analyticsTracker.trackClick("ArticleDetailPage_CommentList", "MoreCommentReplyButton");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the downscaled copy of a tall banner image and binds it to the page the
     * BannerImageTarget was made for. It caches the result under that target's URL, so later pages
     * reuse the cropped bitmap.
     */
    public static class BannerResizeTarget extends SimpleTarget<Bitmap> {
        private final BannerImageTarget imageTarget;

        public BannerResizeTarget(BannerImageTarget imageTarget) {
            this.imageTarget = imageTarget;
        }

        /**
         * A failed resize binds null to the page, the same as a failed first load.
         */
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            imageTarget.fragment.ugcBannerVP.bindSource(null, imageTarget.position, imageTarget.imageView);
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            BannerImageTarget target = imageTarget;
            target.fragment.ugcBannerVP.bindSource(resource, target.position, target.imageView);
            target.fragment.bannerBitmapCache.put(target.url, resource);
        }
    }

    /**
     * First Glide target for a banner page. It compares the image height scaled to screen width
     * against 70% of the screen height and then either binds and caches the bitmap or hands it to
     * a second Glide request that crops it.
     */
    public static class BannerImageTarget extends SimpleTarget<Bitmap> {
        private final ArticleDetailFragment fragment;
        private final int position;
        private final ImageView imageView;
        private final String url;

        public BannerImageTarget(ArticleDetailFragment fragment, int position, ImageView imageView, String url) {
            this.fragment = fragment;
            this.position = position;
            this.imageView = imageView;
            this.url = url;
        }

        /**
         * On failure the page is bound with null, and nothing is cached, so the next onLoadImage
         * for that URL tries the load again.
         */
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            fragment.ugcBannerVP.bindSource(null, position, imageView);
        }

        /**
         * The height is scaled with integer math. On a 1080x1920 screen, a 1000x2000 image gives
         * 1080*2000/1000 = 2160, which is at least 1344 (1920*0.7), so it is re-requested at
         * 1080x1344 with centerCrop. A 1000x750 image gives 810, so it is bound and cached as is.
         */
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            fragment.windowManager = fragment.activity.getWindowManager();
            int width = resource.getWidth();
            int height = resource.getHeight();
            int showHeight = fragment.windowManager.getDefaultDisplay().getWidth() * height / width;
            if (showHeight >= fragment.windowManager.getDefaultDisplay().getHeight() * 0.7) {
                Glide.with(fragment.activity).asBitmap().override(fragment.windowManager.getDefaultDisplay().getWidth(),
                        (int) (fragment.windowManager.getDefaultDisplay().getHeight() * 0.7)).centerCrop().load(resource)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new BannerResizeTarget(this));
            } else {
                fragment.ugcBannerVP.bindSource(resource, position, imageView);
                fragment.bannerBitmapCache.put(url, resource);
            }
        }
    }
}
