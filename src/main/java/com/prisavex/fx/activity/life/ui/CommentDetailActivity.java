/*
 * Shows one comment and its replies in a pull-to-refresh list, with a bottom bar for replying.
 * initData reads the comment and content ids from the launching intent, builds the list and asks
 * the detail presenter to load the comment; onCommentDetail appends the result and passes the list
 * to the adapter. Like and reply taps arrive as EventBus events. Each first stores the target
 * comment id, and for likes the list positions, in fields, then calls sendLike or opens the reply
 * dialog. The action presenter's callbacks read those same fields back, so they must be set before
 * each request. Analytics events are sent at each step.
 */
package com.prisavex.fx.activity.life.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.dialog.CommentReplyDialog;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.ReplySendEvent;
import com.prisavex.fx.activity.life.adapter.ArticleAllCommentAdapter;
import com.prisavex.fx.activity.life.model.AllCommentEvent;
import com.prisavex.fx.activity.life.model.AllLikeCommentEvent;
import com.prisavex.fx.activity.life.model.CommentDetailEntity;
import com.prisavex.fx.activity.life.model.CommentsBean;
import com.prisavex.fx.activity.life.model.LikeCommentReplyEvent;
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import com.prisavex.fx.activity.life.model.ReplyEvent;
import com.prisavex.fx.activity.life.model.ReportEntity;
import com.prisavex.fx.activity.life.model.ReportResultEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CommentApi;
import unnamed.CommentDetailActions;
import unnamed.CommentDetailPresenter;
import unnamed.CommentDetailView;
import unnamed.CommentActionPresenter;
import unnamed.CommentView;
import com.prisavex.fx.util.sensors.SensorsUtils;
import com.prisavex.fx.activity.life.presenter.ReportPresenter;
import com.prisavex.fx.activity.life.ui.dialog.IReportView;
import unnamed.PageClickTracker;
import unnamed.ToastUtils;

/**
 * Implements the callback interfaces of the list, action and report presenters and of the reply
 * dialog, so each result is delivered to one of its overrides.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class CommentDetailActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        CommentDetailView, CommentView, CommentReplyDialog.OnReplySendListener, IReportView {


    @BindView(R.id.comment_title_bar_rl)
    public RelativeLayout commentTitleBarRL;
    @BindView(R.id.comment_title_tv)
    public TextView commentTitleTV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.comment_rcv)
    public RecyclerView commentRCV;
    @BindView(R.id.tv_bottom_input)
    public TextView bottomInputView;
    /**
     * Created in initData; actionPresenter is instead created lazily on the first like or reply.
     */
    public CommentDetailActions listPresenter;
    public CommentApi actionPresenter;
    public Activity activity;
    /**
     * Backing list for the adapter. onCommentDetail appends to it, onRefresh and onDestroy clear
     * it, and onCommentLiked indexes into it with the stored positions.
     */
    public List<CommentsBean> comments = new ArrayList<>();
    public ArticleAllCommentAdapter commentAdapter;
    public String commentDesc = "";
    /**
     * Current like or reply target. Each event replaces it, and the bottom input resets it to
     * commentId, which holds the page's own comment id from the intent.
     */
    public String selectedCommentId = "";
    public String publisherNickName = "";
    public String contentId = "";
    public String contentTitle = "";
    public String sourceType = "";
    /**
     * Written by resolveSourceType and sent as targetType with each reply.
     */
    public int targetType = 0;

    public CommentReplyDialog replyDialog;
    public ReportPresenter presenter;

    public String commentId = "";
    public PageClickTracker statTracker;

    // when set, replying is blocked and inputHint is shown instead
    public boolean hasInputHint = false;
    public String inputHint;

    /**
     * resolve source type, 1 stands for product, 2 for activity, otherwise 0
     */
    public int resolveSourceType() {
        // A null sourceType leaves targetType as it was, 0 unless set earlier. For example,
        // "activity" yields 2 and any unmatched string yields 0.
        if (this.sourceType != null) {
            switch (this.sourceType) {
                case "product":
                    targetType = 1;
                    break;
                case "activity":
                    targetType = 2;
                    break;
                default:
                    targetType = 0;
                    break;
            }
        }
        return targetType;
    }

    /**
     * comment position for callback
     */
    public int position = -1;
    /**
     * parentPosition -1 means position indexes comments directly; otherwise position indexes the
     * replies of comments[parentPosition].
     */
    public int parentPosition = -1;
    // tracker vars
    public boolean submitSuccess = false;
    /**
     * Neither field is assigned in this class, so trackSubmit reports whatever they hold, false
     * and true by default.
     */
    public boolean withPicture = false;
    public boolean isReply = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);
        activity = this;
        // Pads the title bar down by the status bar height so its content is not drawn under the
        // status bar.
        commentTitleBarRL.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        initData();

        // Created after initData and before onResume, which calls it.
        if (presenter == null) {
            presenter = new ReportPresenter(getHostContext(), this);
        }
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        // Routes through onRefresh so this path also clears the list before reloading.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (comments != null) {
            comments.clear();
        }
    }

    public void initData() {
        // Missing extras come back as null and replace the empty-string defaults.
        commentDesc = getIntent().getStringExtra("commentDesc");
        selectedCommentId = getIntent().getStringExtra("commentId");
        commentId = getIntent().getStringExtra("commentId");
        contentId = getIntent().getStringExtra("contentId");
        contentId = getIntent().getStringExtra("contentId");
        contentTitle = getIntent().getStringExtra("contentTitle");
        sourceType = getIntent().getStringExtra("sourceType");

        statTracker = new PageClickTracker(getScreenName());

        commentTitleTV.setText(commentDesc);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.colorPrimary);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        commentRCV.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) commentRCV.getItemAnimator()).setSupportsChangeAnimations(false);
        commentAdapter = new ArticleAllCommentAdapter(this);
        listPresenter = new CommentDetailPresenter(this);
        commentRCV.setAdapter(commentAdapter);
        // Needs listPresenter, which is created two lines above.
        loadComments();

        trackListView();
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once. The list must be cleared because onCommentDetail appends
        // rather than replaces, so a reload without clearing would show the comment twice.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                refresh_layout.setRefreshing(false);
                comments.clear();
                loadComments();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeCommentReplyEvent(LikeCommentReplyEvent event) {
        // Positions are stored before sendLike because onCommentLiked uses them to find the row.
        // Unlike replies, likes are not gated by checkUser. An exception from a missing bean is
        // printed and ignored.
        if (event != null) {
            try {
                parentPosition = event.getParentPosition();
                position = event.getPosition();
                selectedCommentId = event.getCommentsBean().getCommentId();
                sendLike();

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
                // -1 tells onCommentLiked that position indexes a top-level comment.
                parentPosition = -1;
                position = event.getPosition();
                selectedCommentId = event.getCommentsBean().getCommentId();
                sendLike();

                trackCommentClick(event.getCommentsBean(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(AllCommentEvent event) {
        try {
            // Only a logged-in user may reply. The publisher's nickname becomes the dialog's reply
            // target.
            if (event != null && App.instance.checkUser()) {
                CommentsBean commentsBean = event.getCommentsBean();
                selectedCommentId = commentsBean.getCommentId();
                showReplyDialog(commentsBean.getPublisher().getNickName());

                trackCommentClick(event.getCommentsBean(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(ReplyEvent event) {
        try {
            if (event != null && event.getCommentsBean() != null && App.instance.checkUser()) {
                ReplyCommentsEntity commentsBean = event.getCommentsBean();
                selectedCommentId = commentsBean.getCommentId();
                showReplyDialog(commentsBean.getPublisher().getNickName());

                trackCommentClick(null, event.getCommentsBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommentDetail(CommentDetailEntity entity) {
        // A hidden comment shows a fixed notice instead of its text. publisherNickName is stored
        // so the bottom input can name this comment's author.
        if (entity != null && entity.getCommentDetail() != null) {
            try {
                contentTitle = entity.getCommentDetail().getText();
                publisherNickName = entity.getCommentDetail().getPublisher().getNickName();
                if (entity.getCommentDetail().isHided()) {
                    commentTitleTV.setText("该评论已被隐藏");
                } else {
                    commentTitleTV.setText(entity.getCommentDetail().getText());
                }
                // Appended, so each load without a prior clear adds another row.
                comments.add(entity.getCommentDetail());
                commentAdapter.setComments(comments);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoadLifeArticleData(ReportEntity entity) {

    }

    @Override
    public void onLoadContentReport(ReportResultEntity entity) {

    }

    /**
     * Replies live inside the parent row, so a reply like refreshes the parent item. Stale or
     * out-of-range positions are ignored here.
     */
    @Override
    public void onCommentLiked(LikeCommentEntity entity) {
        // Example: with parentPosition 1, position 3 and a comments list of size 2, the first
        // check returns. With size 3 but a reply list of 3, position 3 is also out of range, and
        // nothing is updated.
        if (entity != null) {
            if (parentPosition >= 0) {
                if (parentPosition >= comments.size()
                        || position >= comments.get(parentPosition).getReplyComments().size()) {
                    return;
                }
                comments.get(parentPosition).getReplyComments().get(position).setEnjoyed(entity.isHasEnjoyed());
                comments.get(parentPosition).getReplyComments().get(position).setEnjoyNum(entity.getEnjoyNum());
                commentAdapter.notifyItemChanged(parentPosition);
            } else {
                if (position >= comments.size()) {
                    return;
                }
                comments.get(position).setEnjoyed(entity.isHasEnjoyed());
                comments.get(position).setEnjoyNum(entity.getEnjoyNum());
                commentAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onResultCheckUserContentFreeze(boolean visible, String hint) {
        // Stored for showReplyDialog. When visible is false, the bottom text is left as it was.
        hasInputHint = visible;
        inputHint = hint;
        if (visible) {
            bottomInputView.setText(hint);
        }
    }

    @Override
    public void onCommentSubmitted(CommentResultEntity entity) {
        // A null entity counts as failure, and the dialog then stays open. On success, nulling
        // replyDialog makes the next showReplyDialog build a fresh dialog.
        if (entity != null) {
            submitSuccess = true;
            ToastUtils.show("评论成功");
            if (replyDialog != null) {
                replyDialog.dismissDialog();
                replyDialog = null;
            }
        } else {
            submitSuccess = false;
        }

        // Tracked on both outcomes, with selectedCommentId as the comment id.
        trackSubmit();
    }

    public final void sendLike() {
        if (actionPresenter == null) {
            actionPresenter = new CommentActionPresenter(this);
        }
        Map<String, Object> args = new HashMap<>();
        // Sends whatever selectedCommentId holds now. The caller has already stored the positions
        // the callback will use.
        args.put("commentId", selectedCommentId);
        actionPresenter.likeComment(args);
        statTracker.trackClick("CommentListPage_CommentList", "CommentLikeButton");
    }

    public final void showReplyDialog(String username) {
        // Checks in order: account permission, then the freeze hint from
        // onResultCheckUserContentFreeze. The dialog opens only if both pass, and otherwise a
        // toast explains why.
        if (AccountController.getInstance().getAccount().isCanUgcPress()) {
            if (!hasInputHint) {
                if (replyDialog == null) {
                    replyDialog = new CommentReplyDialog(activity, this);
                }
                replyDialog.setReplyTarget(username);
                replyDialog.show();
            } else {
                ToastUtils.show(inputHint);
            }
        } else {
            ToastUtils.show("功能升级中，敬请期待");
        }
    }

    public final void sendReply() {
        if (actionPresenter == null) {
            actionPresenter = new CommentActionPresenter(this);
        }
        Map<String, Object> args = new HashMap<>();
        // Only replyCommentId identifies the target. The text is commentDesc, just overwritten by
        // onReplySend.
        args.put("commentId", "");
        args.put("targetId", "");
        args.put("replyCommentId", selectedCommentId);
        args.put("text", commentDesc);
        args.put("targetType", resolveSourceType());
        actionPresenter.postComment(args);
    }

    @OnClick({R.id.btn_back, R.id.ll_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            // selectedCommentId is reset here, so the reply goes to the page's comment whose
            // author the dialog names.
            case R.id.ll_input:
                if (App.instance.checkUser()) {
                    selectedCommentId = commentId;
                    showReplyDialog(publisherNickName);

                    trackCommentClick(null, null);
                }
                break;
        }
    }

    @Override
    public void onReplySend(ReplySendEvent event) {
        if (event != null) {
            // commentDesc held the intent's title text. From here on it holds the last reply, so
            // later trackCommentClick calls send that reply as page_title.
            commentDesc = event.getCommentDesc();
            sendReply();
        }
    }

    @Override
    public String getScreenName() {
        return "CommentListPage";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The freeze check runs only for a user with a token. Otherwise hasInputHint keeps its
        // last value.
        if (!TextUtils.isEmpty(App.instance.getToken())) {
            if (presenter != null) {
                presenter.checkUserContentFreeze();
            }
        }
    }

    public final void loadComments() {
        Map<String, Object> args = new HashMap<>();
        // Always loads the page's own comment, never the current selectedCommentId.
        args.put("commentId", commentId);
        listPresenter.loadDetail(args);
    }

    // trackers
    public void trackListView() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", "评论列表页")
                    .put("page_title", contentTitle)
                    .put("content_id", contentId)
                    .put("content_name", contentTitle)
                    .put("rank_type", "按热度排序");
            SensorsUtils.trackAppClick("CommentListView_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackCommentClick(CommentsBean commentsBean, ReplyCommentsEntity replyCommentsEntity) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", "评论列表页")
                    .put("page_title", commentDesc)
                    .put("comment_type", "内容评论")
                    .put("content_id", contentId)
                    .put("content_name", contentTitle)
                    .put("rank_type", "按热度排序");

            // Default button name when no bean is passed, as from the bottom input. If both beans
            // were given, the reply's values would win, since put replaces existing keys.
            String clickBtn = "查看全部评论";
            if (commentsBean != null) {
                clickBtn = commentsBean.getClickBtn();
                jsonObject
                        .put("comment_id", commentsBean.getCommentId())
                        .put("is_elite", commentsBean.isEssenced())
                        .put("is_withpicture", commentsBean.getPicUris().size() > 0)
                        .put("comment_rank", commentsBean.getPosition())
                        .put("comment_time", commentsBean.getPublishTime())
                        .put("comment_replynumber", commentsBean.getReplyComments().size())
                        .put("comment_likenumber", commentsBean.getEnjoyNum());
            }

            if (replyCommentsEntity != null) {
                clickBtn = replyCommentsEntity.getClickBtn();
                jsonObject
                        .put("comment_id", replyCommentsEntity.getCommentId())
                        .put("is_elite", replyCommentsEntity.isEssenced())
                        .put("is_withpicture", replyCommentsEntity.getPicUris().size() > 0)
                        .put("comment_rank", replyCommentsEntity.getPosition())
                        .put("comment_time", replyCommentsEntity.getPublishTime())
                        .put("comment_likenumber", replyCommentsEntity.getEnjoyNum());
            }

            jsonObject.put("button_name", clickBtn);
            SensorsUtils.trackAppClick("CommentListClick_TCAPP", jsonObject);

            // Recorded under the reply button for like taps too, since the like handlers also call
            // this method.
            statTracker.trackClick("CommentListPage_CommentList", "CommentReplyButton");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackSubmit() {
        JSONObject jsonObject = new JSONObject();
        try {
            // comment_id is the reply target at the time the result arrived.
            jsonObject.put("page_name", "评论列表页")
                    .put("page_title", contentTitle)
                    .put("comment_type", "内容评论")
                    .put("content_id", contentId)
                    .put("content_name", contentTitle)
                    .put("comment_id", selectedCommentId)
                    .put("is_success", submitSuccess)
                    .put("is_withpicture", withPicture)
                    .put("is_reply", isReply);
            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
