/*
 * Shows the paged comment list for one article and lets the user post top-level comments and
 * replies, attach pictures and like comments. The intent supplies the content id, title and source
 * type. loadComments asks the list presenter for a page, and onCommentsLoaded appends it to the
 * shared comments list that the adapter renders. Scrolling the outer scroll view requests the next
 * page, while pull-to-refresh or the sort toggle restarts at page 1. Row actions arrive as
 * EventBus events that store positions and the target comment id in fields, and the later
 * presenter callbacks read those fields back. Pictures picked in CommentDialog are uploaded one at
 * a time before submitComment posts the text and picture URIs.
 */
package com.prisavex.fx.activity.life.ui

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.finalteam.rxgalleryfinal.bean.MediaBean

import com.prisavex.fx.R
import com.prisavex.fx.activity.common.dialog.CommentDialog
import com.prisavex.fx.activity.common.dialog.CommentReplyDialog
import com.prisavex.fx.activity.common.model.CommentResultEntity
import com.prisavex.fx.activity.common.model.CommentSendEvent
import com.prisavex.fx.activity.common.model.LikeCommentEntity
import com.prisavex.fx.activity.common.model.MultiFileEntity
import com.prisavex.fx.activity.common.model.ReplySendEvent
import com.prisavex.fx.activity.life.adapter.ArticleAllCommentAdapter
import com.prisavex.fx.activity.life.model.AllCommentEvent
import com.prisavex.fx.activity.life.model.AllLikeCommentEvent
import com.prisavex.fx.activity.life.model.ArticleCommentEntity
import com.prisavex.fx.activity.life.model.CommentsBean
import com.prisavex.fx.activity.life.model.LikeCommentReplyEvent
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity
import com.prisavex.fx.activity.life.model.ReplyEvent
import com.prisavex.fx.activity.life.model.ReportEntity
import com.prisavex.fx.activity.life.model.ReportResultEntity
import com.prisavex.fx.activity.life.presenter.ReportPresenter
import com.prisavex.fx.activity.life.ui.dialog.IReportView
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcArticleCommentBinding
import com.prisavex.fx.widget.ObservableScrollView

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import unnamed.AnalyticsEvents
import unnamed.AppUtils
import unnamed.ArticleCommentView
import unnamed.CommentApi
import unnamed.CommentListPresenter
import unnamed.CommentActionPresenter
import unnamed.CommentView
import unnamed.DataRequester
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.HotelRequester
import unnamed.ToastUtils
import unnamed.UploadPresenter
import unnamed.UploadView

/**
 * Implements several view and callback interfaces, so the list, upload, comment and report
 * presenters and both dialogs all call back into this one activity and share its mutable fields.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class ArticleAllCommentActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, ArticleCommentView, UploadView, CommentView, CommentDialog.CommentCallback, CommentReplyDialog.OnReplySendListener, IReportView {
    override fun getScreenName(): String {
        return "CommentList"
    }

    /**
     * Inflated lazily, on first access, which happens in onCreate's setContentView, so every later
     * use sees the same view tree.
     */
    val binding: AcArticleCommentBinding by lazy { AcArticleCommentBinding.inflate(layoutInflater) }
    /**
     * Created on the first photo pick and reused for every upload after that.
     */
    var imageUploader: HotelRequester? = null
    /**
     * Shared by submitComment and likeComment and created lazily by whichever runs first, so its
     * callbacks onCommentSubmitted and onCommentLiked come back here.
     */
    var commentActionPresenter: CommentApi? = null
    /**
     * Files queued for upload, indexed by uploadIndex; replaced with a new list on each photo
     * pick.
     */
    var imageFiles: MutableList<File?>? = null
    /**
     * Index of the next file to upload; reset to 0 on each pick and advanced in onUploadResult.
     */
    var uploadIndex = 0
    /**
     * Recomputed in submitComment from picUris and reported later in the submit analytics event.
     */
    var hasPicture = false
    /**
     * Set to true by the reply event handlers and to false when the bottom comment button starts a
     * top-level comment; only read by trackCommentSubmit.
     */
    var isReply = false
    var isSubmitSuccess = false
    /**
     * Backing value for the targetType getter; keeps its previous value whenever sourceType is
     * null.
     */
    var targetTypeCode = 0
    /**
     * Despite the name, it is a ReportPresenter, and here it is only used to run the
     * content-freeze check in onResume.
     */
    var userInfoLoader: ReportPresenter? = null
    /**
     * Set by onResultCheckUserContentFreeze; while true, both dialog openers show ugcBanMessage
     * instead of a dialog.
     */
    var isUgcBanned = false
    var ugcBanMessage: String? = null
    var adapter: ArticleAllCommentAdapter? = null
    var listPresenter: DataRequester? = null
    /**
     * Accumulates every page loaded since the last refresh; the adapter gets this list, and the
     * like callback edits its items in place by position.
     */
    val comments: MutableList<CommentsBean> = ArrayList<CommentsBean>()
    /**
     * 1-based page requested by loadComments; reset to 1 on refresh and increased only by
     * handleScrollLoad.
     */
    var pageNumber = 1
    /**
     * Size of the last page received; 0 means no further page may be requested, either because a
     * request is in flight or because the last page was empty.
     */
    var lastPageSize = 0
    var contentTitle: String? = ""
    var contentId: String? = ""
    var commentDialog: CommentDialog? = null
    var replyDialog: CommentReplyDialog? = null
    lateinit var context: Activity
    var commentText: String? = ""
    /**
     * Id of the comment being replied to or liked; empty for a top-level comment. It is sent by
     * submitComment and likeComment and reported as comment_id on submit.
     */
    var replyCommentId: String? = ""
    var sourceType: String? = ""
    /**
     * URIs sent with a comment. They are filled by upload results or the comment dialog, emptied
     * for replies and set to null after a successful post.
     */
    var picUris: MutableList<String>? = ArrayList<String>()
    /**
     * Index of the row last acted on: a top-level comment, or a reply inside the comment at
     * parentPosition.
     */
    var selectedPosition = -1
    /**
     * -1 marks a like on a top-level comment; 0 or more means selectedPosition indexes that
     * comment's replyComments.
     */
    var parentPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The dialogs are built from context, so it must be assigned before any click or event can
        // open one.
        context = this
        // Pads the top by the status bar height so the content sits below the status bar.
        binding.dragLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        // Starts the first page load. The freeze presenter is only created afterwards, so the
        // first check comes from onResume.
        initViews()
        if (userInfoLoader == null) {
            userInfoLoader = ReportPresenter(getHostContext(), this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only for a logged-in user (non-empty token) and repeats on every resume, so the ban
        // state and message stay current.
        if (!TextUtils.isEmpty(App.instance.token)) {
            if (userInfoLoader != null) {
                userInfoLoader?.checkUserContentFreeze()
            }
        }
    }

    fun initViews() {
        // These intent extras may be absent and are then null; loadComments skips articleId when
        // contentId is null.
        contentTitle = intent.getStringExtra("contentTitle")
        contentId = intent.getStringExtra("contentId")
        sourceType = intent.getStringExtra("sourceType")
        binding.contentRefresh.setOnRefreshListener(this)
        binding.contentRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.commentList.setHasFixedSize(true)
        // With nested scrolling off, the outer contentScroll does the scrolling, and its listener
        // below drives paging.
        binding.commentList.setNestedScrollingEnabled(false)
        (binding.commentList.getItemAnimator() as SimpleItemAnimator?)!!.setSupportsChangeAnimations(false)
        val linearLayoutManager = LinearLayoutManager(this)
        // Stacks items from the bottom of the list, which matters when the content is shorter than
        // the screen.
        linearLayoutManager.setStackFromEnd(true)
        binding.commentList.setLayoutManager(linearLayoutManager)
        adapter = ArticleAllCommentAdapter(this)
        listPresenter = CommentListPresenter(this)
        binding.commentList.setAdapter(adapter)
        // Sort order comes from articleDetail's selected state, which is false at this point, so
        // the first page uses sortType 1.
        loadComments()
        trackRankView()
        // Every scroll callback is routed to handleScrollLoad, whatever its direction or distance.
        binding.contentScroll.setScrollViewListener { scrollView, x, y, oldX, oldY -> handleScrollLoad(scrollView, x, y, oldX, oldY) }
        binding.articleLayout.setOnClickListener { onViewClicked(it) }
        binding.articleView.setOnClickListener { onViewClicked(it) }
        binding.detailMenu.setOnClickListener { onViewClicked(it) }
    }

    // 上次加载有数据时才加载下一页
    fun handleScrollLoad(scrollView: ObservableScrollView?, xl: Int, yt: Int, oldxl: Int, oldyt: Int) {
        // Example: page 1 returns 15 comments, so lastPageSize is 15. A scroll sets it to 0 and
        // requests page 2, and further scrolls do nothing until the response sets it again. An
        // empty page leaves it at 0 and stops paging.
        if (lastPageSize < 1) {
            return
        } else {
            lastPageSize = 0
            pageNumber++
            loadComments()
        }
    }

    override fun onRefresh() {
        // Posting defers the reload until the refresh widget has finished handling the current
        // gesture.
        binding.contentRefresh.post(Runnable { refreshComments() })
    }

    fun refreshComments() {
        lastPageSize = 0
        // Turns the spinner off at once rather than when the response arrives; clearing the list
        // and resetting the page before loadComments makes the next result replace the old rows.
        binding.contentRefresh.isRefreshing = false
        comments.clear()
        pageNumber = 1
        loadComments()
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.detail_menu -> finish()
            R.id.article_view -> {
                // Clearing the reply target makes submitComment post a top-level comment rather
                // than a reply.
                replyCommentId = ""
                if (App.instance.checkUser()) {
                    isReply = false
                    showCommentDialog()
                    trackCommentClick(null, null)
                }
                // Tracked on every click, including when checkUser fails and no dialog opens.
                trackClickEvent("ArticleDetailPage_Bottom", "CreateCommentButton", null, null)
            }
            R.id.article_layout -> {
                // Toggles the sort. Selected sends sortType 0 and is labelled as time order in
                // analytics, while unselected sends 1 and is labelled as popularity order. The
                // labels are updated before the reload and tracking, which read the new state.
                if (binding.articleDetail.isSelected) {
                    binding.articleDetail.isSelected = false
                    binding.articleDetail.setText("按时间")
                    binding.articleTitle.setText("最热评论")
                } else {
                    binding.articleDetail.isSelected = true
                    binding.articleDetail.setText("按热度")
                    binding.articleTitle.setText("最新评论")
                }
                reloadContent()
                trackRankView()
                trackClickEvent("ArticleDetailPage_Top", "ChangeRankRuleButton", null, null)
            }
        }
    }

    /**
     * Routes the base class reload through onRefresh, so it clears the list and restarts from page
     * 1 with the current sort.
     */
    public override fun reloadContent() {
        super.reloadContent()
        onRefresh()
    }

    fun loadComments() {
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params.put("pageNumber", pageNumber)
        // The page size goes out as the string "15" while pageNumber is an Int; both share one map
        // of Any values.
        params.put("pageSize", "15")
        params.put("sortType", if (binding.articleDetail.isSelected) 0 else 1)
        contentId?.let { params.put("articleId", it) }
        // Recomputed from sourceType on every request; see the getter at the end of the class.
        params["targetType"] = targetType
        // Requires initViews to have created listPresenter; otherwise the !! throws.
        listPresenter!!.request(params)
    }

    fun showCommentDialog() {
        // Two gates apply: the account must allow UGC posting, then the freeze check must not have
        // banned the user. The dialog is reused until a successful post drops it.
        if (AccountController.getInstance().account.isCanUgcPress) {
            if (!isUgcBanned) {
                if (commentDialog == null) {
                    commentDialog = CommentDialog(context, this)
                }
                commentDialog!!.setTitleText(contentTitle)
                commentDialog!!.show()
            } else {
                ToastUtils.show(ugcBanMessage)
            }
        } else {
            ToastUtils.show("功能升级中，敬请期待")
        }
    }

    fun showReplyDialog(nickName: String) {
        if (AccountController.getInstance().account.isCanUgcPress) {
            if (!isUgcBanned) {
                // Like the comment dialog, it is created once and then reused, with only the
                // nickname of the reply target updated before each show.
                if (replyDialog == null) {
                    replyDialog = CommentReplyDialog(context, this)
                }
                replyDialog!!.setReplyTarget(nickName)
                replyDialog!!.show()
            } else {
                ToastUtils.show(ugcBanMessage)
            }
        } else {
            ToastUtils.show("功能升级中，敬请期待")
        }
    }

    fun submitComment() {
        if (commentActionPresenter == null) {
            commentActionPresenter = CommentActionPresenter(this)
        }
        // Example: two uploaded URIs give hasPicture true; an empty list or a null one (after a
        // previous success) gives false.
        hasPicture = picUris != null && picUris!!.size > 0
        val params: MutableMap<String, Any?> = HashMap<String, Any?>()
        // commentId is always empty here. The distinction between a new comment and a reply is
        // carried only by replyCommentId, which is empty for a top-level comment and holds a
        // comment id for a reply.
        params.put("commentId", "")
        params.put("targetId", contentId)
        params.put("replyCommentId", replyCommentId)
        params["targetType"] = targetType
        params.put("text", commentText)
        params.put("picUris", picUris)
        commentActionPresenter!!.postComment(params)
    }

    /**
     * Sends a page-element click event for the comment list page. contentId and contentName here
     * are parameters, which hide the fields of the same names, and every caller in this class
     * passes null.
     */
    fun trackClickEvent(moduleCode: String?, elementCode: String?, contentId: String?, contentName: String?) {
        val event = AnalyticsEvents.PageElementClickEvent()
        event.setPageName("CommentListPage") // 评论列表页英文名称
        event.setModuleCode(moduleCode)
        event.setElementCode(elementCode)
        event.setContentId(contentId)
        event.setContentName(contentName)
        event.trackClick()
    }

    /**
     * Either argument may be null. With neither, the button name stays at its default. With a
     * top-level comment it also adds reply and like counts, and a reply adds the same fields
     * except the reply count. If both were given, the reply's values would overwrite the
     * comment's.
     */
    fun trackCommentClick(commentsBean: CommentsBean?, replyCommentsEntity: ReplyCommentsEntity?) {
        val properties = JSONObject()
        try {
            var clickBtn: String? = "查看全部评论"
            properties.put("page_name", "评论列表页")
                .put("page_title", if (binding.articleDetail.isSelected) "最新评论" else "最热评论")
                .put("comment_type", "内容评论")
                .put("content_id", contentId)
                .put("content_name", contentTitle)
                .put("rank_type", if (binding.articleDetail.isSelected) "按时间排序" else "按热度排序")
            if (commentsBean != null) {
                clickBtn = commentsBean.clickBtn
                properties.put("comment_id", commentsBean.commentId)
                    .put("is_elite", commentsBean.isEssenced)
                    .put("is_withpicture", if (commentsBean.picUris.size > 0) true else false)
                    .put("comment_rank", commentsBean.position)
                    .put("comment_time", commentsBean.publishTime)
                    .put("comment_replynumber", commentsBean.replyComments.size)
                    .put("comment_likenumber", commentsBean.enjoyNum)
            }
            if (replyCommentsEntity != null) {
                clickBtn = replyCommentsEntity.clickBtn
                properties.put("comment_id", replyCommentsEntity.commentId)
                        .put("is_elite", replyCommentsEntity.isEssenced)
                        .put("is_withpicture", if(replyCommentsEntity.picUris.size > 0) true else false)
                        .put("comment_rank", replyCommentsEntity.position)
                        .put("comment_time", replyCommentsEntity.publishTime)
                        .put("comment_likenumber", replyCommentsEntity.enjoyNum)
            }
            // A JSONException from any put jumps to the catch, so the event is not sent at all.
            properties.put("button_name", clickBtn)
            SensorsUtils.trackAppClick("CommentListClick_TCAPP", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the click event, page_title here also carries the sort-order label, so it matches
     * rank_type.
     */
    fun trackRankView() {
        val properties = JSONObject()
        try {
            properties.put("page_name", "评论列表页")
                .put("page_title", if (binding.articleDetail.isSelected) "按时间排序" else "按热度排序")
                .put("content_id", contentId)
                .put("content_name", contentTitle)
                .put("rank_type", if (binding.articleDetail.isSelected) "按时间排序" else "按热度排序")
            SensorsUtils.trackAppClick("CommentListView_TCAPP", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads isSubmitSuccess, hasPicture, isReply and replyCommentId as last set, so it is only
     * meaningful after submitComment and onCommentSubmitted have run.
     */
    fun trackCommentSubmit() {
        val properties = JSONObject()
        try {
            properties.put("page_name", "评论列表页")
                .put("page_title", if (binding.articleDetail.isSelected) "最新评论" else "最热评论")
                .put("comment_type", "内容评论")
                .put("content_id", contentId)
                .put("content_name", contentTitle)
                .put("comment_id", replyCommentId)
                .put("is_success", isSubmitSuccess)
                .put("is_withpicture", hasPicture)
                .put("is_reply", isReply)
            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads one file per request, the one at uploadIndex. It needs imageFiles filled,
     * uploadIndex in range and imageUploader created, all of which onPhotosPicked arranges.
     */
    fun uploadNextImage() {
        val files: MutableList<File?> = ArrayList<File?>()
        files.add(imageFiles!![uploadIndex])
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params.put("files", files)
        imageUploader!!.send(params)
    }

    override fun onLoadContentReport(entity: ReportResultEntity?) {
    }

    override fun onLoadLifeArticleData(entity: ReportEntity?) {
    }

    override fun onPhotosPicked(resultList: List<MediaBean>?) {
        // The index is reset even when the pick is empty, so an earlier chain of uploads cannot
        // continue from an old index.
        uploadIndex = 0
        if (resultList == null || resultList.isEmpty()) {
            return
        } else {
            if (imageUploader == null) {
                imageUploader = UploadPresenter(this)
            }
            imageFiles = ArrayList<File?>()
            for (i in resultList.indices) {
                val imagePath = resultList.get(i).originalPath
                val file = File(imagePath)
                if (imageFiles != null) {
                    imageFiles!!.add(file)
                }
            }
            // picUris is taken from the dialog's current selection before uploading; each upload
            // result then appends to it. This needs the comment dialog to be open, or the !!
            // throws.
            picUris = commentDialog!!.getSelectedPaths()
            // Starts the chain, which onUploadResult continues one file at a time.
            uploadNextImage()
        }
    }

    /**
     * Example with three files: results arrive for index 0, 1 and 2, uploadIndex becomes 1, 2 and
     * then 3, and since 3 is not less than 3 the chain stops. A failed upload shows a toast and
     * still moves on to the next file.
     */
    override fun onUploadResult(entity: MultiFileEntity?) {
        uploadIndex++
        if (entity != null) {
            if (picUris != null) {
                picUris!!.addAll(entity.getSrcUris())
            }
            // The dialog is given the whole accumulated list, not only the new URIs.
            commentDialog!!.setPhotoPaths(picUris)
        } else {
            ToastUtils.show("图片上传失败，请重试！")
        }
        if (uploadIndex < imageFiles!!.size) {
            uploadNextImage()
        }
    }

    /**
     * Each page is appended. For example, pages of 15 and then 4 leave 19 items and lastPageSize
     * 4, so one more scroll load is still allowed; only an empty or null page stops paging.
     */
    override fun onCommentsLoaded(entity: ArticleCommentEntity?) {
        if (entity != null && entity.getComments() != null) {
            contentTitle = entity.getTitle()
            lastPageSize = entity.getComments().size
            comments.addAll(entity.getComments())
            // contentView depends on this page alone: it is shown when the page has fewer than 10
            // items and hidden when it has 10 or more.
            if (entity.getComments().size < 10) {
                binding.contentView.setVisibility(View.VISIBLE)
            } else {
                binding.contentView.setVisibility(View.GONE)
            }
        } else {
            lastPageSize = 0
            binding.contentView.setVisibility(View.VISIBLE)
        }
        // If nothing has accumulated, backText replaces contentView, overriding the choice above.
        if (comments.size > 0) {
            binding.backText.setVisibility(View.GONE)
        } else {
            binding.contentView.setVisibility(View.GONE)
            binding.backText.setVisibility(View.VISIBLE)
        }
        // The adapter gets the same list instance each time, so it always reflects all pages
        // loaded so far.
        adapter!!.setComments(this.comments)
    }

    /**
     * Stores the result for the dialog gates. When banned, the ban message also replaces the title
     * text; the title is not restored when the ban lifts.
     */
    override fun onResultCheckUserContentFreeze(isBan: Boolean, message: String?) {
        isUgcBanned = isBan
        ugcBanMessage = message
        if (isBan) {
            binding.articleCommentTitle.setText(message)
        }
    }

    override fun onCommentSubmitted(entity: CommentResultEntity?) {
        if (entity != null) {
            // Clears the URIs so the next submission starts without pictures.
            picUris = null
            isSubmitSuccess = true
            ToastUtils.show("评论成功")
            if (commentDialog != null) {
                // Both dialogs are dismissed and dropped, so the next show creates fresh ones
                // without the old text or photos.
                commentDialog!!.hideDialog()
                commentDialog = null
            }
            if (replyDialog != null) {
                replyDialog!!.dismissDialog()
                replyDialog = null
            }
        } else {
            isSubmitSuccess = false
        }
        // Tracked for both outcomes, after isSubmitSuccess has been set.
        trackCommentSubmit()
    }

    override fun onCommentLiked(entity: LikeCommentEntity?) {
        if (entity != null) {
            // The event handlers must have set both positions before the request. For a reply, the
            // reply inside the parent comment is updated and the parent row redrawn; for a
            // top-level like, only that row is updated.
            if (parentPosition >= 0) {
                comments.get(parentPosition).replyComments.get(selectedPosition).isEnjoyed = entity.isHasEnjoyed
                comments.get(parentPosition).replyComments.get(selectedPosition).enjoyNum = entity.enjoyNum
                adapter!!.notifyItemChanged(parentPosition)
            } else {
                comments.get(selectedPosition).isEnjoyed = entity.isHasEnjoyed
                comments.get(selectedPosition).enjoyNum = entity.enjoyNum
                adapter!!.notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * EventBus subscriber, delivered on the main thread. Any exception, including the !! on a
     * missing comment, is caught and printed, and no like is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeCommentReplyEvent(commentReplyEvent: LikeCommentReplyEvent?) {
        if (commentReplyEvent != null) {
            try {
                // The positions must be stored before likeComment because onCommentLiked reads
                // them when the response arrives.
                parentPosition = commentReplyEvent.getParentPosition()
                selectedPosition = commentReplyEvent.getPosition()
                replyCommentId = commentReplyEvent.getCommentsBean()!!.commentId
                likeComment()
                trackCommentClick(null, commentReplyEvent.getCommentsBean())
                trackClickEvent("ArticleDetailPage_CommentList", "CommentLikeButton", null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Top-level version of the like handler. It passes the comment itself to the click tracker, so
     * reply and like counts are reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllLikeCommentEvent(commentEvent: AllLikeCommentEvent?) {
        if (commentEvent != null) {
            try {
                parentPosition = -1 // 顶层评论没有父位置，传-1表示
                selectedPosition = commentEvent.getPosition()
                replyCommentId = commentEvent.getCommentsBean()!!.commentId
                likeComment()
                trackCommentClick(commentEvent.getCommentsBean(), null)
                trackClickEvent("ArticleDetailPage_CommentList", "CommentLikeButton", null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The id sent is whatever replyCommentId holds, so the caller must set it first; it is shared
     * with reply submission.
     */
    fun likeComment() {
        if (commentActionPresenter == null) {
            commentActionPresenter = CommentActionPresenter(this)
        }
        val params: MutableMap<String, Any?> = HashMap<String, Any?>()
        params.put("commentId", replyCommentId)
        commentActionPresenter!!.likeComment(params)
    }

    /**
     * Opens a reply to a reply. isReply is set before the null check, so it changes even when the
     * event carries no comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(commentEvent: ReplyEvent?) {
        try {
            // This handler does not call checkUser, unlike the AllCommentEvent handler below.
            isReply = true
            if (commentEvent != null && commentEvent.getCommentsBean() != null) {
                val commentsBean: ReplyCommentsEntity = commentEvent.getCommentsBean()!!
                selectedPosition = commentEvent.getPosition()
                replyCommentId = commentsBean.commentId
                val replyTo: String = commentsBean.publisher.nickName
                showReplyDialog(replyTo)
                trackCommentClick(null, commentEvent.getCommentsBean())
                trackClickEvent("ArticleDetailPage_CommentList", "CommentReplyButton", null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a reply to a top-level comment, but only for a logged-in user; replyCommentId then
     * targets that comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(commentEvent: AllCommentEvent?) {
        try {
            isReply = true
            if (commentEvent != null && App.instance.checkUser()) {
                val commentsBean: CommentsBean = commentEvent.getCommentsBean()
                selectedPosition = commentEvent.getPosition()
                replyCommentId = commentsBean.commentId
                val replyTo: String = commentsBean.publisher.nickName
                showReplyDialog(replyTo)
                trackCommentClick(commentEvent.getCommentsBean(), null)
                trackClickEvent("ArticleDetailPage_CommentList", "CommentReplyButton", null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from CommentDialog when the user sends. Its image list replaces picUris, so URIs
     * gathered from uploads are dropped unless the dialog returns them.
     */
    override fun onCommentSend(commentSendEvent: CommentSendEvent?) {
        if (commentSendEvent != null) {
            try {
                commentText = commentSendEvent.getCommentDesc()
                picUris = commentSendEvent.getImgList()
                submitComment()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called from the reply dialog; submitComment reuses the replyCommentId stored by the reply
     * event handler.
     */
    override fun onReplySend(replySend: ReplySendEvent?) {
        if (replySend != null) {
            // Replies carry no pictures, so picUris is emptied before submitComment sends it.
            picUris = ArrayList<String>()
            commentText = replySend.getCommentDesc()
            submitComment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the loaded comments once the activity is destroyed.
        comments.clear()
    }

    // 来源类型转换为评论目标类型
    val targetType: Int
        get() {
            // Example: "product" gives 1, "activity" gives 2, and any other non-null value gives
            // 0. A null sourceType keeps the previous code, which starts at 0.
            if (sourceType != null) {
                if ("product".equals(sourceType)) {
                    targetTypeCode = 1
                } else if ("activity".equals(sourceType)) {
                    targetTypeCode = 2
                } else {
                    targetTypeCode = 0
                }
            }
            return targetTypeCode
        }
}
