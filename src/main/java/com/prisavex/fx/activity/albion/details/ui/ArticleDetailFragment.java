/*
 * Shows one content item in full and drives everything the user can do with it. An item is either
 * an article whose body is rendered in a WebView or a video played through a caching proxy in a
 * Jzvd player. Around it sit the author, tags, a place name, a banner image pager, recommended
 * items, related products and the first comments. onCreateView binds the views, creates the proxy
 * server and calls initView, which builds the presenters and the WebView. It then calls initData,
 * which either binds the entity passed in the arguments or asks the detail presenter to load it.
 * Presenter callbacks such as onLoadArticleDetailData, onLoadRelateProductData,
 * onCollectArticleResult and onCommentSubmitted feed results back into the views. Likes, follows,
 * shares, comments, replies and comment image uploads share mutable fields (contentId, title,
 * commentId, commentPosition, commentImages) across dialogs, EventBus subscribers and presenter
 * calls, and most actions also send an analytics event.
 */
package com.prisavex.fx.activity.albion.details.ui;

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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.adapter.ArticleCommentAdapter;
import com.prisavex.fx.activity.albion.details.adapter.ArticleProductAdapter;
import com.prisavex.fx.activity.albion.details.adapter.ArticleRecommendAdapter;
import com.prisavex.fx.activity.albion.details.model.ArticleBean;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.AuthorBean;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.details.model.CommentEvent;
import com.prisavex.fx.activity.albion.details.model.CommentReplyEvent;
import com.prisavex.fx.activity.albion.details.model.CommentsBean;
import com.prisavex.fx.activity.albion.details.model.LikeCommentEvent;
import com.prisavex.fx.activity.albion.details.model.RecommendArticleBean;
import com.prisavex.fx.activity.albion.details.model.VideoBean;
import com.prisavex.fx.activity.albion.details.ui.dialog.DeleteDialogFragment;
import com.prisavex.fx.activity.albion.ugc.entity.UGCListDataEvent;
import com.prisavex.fx.activity.albion.ugc.tags.AlbionTagArticleCollectionActivity;
import com.prisavex.fx.activity.common.dialog.CommentDialog;
import com.prisavex.fx.activity.common.dialog.CommentReplyDialog;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.CommentSendEvent;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.common.model.ReplySendEvent;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.life.model.TagInfo;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.fragment.model.FeedsDataEvent;
import com.prisavex.fx.activity.life.presenter.ReportPresenter;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.util.LogUtil;
import com.prisavex.fx.util.ViewUtil;
import com.prisavex.fx.util.sensors.SensorsUtils;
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
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.prisavex.fx.activity.albion.details.presenter.ArticleDetailProcenter;
import com.prisavex.fx.activity.albion.details.presenter.IArticleDetailProcenter;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.CommentPresenter;
import unnamed.CommentPresenterImpl;
import unnamed.CommentView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ContentJumpHelper;
import unnamed.DrawableSpan;
import unnamed.GlideImageLoader;
import unnamed.HotelRequester;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.OssImageParams;
import unnamed.ProductClickListener;
import unnamed.SharePresenter;
import unnamed.ShareView;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import com.prisavex.fx.activity.albion.details.adapter.ArticleTagAdapter;
import unnamed.HashTagAdapter;
import unnamed.ToastUtils;
import unnamed.UploadPresenter;
import unnamed.UploadView;
import com.danikula.videocache.CacheListener;
import unnamed.WebNavigator;

@SensorsDataIgnoreTrackAppViewScreen
@TargetApi(19)
public class ArticleDetailFragment extends BaseFragment implements IArticleDetailView, ClickCallback, ShareView,
        CacheListener, UploadView, ProductClickListener, CommentView, CommentDialog.CommentCallback,
        Mu5Interface, CommentReplyDialog.OnReplyListener, OnTagClickListener {
    /**
     * Tag names of the bound article or video, reused as the content_tag array in the like and
     * share analytics events.
     */
    public List<String> tags;
    /**
     * Set by bindArticle only when the loaded entity is enabled. Click handlers for like, follow,
     * avatar and share check it for null, so they do nothing until content is bound.
     */
    public ArticleEntity currentArticle;
    public VideoBean video;
    public String sharePicUrl;
    /**
     * Index of this item in the list that opened the page, read from the "position" argument with
     * -1 as default. A value of 0 or more makes showArticle, showVideo and onCollectArticleResult
     * post FeedsDataEvent and UGCListDataEvent so that list can update its counts.
     */
    public int position;
    /**
     * Local caching proxy created in onCreateView; showVideo gives the player the proxy URL, and
     * onDestroy unregisters the listener and shuts the proxy down.
     */
    public HttpProxyCacheServer proxyServer;
    public Activity activity;
    public ArticleCommentAdapter commentAdapter;
    public CommentsBean currentComment;
    /**
     * Created lazily in onPhotosPicked as an UploadPresenter; each send uploads one file and
     * reports back through onUploadResult.
     */
    public HotelRequester uploadPresenter;
    public CommentPresenter commentPresenter;
    /**
     * Comments shown in the comment list. onCommentLiked indexes into it with commentPosition, so
     * it must hold the same order as the adapter's rows.
     */
    public List<CommentsBean> comments;
    /**
     * Files picked for the comment being written; uploadIndex is the next one to send, and uploads
     * run one at a time until uploadIndex reaches the list size.
     */
    public List<File> uploadFiles;
    public int uploadIndex;
    /**
     * The next three flags describe the last comment attempt and are read only by
     * trackCommentSubmit: hasPicture comes from sendComment, isReply from which dialog was opened,
     * and commentSuccess from onCommentSubmitted.
     */
    public boolean hasPicture;
    public boolean isReply;
    public boolean commentSuccess;
    /**
     * Follow state for the author; it comes from the entity in bindArticle and from the server
     * result in onResultFocusUser, and updateFollowButton draws it.
     */
    public boolean isFollowed;
    @BindView(R.id.articleActhorAvatarIV)
    public CircleImageView articleActhorAvatarIV;
    @BindView(R.id.articleAuthorNameTV)
    public TextView articleAuthorNameTV;
    @BindView(R.id.articleBannerCountTV)
    public TextView articleBannerCountTV;
    @BindView(R.id.articleBasicInfoTV)
    public TextView articleBasicInfoTV;
    @BindView(R.id.articleBottomLayout)
    public LinearLayout articleBottomLayout;
    @BindView(R.id.articleCommentCountTV)
    public TextView articleCommentCountTV;
    @BindView(R.id.articleCommentLayout)
    public LinearLayout articleCommentLayout;
    @BindView(R.id.articleCommentRcv)
    public RecyclerView articleCommentRcv;
    @BindView(R.id.articleCommentView)
    public LinearLayout articleCommentView;
    @BindView(R.id.articleContentLayout)
    public RelativeLayout articleContentLayout;
    @BindView(R.id.articleDefaultLayout)
    public RelativeLayout articleDefaultLayout;
    @BindView(R.id.articleDetailFlashLayout)
    public RelativeLayout articleDetailFlashLayout;
    @BindView(R.id.articleDetailFlashView)
    public View articleDetailFlashView;
    @BindView(R.id.articleDetailFlashView2)
    public View articleDetailFlashView2;
    @BindView(R.id.articleHotCommentTitleTV)
    public TextView articleHotCommentTitleTV;
    @BindView(R.id.articleLikeCountTV)
    public TextView articleLikeCountTV;
    @BindView(R.id.articlePoiTV)
    public TextView articlePoiTV;
    @BindView(R.id.articleRecommendRcv)
    public RecyclerView articleRecommendRcv;
    @BindView(R.id.articleRecommendTitleTV)
    public TextView articleRecommendTitleTV;
    @BindView(R.id.articleRelatedBtn)
    public TextView articleRelatedBtn;
    @BindView(R.id.articleRelatedProductTitleTV)
    public TextView articleRelatedProductTitleTV;
    @BindView(R.id.articleShareCountTV)
    public TextView articleShareCountTV;
    @BindView(R.id.articleTagLayout)
    public FlowTagLayout articleTagLayout;
    @BindView(R.id.articleTitleBar)
    public LinearLayout articleTitleBar;
    @BindView(R.id.articleTitle_layout)
    public ViewGroup articleTitleLayout;
    @BindView(R.id.articleTitleTV)
    public TextView articleTitleTV;
    @BindView(R.id.articleVideo)
    public JzvdStd articleVideo;
    @BindView(R.id.articleVideoContentTV)
    public TextView articleVideoContentTV;
    public String poiName;
    public String authorAvatar;
    @BindView(R.id.commentAllTV)
    public TextView commentAllTV;
    @BindView(R.id.commentBaseLayout)
    public LinearLayout commentBaseLayout;
    @BindView(R.id.commentMyUserAvatarIV)
    public CircleImageView commentMyUserAvatarIV;
    @BindView(R.id.contentDetailSV)
    public NestedScrollView contentDetailSV;
    @BindView(R.id.contentOffLayout)
    public LinearLayout contentOffLayout;
    /**
     * Copied from the entity in bindArticle; 1 selects the path that escapes the body text and
     * uses HashTagAdapter, and bindArticle labels that case with the "UGC" content type.
     */
    public int source;
    @BindView(R.id.detail_line_1)
    public View detail_line_1;
    @BindView(R.id.detail_line_2)
    public View detail_line_2;
    public Unbinder unbinder;
    /**
     * The raw entity, whether from the "articleDetail" argument or the network; bindArticle
     * promotes it to currentArticle only after checking isEnable.
     */
    public ArticleEntity articleDetail;
    /**
     * Tag metadata parallel to the tag list shown in articleTagLayout; onItemClick looks up the id
     * and name by the clicked index.
     */
    public List<TagInfo> tagInfos;
    public boolean isEssenced;
    /**
     * Created on first use by showCommentDialog or showReplyDialog and reused to ask whether the
     * user may post before either dialog opens.
     */
    public ReportPresenter permissionChecker;
    @BindView(R.id.articleAuthorFollowTV)
    public TextView mFollowAuthorBtn;
    @BindView(R.id.article_setting)
    public ImageView mSetting;
    @BindView(R.id.share_layout)
    public ViewGroup mShareLayout;
    @BindView(R.id.share_layout_share)
    public ViewGroup mShareLayoutShare;
    @BindView(R.id.underReview)
    public ViewGroup mUnderReview;
    public WindowManager windowManager;
    public IArticleDetailProcenter detailPresenter;
    public SharePresenter sharePresenter;
    @BindView(R.id.articleRelatedProductRcv)
    public RecyclerView productRcv;
    public List<ArticleProductEntity.ProductsBean> products;
    @BindView(R.id.articleRecommendLayout)
    public LinearLayout recommendLayout;
    @BindView(R.id.articleRelatedProductLayout)
    public LinearLayout relatedProductLayout;
    public AlertDialogBottom productDialog;
    public CommentDialog commentDialog;
    public CommentReplyDialog replyDialog;
    @BindView(R.id.ugcBannerVP)
    public Mu5ViewPager ugcBannerVP;
    @BindView(R.id.x5WebView)
    public WebView x5WebView;
    /**
     * Banner image URLs; the counter text "i/n" uses its size and the full-screen viewer gets the
     * whole list.
     */
    public List<String> bannerImages = new ArrayList<>();
    /**
     * Empty until initData or bindArticle fills it; it is the key in every detail, product,
     * collect, share and comment request.
     */
    public String contentId = "";
    public String title = "";
    public String contentType = "";
    public String authorName = "";
    public String authorId = "";
    public String poiModuleName = "";
    public String resourceBitName = "";
    /**
     * Row of the comment last tapped or liked, -1 before any; onCommentLiked updates that row.
     */
    public int commentPosition = -1;
    public String commentText = "";
    /**
     * Empty means a new top-level comment; a comment tap sets it, and sendComment sends it as
     * replyCommentId, so the comment button clears it first.
     */
    public String commentId = "";
    /**
     * Image URIs attached to the comment being sent: the dialog's selected paths plus every
     * successfully uploaded URI, set to null after a send or for replies.
     */
    public List<String> commentImages = new ArrayList<>();
    /**
     * Decoded banner bitmaps keyed by the final request URL (including any resize suffix), so
     * revisiting a page of the pager binds without another Glide load.
     */
    public LinkedHashMap<String, Bitmap> bitmapCache = new LinkedHashMap<>();

    /**
     * The entity goes in first and the caller's bundle is merged over it, so an "articleDetail"
     * key in that bundle would replace the entity. initData reads "articleId", "poiModuleName",
     * "resourceBitName" and "position" from the same arguments.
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
     * Builds the follow-click analytics event with the server's resulting follow state and the
     * current user id; any exception is only printed, so tracking never breaks the follow flow.
     */
    public final void trackFollowClick(boolean followed) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "\u5185\u5bb9\u8be6\u60c5\u9875");
            object.put("page_title", title);
            object.put("content_id", contentId);
            object.put("content_title", title);
            object.put("author_name", authorName);
            object.put("author_memberid", this.authorId);
            object.put("is_follow", followed);
            object.put("follower_memberid", AccountController.getInstance().getUserId());
            SensorsUtils.trackAppClick("AuthorFollowClick_TCAPP", object);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends the tag-click event with the content's type and essence flag; called after the tag
     * collection screen is started.
     */
    public final void trackTagClick(String tagName) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "\u5185\u5bb9\u8be6\u60c5\u9875");
            object.put("page_title", title);
            object.put("content_id", contentId);
            object.put("content_title", title);
            object.put("author_name", authorName);
            object.put("content_type", contentType);
            object.put("is_elite", isEssenced);
            object.put("click_button_name", tagName);
            SensorsUtils.trackAppClick("ContentTagClick_TCAPP", object);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * A null bean means the generic comment entry (the comment button or count) and uses a fixed
     * button name. A bean adds that comment's id, rank, time, reply and like counts and its own
     * button name. Only JSONException is caught here, so callers that pass beans wrap the call in
     * their own try blocks.
     */
    public void trackCommentListClick(CommentsBean bean) {
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", "\u5167\u5bb9\u8be6\u60c5\u9875").put("page_title", title)
                    .put("comment_type", "\u5185\u5bb9\u8bc4\u8bba").put("content_id", contentId).put("content_name", title)
                    .put("rank_type", "\u6309\u70ed\u5ea6\u6392\u5e8f");
            String clickBtn;
            if (bean != null) {
                clickBtn = bean.getClickBtn();
                object.put("comment_id", bean.getCommentId()).put("is_elite", bean.isEssenced())
                        .put("is_withpicture", bean.getPicUris().size() > 0).put("comment_rank", bean.getPosition())
                        .put("comment_time", bean.getPublishTime())
                        .put("comment_replynumber", bean.getReplyComments().size())
                        .put("comment_likenumber", bean.getEnjoyNum());
            } else {
                clickBtn = "\u67e5\u770b\u5168\u90e8\u8bc4\u8bba";
            }
            object.put("button_name", clickBtn);
            SensorsUtils.trackAppClick("CommentListClick_TCAPP", object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Reports the outcome of the last comment send from the shared flags, so it must run after
     * onCommentSubmitted has set commentSuccess.
     */
    public void trackCommentSubmit() {
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", "\u5167\u5bb9\u8be6\u60c5\u9875").put("page_title", title)
                    .put("comment_type", "\u5185\u5bb9\u8bc4\u8bba").put("content_id", contentId).put("content_name", title)
                    .put("comment_id", commentId).put("is_success", commentSuccess).put("is_withpicture", hasPicture)
                    .put("is_reply", isReply);
            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends exactly one file, uploadFiles[uploadIndex], per request; the caller must ensure
     * uploadIndex < uploadFiles.size(). For example, with three files the chain is onPhotosPicked
     * (index 0), then onUploadResult raising the index to 1, then 2, then 3, where it stops.
     */
    public final void uploadNextFile() {
        List<File> list = new ArrayList<>();
        list.add(uploadFiles.get(uploadIndex));
        Map<String, Object> map = new HashMap<>();
        map.put("files", list);
        uploadPresenter.send(map);
    }

    /**
     * Server reply to requestShareReport; shows the new share count and leaves the old text if the
     * reply is null.
     */
    @Override
    public void onShareResult(ShareResultEntity entity) {
        if (entity != null) {
            articleShareCountTV.setText("" + entity.getShareNum());
        }
    }

    /**
     * Keeps the products for showProductDialog and lists them inline. With no products the section
     * is removed and the button is made INVISIBLE rather than GONE, so it keeps its space in the
     * bar.
     */
    @Override
    public void onLoadRelateProductData(ArticleProductEntity entity) {
        if (entity != null && entity.getProducts() != null && entity.getProducts().size() > 0) {
            products = entity.getProducts();
            productRcv.setLayoutManager(new LinearLayoutManager(activity));
            productRcv.setHasFixedSize(true);
            productRcv.setNestedScrollingEnabled(false);
            ArticleProductAdapter adapter = new ArticleProductAdapter(activity);
            adapter.setListener(this);
            adapter.setProducts(entity.getProducts());
            productRcv.setAdapter(adapter);
            relatedProductLayout.setVisibility(View.VISIBLE);
            articleRelatedBtn.setVisibility(View.VISIBLE);
        } else {
            relatedProductLayout.setVisibility(View.GONE);
            articleRelatedBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Restarts the upload chain at index 0 for each new pick; an empty or null pick uploads
     * nothing. Requires commentDialog to exist, since its currently selected paths become the base
     * list that uploaded URIs are appended to.
     */
    @Override
    public void onPhotosPicked(List<MediaBean> list) {
        uploadIndex = 0;
        if (list != null && !list.isEmpty()) {
            if (uploadPresenter == null) {
                uploadPresenter = new UploadPresenter(this);
            }
            uploadFiles = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i).getOriginalPath());
                uploadFiles.add(file);
            }
            commentImages = commentDialog.getSelectedPaths();
            uploadNextFile();
        }
    }

    /**
     * Analytics only; opening the product is left to the adapter.
     */
    @Override
    public void onProductClick(String productId, String productName) {
        try {
            JSONObject object = new JSONObject();
            object.put("product_id", productId).put("product_name", productName).put("content_id", contentId)
                    .put("content_title", title);
            SensorsUtils.trackAppClick("MentionedProductClick_TCAPP", object);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Fills every article view from the bean; a null bean leaves the screen untouched. Before the
     * status switch it posts the like count as FeedsDataEvent type 1 when opened from a list, so
     * the list row stays in step.
     */
    public final void showArticle(ArticleBean bean, int source) {
        if (bean == null) {
            return;
        }
        int status = bean.getStatus();
        // 19: the article is still under review
        if (status == 19) {
            mUnderReview.setVisibility(View.VISIBLE);
            mShareLayout.setVisibility(View.GONE);
            mShareLayoutShare.setVisibility(View.GONE);
            articleCommentLayout.setVisibility(View.GONE);
            detail_line_1.setVisibility(View.INVISIBLE);
        } else {
            mUnderReview.setVisibility(View.GONE);
            mShareLayout.setVisibility(View.VISIBLE);
            mShareLayoutShare.setVisibility(View.GONE);
            articleCommentLayout.setVisibility(View.VISIBLE);
            detail_line_1.setVisibility(View.VISIBLE);
        }
        showAuthor(bean.getAuthorInfo());
        title = bean.getTitle();
        tags = bean.getTags();
        isEssenced = bean.isEssenced();
        showTitle(bean);
        articleShareCountTV.setText("" + bean.getShare());
        articleLikeCountTV.setText("" + bean.getEnjoy());
        if (bean.isEnjoyed()) {
            articleLikeCountTV.setSelected(true);
        } else {
            articleLikeCountTV.setSelected(false);
        }
        if (position >= 0) {
            EventBus.getDefault().post(new FeedsDataEvent(1, bean.getEnjoy(), position));
        }
        articleBannerCountTV.setVisibility(View.VISIBLE);
        // Body parts are concatenated in list order into one HTML string for the WebView; a null
        // list skips loading, so the WebView keeps whatever it showed.
        if (bean.getArticleBodies() != null) {
            String s = "";
            for (int i = 0; i < bean.getArticleBodies().size(); i++) {
                s = s + bean.getArticleBodies().get(i).getContent();
            }
            articleVideoContentTV.setVisibility(View.GONE);
            // UGC text (source 1) is plain text and is escaped before display; HTML content is
            // passed through. For example, "a b\nc" becomes "a&nbspb</br>c".
            loadContent(source == 1 ? TextUtils.htmlEncode(s).replaceAll(" ", "&nbsp").replaceAll("\\n", "</br>") : s);
        }
        // Source 1 tags go through HashTagAdapter and the rest through ArticleTagAdapter; both use
        // the non-checking mode 0 so taps only reach onItemClick.
        if (bean.getTags() != null) {
            tagInfos = bean.getTagInfos();
            articleTagLayout.setTagCheckedMode(0);
            if (source == 1) {
                HashTagAdapter tagAdapter = new HashTagAdapter<>(activity);
                articleTagLayout.setAdapter(tagAdapter);
                tagAdapter.setItems(bean.getTags());
            } else {
                ArticleTagAdapter tagAdapter = new ArticleTagAdapter<>(activity);
                articleTagLayout.setAdapter(tagAdapter);
                tagAdapter.clearAndAddAll(bean.getTags());
            }
            // An empty tag list hides the tag row; a null list skips this whole block and leaves
            // the row as laid out.
            if (bean.getTags() == null || bean.getTags().size() == 0) {
                articleTagLayout.setVisibility(View.GONE);
            }
        }
        // Formats the read count and publish time into one line with Locale.CHINA so the integer
        // formatting does not follow the device locale.
        articleBasicInfoTV.setText(String.format(Locale.CHINA,
                "%d \u6d4f\u89c8 \u00b7 \u6700\u8fd1\u66f4\u65b0\u4e8e %s", bean.getRead(),
                bean.getPublishTime()));
        // The first banner image doubles as the share picture. The counter starts at "1/n" to
        // match the first page, and onIndexChange and callback keep it updated.
        if (bean.getThemePicUris() != null && bean.getThemePicUris().size() > 0) {
            sharePicUrl = bean.getThemePicUris().get(0);
            bannerImages = bean.getThemePicUris();
            int size = bean.getThemePicUris().size();
            String[] urls = new String[size];
            for (int i = 0; i < bean.getThemePicUris().size(); i++) {
                urls[i] = bean.getThemePicUris().get(i);
            }
            if (size > 0) {
                articleBannerCountTV.setText("1/" + bean.getThemePicUris().size());
            }
            ugcBannerVP.setData(urls, this);
        }
        showPoi(bean.getPois());
        showRecommend(bean.getRecommendArticles());
        // Sends the content-view event. The poi module and operation names are added only when
        // initData received them, and section and author fields only when present.
        try {
            JSONObject object = new JSONObject();
            object.put("content_id", contentId).put("content_title", bean.getTitle()).put("content_type", "\u6587\u7ae0")
                    .put("content_tag", JsonHelper.toJsonArray(bean.getTags()))
                    .put("publish_time", bean.getPublishTime()).put("poi_names", JsonHelper.toJsonArray(bean.getPois()))
                    .put("page_name", "\u5185\u5bb9\u8be6\u60c5\u9875").put("editor_name", bean.getPublisher());
            if (!TextUtils.isEmpty(poiModuleName)) {
                object.put("poi_module_title", poiModuleName);
            }
            if (!TextUtils.isEmpty(resourceBitName)) {
                object.put("operation_name", resourceBitName);
            }
            if (bean.getSectionInfo() != null) {
                object.put("column_id", bean.getSectionInfo().getSectionId());
                object.put("column_title", bean.getSectionInfo().getSectionName());
            }
            if (bean.getAuthorInfo() != null) {
                object.put("author_name", bean.getAuthorInfo().getAuthorName());
            }
            SensorsUtils.trackAppClick("ContentDetailView_TCAPP", object);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Video counterpart of showArticle; sets the same shared fields (title, tags, isEssenced,
     * author) and posts the same feed sync event.
     */
    public final void showVideo(VideoBean bean) {
        if (bean == null) {
            return;
        }
        video = bean;
        showAuthor(bean.getAuthorInfo());
        isEssenced = bean.isEssenced();
        title = bean.getTitle();
        tags = bean.getTags();
        articleTitleTV.setText(bean.getTitle());
        articleShareCountTV.setText("" + bean.getShare());
        articleLikeCountTV.setText("" + bean.getEnjoy());
        if (position >= 0) {
            EventBus.getDefault().post(new FeedsDataEvent(1, bean.getEnjoy(), position));
        }
        if (bean.isEnjoyed()) {
            articleLikeCountTV.setSelected(true);
        } else {
            articleLikeCountTV.setSelected(false);
        }
        // The listener is registered before the proxy URL is requested, so cache progress for this
        // URI reaches onCacheAvailable; playback then reads through the local proxy.
        proxyServer.registerCacheListener(this, video.getVideoUri());
        String proxyUrl = proxyServer.getProxyUrl(video.getVideoUri());
        articleVideo.setVisibility(View.VISIBLE);
        JZDataSource dataSource = new JZDataSource(proxyUrl, "");
        // Plays once; the player stops at the end instead of restarting.
        dataSource.looping = false;
        articleVideo.setUp(dataSource, Jzvd.SCREEN_NORMAL);
        GlideImageLoader.loadDefault(activity, bean.getCoverPicUri(), articleVideo.thumbImageView);
        articleVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        articleVideo.backButton.setVisibility(View.GONE);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // autoplay only on wifi
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            articleVideo.startVideo();
        }
        // Full screen opens a separate player screen with the original video URI, not the proxy
        // URL, plus the cover and title.
        articleVideo.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", video.getVideoUri());
                bundle.putString("img", video.getCoverPicUri());
                bundle.putString("title", video.getTitle());
                ContentJumpHelper.launchFromActivityWithBundle(activity, VideoPlayerActivity.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        articleBasicInfoTV.setText(bean.getRead() + " \u6d4f\u89c8 \u00b7 \u53d1\u5e03\u4e8e " + bean.getPublishTime());
        if (bean.getTags() != null) {
            tagInfos = bean.getTagInfos();
            ArticleTagAdapter tagAdapter = new ArticleTagAdapter<>(activity);
            articleTagLayout.setTagCheckedMode(0);
            articleTagLayout.setAdapter(tagAdapter);
            tagAdapter.clearAndAddAll(bean.getTags());
            // Keeps the first place name for the share card; showPoi below sets the same value
            // whenever the list is non-empty.
            if (bean.getPois() != null && bean.getPois().size() > 0) {
                poiName = bean.getPois().get(0);
            }
        }
        String description = bean.getDescription();
        // The description goes through loadContent like an article body. For source 1 it is
        // escaped first, and a null description makes loadContent hide the WebView.
        loadContent(source == 1 && description != null
                ? TextUtils.htmlEncode(description).replaceAll(" ", "&nbsp").replaceAll("\\n", "</br>")
                : description);
        showPoi(bean.getPois());
        showRecommend(bean.getRecommendArticles());
        try {
            JSONObject object = new JSONObject();
            object.put("content_id", contentId).put("content_title", bean.getTitle()).put("content_type", "\u6587\u7ae0")
                    .put("content_tag", JsonHelper.toJsonArray(bean.getTags()))
                    .put("publish_time", bean.getPublishTime()).put("poi_names", JsonHelper.toJsonArray(bean.getPois()))
                    .put("page_name", "\u5185\u5bb9\u8be6\u60c5\u9875").put("editor_name", bean.getPublisher());
            if (!TextUtils.isEmpty(poiModuleName)) {
                object.put("poi_module_title", poiModuleName);
            }
            if (!TextUtils.isEmpty(resourceBitName)) {
                object.put("operation_name", resourceBitName);
            }
            if (bean.getSectionInfo() != null) {
                object.put("column_id", bean.getSectionInfo().getSectionId());
                object.put("column_title", bean.getSectionInfo().getSectionName());
            }
            if (bean.getAuthorInfo() != null) {
                object.put("author_name", bean.getAuthorInfo().getAuthorName());
            }
            SensorsUtils.trackAppClick("ContentDetailView_TCAPP", object);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The like button uses the collect request; the result comes back through
     * onCollectArticleResult.
     */
    public final void requestCollect() {
        Map<String, Object> map = new HashMap<>();
        map.put("contentId", contentId);
        this.detailPresenter.collectArticle(map);
    }

    /**
     * Loading shimmer: the first view slides from its own position one width to the right while
     * the second slides from one width to the left into place. Both repeat forever every 1500 ms
     * at a linear speed, so the pair looks like a continuous sweep. onPageStarted hides the layout
     * again.
     */
    public final void startLoadingAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500L);
        articleDetailFlashView.setAnimation(animation);
        TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        animation1.setRepeatCount(Integer.MAX_VALUE);
        animation1.setRepeatMode(Animation.RESTART);
        animation1.setInterpolator(new LinearInterpolator());
        animation1.setDuration(1500L);
        articleDetailFlashView2.setAnimation(animation1);
        articleDetailFlashLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null author leaves the name, id and avatar from any earlier bind, which the follow and
     * share actions still use.
     */
    public final void showAuthor(AuthorBean bean) {
        if (bean != null) {
            GlideImageLoader.loadDefault(activity, bean.getAvatarUri(), articleActhorAvatarIV);
            articleAuthorNameTV.setText(bean.getAuthorName());
            authorName = bean.getAuthorName();
            authorId = bean.getAuthorId();
            authorAvatar = bean.getAvatarUri();
        }
    }

    /**
     * Must run before initData: it creates detailPresenter and sharePresenter, which bindArticle
     * and requestArticleDetail call straight away. The title bar is padded by the status bar
     * height because the status bar is made transparent over it.
     */
    public void initView() {
        StatusBarUtils.setTransparentStatusBar(activity);
        StatusBarUtils.enableDarkMode(activity);
        articleTitleBar.setPadding(0, AppUtils.getStatusBarHeight(activity), 0, 0);
        windowManager = activity.getWindowManager();
        initWebView();
        detailPresenter = new ArticleDetailProcenter(this);
        sharePresenter = new SharePresenter(this);
        contentDetailSV.setFillViewport(true);
        commentAdapter = new ArticleCommentAdapter(activity);
        articleCommentRcv.setLayoutManager(new LinearLayoutManager(activity));
        articleCommentRcv.setHasFixedSize(true);
        articleCommentRcv.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) articleCommentRcv.getItemAnimator()).setSupportsChangeAnimations(false);
        articleCommentRcv.setAdapter(commentAdapter);
        articleTagLayout.setOnTagClickListener(this);
        ViewUtil.Companion strokeHelper = ViewUtil.Companion;
        strokeHelper.setTextStrokeWidth(articleTitleTV, 1.5F);
        strokeHelper.setTextStrokeWidth(articleRelatedProductTitleTV, 1.5F);
        strokeHelper.setTextStrokeWidth(articleHotCommentTitleTV, 1.5F);
        strokeHelper.setTextStrokeWidth(articleRecommendTitleTV, 1.5F);
    }

    /**
     * After a login the detail is fetched again and rebound through onLoadArticleDetailData.
     */
    @Override
    public void actionEvent(String s) {
        super.actionEvent(s);
        if (s.equals("action_login_success")) {
            requestArticleDetail();
        }
    }

    /**
     * With arguments, the passed entity is bound directly, and a missing entity ends in
     * hideLoading. Without arguments, the detail is requested with contentId still at its empty
     * default.
     */
    public final void initData() {
        if (getArguments() != null) {
            articleDetail = (ArticleEntity) getArguments().getSerializable("articleDetail");
            contentId = getArguments().getString("articleId");
            poiModuleName = getArguments().getString("poiModuleName");
            resourceBitName = getArguments().getString("resourceBitName");
            position = getArguments().getInt("position", -1);
            bindArticle();
        } else {
            requestArticleDetail();
        }
    }

    /**
     * Server result of a follow or unfollow; the stored state, the tracking event and the button
     * text all follow the returned value, not the one requested.
     */
    @Override
    public void onResultFocusUser(boolean followed) {
        this.isFollowed = followed;
        trackFollowClick(followed);
        updateFollowButton();
    }

    /**
     * Only the first place name is shown; a null or empty list hides the label.
     */
    public final void showPoi(List<String> list) {
        if (list != null && !list.isEmpty()) {
            articlePoiTV.setVisibility(View.VISIBLE);
            articlePoiTV.setText(list.get(0));
            poiName = list.get(0);
        } else {
            articlePoiTV.setVisibility(View.GONE);
        }
    }

    /**
     * Pager pages are 0-based and the counter 1-based, so page 2 of 5 images shows "3/5".
     */
    @Override
    public void callback(int position, String value, int type) {
        if (bannerImages != null) {
            articleBannerCountTV.setText(position + 1 + "/" + bannerImages.size());
        }
    }

    /**
     * Sets up a fresh adapter each time; a null or empty list leaves the section's visibility as
     * the layout defines it.
     */
    public final void showRecommend(List<RecommendArticleBean> list) {
        if (list != null && list.size() > 0) {
            recommendLayout.setVisibility(View.VISIBLE);
            detail_line_2.setVisibility(View.VISIBLE);
            articleRecommendRcv.setLayoutManager(new LinearLayoutManager(activity));
            articleRecommendRcv.setHasFixedSize(true);
            articleRecommendRcv.setNestedScrollingEnabled(false);
            ArticleRecommendAdapter adapter = new ArticleRecommendAdapter(activity);
            adapter.setArticles(list);
            articleRecommendRcv.setAdapter(adapter);
        }
    }

    /**
     * Sets up the WebView that renders article HTML. JavaScript stays on so the page can report
     * its height through the "App" bridge, while file access is off and caching disabled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        WebSettings settings = x5WebView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setTextZoom(100);
        x5WebView.setInitialScale(120);
        // The class targets API 19, so the SINGLE_COLUMN branch applies only below that level.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 19) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        // Maps screen density to a default zoom: 120 dpi gives CLOSE, 240 dpi gives FAR, and every
        // other value, 160 included, keeps MEDIUM.
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
        if (densityDpi != 120) {
            if (densityDpi != 160 && densityDpi == 240) {
                density = WebSettings.ZoomDensity.FAR;
            }
        } else {
            density = WebSettings.ZoomDensity.CLOSE;
        }
        settings.setDefaultZoom(density);
        x5WebView.setLayerType(View.LAYER_TYPE_NONE, null);
        if (sdkInt >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                ArticleDetailFragment.this.hideLoading();
                view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
                ArticleDetailFragment.this.articleDetailFlashLayout.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError e1) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
                    WebNavigator.openUrl(activity, s, "");
                }
                return true;
            }
        });
        // Exposes this fragment to page scripts as "App"; only methods marked
        // @JavascriptInterface, here resize, can be called from the page.
        x5WebView.addJavascriptInterface(this, "App");
        if (sdkInt >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(x5WebView, true);
        }
        CookieManager.setAcceptFileSchemeCookies(true);
        // Each touch is passed to the WebView's own onTouchEvent, and returning false lets normal
        // touch handling run as well.
        x5WebView.setOnTouchListener((view, event) -> {
            x5WebView.onTouchEvent(event);
            return false;
        });
    }

    /**
     * Updates the like count and selected state from the server reply; a null entity or count
     * changes nothing. getCollectNum is a String, and it is parsed with Integer.parseInt for the
     * feed event, so it must hold a plain integer or the parse throws.
     */
    @Override
    public void onCollectArticleResult(CollectEntity entity) {
        if (entity != null && entity.getCollectNum() != null) {
            articleLikeCountTV.setText(entity.getCollectNum());
            String likeType;
            if (entity.isHasCollected()) {
                articleLikeCountTV.setSelected(true);
                likeType = "\u559c\u6b22";
            } else {
                articleLikeCountTV.setSelected(false);
                likeType = "\u53d6\u6d88\u559c\u6b22";
            }
            JSONObject object = new JSONObject();
            try {
                object.put("page_name", "\u5167\u5bb9\u8be6\u60c5\u9875").put("page_title", title).put("like_type", likeType)
                        .put("content_tag", JsonHelper.toJsonArray(tags)).put("page_type", contentType)
                        .put("content_id", contentId).put("author_name", authorName);
                SensorsUtils.trackAppClick("Like_TCAPP", object);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            if (position >= 0) {
                EventBus.getDefault().post(new FeedsDataEvent(0, Integer.parseInt(entity.getCollectNum()), position));
                EventBus.getDefault().post(new UGCListDataEvent(entity, position, contentId));
            }
        }
    }

    /**
     * On success both dialogs are closed and their references cleared, so the next comment or
     * reply builds a fresh dialog with empty input. Either way the outcome is tracked.
     */
    @Override
    public void onCommentSubmitted(CommentResultEntity entity) {
        if (entity != null) {
            commentSuccess = true;
            commentImages = null;
            ToastUtils.show("\u8bc4\u8bba\u6210\u529f");
            CommentDialog commentDialog = this.commentDialog;
            if (commentDialog != null) {
                commentDialog.hideDialog();
                this.commentDialog = null;
            }
            CommentReplyDialog replyDialog = this.replyDialog;
            if (replyDialog != null) {
                replyDialog.dismissDialog();
                this.replyDialog = null;
            }
        } else {
            commentSuccess = false;
        }
        trackCommentSubmit();
    }

    /**
     * Replies send text only; commentImages is cleared so images picked for an earlier comment are
     * not attached.
     */
    @Override
    public void onReplySend(ReplySendEvent event) {
        if (event != null) {
            commentText = event.getCommentDesc();
            commentImages = null;
            sendComment();
        }
    }

    /**
     * Likes the comment whose id the LikeCommentEvent stored in commentId; the reply goes to
     * onCommentLiked.
     */
    public final void requestLikeComment() {
        if (commentPresenter == null) {
            commentPresenter = new CommentPresenterImpl(this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        commentPresenter.likeComment(map);
    }

    /**
     * Shows the loading state and fetches by contentId; the result arrives in
     * onLoadArticleDetailData, which rebinds everything.
     */
    public final void requestArticleDetail() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", contentId);
        this.detailPresenter.doLoadArticleDetailData(map);
    }

    /**
     * Called from bindArticle once the content is known to be enabled; the reply fills the related
     * product section.
     */
    public final void requestProducts() {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", contentId);
        this.detailPresenter.doLoadRelatedProductData(map);
    }

    /**
     * Tapping a comment stores its row and id, so a reply sent from the dialog targets it, then
     * opens the reply dialog addressed to its publisher. Missing data such as a null publisher is
     * caught and printed, which leaves the dialog unopened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        if (event != null) {
            try {
                currentComment = event.getCommentsBean();
                commentPosition = event.getPosition();
                commentId = currentComment.getCommentId();
                showReplyDialog(currentComment.getPublisher().getNickName());
                trackCommentListClick(event.getCommentsBean());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Order matters: views are bound first, then activity and the proxy server are set, because
     * initView and initData (and showVideo inside it) use both. The layout is inflated without a
     * parent.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.ac_life_article_detail_albion, null);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        proxyServer = new HttpProxyCacheServer(activity);
        initView();
        initData();
        return view;
    }

    /**
     * The proxy server is released only inside the WebView check, together with stopping and
     * destroying the WebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConfig.currentPage = "";
        if (x5WebView != null) {
            proxyServer.unregisterCacheListener(this);
            proxyServer.shutdown();
            x5WebView.stopLoading();
            x5WebView.clearHistory();
            x5WebView.removeAllViews();
            x5WebView.destroy();
        }
    }

    /**
     * Same 1-based counter update as callback, driven by the pager's index change.
     */
    @Override
    public void onIndexChange(int index) {
        if (bannerImages != null) {
            articleBannerCountTV.setText(index + 1 + "/" + bannerImages.size());
        }
    }

    /**
     * The clicked index is used directly in tagInfos, which assumes tagInfos lines up with the tag
     * list given to the adapter. Opens that tag's collection and then tracks the tap.
     */
    @Override
    public void onItemClick(FlowTagLayout layout, View view, int index) {
        List<TagInfo> tagInfos = this.tagInfos;
        if (tagInfos != null) {
            String tagId = tagInfos.get(index).getTagId();
            String tagName = this.tagInfos.get(index).getTagName();
            startActivity(new Intent(getHostContext(), AlbionTagArticleCollectionActivity.class)
                    .putExtra("tagId", tagId).putExtra("tagName", tagName));
            trackTagClick(tagName);
        }
    }

    /**
     * Stores the row and id of the tapped comment before requesting the like, because
     * onCommentLiked writes back to comments at commentPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeCommentEvent(LikeCommentEvent event) {
        if (event != null) {
            try {
                commentPosition = event.getPosition();
                commentId = event.getCommentsBean().getCommentId();
                requestLikeComment();
                trackCommentListClick(event.getCommentsBean());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Called by the banner pager for each page. A tap opens the photo viewer at that index with
     * every banner URL. URLs without a query get resize parameters appended, and the resulting URL
     * is also the cache key.
     */
    @Override
    public void onLoadImage(ImageView view, String url, int index) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view1) {
                activity.startActivity(new Intent(activity, CommentPhotosActivity.class).putExtra("index", index)
                        .putExtra("title", "")
                        .putStringArrayListExtra("imgs", (ArrayList<String>) bannerImages));
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            }
        });
        if (!url.contains("?")) {
            url = url + String.format(OssImageParams.resizePercentFormat, 80, 80);
        }
        String imageUrl = url;
        // A cached bitmap is bound at once. Otherwise Glide loads only while the activity is
        // neither finishing nor destroyed, and a failed load binds null so the pager can show its
        // placeholder.
        if (bitmapCache.get(imageUrl) != null) {
            ugcBannerVP.bindSource(bitmapCache.get(imageUrl), index, view);
        } else if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            Glide.with(this).asBitmap().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable drawable) {
                            super.onLoadFailed(drawable);
                            ugcBannerVP.bindSource(null, index, view);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap,
                                @Nullable Transition<? super Bitmap> transition) {
                            windowManager = activity.getWindowManager();
                            // images taller than 70% of the screen are scaled down before binding
                            if (windowManager.getDefaultDisplay().getWidth() * bitmap.getHeight() / bitmap.getWidth()
                                    >= windowManager.getDefaultDisplay().getHeight() * 0.7) {
                                if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
                                    return;
                                }
                                Glide.with(activity).asBitmap()
                                        .override(windowManager.getDefaultDisplay().getWidth(),
                                                (int) (windowManager.getDefaultDisplay().getHeight() * 0.7))
                                        .centerCrop().load(bitmap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onLoadFailed(@Nullable Drawable drawable) {
                                                super.onLoadFailed(drawable);
                                                ugcBannerVP.bindSource(null, index, view);
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap bitmap,
                                                    @Nullable Transition<? super Bitmap> transition) {
                                                ugcBannerVP.bindSource(bitmap, index, view);
                                                bitmapCache.put(imageUrl, bitmap);
                                            }
                                        });
                            } else {
                                ugcBannerVP.bindSource(bitmap, index, view);
                                bitmapCache.put(imageUrl, bitmap);
                            }
                        }
                    });
        }
    }

    /**
     * Stops every Jzvd player when the page leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Refreshes the small avatar beside the comment entry on every resume, so a login on another
     * screen shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AccountController.getInstance().isLogin()) {
            GlideImageLoader.loadCircleAvatar(activity, AccountController.getInstance().getUserAvatar(), commentMyUserAvatarIV);
        } else {
            commentMyUserAvatarIV.setImageResource(R.drawable.default_avatar);
        }
    }

    /**
     * Any share completion reports the share to the server, whose reply updates the count in
     * onShareResult, then sends the share analytics event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        requestShareReport();
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", "\u5167\u5bb9\u8be6\u60c5\u9875").put("page_title", title)
                    .put("share_method", event.getShareType()).put("content_tag", JsonHelper.toJsonArray(tags))
                    .put("page_type", contentType).put("content_id", contentId).put("author_name", authorName);
            SensorsUtils.trackAppClick("Share_TCAPP", object);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Central click handler for the bar, author, comment and settings views bound by ButterKnife.
     */
    @OnClick({R.id.articleRelatedBtn, R.id.articleBackIV, R.id.articleLikeCountTV, R.id.articleActhorAvatarIV, R.id.articleShareCountTV, R.id.messageView, R.id.articleCommentView, R.id.articleAuthorFollowTV,
            R.id.commentBtn, R.id.commentAllTV, R.id.articleCommentCountTV, R.id.article_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.article_acthor_avatar_iv:
                {
                    ArticleEntity entity = currentArticle;
                    if (entity != null && entity.getArticle() != null) {
                        AuthorBean authorInfo = entity.getArticle().getAuthorInfo();
                        if (authorInfo != null) {
                            ContentJumpHelper.openUgcMine(activity, authorInfo.getAuthorId(), authorInfo.getAvatarUri(),
                                    authorInfo.getAuthorName(), isFollowed, source);
                        }
                    }
                    break;
                }
            case R.id.article_follow_author_btn:
                // Following needs a signed-in user. Unfollowing first asks for confirmation and
                // sends from the confirm callback, while following sends at once. The button is
                // redrawn from isFollowed, which changes only when onResultFocusUser returns.
                if (App.instance.checkUser()) {
                    ArticleEntity entity = currentArticle;
                    if (entity != null && entity.getArticle() != null
                            && currentArticle.getArticle().getAuthorInfo() != null) {
                        if (isFollowed) {
                            FxDialog.builder().setMessage(R.string.ugc_cancel_follow_dialog_txt).setHasCancelableBtn(true)
                                    .setOnConfirmClick(() -> {
                                        detailPresenter.focusUser(false,
                                                currentArticle.getArticle().getAuthorInfo().getAuthorId(),
                                                currentArticle.getSource());
                                        return null;
                                    }).build()
                                    .show(getChildFragmentManager(), "onFollowClick");
                            break;
                        }
                        detailPresenter.focusUser(true, currentArticle.getArticle().getAuthorInfo().getAuthorId(),
                                currentArticle.getSource());
                        updateFollowButton();
                    }
                }
                break;
            case R.id.articleBackIV:
            case R.id.messageView:
                activity.finish();
                break;
            case R.id.article_comment_count_tv:
            case R.id.article_comment_view:
            case R.id.commentBtn:
                // Cleared so a new top-level comment is not sent as a reply to the last tapped
                // comment.
                commentId = "";
                if (App.instance.checkUser()) {
                    showCommentDialog();
                    trackCommentListClick(null);
                }
                break;
            case R.id.article_like_tv:
                if (App.instance.checkUser()) {
                    // Liking is ignored until content has been bound.
                    if (currentArticle == null) {
                        return;
                    }
                    requestCollect();
                }
                break;
            case R.id.article_related_btn:
                {
                    List<ArticleProductEntity.ProductsBean> products = this.products;
                    if (products != null && products.size() > 0) {
                        showProductDialog();
                        break;
                    }
                    ToastUtils.show("\u6682\u65e0\u6587\u4e2d\u63d0\u53ca");
                    break;
                }
            // Sharing works only when the entity has share info. The card combines that info with
            // the first banner image, author, place and read count, and uses the fixed type 3 for
            // both source type and share type.
            case R.id.article_share_count_tv:
                {
                    ArticleEntity entity = currentArticle;
                    if (entity != null && entity.getPageShare() != null
                            && currentArticle.getPageShare().getH5ShareInfo() != null) {
                        ArticleEntity.PageShareBean.H5ShareInfoBean h5ShareInfo =
                                currentArticle.getPageShare().getH5ShareInfo();
                        ShareContent content = new ShareContent();
                        content.setShareUrl(h5ShareInfo.getLinkSrcUri());
                        content.setShareTitle(h5ShareInfo.getTitle());
                        content.setShareDesc(h5ShareInfo.getDescription());
                        content.setSharePicUrl(sharePicUrl);
                        content.setSourceId(contentId);
                        content.setSourceType("3");
                        content.setCanPoster(true);
                        content.setCanTrackCode(true);
                        content.setAuthorName(authorName);
                        content.setAuthorAvatar(authorAvatar);
                        content.setContentPoi(poiName);
                        content.setType(3);
                        ArticleEntity entity1 = currentArticle;
                        if (entity1 != null && entity1.getArticle() != null) {
                            content.setPageViews(entity1.getArticle().getRead());
                        }
                        ShareHelper.getInstance(activity).shareWithArticleType(content, 1);
                    }
                    break;
                }
            case R.id.mSetting:
                // Delete is offered only while the follow button is hidden, which bindArticle sets
                // for the author's own content.
                if (App.instance.checkUser() && mFollowAuthorBtn.getVisibility() != View.VISIBLE) {
                    DeleteDialogFragment.create(contentId, "content")
                            .show(getChildFragmentManager(), "DeleteDialogFragment");
                }
                break;
            // Opens the full comment list for this content by id and title.
            case R.id.comment_all_tv:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("contentId", contentId);
                    bundle.putString("contentTitle", title);
                    ContentJumpHelper.launchFromActivityWithBundle(activity, ArticleAllCommentActivity.class, bundle);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Text and image URIs come from the comment dialog; the request uses whatever commentId
     * currently holds as the reply target, which the comment button clears.
     */
    @Override
    public void onCommentSend(CommentSendEvent event) {
        if (event != null) {
            try {
                commentText = event.getCommentDesc();
                commentImages = event.getImgList();
                sendComment();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Main binding step for a loaded entity. Null only ends the loading state, and a disabled
     * entity shows the "content off" layout. An enabled entity reveals the page, requests
     * products, sets follow and content-type state, and then takes the video path (type 2 with a
     * video) or the article path.
     */
    public final void bindArticle() {
        ArticleEntity entity = this.articleDetail;
        if (entity != null) {
            contentId = entity.getContentId();
            if (entity.isEnable()) {
                articleDefaultLayout.setVisibility(View.GONE);
                articleBottomLayout.setVisibility(View.VISIBLE);
                contentDetailSV.setVisibility(View.VISIBLE);
                requestProducts();
                currentArticle = entity;
                if (entity.isAuthor()) {
                    setFollowButtonVisibility(View.GONE);
                } else {
                    setFollowButtonVisibility(View.VISIBLE);
                }
                isFollowed = entity.isFocused();
                updateFollowButton();
                if (entity.getPageShare() != null) {
                    entity.getPageShare().getH5ShareInfo();
                }
                source = currentArticle.getSource();
                if (currentArticle.getType() == 2 && currentArticle.getVideo() != null) {
                    if (currentArticle.getSource() == 1) {
                        contentType = "UGC\u89c6\u9891";
                    } else {
                        contentType = "PGC\u89c6\u9891";
                    }
                    // Video content has no WebView page to wait for, so loading ends here and the
                    // article body area is hidden; the article path instead starts the shimmer
                    // until the page starts loading.
                    hideLoading();
                    articleContentLayout.setVisibility(View.GONE);
                    showVideo(currentArticle.getVideo());
                } else {
                    if (currentArticle.getSource() == 1) {
                        contentType = "UGC\u6587\u7ae0";
                    } else {
                        contentType = "PGC\u6587\u7ae0";
                    }
                    articleContentLayout.setVisibility(View.VISIBLE);
                    startLoadingAnimation();
                    showArticle(currentArticle.getArticle(), currentArticle.getSource());
                }
                // Comments are shown only when the entity brings at least one. The count label
                // uses the total including replies, while the "view all" link uses the top-level
                // total and appears only above 3.
                if (entity.getCommentInfo() != null && entity.getCommentInfo().getComments().size() > 0) {
                    commentBaseLayout.setVisibility(View.GONE);
                    articleCommentView.setVisibility(View.VISIBLE);
                    articleCommentRcv.setVisibility(View.VISIBLE);
                    comments = entity.getCommentInfo().getComments();
                    commentAdapter.setComments(comments);
                    articleCommentCountTV.setText("" + entity.getCommentInfo().getTotalNumWithReply());
                    if (entity.getCommentInfo().getTotalNum() > 3) {
                        commentAllTV.setVisibility(View.VISIBLE);
                        commentAllTV.setText("\u67e5\u770b\u5168\u90e8" + entity.getCommentInfo().getTotalNum()
                                + "\u6761\u8bc4\u8bba");
                    } else {
                        commentAllTV.setVisibility(View.GONE);
                    }
                }
            } else {
                hideLoading();
                contentOffLayout.setVisibility(View.VISIBLE);
            }
        } else {
            hideLoading();
        }
    }

    /**
     * The settings icon and the follow button are mutually exclusive: hiding follow (own content)
     * shows settings, and showing follow hides it.
     */
    public final void setFollowButtonVisibility(int visibility) {
        mFollowAuthorBtn.setVisibility(visibility);
        mSetting.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by page script through the "App" bridge, not on the UI thread, so the layout change
     * is posted to it. The height is in CSS pixels and is scaled by density: 500 at density 3.0
     * becomes 1500 px, at full screen width.
     */
    @JavascriptInterface
    public void resize(float height) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ArticleDetailFragment.this.x5WebView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ArticleDetailFragment.this.getResources().getDisplayMetrics().widthPixels,
                        (int) (height * ArticleDetailFragment.this.getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * The index advances even when an upload fails, so one failure shows a toast and the chain
     * moves on to the remaining files. Successful URIs are appended and pushed back to the
     * dialog's thumbnails.
     */
    @Override
    public void onUploadResult(MultiFileEntity entity) {
        uploadIndex++;
        if (entity != null) {
            commentImages.addAll(entity.getSrcUris());
            commentDialog.setPhotoPaths(commentImages);
        } else {
            ToastUtils.show("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
        }
        if (uploadIndex < uploadFiles.size()) {
            uploadNextFile();
        }
    }

    /**
     * Switches background, text and colour between the followed and not-followed states; text
     * comes from fixed strings, not resources.
     */
    public final void updateFollowButton() {
        if (isFollowed) {
            mFollowAuthorBtn.setBackgroundResource(R.drawable.ugc_gray_rounded_btn);
            mFollowAuthorBtn.setText("\u5df2\u5173\u6ce8");
            mFollowAuthorBtn.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            mFollowAuthorBtn.setBackgroundResource(R.drawable.ugc_red_rounded_btn);
            mFollowAuthorBtn.setText("\u5173\u6ce8");
            mFollowAuthorBtn.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * An empty title hides the title text, and the whole title block too when there are no tags.
     * An essenced title gets the badge span over the first two characters; other titles are parsed
     * as HTML.
     */
    public final void showTitle(ArticleBean bean) {
        if (TextUtils.isEmpty(bean.getTitle())) {
            articleTitleTV.setVisibility(View.GONE);
            if (bean.getTags() == null || bean.getTags().size() == 0) {
                articleTitleLayout.setVisibility(View.GONE);
            }
        } else if (bean.isEssenced()) {
            isEssenced = bean.isEssenced();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // the leading placeholder is replaced by the essence badge image
            builder.append("0 ");
            builder.append(Html.fromHtml(bean.getTitle()));
            // The span covers indices 0 to 2, exactly the two placeholder characters, so the title
            // text itself is not replaced.
            builder.setSpan(new DrawableSpan(activity, R.drawable.ic_title_badge), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            articleTitleTV.setText(builder);
        } else {
            articleTitleTV.setText(Html.fromHtml(bean.getTitle()));
        }
    }

    /**
     * Empty content hides the WebView. Otherwise the string is wrapped into a full HTML page and
     * loaded after 100 ms with an empty base URL. The same arguments are also passed to the
     * analytics SDK's JSHookAop.loadDataWithBaseURL.
     */
    public final void loadContent(String s) {
        if (TextUtils.isEmpty(s)) {
            x5WebView.setVisibility(View.GONE);
        } else {
            x5WebView.postDelayed(() -> {
                String html = StringUtils.wrapHtml(s);
                WebView webView = this.x5WebView;
                String data = "" + html;
                webView.loadDataWithBaseURL("", data, "text/html", "UTF-8", null);
                JSHookAop.loadDataWithBaseURL(webView, "", data, "text/html", "UTF-8", null);
            }, 100L);
        }
    }

    /**
     * Tells the server this content was shared; the reply carries the new count to onShareResult.
     */
    public final void requestShareReport() {
        Map<String, Object> map = new HashMap<>();
        map.put("contentId", contentId);
        sharePresenter.onResult(map);
    }

    /**
     * Network result of requestArticleDetail. It is logged as JSON, stored as the raw entity and
     * fully rebound, so a reload after login redraws every section.
     */
    @Override
    public void onLoadArticleDetailData(ArticleEntity entity) {
        LogUtil.d("articleDetail", new Gson().toJson(entity));
        this.articleDetail = entity;
        bindArticle();
    }

    /**
     * Lists the products kept by onLoadRelateProductData in a bottom dialog; the close icon and
     * the area outside the sheet both dismiss it.
     */
    public final void showProductDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_article_product, null);
        (productDialog = new AlertDialogBottom(activity, view)).show();
        ImageView closeView = (ImageView) view.findViewById(R.id.closeView);
        RecyclerView productList = (RecyclerView) view.findViewById(R.id.productList);
        View outsideView = view.findViewById(R.id.outsideView);
        productList.setLayoutManager(new LinearLayoutManager(activity));
        ArticleProductAdapter adapter = new ArticleProductAdapter(activity);
        adapter.setListener(this);
        adapter.setProducts(products);
        productList.setAdapter(adapter);
        closeView.setOnClickListener(clicked -> {
            productDialog.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });
        outsideView.setOnClickListener(clicked -> {
            productDialog.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });
    }

    /**
     * The freeze check answers through a callback, so the dialog opens only if posting is allowed,
     * otherwise its message is shown. The dialog instance is reused until a successful send clears
     * it.
     */
    public final void showCommentDialog() {
        if (permissionChecker == null) {
            permissionChecker = new ReportPresenter(getHostContext(), null);
        }
        permissionChecker.checkUserContentFreeze((forbidden, message) -> {
            if (!forbidden) {
                isReply = false;
                if (commentDialog == null) {
                    commentDialog = new CommentDialog(activity, this);
                }
                commentDialog.setTitleText(title);
                commentDialog.show();
            } else {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Writes the server's like state and count into the tapped comment and redraws just that row;
     * a null reply leaves the row unchanged.
     */
    @Override
    public void onCommentLiked(LikeCommentEntity entity) {
        if (entity != null) {
            comments.get(commentPosition).setEnjoyed(entity.isHasEnjoyed());
            comments.get(commentPosition).setEnjoyNum(entity.getEnjoyNum());
            commentAdapter.notifyItemChanged(commentPosition);
        }
    }

    /**
     * Same freeze check as showCommentDialog. A reusable reply dialog is addressed to the given
     * nickname, and isReply is marked for tracking.
     */
    public final void showReplyDialog(String nickName) {
        if (permissionChecker == null) {
            permissionChecker = new ReportPresenter(getHostContext(), null);
        }
        permissionChecker.checkUserContentFreeze((forbidden, message) -> {
            if (!forbidden) {
                isReply = true;
                if (replyDialog == null) {
                    replyDialog = new CommentReplyDialog(activity, this);
                }
                replyDialog.setReplyTarget(nickName);
                replyDialog.show();
            } else {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Builds the post request from shared state: an empty replyCommentId makes a top-level
     * comment, otherwise a reply to the tapped comment. hasPicture records whether any image URIs
     * were attached, for trackCommentSubmit.
     */
    public final void sendComment() {
        if (commentPresenter == null) {
            commentPresenter = new CommentPresenterImpl(this);
        }
        List<String> list = commentImages;
        if (list != null && list.size() > 0) {
            hasPicture = true;
        } else {
            hasPicture = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", "");
        map.put("targetId", contentId);
        map.put("replyCommentId", commentId);
        map.put("text", commentText);
        map.put("picUris", commentImages);
        commentPresenter.postComment(map);
    }

    /**
     * A second onCommentEvent overload for CommentReplyEvent; EventBus picks it by parameter type.
     * It opens the comment detail screen for that comment with this content's id and title after
     * tracking the tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentReplyEvent event) {
        if (event != null) {
            try {
                trackCommentListClick(event.getCommentsBean());
                startActivity(new Intent(activity, CommentDetailActivity.class)
                        .putExtra("commentId", event.getCommentsBean().getCommentId())
                        .putExtra("commentDesc", event.getCommentsBean().getText()).putExtra("contentId", contentId)
                        .putExtra("contentTitle", title));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Required by CacheListener; proxy cache progress is received but not shown.
     */
    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {}

    /**
     * Required by the view interface; deletion results are not handled on this screen.
     */
    @Override
    public void onResultDeleteArticle(boolean state) {}
}
