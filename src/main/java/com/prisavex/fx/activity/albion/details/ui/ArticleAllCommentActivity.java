/*
 * Shows the paged comment list for one piece of content and lets the user post comments, reply to
 * comments and like them. Views are bound in onCreate, then initView reads the content id, title
 * and source type from the intent and requests page 1. Pages come back through onCommentsLoaded
 * and are appended to the shared comments list. Scroll callbacks and pull-to-refresh request
 * further pages. Several callbacks share one set of mutable fields: event-bus handlers and dialog
 * callbacks set replyCommentId, the positions and the draft text or pictures, and the presenter
 * result callbacks (onCommentLiked, onCommentSubmitted, onUploadResult) read them, so each request
 * must be preceded by the event that set its target.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.adapter.ArticleAllCommentAdapter;
import com.prisavex.fx.activity.albion.details.model.AllCommentEvent;
import com.prisavex.fx.activity.albion.details.model.AllLikeCommentEvent;
import com.prisavex.fx.activity.albion.details.model.ArticleCommentEntity;
import com.prisavex.fx.activity.albion.details.model.CommentsBean;
import com.prisavex.fx.activity.albion.details.model.LikeCommentReplyEvent;
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import com.prisavex.fx.activity.albion.details.model.ReplyEvent;
import com.prisavex.fx.activity.albion.details.model.ReportEntity;
import com.prisavex.fx.activity.albion.details.model.ReportResultEntity;
import com.prisavex.fx.activity.common.dialog.CommentDialog;
import com.prisavex.fx.activity.common.dialog.CommentReplyDialog;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.CommentSendEvent;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.common.model.ReplySendEvent;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.ObservableScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ArticleCommentListPresenter;
import unnamed.ArticleCommentView;
import unnamed.CommentPresenter;
import unnamed.CommentPresenterImpl;
import unnamed.CommentView;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.UploadPresenter;
import unnamed.UploadView;
import unnamed.HotelRequester;
import com.prisavex.fx.activity.albion.details.presenter.ReportPresenter;
import com.prisavex.fx.activity.albion.details.ui.dialog.IReportView;
import unnamed.ProfileRequester;
import unnamed.ToastUtils;

/**
 * Acts as the view for the list, upload, comment and report presenters and as the listener for
 * both input dialogs, so results and user input all arrive as callbacks on this one object.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ArticleAllCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ArticleCommentView, UploadView, CommentView, CommentDialog.CommentCallback, CommentReplyDialog.OnReplySendListener, IReportView {
    @BindView(R.id.comment_title_bar_rl)
    public RelativeLayout commentTitleBarRL;
    @BindView(R.id.comment_sort_tv)
    public TextView commentSortTV;
    @BindView(R.id.comment_empty_view)
    public TextView commentEmptyView;
    @BindView(R.id.comment_title_tv)
    public TextView commentTitleTV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.rcv_comment)
    public RecyclerView commentRCV;
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.my_sv)
    public ObservableScrollView my_sv;
    @BindView(R.id.bottom_input_view)
    public TextView bottomInputView;

    public ArticleAllCommentAdapter adapter;
    public Activity context;
    public CommentReplyDialog replyDialog;
    public CommentDialog commentDialog;

    public CommentPresenter commentPresenter;
    public HotelRequester uploadPresenter;
    /**
     * Files picked for a comment, uploaded one at a time; imageIndex is the position of the next
     * file to send.
     */
    public List<File> imageFiles;
    public int imageIndex;
    public ProfileRequester commentListPresenter;
    /**
     * Every comment loaded so far across all pages, in arrival order; cleared on refresh and
     * handed to the adapter after each page.
     */
    public List<CommentsBean> comments = new ArrayList<>();
    /**
     * 1-based page requested by loadComments; reset to 1 by onRefresh.
     */
    public int pageNumber = 1;
    /**
     * Size of the last page received; zero means no further page is requested on scroll until a
     * non-empty page arrives.
     */
    public int lastLoadCount = 0;
    public ReportPresenter accountPresenter;

    public String contentTitle = "";
    public String contentId = "";
    public String commentDesc = "";
    /**
     * Id of the comment being replied to or liked; empty string when posting a top-level comment.
     */
    public String replyCommentId = "";
    public String sourceType = "";
    /**
     * Picture URIs attached to the next submission; set to null for replies and after a successful
     * post.
     */
    public List<String> picUris = new ArrayList<>();
    /**
     * Index of the tapped comment; when parentPosition is 0 or more it indexes that parent's reply
     * list instead of the top-level list.
     */
    public int commentPosition = -1;
    public int parentPosition = -1;
    public int targetType = 0;
    /**
     * Set from the content-freeze check; while true, both dialogs are blocked and
     * inputDisabledHint is shown instead.
     */
    public boolean inputDisabled = false;
    public String inputDisabledHint;

    public boolean hasImages;
    public boolean isReply;
    public boolean commentSuccess;

    // Loads the next page only when the previous page returned items.
    private void onCommentScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (lastLoadCount < 1) return;
        // Clearing the count before the request stops later scroll events from sending the same
        // page again while this one is in flight.
        lastLoadCount = 0;
        pageNumber += 1;
        loadComments();
    }

    /**
     * Sends one click event to the analytics SDK. With both arguments null, the default button
     * name is used. If both are given, the reply's values overwrite the comment's. Only the
     * top-level branch records a reply count.
     */
    public void trackCommentClick(CommentsBean comment, ReplyCommentsEntity replyComment) {
        JSONObject proper = new JSONObject();
        try {
            proper.put("page_name", "评论列表页").put("page_title", commentSortTV.isSelected() ? "最新评论" : "最热评论").put("comment_type", "内容评论");
            proper.put("content_id", contentId).put("content_name", contentTitle).put("rank_type", commentSortTV.isSelected() ? "按时间排序" : "按热度排序");

            String button_name = "查看全部评论";
            if (comment != null) {
                button_name = comment.getClickBtn();
                proper.put("comment_id", comment.getCommentId()).put("is_elite", comment.isEssenced()).put("is_withpicture", comment.getPicUris().size() > 0)
                        .put("comment_rank", comment.getPosition()).put("comment_time", comment.getPublishTime())
                        .put("comment_replynumber", comment.getReplyComments().size()).put("comment_likenumber", comment.getEnjoyNum());

            }
            if (replyComment != null) {
                button_name = replyComment.getClickBtn();
                proper.put("comment_id", replyComment.getCommentId()).put("is_elite", replyComment.isEssenced()).put("is_withpicture", replyComment.getPicUris().size() > 0)
                        .put("comment_rank", replyComment.getPosition()).put("comment_time", replyComment.getPublishTime())
                        .put("comment_likenumber", replyComment.getEnjoyNum());

            }
            proper.put("button_name", button_name);
            SensorsUtils.trackAppClick("CommentListClick_TCAPP", proper);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The page_title and rank_type values both come from the sort toggle's selected state.
     */
    public void trackCommentListView() {
        JSONObject proper = new JSONObject();
        try {
            proper.put("page_name", "评论列表页").put("page_title", commentSortTV.isSelected() ? "按时间排序" : "按热度排序");
            proper.put("content_id", contentId).put("content_name", contentTitle).put("rank_type", commentSortTV.isSelected() ? "按时间排序" : "按热度排序");
            SensorsUtils.trackAppClick("CommentListView_TCAPP", proper);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the outcome of the last post using flags set elsewhere: commentSuccess from
     * onCommentSubmitted, hasImages from submitComment, isReply from the tap handlers.
     */
    public void trackCommentSubmit() {
        JSONObject proper = new JSONObject();
        try {
            proper.put("page_name", "评论列表页").put("page_title", commentSortTV.isSelected() ? "最新评论" : "最热评论").put("comment_type", "内容评论");
            proper.put("content_id", contentId).put("content_name", contentTitle).put("comment_id", replyCommentId).put("is_success", commentSuccess);
            proper.put("is_withpicture", hasImages).put("is_reply", isReply);

            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", proper);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getScreenName() {
        return "AHXCommentList";
    }

    /**
     * Uploads only the file at imageIndex; onUploadResult advances the index and calls this again,
     * so the files go out one request at a time, in order.
     */
    public final void uploadNextImage() {
        List<File> fileList = new ArrayList<>();
        fileList.add(imageFiles.get(imageIndex));
        Map<String, Object> params = new HashMap<>();
        params.put("files", fileList);
        uploadPresenter.send(params);
    }

    @Override
    public void onPhotosPicked(List<MediaBean> photos) {
        // The index is reset before the empty check, so an empty pick still restarts the sequence.
        imageIndex = 0;
        if (photos == null || photos.isEmpty()) {
            return;
        }

        if (uploadPresenter == null) {
            uploadPresenter = new UploadPresenter(this);
        }

        imageFiles = new ArrayList<>();

        for (int i = 0; i < photos.size(); i++) {
            File file = new File(photos.get(i).getOriginalPath());
            imageFiles.add(file);
        }

        // Starts from the paths the dialog already holds, and uploaded URIs are appended to this
        // list as each upload finishes.
        picUris = commentDialog.getSelectedPaths();
        uploadNextImage();
    }

    @Override
    public void onResultCheckUserContentFreeze(boolean enable, String hint) {
        // A true value means posting is frozen; the hint is also written into the bottom input
        // bar.
        inputDisabled = enable;
        inputDisabledHint = hint;
        if (enable) {
            bottomInputView.setText(hint);
        }
    }

    @Override
    public void onCommentSubmitted(CommentResultEntity response) {
        // A null response counts as failure; the dialogs stay open in that case so the user can
        // retry.
        if (response != null) {
            picUris = null;
            commentSuccess = true;
            ToastUtils.show("评论成功");
            if (commentDialog != null) {
                commentDialog.hideDialog();
                // Dropping the references makes the next show build fresh dialogs rather than
                // reuse the ones holding the posted text.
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

    @Override
    public void onLoadContentReport(ReportResultEntity reportResultEntity) {

    }

    @Override
    public void onLoadLifeArticleData(ReportEntity reportEntity) {

    }

    @Override
    public void onReplySend(ReplySendEvent replySendEvent) {
        // Replies set only the text and carry no pictures.
        if (replySendEvent != null) {
            commentDesc = replySendEvent.getCommentDesc();
            // replyCommentId was already set by the tap event that opened the reply dialog, so
            // submitComment posts this text as a reply to that comment.
            picUris = null;
            submitComment();
        }
    }

    @Override
    public void onCommentLiked(LikeCommentEntity response) {
        if (response != null) {
            // A non-negative parentPosition means a reply was liked. For example, parent 2 and
            // position 1 updates comments[2].replies[1] and refreshes row 2. Otherwise
            // comments[commentPosition] is updated.
            if (parentPosition >= 0) {
                comments.get(parentPosition).getReplyComments().get(commentPosition).setEnjoyed(response.isHasEnjoyed());
                comments.get(parentPosition).getReplyComments().get(commentPosition).setEnjoyNum(response.getEnjoyNum());
                adapter.notifyItemChanged(parentPosition);
            } else {
                comments.get(commentPosition).setEnjoyed(response.isHasEnjoyed());
                comments.get(commentPosition).setEnjoyNum(response.getEnjoyNum());
                adapter.notifyItemChanged(commentPosition);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(AllCommentEvent event) {
        try {
            // Set before the checks, so the flag becomes true even when the event is ignored.
            isReply = true;
            if (event != null && App.instance.checkUser()) {
                CommentsBean comment = event.getCommentsBean();
                commentPosition = event.getPosition();
                replyCommentId = comment.getCommentId();
                // Any failure here, such as a missing publisher, is caught below and the dialog is
                // not shown.
                showReplyDialog(comment.getPublisher().getNickName());
                trackCommentClick(event.getCommentsBean(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(ReplyEvent event) {
        try {
            isReply = true;
            if (event != null && event.getCommentsBean() != null && App.instance.checkUser()) {
                ReplyCommentsEntity comment = event.getCommentsBean();
                commentPosition = event.getPosition();
                replyCommentId = comment.getCommentId();
                showReplyDialog(comment.getPublisher().getNickName());
                trackCommentClick(null, event.getCommentsBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeCommentReplyEvent(LikeCommentReplyEvent event) {
        if (event != null) {
            try {
                parentPosition = event.getParentPosition();
                commentPosition = event.getPosition();
                // Both positions are stored before the like request so that onCommentLiked can
                // locate the reply when the response arrives.
                replyCommentId = event.getCommentsBean().getCommentId();
                likeComment();
                trackCommentClick(null, event.getCommentsBean());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllLikeCommentEvent(AllLikeCommentEvent event) {
        if (event != null) {
            try {
                // Reset to -1 so that onCommentLiked updates the top-level comment and not a reply
                // chosen by an earlier reply-like.
                parentPosition = -1;
                commentPosition = event.getPosition();
                replyCommentId = event.getCommentsBean().getCommentId();
                likeComment();
                trackCommentClick(event.getCommentsBean(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCommentSend(CommentSendEvent commentSendEvent) {
        if (commentSendEvent != null) {
            try {
                commentDesc = commentSendEvent.getCommentDesc();
                // Top-level comments carry the picture list built by the upload sequence, unlike
                // replies.
                picUris = commentSendEvent.getImgList();
                submitComment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_all_comment);
        // Views must be bound before initView, which uses them immediately.
        ButterKnife.bind(this);
        context = this;
        // Pads the title bar by the status-bar height so its content sits below the status bar.
        commentTitleBarRL.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        initView();
        if (accountPresenter == null) {
            accountPresenter = new ReportPresenter(getHostContext(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (comments != null) {
            comments.clear();
        }
    }

    public void initView() {
        contentTitle = getIntent().getStringExtra("contentTitle");
        contentId = getIntent().getStringExtra("contentId");
        sourceType = getIntent().getStringExtra("sourceType");

        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.colorPrimary);

        commentRCV.setHasFixedSize(true);
        // Nested scrolling is turned off on the list inside the outer scroll view, whose scroll
        // callback drives paging.
        commentRCV.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) commentRCV.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setStackFromEnd(true);
        commentRCV.setLayoutManager(llm);

        adapter = new ArticleAllCommentAdapter(this);
        commentListPresenter = new ArticleCommentListPresenter(this);
        commentRCV.setAdapter(adapter);

        loadComments();
        trackCommentListView();
        // Paging is wired after the first load has been requested, so scroll events before then
        // find lastLoadCount at 0 and do nothing.
        my_sv.setScrollViewListener((scrollView, x, y, oldx, oldy) -> onCommentScrolled(scrollView, x, y, oldx, oldy));
    }

    public final void loadComments() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", "15");
        // A selected sort toggle requests sortType 0, which the tracking labels call time order;
        // otherwise 1, hot order. Page size is always 15.
        params.put("sortType", commentSortTV.isSelected() ? 0 : 1);
        params.put("articleId", contentId);
        params.put("targetType", getTargetType());
        commentListPresenter.send(params);
    }

    /**
     * Maps sourceType to a numeric type: "activity" gives 2, "product" gives 1, anything else
     * gives 0. A null sourceType leaves the previous targetType, initially 0.
     */
    public int getTargetType() {
        if (null != sourceType) {
            switch (sourceType) {
                case "activity":
                    targetType = 2;
                    break;
                case "product":
                    targetType = 1;
                    break;
                default:
                    targetType = 0;
                    break;
            }
        }
        return targetType;
    }

    public final void showCommentDialog() {
        if (!inputDisabled) {
            // The dialog is created once and reused until a successful post clears it.
            if (commentDialog == null) {
                commentDialog = new CommentDialog(context, this);
            }
            commentDialog.setTitleText(contentTitle);
            commentDialog.show();
        } else {
            ToastUtils.show(inputDisabledHint);
        }
    }

    public final void showReplyDialog(String name) {
        // The account must allow UGC posting before the freeze state is even checked; otherwise a
        // fixed toast is shown.
        if (AccountController.getInstance().getAccount().isCanUgcPress()) {
            if (!inputDisabled) {
                if (replyDialog == null) {
                    replyDialog = new CommentReplyDialog(context, this);
                }
                replyDialog.setReplyTarget(name);
                replyDialog.show();
            } else {
                ToastUtils.show(inputDisabledHint);
            }
        } else {
            ToastUtils.show("功能升级中，敬请期待");
        }
    }

    /**
     * Likes or unlikes the comment whose id is in replyCommentId, which the like events set just
     * before calling this; the result returns in onCommentLiked.
     */
    public final void likeComment() {
        if (commentPresenter == null) {
            commentPresenter = new CommentPresenterImpl(this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", replyCommentId);
        commentPresenter.likeComment(params);
    }

    @Override
    public void onCommentsLoaded(ArticleCommentEntity articleCommentEntity) {
        if (articleCommentEntity != null && articleCommentEntity.getComments() != null) {
            contentTitle = articleCommentEntity.getTitle();
            // Recording the page size lets onCommentScrolled request the next page only after a
            // page with items.
            lastLoadCount = articleCommentEntity.getComments().size();
            comments.addAll(articleCommentEntity.getComments());

            // A page of fewer than 10 comments shows the no-more footer. For example, a page of 7
            // shows it, a page of 15 hides it.
            if (articleCommentEntity.getComments().size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else {
            lastLoadCount = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }

        // With no comments at all, the empty view replaces the no-more footer.
        if (comments.size() <= 0) {
            ll_no_more.setVisibility(View.GONE);
            commentEmptyView.setVisibility(View.VISIBLE);
        } else {
            commentEmptyView.setVisibility(View.GONE);
        }

        // The same list object is passed on every page, so the adapter always sees the full
        // accumulated list.
        adapter.setComments(comments);
    }

    public final void submitComment() {
        if (commentPresenter == null) {
            commentPresenter = new CommentPresenterImpl(this);
        }

        // A null or empty picture list counts as a post without images for tracking.
        if (picUris != null && picUris.size() > 0) {
            hasImages = true;
        } else {
            hasImages = false;
        }

        Map<String, Object> params = new HashMap<>();
        // commentId is always empty here; replyCommentId decides whether this is a reply, with an
        // empty string for a top-level comment.
        params.put("commentId", "");
        params.put("targetId", contentId);
        params.put("replyCommentId", replyCommentId);
        params.put("targetType", getTargetType());
        params.put("text", commentDesc);
        params.put("picUris", picUris);
        commentPresenter.postComment(params);
    }

    @Override
    public void onUploadResult(MultiFileEntity result) {
        // The index advances even when the upload fails, so a failed file is skipped and the rest
        // still upload.
        imageIndex++;
        if (result != null) {
            picUris.addAll(result.getSrcUris());
            commentDialog.setPhotoPaths(picUris);
        } else {
            ToastUtils.show("图片上传失败，请重试！");
        }

        // Once the index reaches the file count, the chain stops and picUris holds every
        // successful URI.
        if (imageIndex < imageFiles.size()) {
            uploadNextImage();
        }
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        // Running onRefresh after the base reload resets paging, which is how a sort change
        // refetches page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                // Zeroing lastLoadCount blocks scroll paging until page 1 returns, and clearing
                // the list stops new results being appended to stale rows.
                lastLoadCount = 0;
                refresh_layout.setRefreshing(false);
                comments.clear();
                pageNumber = 1;
                loadComments();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The freeze check runs only with a non-empty login token, so a logged-out user keeps
        // whatever state was last set.
        if (!TextUtils.isEmpty(App.instance.getToken()) && accountPresenter != null) {
            accountPresenter.checkUserContentFreeze();
        }
    }

    @OnClick({R.id.title_iv_back, R.id.comment_sort_tv, R.id.comment_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.comment_sort_tv:
                // The toggle's selected state is the only record of sort order; loadComments and
                // the tracking calls read it directly.
                if (commentSortTV.isSelected()) {
                    commentSortTV.setSelected(false);
                    commentSortTV.setText("按时间");
                    commentTitleTV.setText("最热评论");
                } else {
                    commentSortTV.setSelected(true);
                    commentSortTV.setText("按热度");
                    commentTitleTV.setText("最新评论");
                }
                // Reloading resets to page 1 with the new sortType.
                reloadContent();
                trackCommentListView();
                break;
            case R.id.comment_tv:
                // Cleared before the login check so that a following post is top-level rather than
                // a reply to the last comment tapped.
                replyCommentId = "";
                if (App.instance.checkUser()) {
                    isReply = false;
                    showCommentDialog();
                    trackCommentClick(null, null);
                }
                break;
        }
    }

}
