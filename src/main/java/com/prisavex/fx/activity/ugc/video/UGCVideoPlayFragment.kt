/*
 * Shows one video detail page: player, title, description, tags, author, like, comment and share
 * counters, and a related-product bar. In onCreate it reads an article id and an optional
 * serialized HomeFeedsEntity, UserArticlesEntity or VideoEntity from the arguments. When a
 * VideoEntity was passed, loadContent binds it at once; otherwise it asks ContentPresenter to
 * fetch the article, and showArticle later binds its VideoBean. Playback goes through
 * startVideoPlayback, and the host drives it with setAutoPlay and playIfReady; video-size
 * callbacks reach the main-looper handler, which resizes the player and starts playback again.
 * Like, share and product results come back through presenter callbacks and EventBus subscribers,
 * which update the counters and send analytics events.
 */
package com.prisavex.fx.activity.ugc.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.prisavex.fx.R
import com.prisavex.fx.activity.articlecolumn.model.VideoEntity
import com.prisavex.fx.activity.common.model.ShareResultEntity
import com.prisavex.fx.activity.life.adapter.ArticleProductAdapter
import com.prisavex.fx.activity.life.adapter.VideoTagAdapter
import com.prisavex.fx.activity.life.model.ArticleEntity
import com.prisavex.fx.activity.life.model.ArticleProductEntity
import com.prisavex.fx.activity.life.model.AuthorBean
import com.prisavex.fx.activity.life.model.CollectEntity
import com.prisavex.fx.activity.life.model.LoadAllCommentEvent
import com.prisavex.fx.activity.life.model.TagInfo
import com.prisavex.fx.activity.life.model.VideoBean
import com.prisavex.fx.activity.life.ui.ArticleAllCommentFragment
import com.prisavex.fx.activity.life.ui.dialog.DeleteDialogFragment
import com.prisavex.fx.activity.ugc.entity.UGCListDataEvent
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity
import com.prisavex.fx.activity.ugc.tags.TagArticleCollectionActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.ActivityUGCVideoDetailItemBinding
import com.prisavex.fx.fragment.model.HomeFeedsEntity
import com.prisavex.fx.util.JsonHelper
import com.prisavex.fx.util.share.ShareContent
import com.prisavex.fx.util.share.ShareEvent
import com.prisavex.fx.util.share.ShareHelper
import com.prisavex.fx.widget.FlowTagLayout
import com.prisavex.fx.widget.dialog.AlertDialogBottom
import com.prisavex.fx.widget.listener.OnTagClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import java.util.Locale
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import unnamed.AnalyticsEvents
import unnamed.AppUtils
import unnamed.ContentView
import unnamed.ContentJumpHelper
import unnamed.ContentPresenter
import unnamed.DisplayUtils
import unnamed.DrawableSpan
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.HtmlTextFormatter
import unnamed.ShareReporter
import unnamed.MyIjkPlayer
import unnamed.ProductClickListener
import unnamed.RegexUtils
import unnamed.SharePresenter
import unnamed.ShareView
import unnamed.StringUtils
import unnamed.WebNavigator

//视频详情页列表项
@SensorsDataIgnoreTrackAppViewScreen
class UGCVideoPlayFragment : BaseFragment(), ContentView, ShareView, MyIjkPlayer.OnVideoSizeListener, ProductClickListener, OnTagClickListener {
    /**
     * Lazily inflated the first time binding is read, and the same instance is returned
     * afterwards. onCreateView returns its root, and every UI method goes through it, so calling
     * setAutoPlay before onCreateView also inflates the layout here.
     */
    private val bindingLazy = lazy { ActivityUGCVideoDetailItemBinding.inflate(layoutInflater) }
    val binding: ActivityUGCVideoDetailItemBinding
        get() = bindingLazy.value
    /**
     * onItemClick indexes this list with the position of the clicked tag, which is shown from
     * tags, so both lists are read by the same index.
     */
    private var tagInfos: List<TagInfo>? = null
    var coverUrl: String? = null
    /**
     * Starts empty; playIfReady and onResume do nothing while it is empty. It is read from the
     * arguments, then replaced by bindVideoEntity or bindVideoBean.
     */
    var videoUrl: String? = ""
    var title: String? = ""
    private var authorName: String? = null
    private var authorAvatar: String? = null
    /**
     * Becomes true only when a logged-in user id exists and equals the author id from the passed
     * entity. loadContent uses it for the first setShareVisibility call until showArticle applies
     * article.isAuthor.
     */
    private var isSelfOwned = false
    /**
     * Created on the first comment click and reused afterwards, so repeated clicks show the same
     * dialog instance.
     */
    private var commentFragment: ArticleAllCommentFragment? = null
    var articleId: String? = null

    private var articlePresenter: ContentPresenter? = null
    private var productBean: ArticleProductEntity.ProductsBean? = null
    /**
     * Cached in onCreate and used as the context for image loading, dialogs and navigation;
     * getHostContext dereferences it with !!, so it must not be read before onCreate.
     */
    private var activity: Activity? = null
    var videoEntity: VideoEntity? = null
    private var homeFeedsEntity: HomeFeedsEntity? = null
    private var userArticles: UserArticlesEntity? = null
    private var articleEntity: ArticleEntity? = null
    private var sharePresenter: ShareReporter? = null
    /**
     * Set in loadContent to screen width minus 80dp; bindDescription uses twice this value as the
     * pixel budget for two lines of description.
     */
    private var contentWidth = 0
    private var dialog: AlertDialogBottom? = null
    private var tags: List<String>? = null
    private var authorAvatarUrl: String? = null
    private var tagAdapter: VideoTagAdapter<String>? = null
    private var poi: String? = null
    /**
     * Set by setAutoPlay; showArticle starts playback after binding a fetched video only while
     * this is true.
     */
    private var autoPlay = false
    private var videoPrepared = false

    /** 视频相关回调 */
    override fun onVideoSizeChanged(videoWidth: Float, videoHeight: Float, sarNum: Float) {
        // Vertical means the height exceeds 1.5 times the width. For example, 720x1280 gives 1280
        // > 1080, so it is vertical; 1080x1440 gives 1440 > 1620, false, so it is not.
        val state =
            videoHeight > videoWidth * 1.5
        // Handing the sizes to the main-looper handler keeps the layout changes on the main
        // thread, whatever thread reports the size.
        val message = Message()
        message.what = 0
        message.obj = state
        // The sizes are truncated to ints because Message args are ints; the handler uses them
        // only as a ratio.
        message.arg1 = videoWidth.toInt()
        message.arg2 = videoHeight.toInt()
        handler.sendMessage(message)
    }

    @SuppressLint("HandlerLeak")
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // dismissLoadingDialog has an empty body in this class, so this call changes nothing
            // here.
            dismissLoadingDialog()
            videoPrepared = true
            val isVerticalVideo = msg.obj as Boolean
            if (isVerticalVideo) {
                Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT)
                // 竖屏下高度: 屏幕高度 / 视频高度 = 宽度 / x
                val displayMetrics = activity!!.resources.displayMetrics
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Scales the player to full screen height while keeping the video's aspect ratio.
                // The multiplication runs before the integer division to keep precision; for a
                // 2340px-high screen and a 720x1280 video, 2340*720/1280 = 1316px wide.
                layoutParams.width = displayMetrics.heightPixels * msg.arg1 / msg.arg2
                binding.videoPlayer.layoutParams = layoutParams
            } else {
                binding.videoPlayer.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER)
            }
            // Runs after the layout change so the new size and display type apply;
            // startVideoPlayback sets up a fresh data source on every call.
            startVideoPlayback()
        }
    }

    /**
     * Calls made before a URL is bound are dropped; showArticle calls this again once the fetched
     * video is bound and autoPlay is set.
     */
    fun playIfReady() {
        if (TextUtils.isEmpty(videoUrl)) {
            return
        }
        startVideoPlayback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        val ctx = requireContext()
        val baseActivity = getActivity() as BaseActivity?

        if (arguments != null) {
            // The default is an empty string; the id is overwritten below when item_info holds one
            // of the known entity types.
            articleId = requireArguments().getString("articleId", "")
            requireArguments().getString("coverImageUrl", "")
            videoUrl = requireArguments().getString("videoUrl", "")
            requireArguments().getBoolean("isOneSelf", false)
            requireArguments().getBoolean("is_load_detail", true)
            // Only these three types are matched; anything else leaves every entity field null.
            // Only UserArticlesEntity and VideoEntity supply an author id, so isSelfOwned cannot
            // become true for a HomeFeedsEntity.
            val extra = requireArguments().getSerializable("item_info")
            var authorId: String? = null
            if (extra is HomeFeedsEntity) {
                homeFeedsEntity = extra
                homeFeedsEntity!!.imgurl
                articleId = homeFeedsEntity!!.productCode
                title = homeFeedsEntity!!.productTitle
                authorName = homeFeedsEntity!!.createName
            } else if (extra is UserArticlesEntity) {
                userArticles = extra
                articleId = userArticles!!.articleId
                userArticles!!.coverPicUri
                title = userArticles!!.title
                if (userArticles!!.authorInfo != null) {
                    authorId = userArticles!!.authorInfo.authorID
                }
            } else if (extra is VideoEntity) {
                videoEntity = extra
                val pageShareBean = videoEntity!!.pageShare
                articleId = videoEntity!!.videoId
                videoEntity!!.coverPicUri
                title = videoEntity!!.title
                if (videoEntity!!.authorInfo != null) {
                    authorName = videoEntity!!.authorInfo.authorName
                    authorId = videoEntity!!.authorInfo.authorID
                }
            }
            // The non-empty check comes first, so a missing user id never matches;
            // TextUtils.equals returns false when only one side is null.
            if (!TextUtils.isEmpty(AccountController.getInstance().userId)
                && TextUtils.equals(authorId, AccountController.getInstance().userId)
            ) {
                isSelfOwned = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the root of the lazily inflated binding, the same view on each call.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button of the disabled-content layout closes the whole hosting activity.
        binding.disabledContent.backButton.setOnClickListener { v -> requireActivity().finish() }
        loadContent()
        // Every listener forwards to onClickView, which dispatches on the view id; ids with no
        // branch fall through to the empty else.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.commentCount.setOnClickListener { v -> onClickView(v) }
        binding.likeButton.setOnClickListener { v -> onClickView(v) }
        binding.shareText.setOnClickListener { v -> onClickView(v) }
        binding.controlLayout.setOnClickListener { v -> onClickView(v) }
        binding.playIcon.setOnClickListener { v -> onClickView(v) }
        binding.likeIcon.setOnClickListener { v -> onClickView(v) }
        binding.countLabel.setOnClickListener { v -> onClickView(v) }
        binding.moreText.setOnClickListener { v -> onClickView(v) }
        binding.commentIcon.setOnClickListener { v -> onClickView(v) }
        binding.coverImage.setOnClickListener { v -> onClickView(v) }
    }

    /**
     * Presenters reach the host context through this method.
     */
    override fun getHostContext(): Context = activity!!

    /**
     * Sends the article id with position 0 to ContentPresenter.showData and logs a LikeButton
     * click.
     */
    private fun sendLikeRequest() {
        val param: MutableMap<String, Any?> =
            HashMap()
        param["contentId"] = articleId
        param["position"] = 0
        articlePresenter!!.showData(param)
        trackClickEvent("VideoDetailPage_Side", "LikeButton", null, null)
    }

    /**
     * Sends the article id to the share presenter's onResult and logs a ShareButton click; it is
     * triggered from onShareEvent.
     */
    private fun sendShareStatistics() {
        val param: MutableMap<String, Any?> =
            HashMap()
        param["contentId"] = articleId
        sharePresenter!!.onResult(param)
        trackClickEvent("VideoDetailPage_Side", "ShareButton", null, null)
    }

    /**
     * Updates the like count and selected state only when both the entity and collectNum are
     * present. The UGCListDataEvent below is posted in every case, including a null entity,
     * carrying this article id and the given position.
     */
    override fun showCollect(collectEntity: CollectEntity?, position: Int) {
        var isCollected = false
        if (collectEntity != null && collectEntity.collectNum != null) {
            binding.likeButton.text = collectEntity.collectNum
            isCollected = collectEntity.isHasCollected
            binding.likeButton.isSelected = isCollected
            // The label follows isHasCollected, so the event records the state after the toggle,
            // not the click itself.
            val eventType: String
            if (isCollected) {
                eventType = "喜欢"
            } else {
                eventType = "取消喜欢"
            }

            //LikeType(喜欢取消喜欢)   ContentTag（内容标签）  PageType（内容类型）  ContentId（内容ID） AuthorNam(创作者昵称) 。
            val jsonObject = JSONObject()
            try {
                jsonObject.put("page_name", "內容详情页")
                jsonObject.put("page_title", "page_title")
                jsonObject.put("like_type", eventType)
                // tags is assigned only when setupTags receives a non-empty list, so this holds
                // the last non-empty tag list bound.
                jsonObject.put("content_tag", JsonHelper.toJsonArray(tags))
                jsonObject.put("page_type", "视频")
                jsonObject.put("content_id", articleId)
                jsonObject.put("author_name", authorName)
                SensorsUtils.trackAppClick("Like_TCAPP", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        EventBus.getDefault().post(
            UGCListDataEvent(
                collectEntity,
                position,
                articleId,
                true
            )
        )
    }

    /**
     * Loading indicators are no-ops in this fragment.
     */
    override fun setLoading(show: Boolean) {}

    override fun dismissLoadingDialog() {}

    fun onClickView(v: View) {
        when (v.id) {
            R.id.likeButton -> if (App.instance.checkUser()) {
                sendLikeRequest()
            }

            // The dialog opens only when checkUser passes, but the click is tracked either way.
            R.id.commentCount -> {
                if (App.instance.checkUser()) {
                    val bundle = Bundle()
                    bundle.putString("articleId", articleId)
                    bundle.putString("articleTitle", title)
                    // The dialog is shown again only when it is not already added, which avoids a
                    // second show under the same tag.
                    if (commentFragment == null) {
                        commentFragment = ArticleAllCommentFragment.newInstance(title, articleId)
                        commentFragment?.show(
                            parentFragmentManager,
                            "mCommentDialog"
                        )
                    } else if (!commentFragment!!.isAdded) {
                        commentFragment!!.show(parentFragmentManager, "mCommentDialog")
                    }
                }
                trackClickEvent("VideoDetailPage_Side", "CreateCommentButton", null, null)
            }
            // Prefers the author of the fetched article, which also carries isFocused; a passed
            // VideoEntity is used only when no article has been fetched yet, and it always passes
            // false for the follow state.
            R.id.platformLayout -> {
                if (articleEntity != null) {
                    if (articleEntity!!.video != null) {
                        val authorInfo: AuthorBean? = articleEntity!!.video.authorInfo
                        if (authorInfo != null) {
                            ContentJumpHelper.openUgcMine(
                                activity,
                                authorInfo.authorId,
                                authorInfo.avatarUri,
                                authorInfo.authorName,
                                articleEntity!!.isFocused,
                                articleEntity!!.source
                            )
                        }
                    }
                } else if (videoEntity != null) {
                    val authorInfo = videoEntity!!.authorInfo
                    if (authorInfo != null) {
                        ContentJumpHelper.openUgcMine(
                            activity,
                            authorInfo.authorID,
                            authorInfo.avatarURI,
                            authorInfo.authorName,
                            false,
                            videoEntity!!.source
                        )
                    }
                }
                trackClickEvent("VideoDetailPage_Side", "AuthorProfilePhoto", null, null)
            }
            // The delete dialog uses childFragmentManager, while the report dialog in
            // showDeleteDialog uses the activity's manager; MoreButton is tracked only when
            // checkUser passes.
            R.id.deleteText -> if (App.instance.checkUser()) {
                DeleteDialogFragment.newDeleteInstance(
                    articleId!!, "video"
                ).show(childFragmentManager, "DeleteDialogFragment")
                trackClickEvent("VideoDetailPage_Top", "MoreButton", null, null)
            }
            // Share info from the fetched article takes precedence over the passed VideoEntity; if
            // neither has h5ShareInfo, the click does nothing.
            R.id.shareText -> {
                if (articleEntity != null && articleEntity!!.pageShare != null && articleEntity!!.pageShare.h5ShareInfo != null) {
                    val h5ShareInfo =
                        articleEntity!!.pageShare.h5ShareInfo
                    shareArticle(h5ShareInfo.title, h5ShareInfo.linkSrcUri, h5ShareInfo.description)
                } else if (videoEntity != null && videoEntity!!.pageShare != null && videoEntity!!.pageShare.h5ShareInfo != null) {
                    val h5ShareInfo =
                        videoEntity!!.pageShare.h5ShareInfo
                    shareArticle(h5ShareInfo.title, h5ShareInfo.linkSrcUri, h5ShareInfo.description)
                }
            }
            R.id.controlLayout, R.id.productTitleLayout -> showRelatedProducts()
            R.id.reportLayout -> showDeleteDialog()
            // maxLines of 2 or less counts as collapsed, the state bindVideoBean and
            // bindVideoEntity set. On expand, up to 10 lines wrap their content and longer text is
            // capped at 240dp; for example, 12 lines give a 240dp box anchored above the tag
            // layout, with the overlay shown.
            R.id.moreLayout -> if (binding.authorText.maxLines <= 2) {
                binding.authorText.maxLines = Int.MAX_VALUE
                val params =
                    binding.descLayout.layoutParams as ConstraintLayout.LayoutParams
                if (binding.authorText.lineCount <= 10) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    params.height = DisplayUtils.dpToPx(240f)
                }
                params.bottomToTop = R.id.tagLayout
                binding.descLayout.layoutParams = params
                binding.moreText.setText(R.string.ugc_video_desc_collapse)
                binding.overlay.visibility = View.VISIBLE
            } else {
                binding.authorText.maxLines = 2
                val params =
                    binding.descLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.descLayout.layoutParams = params
                val textParams =
                    binding.authorText.layoutParams as FrameLayout.LayoutParams
                textParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.moreText.setText(R.string.ugc_video_desc_expand)
                binding.overlay.visibility = View.GONE
            }
            // Logs the product click, opens the detail URL of the first product stored by
            // showProduct, and tracks it with the product id and name.
            R.id.productThumb -> {
                if (productBean != null) {
                    onProductClick(productBean!!.productId, productBean!!.productName)
                }
                WebNavigator.openUrl(activity, productBean!!.productDetailUri, productBean!!.productName)
                trackClickEvent(
                    "VideoDetailPage_RelatedProdct",
                    "ProductCard",
                    productBean!!.productId,
                    productBean!!.productName
                )
            }
            else -> {
            }
        }
    }

    //PageElementClick
    private fun trackClickEvent(
        moduleCode: String?,
        elementCode: String?,
        contentId: String?,
        contentName: String?
    ) {
        // Page name is fixed; content id and name are null for plain buttons and filled only for
        // tag and product clicks.
        val clickEvent =
            AnalyticsEvents.PageElementClickEvent()
        clickEvent.pageName = "VideoDetailPage"
        clickEvent.moduleCode = moduleCode
        clickEvent.elementCode = elementCode
        clickEvent.contentId = contentId
        clickEvent.contentName = contentName
        clickEvent.trackClick()
    }

    /**
     * With enable true the cover image is hidden and disabled; through setShareVisibility it stays
     * visible only for non-authors.
     */
    private fun setFollowEnabled(enable: Boolean) {
        binding.coverImage.isEnabled = !enable
        binding.coverImage.visibility = if (enable) View.GONE else View.VISIBLE
    }

    /**
     * Does nothing while tagInfos is null; otherwise it opens the tag collection for the tag at
     * the clicked position and tracks it.
     */
    override fun onItemClick(parent: FlowTagLayout, view: View, position: Int) {
        if (tagInfos != null) {
            val tagId = tagInfos!![position].tagId
            val tagName = tagInfos!![position].tagName
            startActivity(
                Intent(hostContext, TagArticleCollectionActivity::class.java)
                    .putExtra("tagId", tagId)
                    .putExtra("tagName", tagName)
            )
            trackClickEvent("VideoDetailPage_TopicTag", "TopicTag", tagId, tagName)
        }
    }

    /**
     * Opens the report variant of DeleteDialogFragment for this article, only when checkUser
     * passes.
     */
    private fun showDeleteDialog() {
        if (App.instance.checkUser()) {
            DeleteDialogFragment.newReportInstance(
                articleId!!, "video"
            ).show(requireActivity().supportFragmentManager, "DeleteDialogFragment")
        }
    }

    /**
     * Filled by showProduct and handed to the product-list dialog in showRelatedProducts.
     */
    private var products: List<ArticleProductEntity.ProductsBean>? = null

    /**
     * Returns early when the fragment is detached or the activity is finishing. The getActivity()
     * null check runs first because requireActivity would throw when detached.
     */
    override fun showProduct(articleProduct: ArticleProductEntity?) {
        if (getActivity() == null || requireActivity().isFinishing) {
            return
        }
        // With at least one product, the bar shows the first product's price, name and image plus
        // the total count; otherwise the same four views that setActionVisibility controls are
        // hidden.
        if (articleProduct != null && articleProduct.products != null && articleProduct.products.size > 0) {
            products = articleProduct.products
            binding.controlLayout.visibility = View.VISIBLE
            binding.countLabel.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.likeIcon.visibility = View.VISIBLE
            productBean = articleProduct.products[0]
            binding.priceText.text = StringUtils.trimDecimalZeros(productBean?.price)
            binding.titleLabel.text = productBean?.productName
            binding.countLabel.text = articleProduct.products.size.toString()

            GlideImageLoader.loadRoundedWithPlaceholder(
                activity,
                productBean?.imgUrl,
                4,
                binding.moreIcon
            )
        } else {
            binding.controlLayout.visibility = View.GONE
            binding.countLabel.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.likeIcon.visibility = View.GONE
        }
    }

    /**
     * Ignores null results; otherwise it replaces the share counter with the returned count.
     */
    override fun onShareResult(shareResultEntity: ShareResultEntity?) {
        if (shareResultEntity != null) {
            binding.shareText.text = shareResultEntity.shareNum.toString()
        }
    }

    /**
     * Builds a new bottom dialog on every call and stores it in dialog, so the close and title
     * listeners dismiss this instance. Product clicks in the list come back to onProductClick
     * through setClickListener(this).
     */
    private fun showRelatedProducts() {
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_article_video_product, null)
        dialog =
            AlertDialogBottom(activity, contentView)
        dialog!!.show()
        val close = contentView.findViewById<ImageView>(R.id.closeImage)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.dialogRelatedProductRcv)
        val title = contentView.findViewById<View>(R.id.titleLabel)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = ArticleProductAdapter(getActivity())
        adapter.setClickListener(this)
        adapter.setProducts(products)
        recyclerView.adapter = adapter
        close.setOnClickListener { v -> dialog!!.dissmiss() }
        title.setOnClickListener { v -> dialog!!.dissmiss() }
        trackClickEvent("VideoDetailPage_RelatedProdct", "ProductListButton", null, null)
    }

    /**
     * Only sends an analytics event with the product and this article's id and title; it does not
     * navigate.
     */
    override fun onProductClick(productId: String, productName: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("product_id", productId)
                .put("product_name", productName)
                .put("content_id", articleId)
                .put("content_title", title)
            SensorsUtils.trackAppClick("MentionedProductClick_TCAPP", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the share payload from the URL, title and description passed in, plus the cover,
     * author and POI fields set during binding. pageViews is filled only when a fetched article
     * with a video exists.
     */
    private fun shareArticle(title: String, uri: String, content: String) {
        val shareContent = ShareContent()
        shareContent.shareUrl = uri
        shareContent.shareTitle = title
        shareContent.shareDesc = content
        shareContent.sharePicUrl = coverUrl
        shareContent.sourceId = articleId
        shareContent.sourceType = "3"
        shareContent.setCanPoster(true)
        shareContent.setCanTrackCode(true)
        shareContent.authorName = authorName
        shareContent.authorAvatar = authorAvatar
        shareContent.contentPoi = poi
        shareContent.type = 1
        if (articleEntity != null && articleEntity!!.video != null) {
            shareContent.pageViews = articleEntity!!.video.read
        }
        ShareHelper.getInstance(activity).shareWithArticleType(
            shareContent,
            2
        )
    }

    /**
     * tagInfos is stored even when tags is empty, while tags is replaced only when non-empty. The
     * adapter is created once and refilled on each bind.
     */
    private fun setupTags(tags: List<String>?, tagInfos: List<TagInfo>?) {
        binding.tagLayout.tagRows = 1
        binding.tagLayout.setOnTagClickListener(this)
        this.tagInfos = tagInfos
        if (tags.isNullOrEmpty()) {
            binding.tagLayout.visibility = View.GONE
        } else {
            binding.tagLayout.visibility = View.VISIBLE
            this.tags = tags
            if (tagAdapter == null) {
                tagAdapter = VideoTagAdapter<String>(activity)
            }
            binding.tagLayout.setAdapter(tagAdapter)
            tagAdapter!!.clearAndAddAll(tags)
        }
    }

    /**
     * An empty description makes the text INVISIBLE, so it keeps its layout space. Text with a
     * line break always gets the expand toggle. A single paragraph gets the toggle only when
     * ellipsizing it to two widths changes it: with contentWidth 840, a 2000px line is cut at
     * 1680px, differs from the input, and shows the toggle.
     */
    private fun bindDescription(html: String) {
        if (TextUtils.isEmpty(html)) {
            binding.authorText.visibility = View.INVISIBLE
            return
        }
        binding.authorText.visibility = View.VISIBLE
        val items = RegexUtils.split(html, Pattern.compile("\\n"))
        if (items.size >= 2) {
            binding.moreText.visibility = View.VISIBLE
            binding.authorText.text =
                HtmlTextFormatter.format("\n                $html\n               \n                ")
        } else {
            var isShowTab = false
            val desc = TextUtils.ellipsize(
                html,
                binding.authorText.paint,
                contentWidth * 2.0f,
                binding.authorText.ellipsize
            ).toString() //将desc传到这个方法进行截取是否是2行，并添加展开xx
            // The ellipsized text differs from the input only when it overflows the two-line
            // budget.
            if (!TextUtils.isEmpty(desc) && !TextUtils.equals(desc, html)) {
                isShowTab = true
            }
            binding.moreText.visibility = if (isShowTab) View.VISIBLE else View.GONE
            if (isShowTab) {
                binding.authorText.text =
                    HtmlTextFormatter.format("\n                    $html\n                    \n                    ")
            } else {
                // Short text is set as is, without going through HtmlTextFormatter.
                binding.authorText.text = html
            }
        }
    }

    /**
     * Feed results are not used by this page.
     */
    override fun showHomeFeeds(searchResultEntities: List<HomeFeedsEntity>) {}
    /**
     * A null or disabled article shows the unavailable layout. An enabled one is stored, and its
     * video is bound only when type equals 2 and video is present. setShareVisibility runs for any
     * non-null article, enabled or not.
     */
    override fun showArticle(article: ArticleEntity?) {
        if (article != null) {
            if (article.isEnable) {
                articleEntity = article
                if (article.type == 2 && article.video != null) {
                    bindVideoBean(article.video)
                    // Covers a setAutoPlay(true) that arrived before the fetch completed, when
                    // playIfReady had no URL yet.
                    if (autoPlay) {
                        playIfReady()
                    }
                }
                // The comment total comes from totalNumWithReply only when the comment list is
                // non-empty; otherwise the counter reads 0.
                if (article.commentInfo != null && article.commentInfo.comments.size > 0) {
                    article.commentInfo.comments
                    binding.commentCount.text = String.format(
                        Locale.CHINA,
                        "%d",
                        article.commentInfo.totalNumWithReply
                    )
                } else {
                    binding.commentCount.text = "0"
                }
            } else {
                binding.unavailableLayout.visibility = View.VISIBLE
                dismissLoadingDialog()
            }
            setShareVisibility(article.isAuthor)
        } else {
            binding.unavailableLayout.visibility = View.VISIBLE
            dismissLoadingDialog()
        }
    }

    /**
     * Binds a fetched VideoBean the same way bindVideoEntity binds a passed entity, except that
     * the comment count is set by showArticle and the first POI is not checked for emptiness.
     */
    private fun bindVideoBean(video: VideoBean) {
        videoUrl = video.videoUri
        coverUrl = video.coverPicUri
        setupTags(video.tags, video.tagInfos)
        binding.authorText.maxLines = 2
        title = video.title
        if (video.isEssenced) {
            // Two placeholder characters are inserted before the title; the span over range 0–2
            // draws the badge in their place.
            val text = SpannableStringBuilder()
            text.append("0 ")
            text.append(Html.fromHtml(video.title))
            text.setSpan(
                DrawableSpan(activity, R.drawable.ic_title_badge),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.durationText.text = text
        } else {
            binding.durationText.text = Html.fromHtml(video.title)
        }
        bindDescription(video.description)
        if (video.authorInfo != null) {
            authorName = video.authorInfo.authorName
            authorAvatar = video.authorInfo.avatarUri
            // The author avatar is loaded into playIcon.
            GlideImageLoader.loadFallbackImage(activity, authorAvatar, binding.playIcon)
        }
        if (video.pois != null && video.pois.isNotEmpty()) {
            poi = video.pois[0]
            binding.actionText.visibility = View.VISIBLE
            binding.actionText.text = poi
        } else {
            binding.actionText.visibility = View.GONE
        }
        binding.likeButton.text = video.enjoy.toString()
        binding.likeButton.isSelected = video.isEnjoyed
        binding.shareText.text = video.share.toString()
    }

    /**
     * Requests the article's products through ContentPresenter.showList with the current article
     * id.
     */
    private fun requestArticleProducts() {
        val param: MutableMap<String, Any?> =
            HashMap()
        param["articleId"] = articleId
        articlePresenter!!.showList(param)
    }

    private fun loadContent() {
        // The product bar stays hidden until showProduct decides whether to show it.
        setActionVisibility(View.GONE)
        articlePresenter = ContentPresenter(this)
        sharePresenter = SharePresenter(this)
        // Must be set before bindVideoEntity below, because bindDescription reads it to measure
        // the two-line budget.
        contentWidth =
            DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(40 + 40.toFloat())

        // A passed VideoEntity is bound right away without a request; otherwise the article is
        // fetched by id and bound in showArticle.
        if (videoEntity != null) {
            bindVideoEntity(videoEntity!!)
        } else {
            articlePresenter!!.fetchArticleById(articleId)
        }
        val layoutParams = binding.coverImage.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the cover image below the status bar.
        layoutParams.topMargin = AppUtils.getStatusBarHeight(activity)

        // Hides the player's own back, fullscreen and bottom controls, leaving a 3dp progress bar
        // pinned to the bottom with a 3dp margin.
        binding.videoPlayer.backButton.visibility = View.GONE
        binding.videoPlayer.fullscreenBtn.visibility = View.GONE
        binding.videoPlayer.bottomContainer.visibility = View.GONE
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.dp_3).toInt()
        )
        lp.bottomMargin = resources.getDimension(R.dimen.dp_3).toInt()
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        binding.videoPlayer.bottomProgressBar.layoutParams = lp
        // A feed item supplies an avatar, title, POI and like state to show before the fetched
        // article arrives.
        if (homeFeedsEntity != null) {
            GlideImageLoader.loadFallbackImage(activity, homeFeedsEntity!!.authorHead, binding.playIcon)
            binding.durationText.text = homeFeedsEntity!!.productTitle
            if (homeFeedsEntity!!.pois != null && homeFeedsEntity!!.pois.isNotEmpty()) {
                binding.actionText.visibility = View.VISIBLE
                binding.actionText.text = homeFeedsEntity!!.pois[0]
            } else {
                binding.actionText.visibility = View.INVISIBLE
            }
            binding.likeButton.isSelected = homeFeedsEntity!!.isHasFocused
        } else if (userArticles != null) {
            GlideImageLoader.loadFallbackImage(activity, authorAvatarUrl, binding.playIcon)
        }
        // The first visibility comes from isSelfOwned; showArticle replaces it with
        // article.isAuthor.
        setShareVisibility(isSelfOwned)
        requestArticleProducts()
    }

    /**
     * Also sets the comment counter from totalNumWithReply, since no fetch follows on this path. A
     * POI is shown only when the first entry is non-empty.
     */
    private fun bindVideoEntity(entity: VideoEntity) {
        videoUrl = entity.videoSrcUri
        coverUrl = entity.coverPicUri
        setupTags(entity.tags, entity.tagInfos)
        binding.authorText.maxLines = 2
        title = entity.title
        if (entity.isEssenced) {
            val text = SpannableStringBuilder()
            text.append("0 ")
            text.append(Html.fromHtml(entity.title))
            text.setSpan(
                DrawableSpan(activity, R.drawable.ic_title_badge),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.durationText.text = text
        } else {
            binding.durationText.text = Html.fromHtml(entity.title)
        }
        bindDescription(entity.description)
        if (entity.authorInfo != null) {
            authorName = entity.authorInfo.authorName
            authorAvatar = entity.authorInfo.avatarURI
            GlideImageLoader.loadFallbackImage(activity, authorAvatar, binding.playIcon)
        }
        if (entity.pois != null && entity.pois.size > 0 && !TextUtils.isEmpty(entity.pois[0])) {
            poi = entity.pois[0]
            binding.actionText.visibility = View.VISIBLE
            binding.actionText.text = poi
        } else {
            binding.actionText.visibility = View.GONE
        }
        binding.likeButton.text = entity.enjoy.toString()
        binding.likeButton.isSelected = entity.isEnjoyed
        binding.shareText.text = entity.share.toString()
        binding.commentCount.text = String.format(
            Locale.CHINA,
            "%d",
            entity.totalNumWithReply
        )
    }

    /**
     * Works only while the activity is alive. It plays the URL returned by the App proxy, loads
     * the cover as the thumbnail, hides the controls, then sets up and starts the player. Any
     * exception is swallowed, so a failure leaves the player unstarted without notice.
     */
    private fun startVideoPlayback() {
        try {
            if (activity != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
                val proxy =
                    App.getProxy(requireContext())
                val proxyUrl = proxy.getProxyUrl(videoUrl)
                val source1 = JZDataSource(proxyUrl, "")
                // Looping makes the video restart when it ends instead of stopping.
                source1.looping = true
                GlideImageLoader.loadHighPriorityOrGif(
                    activity,
                    coverUrl,
                    binding.videoPlayer.thumbImageView
                )
                binding.videoPlayer.setControlsVisiblity(false)
                binding.videoPlayer.setUp(source1, Jzvd.SCREEN_NORMAL)
                binding.videoPlayer.startVideo()
            }
        } catch (ignore: Exception) {

        }
    }

    /**
     * Shows or hides the product bar as one group, the same four views showProduct toggles.
     */
    private fun setActionVisibility(visibility: Int) {
        binding.controlLayout.visibility = visibility
        binding.countLabel.visibility = visibility
        binding.divider.visibility = visibility
        binding.likeIcon.visibility = visibility
    }

    /**
     * For the author, commentIcon is shown and the cover image is hidden and disabled; for others,
     * the reverse.
     */
    private fun setShareVisibility(isAuthor: Boolean) {
        binding.commentIcon.visibility = if (isAuthor) View.VISIBLE else View.GONE
        setFollowEnabled(isAuthor)
    }

    override fun onResume() {
        super.onResume()
        // Resumes only from pause, error or auto-complete, and only when a URL is bound. An idle
        // player is left for setAutoPlay and playIfReady to start.
        if (!TextUtils.isEmpty(
                videoUrl
            ) &&
            (binding.videoPlayer.state == Jzvd.STATE_PAUSE || binding.videoPlayer.state == Jzvd.STATE_ERROR || binding.videoPlayer.state == Jzvd.STATE_AUTO_COMPLETE)
        ) {
            // Restarts the existing media interface and marks the UI as playing, instead of
            // setting up the source again.
            binding.videoPlayer.mediaInterface.start()
            binding.videoPlayer.onStatePlaying()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses whenever a media interface exists, whatever the current state.
        if (binding.videoPlayer.mediaInterface != null) {
            binding.videoPlayer.mediaInterface.pause()
            binding.videoPlayer.onStatePause()
        }
    }

    /**
     * Starts playback only from the idle state, so setting true on a page that is already playing
     * does not restart it; setting false does not pause.
     */
    fun setAutoPlay(target: Boolean) {
        this.autoPlay = target
        if (target && binding.videoPlayer.state == Jzvd.STATE_IDLE) {
            playIfReady()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: LoadAllCommentEvent?) {
        // Applies only to events for this article; the event's position field is shown as the
        // comment count.
        if (event != null && TextUtils.equals(articleId, event.articleId)) {
            binding.commentCount.text = String.format(Locale.CHINA, "%d", event.position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        // Every ShareEvent received triggers share statistics for this article; the event is not
        // filtered by article id.
        sendShareStatistics()
        //Share（分享）：PageName（页面名称)   PageTitle（页面标题="内容标题”）    ShareMethod（分享方法） ContentTag（内容标签） PageType（内容类型） ContentId（内容ID） AuthorNam(创作者昵称) 。
        val jsonObject = JSONObject()
        try {
            jsonObject
                .put("page_name", "內容详情页")
                .put("page_title", title)
                .put("share_method", event.shareType)
                .put("content_tag", JsonHelper.toJsonArray(tags))
                .put("page_type", "视频")
                .put("content_id", articleId)
                .put("author_name", authorName)
            SensorsUtils.trackAppClick("Share_TCAPP", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            articleId: String?,
            coverImageUrl: String?,
            videoUrl: String?,
            isOneSelf: Boolean
        ): UGCVideoPlayFragment {
            val fragment =
                UGCVideoPlayFragment()
            val bundle = Bundle()
            bundle.putString("articleId", articleId)
            bundle.putString("coverImageUrl", coverImageUrl)
            bundle.putString("videoUrl", videoUrl)
            bundle.putBoolean("isOneSelf", isOneSelf)
            fragment.setArguments(bundle)
            return fragment
        }

        @JvmStatic
        fun newInstanceFromFeed(
            login: String?,
            feedsEntity: HomeFeedsEntity?
        ): UGCVideoPlayFragment {
            val fragment =
                UGCVideoPlayFragment()
            val bundle = Bundle()
            bundle.putSerializable("item_info", feedsEntity)
            // Stored as articleId, but onCreate replaces it with the feed item's productCode when
            // feedsEntity is a HomeFeedsEntity.
            bundle.putString("articleId", login)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstanceFromBundle(bundle: Bundle?): UGCVideoPlayFragment {
            val fragment =
                UGCVideoPlayFragment()
            // The bundle is used as is; a null bundle means onCreate reads no arguments, and
            // item_info may hold any of the three entity types.
            fragment.arguments = bundle
            return fragment
        }
    }
}
