/*
 * Shows the comments of one article in a bottom sheet, pages through them, switches between two
 * sort orders, and lets the user post comments or replies (with images) and like comments or
 * replies. onCreate reads the article id and title from the arguments. onViewCreated registers
 * with EventBus, and initViews builds the list and sends the first page request; each page arrives
 * in onCommentsLoaded and is appended to the shared comments list that the adapter shows. Actions
 * on list rows arrive as EventBus events, which store position, parentPosition and replyCommentId
 * before opening the reply dialog or sending a like. The results come back through onCommentLiked
 * and onCommentSubmitted, which read that stored state, and a successful post reloads the list
 * from page 1. The binding is usable only between onCreateView and onDestroyView.
 */
package com.prisavex.fx.activity.life.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.finalteam.rxgalleryfinal.bean.MediaBean

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import com.prisavex.fx.activity.life.model.LoadAllCommentEvent
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity
import com.prisavex.fx.activity.life.model.ReplyEvent
import com.prisavex.fx.activity.life.model.ReportEntity
import com.prisavex.fx.activity.life.model.ReportResultEntity
import com.prisavex.fx.activity.life.presenter.ReportPresenter
import com.prisavex.fx.activity.life.ui.dialog.IReportView
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.databinding.FragmentArticAllCommentListDialogBinding
import com.prisavex.fx.widget.ObservableScrollView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.prisavex.fx.R

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import unnamed.AnalyticsEvents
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
 * The fragment is the callback target of every presenter and dialog it creates: the comment list,
 * upload, comment action and report presenters and both comment dialogs are all built with `this`,
 * so their results come back as the overridden methods below.
 */
class ArticleAllCommentFragment : BottomSheetDialogFragment(), SwipeRefreshLayout.OnRefreshListener, ArticleCommentView, UploadView, CommentView, CommentDialog.CommentCallback, CommentReplyDialog.OnReplySendListener, IReportView {
    private var adapter: ArticleAllCommentAdapter? = null
    private var commentListPresenter: DataRequester? = null
    /**
     * Size of the last page received, used as a paging gate: it is set to 0 as soon as the next
     * page is requested, so later scroll events request nothing until onCommentsLoaded stores the
     * new size. After an empty or null page it stays 0, and paging stops until a reload.
     */
    private var lastPageSize = 0
    private var commentDialog: CommentDialog? = null
    private var replyDialog: CommentReplyDialog? = null
    private var activity: Activity? = null
    private var uploadPresenter: HotelRequester? = null
    private var commentActionPresenter: CommentApi? = null
    /**
     * Image URIs sent as picUris with the next comment. Picking photos seeds this from the
     * dialog's selected paths, uploads append to it, onCommentSend replaces it with the event's
     * list, and onReplySend sets it to null so replies go out text-only.
     */
    private var pictureUris: MutableList<String?>? = null
    /**
     * Local files waiting to be uploaded one at a time; uploadIndex is the index of the next file
     * to send and is reset to 0 on every pick.
     */
    private var imageFiles: MutableList<File?>? = null
    private var uploadIndex = 0
    /**
     * hasPicture, isReply and isSubmitSuccess are read only by trackCommentSubmit.
     */
    private var hasPicture = false
    private var isReply = false
    private var isSubmitSuccess = false
    /**
     * Filled by the content-freeze check started in onResume. While set, both dialog openers show
     * muteReason instead of opening.
     */
    private var isMuted = false
    private var muteReason: String? = null
    private var _binding: FragmentArticAllCommentListDialogBinding? = null

    private var accountHelper: ReportPresenter? = null
    private val comments: MutableList<CommentsBean> = ArrayList()
    private var pageNumber = 1

    private var contentTitle = ""
    private var articleId: String = ""
    private var commentText = ""
    /**
     * Id of the comment being acted on. submitComment uses it as the reply target,
     * requestCommentLike uses it as the liked comment, and trackCommentSubmit uses it as
     * comment_id. An empty value marks a top-level comment, and onCreateCommentClick resets it to
     * that.
     */
    private var replyCommentId: String = ""
    /**
     * Row of the acted-on comment. When parentPosition is 0 or more, it is the index inside
     * comments[parentPosition].replyComments; otherwise it indexes comments directly.
     * onCommentLiked reads these only when the result arrives, so a later event overwrites the
     * target of a like still in flight.
     */
    private var position = -1

    private var parentPosition = -1

    /**
     * The scroll coordinates are ignored: any scroll callback while the last page was non-empty
     * requests the next page. Example: page 1 returns 15 items, so lastPageSize is 15; the next
     * scroll sets it to 0, moves pageNumber to 2 and loads; further scrolls do nothing until page
     * 2 arrives.
     */
    private fun onScrollChanged(scrollView: ObservableScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
        if (lastPageSize >= 1) {
            lastPageSize = 0
            pageNumber++
            loadComments()
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentArticAllCommentListDialogBinding
        get()=  _binding!!


    /**
     * The sort order comes from hintText's selected state, which onViewClicked toggles: not
     * selected sends sortType 1, selected sends sortType 0. pageSize is sent as the string "15".
     * The response arrives asynchronously in onCommentsLoaded.
     */
    private fun loadComments(){
        val request: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        request["pageNumber"] = pageNumber
        request["pageSize"] = "15"
        request["sortType"] = if (!binding.hintText.isSelected()) 1 else 0
        request["articleId"] = articleId
        commentListPresenter!!.request(request)
    }

    /**
     * Handles only the three ids listed; any other view does nothing.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back_button -> requireActivity().finish()
            R.id.inputLayout -> {
                // Each tap flips the selected flag and swaps the labels on hintText and titleText,
                // so the next request sends the other sortType.
                if (binding.hintText.isSelected()) {
                    binding.hintText.isSelected = false
                    binding.hintText.text = "按时间"
                    binding.titleText.text = "最热评论"
                } else {
                    binding.hintText.isSelected = true
                    binding.hintText.text = "按热度"
                    binding.titleText.text = "最新评论"
                }
                // The refresh starts from page 1 with the new order. The view tracking runs after
                // the flag flip, so it reports the new order.
                refreshComments()
                trackCommentView()
                trackClickEvent("ArticleDetailPage_Top", "ChangeRankRuleButton", null, null)
            }

            R.id.bottomLayoutFragmentArticAllCommentListDialog -> {
                onCreateCommentClick()
            }
        }
    }

    /**
     * All three click wrappers route through onViewClicked and then report the click to the
     * Sensors auto-track helper.
     */
    @SensorsDataInstrumented
    private fun onTopBarClick(view: View){
        onViewClicked(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBottomBarClick(view: View){
        onViewClicked(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFooterClick(view: View) {
        onViewClicked(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Clears the list and paging state before requesting page 1, so onCommentsLoaded appends onto
     * an empty list. The swipe spinner is stopped right away, not when the data arrives.
     */
    private fun reloadComments() {
        lastPageSize = 0
        this.binding.subList.isRefreshing = false
        comments.clear()
        pageNumber = 1
        loadComments()
    }

    /**
     * Sets both the sheet height and the peek height to 80% of the screen height, then expands the
     * sheet. Example: a 2400 px tall screen gives 1920 px. The view's parent must already be the
     * bottom-sheet container, which is why onStart posts this call.
     */
    private fun expandSheet() {
        val layoutParams = requireView().layoutParams
        val displayMetrics = resources.displayMetrics
        val peekHeight = (0.8 * displayMetrics.heightPixels).toInt()
        val behavior = BottomSheetBehavior.from((requireView().parent) as View)
        layoutParams.height = peekHeight
        requireView().layoutParams = layoutParams
        behavior.setPeekHeight(peekHeight)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SensorsDataInstrumented
    private fun onEmptyAddClick(view: View?) {
        onCreateCommentClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Creates the action presenter on first use. replyCommentId is empty for a new comment and
     * holds the target's id for a reply. A null picture list counts as no picture when hasPicture
     * is recorded. The result arrives in onCommentSubmitted.
     */
    private fun submitComment() {
        if (commentActionPresenter == null) {
            commentActionPresenter = CommentActionPresenter(this)
        }
        hasPicture = (pictureUris?.size ?: 0) > 0
        val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        params["commentId"] = ""
        params["targetId"] = articleId
        params["replyCommentId"] = replyCommentId
        params["text"] = commentText
        params["picUris"] = pictureUris
        commentActionPresenter!!.postComment(params)
    }

    private fun trackClickEvent(
            pageName: String,
            pageTitle: String,
            contentId: String?,
            sectionName: String?
    ) {
        // The page name is fixed; the pageName argument becomes the module code and pageTitle
        // becomes the element code.
        val e = AnalyticsEvents.PageElementClickEvent()
        e.setPageName("CommentListPage")
        e.setModuleCode(pageName)
        e.setElementCode(pageTitle)
        e.setContentId(contentId)
        e.setContentName(sectionName)
        e.trackClick()
    }

    /**
     * The base fields describe the current sort state. A top-level bean adds its own fields, and a
     * replyBean's fields overwrite any that are already set. If both are null, button_name keeps
     * its default label.
     */
    private fun trackCommentClick(bean: CommentsBean?, replyBean: ReplyCommentsEntity?) {
        val json = JSONObject()
        try {
            var buttonName = "查看全部评论"
            json.put("page_name", "评论列表页")
                    .put("page_title", if (binding.hintText.isSelected) "最新评论" else "最热评论")
                    .put("comment_type", "内容评论")
                    .put("content_id", articleId)
                    .put("content_name", this.contentTitle)
                    .put("rank_type", if (binding.hintText.isSelected) "按时间排序" else "按热度排序")
            if (bean != null) {
                buttonName = bean.clickBtn
                json.put("comment_id", bean.commentId)
                        .put("is_elite", bean.isEssenced)
                        .put("is_withpicture", bean.picUris.size > 0)
                        .put("comment_rank", bean.position)
                        .put("comment_time", bean.publishTime)
                        .put("comment_replynumber", bean.replyComments.size)
                        .put("comment_likenumber", bean.enjoyNum)
            }
            if (replyBean != null) {
                buttonName = replyBean.clickBtn
                json.put("comment_id", replyBean.commentId)
                        .put("is_elite", replyBean.isEssenced)
                        .put("is_withpicture", replyBean.picUris.size > 0)
                        .put("comment_rank", replyBean.position)
                        .put("comment_time", replyBean.publishTime)
                        .put("comment_likenumber", replyBean.enjoyNum)
            }
            json.put("button_name", buttonName)

            SensorsUtils.trackAppClick("CommentListClick_TCAPP", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records one view of the list with the current sort order; it is called on first load and
     * after each sort toggle.
     */
    private fun trackCommentView() {
        val json = JSONObject()
        try {
            json.put("page_name", "评论列表页")
                    .put("page_title", if (binding.hintText.isSelected) "按时间排序" else "按热度排序")
                    .put("content_id", articleId)
                    .put("content_name", this.contentTitle)
                    .put("rank_type", if (!binding.hintText.isSelected) "按热度排序" else "按时间排序")
            SensorsUtils.trackAppClick("CommentListView_TCAPP", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs once for each submit result, success or failure. comment_id is replyCommentId, so it is
     * empty for top-level comments.
     */
    private fun trackCommentSubmit() {
        val json = JSONObject()
        try {
            json.put("page_name", "评论列表页")
                    .put("page_title", if (binding.hintText.isSelected) "最新评论" else "最热评论")
                    .put("comment_type", "内容评论")
                    .put("content_id", articleId)
                    .put("content_name", this.contentTitle)
                    .put("comment_id", replyCommentId)
                    .put("is_success", isSubmitSuccess)
                    .put("is_withpicture", hasPicture)
                    .put("is_reply", isReply)
            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Uploads the image at uploadIndex
    private fun uploadNextImage() {
        // Sends one file per request; the next upload starts only from onUploadResult. Needs
        // imageFiles to be set, uploadIndex to be in range, and the upload presenter to exist, all
        // of which onPhotosPicked prepares.
        val fileList: MutableList<File?> = ArrayList<File?>()
        fileList.add(imageFiles!![uploadIndex])

        val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        params["files"] = fileList

        uploadPresenter!!.send(params)
    }

    /**
     * A null or empty pick only resets uploadIndex. Otherwise it queues each photo's original
     * file, seeds pictureUris from the comment dialog's selected paths, and starts the upload
     * chain at index 0.
     */
    override fun onPhotosPicked(photoList: List<MediaBean>?) {
        uploadIndex = 0
        if (photoList != null && photoList.isNotEmpty()) {
            if (uploadPresenter == null) {
                uploadPresenter = UploadPresenter(this)
            }
            imageFiles = ArrayList<File?>()
            for (i in photoList.indices) {
                val imageFile = File(photoList[i].getOriginalPath())
                imageFiles?.add(imageFile)
            }
            pictureUris = commentDialog!!.getSelectedPaths()
            uploadNextImage()
        }
    }

    /**
     * Appends the page to the shared list. binding.layout is shown when the page has fewer than 10
     * items and hidden otherwise; for example, a page of 7 shows it and a page of 15 hides it. A
     * null page shows it and stops paging.
     */
    override fun onCommentsLoaded(model: ArticleCommentEntity?) {
        if (model != null && model.comments != null) {
            lastPageSize = model.comments.size
            comments.addAll(model.comments)
            if (model.comments.size < 10) {
                this.binding.layout.visibility = View.VISIBLE
            } else {
                this.binding.layout.visibility = View.GONE
            }
        } else {
            lastPageSize = 0
            this.binding.layout.visibility = View.VISIBLE
        }
        // An empty list overrides the rule above: binding.layout is hidden and publishButton is
        // shown instead.
        if (comments.size <= 0) {
            this.binding.layout.visibility = View.GONE
            this.binding.publishButton.visibility = View.VISIBLE
        } else {
            this.binding.publishButton.visibility = View.GONE
        }
        // The adapter is handed the same list instance on every page.
        adapter!!.setComments(comments)
        if (comments.isEmpty()) {
            addEmptyFooter(this.binding.list)
        }
        // Tells other subscribers the total number of loaded comments for this article.
        EventBus.getDefault().post(LoadAllCommentEvent(comments.size, articleId))
    }

    override fun getHostContext(): Context {
        return requireContext()
    }

    /**
     * When the user is not muted, countText is left as it is.
     */
    override fun onResultCheckUserContentFreeze(muted: Boolean, reason: String?) {
        isMuted = muted
        muteReason = reason
        if (muted) {
            this.binding.countText.text = reason
        }
    }

    /**
     * A null result counts as failure. On success, the toast is shown, both dialogs are closed and
     * cleared so the next open builds fresh ones, and the list reloads from page 1.
     */
    override fun onCommentSubmitted(result: CommentResultEntity?) {
        if (result != null) {
            isSubmitSuccess = true

            ToastUtils.show("评论成功")
            if (commentDialog != null) {
                commentDialog!!.hideDialog()
                commentDialog = null
            }
            if (replyDialog != null) {
                replyDialog!!.dismissDialog()
                replyDialog = null
            }
            onRefresh()
        } else {
            isSubmitSuccess = false
        }
        trackCommentSubmit()
    }

    /**
     * replyCommentId was already set by the event handler that opened the reply dialog; clearing
     * pictureUris sends the reply without images.
     */
    override fun onReplySend(model: ReplySendEvent?) {
        if (model != null) {
            commentText = model.commentDesc
            pictureUris = null
            submitComment()
        }
    }

    override fun onLoadLifeArticleData(result: ReportEntity?) {
    }

    override fun onLoadContentReport(result: ReportResultEntity?) {
    }

    /**
     * The adapter and the list presenter are created before loadComments, which dereferences the
     * presenter with !!. Change animations are turned off so that notifyItemChanged after a like
     * redraws the row in place.
     */
    private fun initViews() {
        activity = getActivity()
        this.binding.subList.setOnRefreshListener(this)
        this.binding.subList.setColorSchemeResources(R.color.colorPrimary)

        this.binding.list.setHasFixedSize(true)
        this.binding.list.setNestedScrollingEnabled(false)
        // Assumes the RecyclerView has a SimpleItemAnimator; any other animator type would fail
        // the cast.
        val animator = this.binding.list.getItemAnimator() as SimpleItemAnimator?
        animator!!.setSupportsChangeAnimations(false)

        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.setStackFromEnd(true)
        this.binding.list.setLayoutManager(mLayoutManager)
        adapter = ArticleAllCommentAdapter(activity)
        commentListPresenter = CommentListPresenter(this)
        this.binding.list.setAdapter(adapter)
        loadComments()

        trackCommentView()

        // Forwards the scroll callback; it drives paging through onScrollChanged.
        this.binding.scrollView.setScrollViewListener { obs: ObservableScrollView?, x: Int, y: Int, oldx: Int, oldy: Int ->
            this.onScrollChanged(
                obs,
                x,
                y,
                oldx,
                oldy
            )
        }
        // Click wiring for the three views whose ids onViewClicked handles.
        this.binding.bottomLayout.setOnClickListener(View.OnClickListener { view: View ->  this.onBottomBarClick(view) })
        this.binding.inputLayout.setOnClickListener(View.OnClickListener { view: View ->  this.onTopBarClick(view) })
        this.binding.empty.setOnClickListener(View.OnClickListener { view: View ->  this.onFooterClick(view) })
    }

    /**
     * The index advances before the result is checked, so a failed file is skipped rather than
     * retried and the chain goes on. Example: with 3 files where the second fails, a toast is
     * shown, the third is uploaded, and after it the index is 3, which stops the chain. Returned
     * URIs are appended only when pictureUris is non-null.
     */
    override fun onUploadResult(result: MultiFileEntity?) {
        uploadIndex++
        if (result != null) {
            if (pictureUris != null) {
                pictureUris?.addAll(result.srcUris)
            }
            commentDialog!!.setPhotoPaths(pictureUris)
        } else {
            ToastUtils.show("图片上传失败，请重试！")
        }
        if (uploadIndex < imageFiles!!.size) {
            uploadNextImage()
        }
    }

    /**
     * Clears the reply target so the post is top-level. The dialog opens only when checkUser
     * passes, but the create-button click is tracked either way.
     */
    private fun onCreateCommentClick() {
        replyCommentId = ""
        if (App.getInstance().checkUser()) {
            isReply = false
            showCommentDialog()
            trackCommentClick(null, null)
        }
        trackClickEvent("ArticleDetailPage_Bottom", "CreateCommentButton", null, null)
    }

    private fun refreshComments() {
        onRefresh()
    }

    /**
     * Builds the placeholder shown when the list is empty; its add text opens the comment dialog
     * through onEmptyAddClick.
     */
    private fun addEmptyFooter(view: RecyclerView) {
        val footerView: View =
                LayoutInflater.from(getContext()).inflate(R.layout.view_comment_empty, view, false)
        val addCommentText = footerView.findViewById<TextView>(R.id.comment_add_text)
        addCommentText.setOnClickListener(View.OnClickListener { view1: View? ->
            this.onEmptyAddClick(
                view1
            )
        })
        adapter!!.setEmptyView(footerView)
    }

    // 点赞评论结果
    override fun onCommentLiked(result: LikeCommentEntity?) {
        if (result != null) {
            // A reply's like updates that entry inside its parent and redraws the parent row,
            // because replies render inside it. Example: parentPosition 2 and position 0 update
            // comments[2].replyComments[0], then item 2 is redrawn.
            if (parentPosition >= 0) {
                comments[parentPosition].replyComments[position].isEnjoyed = result.isHasEnjoyed
                comments[parentPosition].replyComments[position].enjoyNum = result.enjoyNum
                adapter!!.notifyItemChanged(parentPosition)
            } else {
                comments[position].isEnjoyed = result.isHasEnjoyed
                comments[position].enjoyNum = result.enjoyNum
                adapter!!.notifyItemChanged(position)
            }
        }
    }

    private fun showCommentDialog() {
        // There are two gates: the account must have isCanUgcPress, then the user must not be
        // muted. The dialog is reused across opens until a successful post clears it, and its
        // title is set again on each open.
        if (AccountController.getInstance().account.isCanUgcPress) {
            if (!isMuted) {
                if (commentDialog == null) {
                    commentDialog = CommentDialog(activity, this)
                }
                commentDialog?.setTitleText(contentTitle)
                commentDialog?.show()
            } else {
                ToastUtils.show(muteReason)
            }
        } else {
            ToastUtils.show("功能升级中，敬请期待")
        }
    }

    private fun showReplyDialog(nickName: String?) {
        // Follows the same gates as showCommentDialog; the reused reply dialog is retargeted to
        // the given nickname on each open.
        if (AccountController.getInstance().account.isCanUgcPress) {
            if (!isMuted) {
                if (replyDialog == null) {
                    replyDialog = CommentReplyDialog(activity, this)
                }
                replyDialog!!.setReplyTarget(nickName)
                replyDialog!!.show()
            } else {
                ToastUtils.show(muteReason)
            }
        } else {
            ToastUtils.show("功能升级中，敬请期待")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(model: AllCommentEvent?) {
        try {
            // isReply is set before the null and user checks, so it stays true even when no dialog
            // opens. parentPosition is not touched here.
            isReply = true
            if (model != null) {
                if (App.getInstance().checkUser()) {
                    val comment = model.commentsBean
                    // 保存评论在列表中的位置
                    position = model.position
                    // 填充回复目标评论的id
                    replyCommentId = comment.commentId
                    showReplyDialog(comment.publisher.nickName)
                    trackCommentClick(model.commentsBean, null)
                    trackClickEvent("ArticleDetailPage_CommentList", "CommentReplyButton", null, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(model: ReplyEvent?) {
        try {
            isReply = true
            if (model != null) {
                if (model.commentsBean == null) {
                    return
                }
                if (App.getInstance().checkUser()) {
                    val comment = model.commentsBean
                    // 保存评论在列表中的位置
                    position = model.position
                    // 填充回复目标评论的id
                    replyCommentId = comment.getCommentId()
                    showReplyDialog(comment.publisher.nickName)
                    trackCommentClick(null, model.commentsBean)
                    trackClickEvent("ArticleDetailPage_CommentList", "CommentReplyButton", null, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllLikeCommentEvent(model: AllLikeCommentEvent?) {
        // Setting parentPosition to -1 marks this as a like on a top-level comment, which
        // onCommentLiked uses when the result arrives.
        if (model != null) {
            try {
                parentPosition = -1
                position = model.position
                replyCommentId = model.commentsBean.commentId

                requestCommentLike()
                trackCommentClick(model.commentsBean, null)
                trackClickEvent("ArticleDetailPage_CommentList", "CommentLikeButton", null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeCommentReplyEvent(model: LikeCommentReplyEvent?) {
        // Stores both indexes so onCommentLiked can find the reply inside its parent comment.
        if (model != null) {
            try {
                parentPosition = model.parentPosition
                position = model.position
                replyCommentId = model.commentsBean.commentId

                requestCommentLike()
                trackCommentClick(null, model.commentsBean)
                trackClickEvent("ArticleDetailPage_CommentList", "CommentLikeButton", null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called from CommentDialog. The event's image list replaces pictureUris, and the post goes
     * out with whatever replyCommentId is currently stored.
     */
    override fun onCommentSend(model: CommentSendEvent?) {
        if (model != null) {
            try {
                commentText = model.commentDesc
                pictureUris = model.imgList
                submitComment()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the same lazily created action presenter as submitComment; the result arrives in
     * onCommentLiked.
     */
    private fun requestCommentLike() {
        if (commentActionPresenter == null) {
            commentActionPresenter = CommentActionPresenter(this)
        }
        val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        params["commentId"] = replyCommentId
        commentActionPresenter!!.likeComment(params)
    }

    // ==================== Lifecycle ====================
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding =
                FragmentArticAllCommentListDialogBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration here is paired with the unregister call in onDestroyView. initViews needs
        // the binding that onCreateView has just set, and the report presenter is created only
        // once.
        EventBus.getDefault().register(this)
        initViews()

        if (accountHelper == null) {
            accountHelper = ReportPresenter(getHostContext(), this)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Keys match those written by newInstance; missing values become empty strings.
            articleId = requireArguments().getString("column-coder", "")
            contentTitle = requireArguments().getString("column-title", "")
        }
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        // The content-freeze check runs only when a token is present; its answer arrives in
        // onResultCheckUserContentFreeze.
        if (!TextUtils.isEmpty(App.getInstance().token)) {
            accountHelper?.checkUserContentFreeze()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, neither event callbacks nor binding reads may reach this fragment's
        // views.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The comment list outlives the view and is emptied only here.
        comments.clear()
    }

    override fun onStart() {
        super.onStart()
        // The sheet's container background is made transparent. The expand call is posted so that
        // it runs after the view has been laid out inside the sheet.
        if (dialog != null) {
            val bottomSheet = dialog?.window
                    ?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }

        view?.post { expandSheet() }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRefresh() {
        // Called by the swipe gesture and after a successful post; the reload is posted to the
        // swipe layout's queue.
        binding.subList.post { reloadComments() }
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    companion object {
        /**
         * contentCode is stored under the key that onCreate reads back as articleId, and
         * contentTitle becomes the title shown in the dialogs and the tracking events.
         */
        fun newInstance(contentTitle: String?, contentCode: String?): ArticleAllCommentFragment {
            val fragment = ArticleAllCommentFragment()
            val args = Bundle()
            args.putString("column-coder", contentCode)
            args.putString("column-title", contentTitle)
            fragment.setArguments(args)
            return fragment
        }
    }
}
