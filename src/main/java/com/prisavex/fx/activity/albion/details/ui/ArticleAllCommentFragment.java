/*
 * Shows an article's comments in a bottom sheet sized to 80% of the screen height, with paged
 * loading, a time or popularity sort toggle, posting of comments and replies with optional images,
 * and liking of comments and replies. Listing, posting, liking, uploading and ban checks go to
 * presenter objects as parameter maps, and their outcomes are handled in this class's callbacks
 * such as onCommentsLoaded, onCommentSubmitted, onCommentLiked and onUploadResult. Row clicks
 * arrive as EventBus events that first store targetCommentId, position and parentPosition, which
 * the later request and its callback read. Analytics events are built from the same shared fields.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prisavex.fx.activity.albion.details.adapter.ArticleAllCommentAdapter;
import com.prisavex.fx.activity.albion.details.model.AllCommentEvent;
import com.prisavex.fx.activity.albion.details.model.AllLikeCommentEvent;
import com.prisavex.fx.activity.albion.details.model.ArticleCommentEntity;
import com.prisavex.fx.activity.albion.details.model.CommentsBean;
import com.prisavex.fx.activity.albion.details.model.LikeCommentReplyEvent;
import com.prisavex.fx.activity.albion.details.model.LoadAllCommentEvent;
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
import com.prisavex.fx.widget.ObservableScrollView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.prisavex.fx.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.prisavex.fx.activity.albion.details.presenter.ReportPresenter;
import com.prisavex.fx.activity.albion.details.ui.dialog.IReportView;
import unnamed.ArticleCommentListPresenter;
import unnamed.ArticleCommentView;
import unnamed.CommentPresenter;
import unnamed.CommentPresenterImpl;
import unnamed.CommentView;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.HotelRequester;
import unnamed.ProfileRequester;
import unnamed.ToastUtils;
import unnamed.UploadPresenter;
import unnamed.UploadView;

/**
 * 评论列表
 */
public class ArticleAllCommentFragment extends BottomSheetDialogFragment implements
        SwipeRefreshLayout.OnRefreshListener, ArticleCommentView, CommentView, UploadView,
        CommentDialog.CommentCallback, CommentReplyDialog.OnReplySendListener, IReportView {
    /**
     * The views below are bound by ButterKnife.bind in onCreateDialog, so they stay null until
     * that call, and initViews depends on them.
     */
    @BindView(R.id.commentRCV)
    public RecyclerView commentRCV;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refresh_layout;
    @BindView(R.id.ll_no_more)
    public LinearLayout ll_no_more;

    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.commentSortTV)
    public TextView commentSortTV;
    @BindView(R.id.commentTitleTV)
    public TextView commentTitleTV;
    @BindView(R.id.commentTitleBarRL)
    public RelativeLayout commentTitleBarRL;
    @BindView(R.id.bottom_input_view)
    public TextView bottomInputView;
    @BindView(R.id.my_sv)
    public ObservableScrollView my_sv;
    /**
     * It is handed the same comments list on every load, so appending to comments and then calling
     * setComments shows every page loaded so far.
     */
    public ArticleAllCommentAdapter commentAdapter;
    /**
     * Holds every page loaded so far; onRefresh clears it before reloading page 1, and the like
     * callback indexes into it with position and parentPosition.
     */
    public List<CommentsBean> comments = new ArrayList<>();
    /**
     * Created in initViews; loadComments sends it the page request, and the result is handled in
     * onCommentsLoaded.
     */
    public ProfileRequester commentListLoader;
    public CommentDialog commentDialog;
    public CommentReplyDialog replyDialog;
    public Activity hostActivity;
    public HotelRequester imageUploader;
    /**
     * Files from one pick, uploaded one at a time; uploadedCount is the index of the next file to
     * send.
     */
    public List<File> imageFiles;
    public int uploadedCount;
    /**
     * Paths sent as picUris; during uploads it starts from the dialog's current paths and gains
     * each returned server path, and replies set it to null so no images are posted.
     */
    public List<String> imagePaths;
    /**
     * Shown as a toast in place of the input dialogs while isBanned is true.
     */
    public String banMessage;
    /**
     * Created lazily by whichever of submitComment or requestCommentLike runs first, then reused.
     */
    public CommentPresenter commentActionHelper;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * 1-based page sent by loadComments; the scroll listener increments it and onRefresh resets it
     * to 1.
     */
    public int pageNumber = 1;
    /**
     * Size of the last page received; a nonzero value lets the scroll listener request the next
     * page, and zeroing it blocks repeat requests until the next result arrives.
     */
    public int lastPageSize = 0;

    public String columnTitle = "";
    public String columnCode = "";
    public String commentText = "";

    /**
     * Comment being acted on: sent as replyCommentId when posting and as commentId when liking; an
     * empty value posts a top-level comment.
     */
    public String targetCommentId = "";
    /**
     * Row index from the last like or reply event; with parentPosition -1 it indexes comments,
     * otherwise it indexes that parent's reply list.
     */
    public int position = -1;
    public int parentPosition = -1;

    /* 埋点相关的标识 */
    public boolean hasImages;
    /**
     * Submit tracking flags: isReplying is set by the reply events and cleared by
     * openCommentDialog, submitSucceeded is set by onCommentSubmitted, and hasImages by
     * submitComment.
     */
    public boolean isReplying;
    public boolean submitSucceeded;
    /**
     * Set by onResultCheckUserContentFreeze; while true, both show methods toast banMessage
     * instead of opening a dialog.
     */
    public boolean isBanned = false;
    /**
     * Built in onCreateDialog; onResume calls its checkUserContentFreeze when a token exists, and
     * the ban result is handled in onResultCheckUserContentFreeze.
     */
    public ReportPresenter loginChecker;

    /**
     * 获取传值的实例化fragment
     *
     * @param articleId 文章列表id
     */
    public static ArticleAllCommentFragment newInstance(String title, String articleId) {
        // The article id is stored under "column-coder", the key onCreate reads into columnCode,
        // which is later sent as articleId for listing and as targetId for posting.
        ArticleAllCommentFragment fragment = new ArticleAllCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("column-coder", articleId);
        bundle.putString("column-title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, columnCode and columnTitle stay empty strings.
        if (getArguments() != null) {
            columnCode = getArguments().getString("column-coder", "");
            columnTitle = getArguments().getString("column-title", "");
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built here, so the content view is inflated and bound by hand instead of
        // through onCreateView.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.fragment_artic_all_comment_list_dialog, null);
        bottomSheetDialog.setContentView(view);
        // This registration is paired with the unregister in onDestroyView; the @Subscribe methods
        // receive like and reply clicks from the list.
        EventBus.getDefault().register(this);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this, view);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // The behaviour belongs to the sheet container that wraps the inflated view, hence
        // view.getParent().
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int deviceHeight = dm.heightPixels;
        // The content height and the peek height are both 80% of the screen, truncated; on a
        // screen 2000 pixels tall both become 1600, so the sheet opens at its full content height.
        int mPeekHeight = (int) (deviceHeight * 0.8);
        layoutParams.height = mPeekHeight;
        view.setLayoutParams(layoutParams);
        bottomSheetBehavior.setPeekHeight(mPeekHeight);
        // 初始化视图
        initViews();

        // Created once and kept, so onResume can query ban status each time.
        if (loginChecker == null) {
            loginChecker = new ReportPresenter(getHostContext(), this);
        }

        return bottomSheetDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 初始化控件
     **/
    public void initViews() {
        hostActivity = getActivity();
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setColorSchemeResources(R.color.colorPrimary);
        commentRCV.setHasFixedSize(true);
        // Nested scrolling is off; paging is triggered by the my_sv scroll listener, not by the
        // RecyclerView.
        commentRCV.setNestedScrollingEnabled(false);
        // With change animations off, notifyItemChanged after a like rebinds the row without the
        // crossfade change animation.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) commentRCV.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(hostActivity);
        mLayoutManager.setStackFromEnd(true);
        commentRCV.setLayoutManager(mLayoutManager);

        commentAdapter = new ArticleAllCommentAdapter(hostActivity);
        // The adapter and loader must exist before loadComments below sends the first page
        // request.
        commentListLoader = new ArticleCommentListPresenter(this);
        commentRCV.setAdapter(commentAdapter);
        loadComments();

        trackCommentListView();
        // 滚动时若上一页有数据则加载下一页
        my_sv.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            if (lastPageSize >= 1) {
                lastPageSize = 0;
                pageNumber++;
                loadComments();
            }
        });
    }


    public void refreshList() {
        //重新刷新评论内容
        onRefresh();
    }

    /**
     * 展示评论输入框
     */
    public final void openCommentDialog() {
        // Clearing the target makes the next submit a top-level comment with an empty
        // replyCommentId.
        targetCommentId = "";
        // The dialog opens only when App.instance.checkUser() returns true.
        if (App.instance.checkUser()) {
            isReplying = false;
            showCommentDialog();
            // 统计: 点击
            trackCommentClick(null, null);
        }
    }

    /**
     * 展示评论回复输入框
     */
    public final void showReplyDialog(String userName) {
        if (!isBanned) {
            // isValid means no dialog exists yet; an existing dialog is reused with its reply
            // target updated, and onCommentSubmitted drops it after a successful post.
            boolean isValid = (replyDialog == null);
            CommentReplyDialog newInstance = isValid ? new CommentReplyDialog(hostActivity, this) : replyDialog;
            newInstance.setReplyTarget(userName);
            if (isValid) replyDialog = newInstance;
            replyDialog.show();
        } else {
            ToastUtils.show(banMessage);
        }
    }

    /**
     * 展示评论输入框
     */
    public final void showCommentDialog() {
        if (!isBanned) {
            boolean isValid = (commentDialog == null);
            CommentDialog newInstance = isValid ? new CommentDialog(hostActivity, this) : commentDialog;
            newInstance.setTitleText(columnTitle);
            if (isValid) commentDialog = newInstance;
            commentDialog.show();
        } else {
            ToastUtils.show(banMessage);
        }
    }

    /**
     * 更新禁言状态
     */
    @Override
    public void onResultCheckUserContentFreeze(boolean isBanned, String message) {
        // Only a ban changes the input hint; when not banned, the hint text is left as it is.
        this.isBanned = isBanned;
        this.banMessage = message;
        if (isBanned) {
            bottomInputView.setText(message);
        }
    }

    /**
     * 评论内容
     */

    @Override
    public void onCommentSend(CommentSendEvent event) {
        if (event != null) {
            try {
                // The text and the image paths are stored in fields because submitComment reads
                // them from there.
                commentText = event.getCommentDesc();
                imagePaths = event.getImgList();
                submitComment();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 回复评论内容
     */
    @Override
    public void onReplySend(ReplySendEvent event) {
        if (event != null) {
            commentText = event.getCommentDesc();
            // Replies carry no images, so picUris is sent as null.
            imagePaths = null;
            submitComment();
        }
    }

    /**
     * 提交评论
     */
    public final void submitComment() {
        if (commentActionHelper == null) {
            commentActionHelper = new CommentPresenterImpl(this);
        }
        // Recorded for trackCommentSubmit; true only for a non-null, non-empty list.
        hasImages = imagePaths != null && imagePaths.size() > 0;

        Map<String, Object> params = new HashMap<>();
        // An empty commentId with targetCommentId as replyCommentId posts either a new comment
        // (empty target) or a reply to the selected comment.
        params.put("commentId", "");
        params.put("targetId", columnCode);
        params.put("replyCommentId", targetCommentId);
        params.put("text", commentText);
        params.put("picUris", imagePaths);

        commentActionHelper.postComment(params);
    }

    @Override
    public void onCommentSubmitted(CommentResultEntity result) {
        if (result != null) {
            // Both dialogs are dismissed and dropped, so the next open creates a fresh instance;
            // onRefresh then reloads from page 1 to show the new comment.
            submitSucceeded = true;
            ToastUtils.show("评论成功");
            if (commentDialog != null) {
                commentDialog.hideDialog();
                commentDialog = null;
            }
            if (replyDialog != null) {
                replyDialog.dismissDialog();
                replyDialog = null;
            }

            onRefresh();
        } else {
            // A null result counts as a failed submit for tracking.
            submitSucceeded = false;
        }
        // 统计: 提交评论
        trackCommentSubmit();
    }

    /**
     * 上传图片（多张）
     */
    @Override
    public void onPhotosPicked(List<MediaBean> photoList) {
        // The counter is reset even when nothing was picked.
        uploadedCount = 0;
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        if (imageUploader == null) {
            imageUploader = new UploadPresenter(this);
        }
        imageFiles = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            File imgFile = new File(photoList.get(i).getOriginalPath());
            imageFiles.add(imgFile);
        }
        //复原上次数据
        imagePaths = commentDialog.getSelectedPaths();
        // Uploads run one after another: only the first file is sent here, and onUploadResult
        // chains the rest.
        uploadNextImage();
    }

    /**
     * 提交上传
     */
    public final void uploadNextImage() {
        List<File> files = new ArrayList<>();
        // Each request carries a one-element list holding the file at index uploadedCount.
        files.add(imageFiles.get(uploadedCount));
        Map<String, Object> params = new HashMap<>();
        params.put("files", files);
        imageUploader.send(params);

    }

    /**
     * 多张图片上传回调
     */
    @Override
    public void onUploadResult(MultiFileEntity result) {
        // The count goes up before the result is checked, so a failed upload is skipped rather
        // than retried. Example with 3 files: after the first callback the count is 1 and file 1
        // is sent, and after the third callback it is 3 and the chain stops.
        uploadedCount++;
        if (result != null) {
            // 后台上传的路径
            imagePaths.addAll(result.getSrcUris());
            commentDialog.setPhotoPaths(imagePaths);
        } else {
            ToastUtils.show("图片上传失败，请重试！");
        }

        if (uploadedCount < imageFiles.size()) {
            uploadNextImage();
        }
    }

    /**
     * 请求评论点赞
     **/
    public final void requestCommentLike() {
        if (commentActionHelper == null) {
            commentActionHelper = new CommentPresenterImpl(this);
        }
        Map<String, Object> params = new HashMap<>();
        // targetCommentId, position and parentPosition were set by a like event handler before
        // this call; onCommentLiked reads the positions to find the row.
        params.put("commentId", targetCommentId);

        commentActionHelper.likeComment(params);
    }

    /**
     * 点赞回调
     */
    @Override
    public void onCommentLiked(LikeCommentEntity result) {
        if (result != null) {
            //判断是否二级评论有赞
            if (parentPosition >= 0) {
                comments.get(parentPosition).getReplyComments().get(position).setEnjoyed(result.isHasEnjoyed());
                comments.get(parentPosition).getReplyComments().get(position).setEnjoyNum(result.getEnjoyNum());
                //刷新点击下的那一个
                commentAdapter.notifyItemChanged(parentPosition);
            } else {
                comments.get(position).setEnjoyed(result.isHasEnjoyed());
                comments.get(position).setEnjoyNum(result.getEnjoyNum());
                commentAdapter.notifyItemChanged(position);
            }


        }
    }

    /**
     * 加载评论列表
     */
    public final void loadComments() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        // pageSize is sent as the string "15", while pageNumber is an int.
        params.put("pageSize", "15");
        // A selected sort label means newest first; the inputLayout click toggles this state.
        params.put("sortType", commentSortTV.isSelected() ? 0 : 1);//  0-最新评论 1-最热评论
        params.put("articleId", columnCode);
        commentListLoader.send(params);
    }

    /**
     * 获取评论列表回调
     */
    @Override
    public void onCommentsLoaded(ArticleCommentEntity result) {
        if (result != null && result.getComments() != null) {
            // A non-empty page re-enables scroll paging, and fewer than 10 items shows the no-more
            // footer. Example: a page of 15 hides the footer, a page of 6 shows it, and a page of
            // 0 shows it and also stops paging.
            lastPageSize = result.getComments().size();
            comments.addAll(result.getComments());
            if (result.getComments().size() < 10) {
                ll_no_more.setVisibility(View.VISIBLE);
            } else {
                ll_no_more.setVisibility(View.GONE);
            }
        } else {
            // A null result or a null list stops paging and shows the no-more footer.
            lastPageSize = 0;
            ll_no_more.setVisibility(View.VISIBLE);
        }

        // An empty total list replaces the no-more footer with the empty placeholder.
        if (comments.size() > 0) {
            ll_null.setVisibility(View.GONE);
        } else {
            ll_no_more.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);

        }

        // The whole accumulated list is passed, not just the new page.
        commentAdapter.setComments(comments);//评论内容

        if (comments.isEmpty()) {
            addEmptyView(commentRCV);
        }
        //通知评论数量
        EventBus.getDefault().post(new LoadAllCommentEvent(comments.size(), columnCode));
    }

    @OnClick({R.id.bottomLayoutFragmentArticAllCommentListDialog, R.id.inputLayout, R.id.empty})
    public void onViewClicked(View view) {
        int mId = view.getId();
        if (mId == R.id.bottomLayoutFragmentArticAllCommentListDialog) {
            // Tapping the bottom area finishes the host activity itself.
            hostActivity.finish();

        } else if (mId == R.id.empty) {
            openCommentDialog();

        } else if (mId == R.id.inputLayout) {
            // Selected means newest first with the title "最新评论", unselected means hottest first
            // with "最热评论"; the list then reloads from page 1 and a list-view event is tracked with
            // the new order.
            if (commentSortTV.isSelected()) {
                commentSortTV.setSelected(false);
                commentSortTV.setText("按时间");
                commentTitleTV.setText("最热评论");
            } else {
                commentSortTV.setSelected(true);
                commentSortTV.setText("按热度");
                commentTitleTV.setText("最新评论");
            }
            refreshList();
            // 统计: 重新加载评论列表
            trackCommentListView();
        }

    }

    /**
     * 空列表提示
     */
    public final void addEmptyView(RecyclerView rcv) {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_comment_empty,
                rcv, false);
        // The placeholder's button opens the comment dialog, the same as the empty view click.
        TextView commentBtn = emptyView.findViewById(R.id.commentBtn);
        commentBtn.setOnClickListener(this::onEmptyViewClicked);
        commentAdapter.setEmptyView(emptyView);
    }

    @SensorsDataInstrumented
    private void onEmptyViewClicked(View v) {
        // Opens the comment dialog, then reports the click to SensorsDataAutoTrackHelper.
        openCommentDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 举报成功
     */
    @Override
    public void onLoadLifeArticleData(ReportEntity result) {
    }

    /**
     * 举报提交结果
     */
    @Override
    public void onLoadContentReport(ReportResultEntity reportResultEntity) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllLikeCommentEvent(AllLikeCommentEvent event) {
        if (event != null) {
            try {
                //主评论点赞
                parentPosition = -1;
                position = event.getPosition();
                targetCommentId = event.getCommentsBean().getCommentId();
                //评论点赞接口
                requestCommentLike();
                trackCommentClick(event.getCommentsBean(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeCommentReplyEvent(LikeCommentReplyEvent event) {
        if (event != null) {
            try {
                //回复评论点赞
                parentPosition = event.getParentPosition();
                position = event.getPosition();
                targetCommentId = event.getCommentsBean().getCommentId();
                //评论点赞接口
                requestCommentLike();
                trackCommentClick(null, event.getCommentsBean());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(AllCommentEvent event) {
        try {
            isReplying = true;
            if (event != null) {
                CommentsBean commentsBean = event.getCommentsBean();
                position = event.getPosition();
                //回复父类评论 id
                targetCommentId = commentsBean.getCommentId();
                showReplyDialog(commentsBean.getPublisher().getNickName());
                // 统计: 点击
                trackCommentClick(event.getCommentsBean(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(ReplyEvent event) {
        try {
            isReplying = true;
            // Replying to a reply uses that reply's own comment id as the target; a null bean is
            // skipped.
            if (event != null && event.getCommentsBean() != null) {
                ReplyCommentsEntity replyCommentsBean = event.getCommentsBean();
                position = event.getPosition();
                //回复父类评论 id
                targetCommentId = replyCommentsBean.getCommentId();
                showReplyDialog(replyCommentsBean.getPublisher().getNickName());
                // 统计: 点击
                trackCommentClick(null, event.getCommentsBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* =================================== 统计 =================================== */

    /** 统计: 点击
     *
     * @param bean1 主评论
     * @param bean2 评论回复
     */
    public void trackCommentClick(CommentsBean bean1, ReplyCommentsEntity bean2) {
        // Both beans may be null, as for a list-level click where button_name stays "查看全部评论"; if
        // both are given, bean2's values overwrite bean1's keys because they are put later.
        JSONObject params = new JSONObject();
        try {
            params.put("page_name", "评论列表页")
                    .put("page_title", commentSortTV.isSelected() ? "最新评论" : "最热评论")//评论列表页标题
                    .put("comment_type", "内容评论")//评论类型
                    .put("content_id", columnCode)//咨询/资讯id
                    .put("content_name", columnTitle)//咨询/资讯名称
                    .put("rank_type", commentSortTV.isSelected() ? "按时间排序" : "按热度排序");
                    //咨询/资讯评论列表排序方式
            String button_name = "查看全部评论";
            if (bean1!=null){
                button_name = bean1.getClickBtn();
                params.put("comment_id", bean1.getCommentId())//评论id
                        .put("is_elite", bean1.isEssenced())//是否精选评论
                        .put("is_withpicture", bean1.getPicUris().size() > 0)//是否含有图片
                        .put("comment_rank", bean1.getPosition())//评论排名
                        .put("comment_time", bean1.getPublishTime())//评论时间
                        .put("comment_replynumber", bean1.getReplyComments().size())//评论回复数
                        .put("comment_likenumber", bean1.getEnjoyNum());//评论点赞数
            }
            if (bean2!=null){
                button_name = bean2.getClickBtn();
                params.put("comment_id", bean2.getCommentId())//评论id
                        .put("is_elite", bean2.isEssenced())//是否精选评论
                        .put("is_withpicture", bean2.getPicUris().size() > 0)//是否含有图片
                        .put("comment_rank", bean2.getPosition())//评论排名
                        .put("comment_time", bean2.getPublishTime())//评论时间
                        .put("comment_likenumber", bean2.getEnjoyNum());//评论点赞数
            }
            params.put("button_name", button_name);
            SensorsUtils.trackAppClick("CommentListClick_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计: 浏览评论列表
     */
    public void trackCommentListView() {
        JSONObject params = new JSONObject();
        try {
            // Labels follow commentSortTV's selected state at the moment of the call, so calling
            // this after the toggle records the new order.
            params.put("page_name", "评论列表页")//阅读来源
                    .put("page_title", commentSortTV.isSelected() ? "按时间排序" : "按热度排序")//评论列表页标题
                    .put("content_id", columnCode)//咨询/资讯id
                    .put("content_name", columnTitle)//咨询/资讯名称
                    .put("rank_type", !commentSortTV.isSelected() ? "按热度排序" : "按时间排序");//咨询/资讯评论列表排序方式
            SensorsUtils.trackAppClick("CommentListView_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 统计: 提交评论
     */
    public void trackCommentSubmit() {
        JSONObject params = new JSONObject();
        try {
            // Records targetCommentId and the flags from the last submit; an empty comment_id
            // means a top-level comment.
            params.put("page_name", "评论列表页")//阅读来源
                    .put("page_title", commentSortTV.isSelected() ? "最新评论" : "最热评论")//评论列表页标题
                    .put("comment_type", "内容评论")//评论类型
                    .put("content_id", columnCode)//咨询/资讯id
                    .put("content_name", columnTitle)//咨询/资讯名称
                    .put("comment_id", targetCommentId)
                    .put("is_success", submitSucceeded) //是否提交评论成功,true、false
                    .put("is_withpicture", hasImages) //是否添加评论图片,	true、false
                    .put("is_reply", isReplying); //是否回复评论,	true、false
            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        //组件登录授权
        if (!TextUtils.isEmpty(App.instance.getToken())) {
            if (loginChecker != null) {
                loginChecker.checkUserContentFreeze();
            }
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateDialog, so events stop reaching this fragment once
        // its view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (comments != null) {
            // Clears the shared list that the adapter was given.
            comments.clear();
        }
    }

    @Override
    public void onRefresh() {
        // The reset runs from the refresh layout's message queue: it stops the spinner, empties
        // comments, returns to page 1 and reloads, with lastPageSize at 0 so scroll events cannot
        // request a page in the meantime.
        refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                lastPageSize = 0;
                //刷新
                refresh_layout.setRefreshing(false);
                //清理
                comments.clear();
                pageNumber = 1;
                //重新刷新评论内容
                loadComments();
            }
        });
    }

    @Override
    public Context getHostContext() {
        // Context passed to ReportPresenter; Fragment.getContext returns null once the fragment is
        // detached.
        return getContext();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
