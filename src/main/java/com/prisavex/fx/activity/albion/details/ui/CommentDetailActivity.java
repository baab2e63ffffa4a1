/*
 * Shows one comment and its replies in a pull-to-refresh list, lets the user like or reply to the
 * comment or any reply, and logs analytics for the page view, clicks and submissions. The intent
 * supplies the comment id and content context, and initView asks the list presenter for the
 * comment. Its callback onLoadCommentDetailData appends the comment to the list shared with the
 * adapter. Like and reply taps arrive from the adapter as EventBus events on the main thread. Each
 * handler first sets commentId, and for likes the positions, so the later request and its result
 * callback act on that same target.
 */
package com.prisavex.fx.activity.albion.details.ui;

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
import com.prisavex.fx.activity.albion.details.adapter.ArticleAllCommentAdapter;
import com.prisavex.fx.activity.albion.details.model.AllCommentEvent;
import com.prisavex.fx.activity.albion.details.model.AllLikeCommentEvent;
import com.prisavex.fx.activity.albion.details.model.CommentDetailEntity;
import com.prisavex.fx.activity.albion.details.model.CommentsBean;
import com.prisavex.fx.activity.albion.details.model.LikeCommentReplyEvent;
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import com.prisavex.fx.activity.albion.details.model.ReplyEvent;
import com.prisavex.fx.activity.albion.details.model.ReportEntity;
import com.prisavex.fx.activity.albion.details.model.ReportResultEntity;
import com.prisavex.fx.activity.common.dialog.CommentReplyDialog;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.ReplySendEvent;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.prisavex.fx.activity.albion.details.presenter.CommentDetailProcenter;
import com.prisavex.fx.activity.albion.details.presenter.ICommentDetailProcenter;
import com.prisavex.fx.activity.albion.details.presenter.ReportPresenter;
import com.prisavex.fx.activity.albion.details.ui.dialog.IReportView;
import unnamed.AppUtils;
import unnamed.CommentPresenter;
import unnamed.CommentPresenterImpl;
import unnamed.CommentView;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.ToastUtils;

/**
 * 评论列表
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class CommentDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ICommentDetailView, CommentView, CommentReplyDialog.OnReplySendListener,IReportView {

    @BindView(R.id.comment_title_tv)
    public TextView commentTitleTV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.comment_rcv)
    public RecyclerView commentRCV;
    @BindView(R.id.bottom_input_view)
    public TextView bottomInputView;
    @BindView(R.id.comment_title_bar_rl)
    public RelativeLayout commentTitleBarRL;

    /**
     * Self reference, used as the owner when the reply dialog is created.
     */
    public Activity activity;
    /**
     * Created once in onCreate; onResume uses it to ask whether commenting is frozen, and the
     * answer comes back in onResultCheckUserContentFreeze.
     */
    public ReportPresenter detailPresenter;
    public ICommentDetailProcenter listPresenter;
    public ArticleAllCommentAdapter commentAdapter;
    /**
     * Created lazily by requestLike or sendReply, whichever runs first; its results come back in
     * onCommentLiked and onCommentSubmitted.
     */
    public CommentPresenter actionPresenter;

    /**
     * The list handed to the adapter; like positions index into it, and onRefresh empties it
     * before reloading.
     */
    public List<CommentsBean> comments = new ArrayList<>();
    public CommentReplyDialog replyDialog;
    /**
     * Starts as the intent's "commentDesc" title, then holds the text of each reply sent; click
     * analytics report it as page_title.
     */
    public String replyText = "";
    /**
     * Target of the next like or reply; every event handler and the bottom input overwrite it
     * before acting.
     */
    public String commentId = "";
    /**
     * Nickname of the loaded comment's publisher, shown as the reply target when the bottom input
     * is tapped.
     */
    public String publisherName = "";
    public String contentId = "";
    public String contentTitle = "";
    public String sourceType = "";
    /**
     * Cached result of getTargetType, which starts at 0.
     */
    public int targetType = 0;
    /**
     * Row of the liked item; when parentPosition is -1 it indexes comments, otherwise it indexes
     * that parent's reply list.
     */
    public int likePosition = -1;
    public int parentPosition = -1;
    /**
     * Shown as a toast when the reply dialog is refused, and as the bottom input text.
     */
    public String disabledTip;
    public boolean submitSuccess;/*是否评论成功*/
    /**
     * Reported as-is by reportCommentSubmit, together with isReply.
     */
    public boolean hasPicture =false;/*是否有图片*/
    public boolean isReply=true;/*是否为回复*/
    /**
     * Set by the freeze check; while false the reply dialog may open.
     */
    public boolean commentDisabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albion_comment_detail);
        ButterKnife.bind(this);
        activity = this;
        // Pads the title bar by the status bar height so its content sits below the status bar.
        commentTitleBarRL.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        initView();
        // Created only if absent, so a second onCreate pass keeps the existing presenter.
        if (detailPresenter == null) {
            detailPresenter = new ReportPresenter(getHostContext(), this);
        }
    }

    /**
     * Maps sourceType to a numeric target: "product" gives 1, "activity" gives 2, and any other
     * non-null value gives 0. When sourceType is null the previously stored value is returned
     * unchanged, 0 unless set before.
     */
    public int getTargetType() {
        if (this.sourceType != null) {
            switch (this.sourceType) {
                case "product":
                    this.targetType = 1;
                    break;
                case "activity":
                    this.targetType = 2;
                    break;
                default:
                    this.targetType = 0;
                    break;
            }
        }
        return this.targetType;
    }

    @Override
    public String getScreenName() {
        return "AHXCommentList";
    }

    /*初始化View*/
    public void initView() {
        // Each extra may be null if the caller left it out; commentTitleTV then shows empty text.
        replyText = getIntent().getStringExtra("commentDesc");
        commentId = getIntent().getStringExtra("commentId");
        contentId = getIntent().getStringExtra("contentId");
        contentId = getIntent().getStringExtra("contentId");
        contentTitle = getIntent().getStringExtra("contentTitle");
        sourceType = getIntent().getStringExtra("sourceType");
        commentTitleTV.setText(replyText);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.colorPrimary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        commentRCV.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) commentRCV.getItemAnimator()).setSupportsChangeAnimations(false);
        commentAdapter = new ArticleAllCommentAdapter(this);
        // Must exist before loadComments runs just below.
        listPresenter = new CommentDetailProcenter(this);
        commentRCV.setAdapter(commentAdapter);
        loadComments();
        // Logged with the intent's contentTitle, since onLoadCommentDetailData overwrites it
        // later.
        reportCommentListView();
    }

    /**
     * 点赞
     */
    public final void requestLike() {
        if (actionPresenter == null) {
            actionPresenter = new CommentPresenterImpl(this);
        }
        Map<String, Object> param = new HashMap<>();
        // Uses whichever commentId the calling event handler just set.
        param.put("commentId", commentId);
        actionPresenter.likeComment(param);
    }

    /**
     * 加载评论
     */
    public final void loadComments() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("commentId", commentId);
        // The result arrives in onLoadCommentDetailData.
        listPresenter.doLoadCommentDetailData(paramsMap);
    }

    @OnClick({R.id.close_detail_viewPager, R.id.reply_input_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_detail_viewPager:
                finish();
                break;
            case R.id.reply_input_layout:/*回复按钮*/
                // Resets the target to the intent's comment, because an earlier reply or like
                // event may have changed commentId.
                commentId = getIntent().getStringExtra("commentId");
                showReplyDialog(publisherName);
                // With both arguments null the click is logged under the default button name.
                reportCommentClick(null,null);
                break;
        }
    }

    /**
     * 显示回复对话框，禁止评论时提示原因
     */
    public final void showReplyDialog(String nickNanme) {
        // Before the freeze check answers, commentDisabled is false, so the dialog opens.
        if(!commentDisabled) {
            if (replyDialog == null) {
                // The dialog is reused across opens; onCommentSubmitted drops it after a success,
                // so the next open builds a new one.
                replyDialog = new CommentReplyDialog(activity, this);
            }
            replyDialog.setReplyTarget(nickNanme);
            replyDialog.show();
        }else{
            ToastUtils.show(disabledTip);
        }
    }

    /**
     * 评论完成后发送评论信息
     */
    public final void sendReply() {
        if (actionPresenter == null) {
            actionPresenter = new CommentPresenterImpl(this);
        }
        Map<String, Object> param = new HashMap<>();
        param.put("commentId", "");
        param.put("targetId", "");
        // The reply is attached to the current commentId through replyCommentId, with commentId
        // and targetId left empty.
        param.put("replyCommentId", commentId);
        param.put("text", replyText);
        param.put("targetType", getTargetType());
        actionPresenter.postComment(param);
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        // Reloading content runs the same path as a manual pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onReplySend(ReplySendEvent data) {
        // A null event sends nothing.
        if (data != null) {
            this.replyText = data.getCommentDesc();
            sendReply();
        }
    }

    @Override
    public void onRefresh() {
        // Runs on the layout's message queue: it stops the spinner at once and clears the list so
        // the reload does not add a second copy of the comment.
        refresh_layout.post(() -> {
            refresh_layout.setRefreshing(false);
            comments.clear();
            loadComments();
        });
    }

    @Override
    public void onLoadCommentDetailData(CommentDetailEntity response) {
        // A null response or detail is ignored; the try block also swallows failures such as a
        // missing publisher.
        if (response != null && response.getCommentDetail() != null) {
            try {
                // Later analytics report this comment text as the content title.
                contentTitle=response.getCommentDetail().getText();
                publisherName = response.getCommentDetail().getPublisher().getNickName();
                // A hidden comment gets a fixed notice in the title bar but is still added to the
                // list.
                if(response.getCommentDetail().isHided()){
                    commentTitleTV.setText("该评论已被隐藏");
                }else {
                    commentTitleTV.setText(response.getCommentDetail().getText());
                }
                // Appends rather than replaces, which is why onRefresh clears the list first.
                comments.add(response.getCommentDetail());
                commentAdapter.setComments(comments);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResultCheckUserContentFreeze(boolean commentDisabled, String tip) {
        this.commentDisabled = commentDisabled;
        this.disabledTip = tip;
        if (commentDisabled) {
            // The tip replaces the bottom input text only when commenting is disabled.
            this.bottomInputView.setText(tip);
        }
    }
    @Override
    public void onResume(){
        super.onResume();
        // The freeze check runs only when a login token is present.
        if(!TextUtils.isEmpty(App.instance.getToken())){
            if(detailPresenter!=null) {
                detailPresenter.checkUserContentFreeze();
            }
        }
    }
    @Override
    public void onCommentLiked(LikeCommentEntity likeCommentEntity) {
        if (likeCommentEntity != null) {
            // A non-negative parentPosition means a reply was liked. For example, parent 0 and
            // like 2 update comments[0].replyComments[2] and redraw row 0. Out-of-range positions
            // drop the result.
            if (parentPosition >= 0) {
                if (parentPosition >= comments.size()
                        || likePosition >= comments.get(parentPosition).getReplyComments().size()) {
                    return;
                }
                comments.get(parentPosition).getReplyComments().get(likePosition).setEnjoyed(likeCommentEntity.isHasEnjoyed());
                comments.get(parentPosition).getReplyComments().get(likePosition).setEnjoyNum(likeCommentEntity.getEnjoyNum());
                commentAdapter.notifyItemChanged(parentPosition);
            } else {
                // Top-level like: the bounds check drops results for rows no longer in the list,
                // such as after a refresh.
                if (likePosition >= comments.size()) {
                    return;
                }
                comments.get(likePosition).setEnjoyed(likeCommentEntity.isHasEnjoyed());
                comments.get(likePosition).setEnjoyNum(likeCommentEntity.getEnjoyNum());
                commentAdapter.notifyItemChanged(likePosition);
            }
        }
    }

    @Override
    public void onCommentSubmitted(CommentResultEntity commentResultEntity) {
        if (commentResultEntity != null) {
            // On success the dialog is dismissed and released; a null result only marks failure.
            submitSuccess=true;
            ToastUtils.show("评论成功");
            if (replyDialog != null) {
                replyDialog.dismissDialog();
                replyDialog = null;
            }
        } else {
            submitSuccess=false;
        }
        // The submission is logged whether or not it succeeded.
        reportCommentSubmit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)/*点赞*/
    public void onAllLikeCommentEvent(AllLikeCommentEvent replyCommentEntity) {
        if (replyCommentEntity != null) {
            try {
                // Resetting parentPosition makes onCommentLiked treat this as a top-level like.
                parentPosition = -1;
                likePosition = replyCommentEntity.getPosition();
                commentId = replyCommentEntity.getCommentsBean().getCommentId();
                requestLike();
                reportCommentClick(replyCommentEntity.getCommentsBean(),null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)/*回复全部*/
    public void onCommentEvent(AllCommentEvent replyCommentEntity) {
        if (replyCommentEntity != null) {
            try {
                CommentsBean totalComment = replyCommentEntity.getCommentsBean();
                commentId = totalComment.getCommentId();
                // The dialog names the tapped comment's publisher as the reply target.
                showReplyDialog(totalComment.getPublisher().getNickName());
                reportCommentClick(replyCommentEntity.getCommentsBean(),null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)/*子回复*/
    public void onCommentEvent(ReplyEvent replyEvent) {
        try {
            if (replyEvent != null && replyEvent.getCommentsBean() != null) {
                ReplyCommentsEntity replyCommentsEntity = replyEvent.getCommentsBean();
                commentId = replyCommentsEntity.getCommentId();
                showReplyDialog(replyCommentsEntity.getPublisher().getNickName());
                reportCommentClick(null,replyEvent.getCommentsBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)/*子点赞*/
    public void onLikeCommentReplyEvent(LikeCommentReplyEvent likeCommentEvent) {
        if (likeCommentEvent != null) {
            try {
                // Both positions are kept so onCommentLiked can find the reply inside its parent.
                parentPosition = likeCommentEvent.getParentPosition();
                likePosition = likeCommentEvent.getPosition();
                commentId = likeCommentEvent.getCommentsBean().getCommentId();
                requestLike();
                reportCommentClick(null,likeCommentEvent.getCommentsBean());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (comments != null) {
            // Empties the shared list when the activity is destroyed.
            comments.clear();
        }
    }
    /* 1、进入页面，评论列表页面浏览事件 */
    public void reportCommentListView() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("page_name","评论列表页")
                      .put("page_title",contentTitle)
                      .put("content_id",contentId)
                      .put("content_name",contentTitle)
                      .put("rank_type","按热度排序");
            SensorsUtils.trackAppClick("CommentListView_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /* 2、点击（记录评论列表页所点入口的按钮点击事件）*/
    public void reportCommentClick(CommentsBean commentsBean, ReplyCommentsEntity replyCommentsEntity) {
        // Default button name, kept when both arguments are null.
        String buttonName="查看全部评论";
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("page_name","评论列表页")
                    .put("page_title",replyText)
                    .put("comment_type","内容评论")
                    .put("content_id",contentId)
                    .put("content_name",contentTitle)
                    .put("rank_type","按热度排序");
            // Top-level comment details; only this branch reports the reply count.
            if(commentsBean!=null){
                buttonName=commentsBean.getClickBtn();
                jsonObject.put("comment_id",commentsBean.getCommentId())
                          .put("is_elite",commentsBean.isEssenced())
                          .put("is_withpicture",commentsBean.getPicUris().size()>0?true:false)
                          .put("comment_rank",commentsBean.getPosition())
                          .put("comment_time",commentsBean.getPublishTime())
                          .put("comment_replynumber",commentsBean.getReplyComments().size())
                          .put("comment_likenumber",commentsBean.getEnjoyNum())
                ;
            }
            // If both arguments are given, these reply values overwrite the keys set by the
            // top-level branch.
            if(replyCommentsEntity!=null){
                buttonName=replyCommentsEntity.getClickBtn();
                jsonObject.put("comment_id",replyCommentsEntity.getCommentId())
                        .put("is_elite",replyCommentsEntity.isEssenced())
                        .put("is_withpicture",replyCommentsEntity.getPicUris().size()>0?true:false)
                        .put("comment_rank",replyCommentsEntity.getPosition())
                        .put("comment_time",replyCommentsEntity.getPublishTime())
                        .put("comment_likenumber",replyCommentsEntity.getEnjoyNum())
                ;
            }
            jsonObject.put("button_name",buttonName);
            SensorsUtils.trackAppClick("CommentListClick_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /* 3、记录评论提交事件 */
    public void reportCommentSubmit() {
        // Reports the current commentId, the last target chosen before posting.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("page_name","评论列表页")
                    .put("page_title",contentTitle)
                    .put("comment_type","内容评论")
                    .put("content_id",contentId)
                    .put("content_name",contentTitle)
                    .put("comment_id",commentId)
                    .put("is_success",submitSuccess)
                    .put("is_withpicture",hasPicture)
                    .put("is_reply",isReply)
            ;
            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Report results are not used on this screen, so both callbacks are empty.
     */
    @Override
    public void onLoadContentReport(ReportResultEntity response) {}

    @Override
    public void onLoadLifeArticleData(ReportEntity response) {}
}
