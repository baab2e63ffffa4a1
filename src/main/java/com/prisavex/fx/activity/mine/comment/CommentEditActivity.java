/*
 * Lets the user edit one existing comment and publish it again. The comment comes from the
 * launching intent or, failing that, is requested by id, and then fills the text box and a
 * five-column image grid that can be reordered by dragging. Gallery picks are uploaded one file
 * per request, each result starting the next, and the returned URIs are appended to picUris, which
 * postComment later sends. Keyboard callbacks and image deletion recompute the text area's height
 * from the screen height. Publishing and leaving with unsaved changes both ask for confirmation,
 * and button clicks and the publish outcome are sent as analytics events.
 */
package com.prisavex.fx.activity.mine.comment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.life.adapter.SelectPhotoAdapter;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoBean;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.dialog.FxDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CommentApi;
import unnamed.CommentDetailRequester;
import unnamed.CommentDetailView;
import unnamed.CommentActionPresenter;
import unnamed.CommentView;
import unnamed.DataCallback;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.HotelRequester;
import unnamed.KeyboardHelper;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.UploadPresenter;
import unnamed.UploadView;

/**
 * 编辑评论页面
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class CommentEditActivity extends BaseActivity implements UploadView, CommentView, CommentDetailView, SelectPhotoAdapter.OnUploadFileListener {

    /**
     * ButterKnife.bind in onCreate fills these view fields through
     * CommentEditActivity_ViewBinding, so they are null until then and again after unbind.
     */
    @BindView(R.id.comment_desc_layout)
    public RelativeLayout commentDescLayout;
    @BindView(R.id.comment_edit_et)
    public EditText commentEditET;
    @BindView(R.id.comment_bottom_layout)
    public LinearLayout commentBottomLayout;
    @BindView(R.id.comment_line_iv)
    public ImageView commentLineIV;
    @BindView(R.id.comment_img_rcv)
    public RecyclerView commentImgRcv; //图片列表
    @BindView(R.id.comment_desc_count_tv)
    public TextView commentDescCountTV; //输入文字数量提示
    /**
     * The comment being edited. It stays null until it arrives from the intent extra or from
     * onCommentDetailLoaded, and while it is null postComment sends nothing and confirmExit
     * finishes without asking.
     */
    public CommentInfoBean commentBean;
    /**
     * Ordered image URIs to publish. fillCommentData replaces it from the bean, a gallery pick
     * reloads it from the adapter, and the end of a drag reloads it again, so its order is the
     * grid's order.
     */
    public List<String> picUris = new ArrayList<>(); //存储图片返回的uri
    public SelectPhotoAdapter photoAdapter; //图片列表adapter
    public Activity activity;
    /**
     * Keyboard height in pixels as reported by KeyboardHelper; it is reset to 0 on hide so
     * updateDescLayoutHeight subtracts nothing for it.
     */
    public int keyboardHeight;
    public boolean keyboardShown; //键盘是否显示
    public CommentApi commentPresenter; //发表用户评论
    public String targetId = ""; //目标Id，如文章Id
    /**
     * Index into selectedFiles of the file being uploaded; reset to 0 on each gallery pick and
     * advanced once per upload result.
     */
    public int uploadIndex; //图片上传计数器
    public List<File> selectedFiles; //准备上传的图片列表
    public DataCallback detailPresenter; //获取用户评论详情
    public String commentId; //评论id
    public HotelRequester uploadPresenter; //图片上传
    /**
     * isSuccess, isReply and hasPictures are only read by trackSubmitResult for the analytics
     * event.
     */
    public boolean isSuccess; //是否发表评论成功
    public boolean isReply; //是否是回复评论
    public boolean hasPictures; //是否晒图


    @Override
    public String getScreenName() {
        return "CommentEdit";
    }

    /**
     * Returns kotlin Unit so it matches FxDialog's confirm-click callback in confirmExit; the
     * value returned is null.
     */
    private Unit finishEditing() {
        finish();
        return null;
    }

    /**
     * 点击发表评论
     */
    private Unit submitComment() {
        //本地判断评论内容是否为空或者字数不在3～1000之间
        String commentText = commentEditET.getText().toString();
        // Length counts UTF-16 chars, so 2 chars shows the toast and sends nothing, while anything
        // from 3 to 1000 chars is posted.
        if (TextUtils.isEmpty(commentText) || commentText.length() < 3 || commentText.length() > 1000) {
            ToastUtils.show("请输入3～1000字评论");
        } else {
            postComment(commentText);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up views in it, and initViews needs
        // both the bound views and the activity field.
        setContentLayout(R.layout.activity_comment_edit);
        ButterKnife.bind(this);
        setRightButtonText("发布");
        setRightButtonTextColor("#FF8800");
        hideHeaderView();
        activity = this;
        initViews();
    }

    /**
     * Required by CommentView; a like result has no effect on this screen.
     */
    @Override
    public void onCommentLiked(LikeCommentEntity response) {

    }

    /**
     * 给用户评论的用户信息赋值
     */
    @SuppressLint("SetTextI18n")
    public final void fillCommentData() {
        // Called from initViews or onCommentDetailLoaded; both run after photoAdapter is created
        // in initViews, which the reply-free branch below needs.
        if (commentBean != null) {
            commentId = commentBean.getCommentId();
            if (commentBean.getArticleInfo() != null) {
                targetId = commentBean.getArticleInfo().getArticleId();
                setTitleText(commentBean.getArticleInfo().getTitle());
            }
            commentEditET.setText(commentBean.getText());
            // Shows the characters left, e.g. a 120-char comment shows 880.
            commentDescCountTV.setText("剩余" + (1000 - commentBean.getText().length()) + "个字");
            // Type 1 is handled as a reply: the image area and divider are hidden, picUris is left
            // as it was, and isReply is set for analytics.
            if (commentBean.getType() == 1) {
                commentBottomLayout.setVisibility(View.GONE);
                commentLineIV.setVisibility(View.GONE);
                isReply = true; //是回复评论
            } else {
                // The JSON round trip yields a separate ArrayList, so later changes to picUris
                // never alter commentBean's own list, which confirmExit compares against.
                picUris = new Gson().fromJson(new Gson().toJson(commentBean.getPicUris()), ArrayList.class);
                commentBottomLayout.setVisibility(View.VISIBLE);
                commentLineIV.setVisibility(View.VISIBLE);
                photoAdapter.setImagePaths(picUris);
                isReply = false; //不是回复评论
            }
        }
    }

    /**
     * 发表用户评论
     */
    public final void postComment(String commentText) {
        // The presenter is created on first publish and reused; its result comes back through
        // onCommentSubmitted.
        if (commentPresenter == null) {
            commentPresenter = new CommentActionPresenter(this);
        }
        if (picUris != null && picUris.size() > 0) {
            hasPictures = true;
        } else {
            hasPictures = false;
        }
        Map<String, Object> map = new HashMap<>();
        // The id is read from commentBean, not from the commentId field, so nothing is published
        // until commentBean is loaded.
        if (commentBean == null) {
            return;
        }
        // The id sent is the loaded bean's, which fillCommentData also copied into commentId.
        map.put("commentId", commentBean.getCommentId());
        map.put("targetId", targetId);
        map.put("text", commentText);
        // Images go in their current grid order, including any drag reordering.
        map.put("picUris", picUris);
        commentPresenter.postComment(map);
    }

    /**
     * 按钮点击埋点
     */
    public void trackButtonClick(String buttonName) {
        JSONObject params = new JSONObject();
        try {
            String pageName = "评论编辑页";
            // The article title is used as page title when present, otherwise the page name.
            String pageTitle = commentBean != null && commentBean.getArticleInfo() != null ? commentBean.getArticleInfo().getTitle() : pageName;
            // Uses the bean's id once loaded; before that, the id passed in the intent.
            params.put("comment_id", commentBean != null ? commentBean.getCommentId() : commentId)
                    .put("page_name", pageName)
                    .put("page_title", pageTitle)
                    .put("button_name", buttonName);
            SensorsUtils.trackAppClick("CommentEditClick_TCAPP", params);
        } catch (JSONException e) {
            // A JSON error only prints the stack trace, and the event is not sent.
            e.printStackTrace();
        }
    }

    /**
     * 发表评论结果埋点
     */
    public void trackSubmitResult() {
        JSONObject params = new JSONObject();
        try {
            String pageName = "评论编辑页";
            String pageTitle = pageName;
            if (commentBean != null && commentBean.getArticleInfo() != null) {
                pageTitle = commentBean.getArticleInfo().getTitle();
            }
            // content_id is empty when the comment has no article info.
            String articleId = commentBean.getArticleInfo() != null ? commentBean.getArticleInfo().getArticleId() : "";
            String commentType = "内容评论";
            params.put("page_name", pageName)
                    .put("page_title", pageTitle)
                    .put("comment_type", commentType)
                    .put("content_id", articleId)
                    .put("content_name", pageTitle)
                    .put("comment_id", commentId)
                    .put("is_success", isSuccess)
                    .put("is_withpicture", hasPictures)
                    .put("is_reply", isReply);
            SensorsUtils.trackAppClick("CommentSubmit_TCAPP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 事件总线处理事件
     *
     * @param action 动作值
     */
    @Override
    public void actionEvent(String action) {
        super.actionEvent(action);
        switch (action) {
            case "action_delete_img":
                trackButtonClick("删除图片");
                // Only a grid holding exactly 4 paths triggers the resize; 5 is the count at which
                // onUploadResult switched the text area to a weighted layout. The 200 ms delay
                // lets updateDescLayoutHeight read commentBottomLayout's height after the grid has
                // been laid out again.
                if (photoAdapter.getImagePaths().size() == 4) {
                    //延时200毫秒调用
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            updateDescLayoutHeight();
                        }
                    }, 200);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
    }

    /**
     * 点击回退按钮
     */
    @Override
    public void closeActivity() {
        // The header back button goes through the same unsaved-changes check as the hardware back
        // key.
        confirmExit();
    }

    /**
     * 点击右上角按钮
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRightAction() {
        super.onRightAction();
        trackButtonClick("发布");
        //提交修改
        if (App.instance.checkUser()) {
            FxDialog.builder().setMessage("发布的内容会重新审核").setHasCancelableBtn(true).setOnConfirmClick(this::submitComment).build().show(getSupportFragmentManager(), "commentClickRight");
        }
    }

    /**
     * 点击图库
     *
     * @param mediaList 选中了的图片list
     */
    @Override
    public void onMediaSelected(List<MediaBean> mediaList) {
        trackButtonClick("添加图片");
        // The counter is reset even when the pick is empty, in which case no upload starts.
        uploadIndex = 0;
        if (mediaList != null && !mediaList.isEmpty()) {
            if (uploadPresenter == null) {
                uploadPresenter = new UploadPresenter(this);
            }
            selectedFiles = new ArrayList<>();
            for (int i = 0; i < mediaList.size(); i++) {
                // Each pick is uploaded from its original file path.
                File file = new File(mediaList.get(i).getOriginalPath());
                selectedFiles.add(file);
            }
            // Starts from the adapter's current paths, so uploaded URIs are appended after the
            // images already shown.
            picUris = photoAdapter.getImagePaths();
            // Only the first file is sent here; each later one is started from onUploadResult.
            uploadNextImage();
        }
    }

    @Override
    public void onUploadResult(MultiFileEntity files) {
        // The index advances on failure too, so a failed file is skipped with a toast rather than
        // retried.
        uploadIndex++;
        if (files != null) {
            picUris.addAll(files.getSrcUris());
            photoAdapter.setImagePaths(picUris);
            commentImgRcv.setAdapter(photoAdapter);
        } else {
            ToastUtils.show("图片上传失败，请重试！");
        }
        // With 3 files, results raise the index to 1, 2 and 3; uploads start after the first two,
        // and the chain stops after the third.
        if (uploadIndex < selectedFiles.size()) {
            uploadNextImage();
        }
        // At exactly 5 images the text area gets weight 1 with MATCH_PARENT height instead of a
        // computed height.
        if (picUris.size() == 5) {
            commentDescLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * 点击退出时，如果文本框输入评论内容或者提交的图片跟原来不一样，弹窗提示确认退出
     */
    public final void confirmExit() {
        trackButtonClick("回退");
        // Leaves at once when no bean is loaded, or when the text and the JSON form of the image
        // list both match the original. Order counts in the image comparison, so swapping two
        // images alone brings up the dialog.
        if (commentBean == null || commentEditET.getText().toString().equals(commentBean.getText()) && (new Gson().toJson(photoAdapter.getImagePaths())).equals(new Gson().toJson(commentBean.getPicUris()))) {
            finish();
        } else {
            FxDialog.builder().setMessage("未发布的更新内容会丢失").setHasCancelableBtn(true).setOnConfirmClick(this::finishEditing).build().show(getSupportFragmentManager(), "checkCommentInfo");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed after confirmExit; any other key returns false without reaching
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return false;
    }

    public void initViews() {
        // A serialized bean in the intent is used directly; without one, the comment is requested
        // by the commentId extra.
        commentBean = (CommentInfoBean) getIntent().getSerializableExtra("commentBean");
        commentId = getIntent().getStringExtra("commentId");
        // Five columns, so up to five images fit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5,
                RecyclerView.VERTICAL, false);
        commentImgRcv.setLayoutManager(gridLayoutManager);
        photoAdapter = new SelectPhotoAdapter(activity);
        commentImgRcv.setAdapter(photoAdapter);
        // The adapter reports gallery picks to onMediaSelected through this listener.
        photoAdapter.setUploadFileListener(this);
        if (commentBean != null) {
            fillCommentData();
        } else {
            loadCommentById();
        }
        // Showing the keyboard reveals the character counter and hiding it removes the counter;
        // both recompute the text area's height.
        KeyboardHelper.setKeyboardListener(activity, new KeyboardHelper.KeyboardListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                keyboardShown = true;
                // The qualified name is needed because the parameter shadows the field; in
                // onKeyboardHidden the bare name is the field.
                CommentEditActivity.this.keyboardHeight = keyboardHeight;
                commentDescCountTV.setVisibility(View.VISIBLE);
                updateDescLayoutHeight();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onKeyboardHidden() {
                keyboardShown = false;
                keyboardHeight = 0;
                commentDescCountTV.setVisibility(View.GONE);
                updateDescLayoutHeight();
            }
        });
        commentEditET.addTextChangedListener(new TextWatcher() {
                                                 @SuppressLint("SetTextI18n")
                                                 @Override
                                                 public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                     // The counter shows 1000 minus the length, going
                                                     // negative past 1000 chars, or a prompt once the
                                                     // text is empty.
                                                     if (s.length() > 0) {
                                                         commentDescCountTV.setText("剩余" + (1000 - s.length()) + "个字");
                                                     } else {
                                                         commentDescCountTV.setText("请输入3～1000字");
                                                     }
                                                 }

                                                 @Override
                                                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                 }

                                                 @Override
                                                 public void afterTextChanged(Editable s) {

                                                 }
                                             }

        );
        //图片列表拖动排序
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Drag is allowed in all four directions because items sit in a grid; swipe is
                // disabled by the zero flags.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                if (photoAdapter != null) {
                    // The adapter swaps paths at every step of a drag, so a long drag is a series
                    // of neighbour swaps.
                    photoAdapter.swapImages(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
                // The dragged item is dimmed to 0.9 alpha while active; clearView restores it to
                // 1.
                if (i != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setAlpha(0.9f);
                }
                super.onSelectedChanged(viewHolder, i);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1);

                if (photoAdapter != null) {
                    // After a drop, picUris is reloaded from the adapter so the new order is what
                    // gets posted and compared on exit.
                    picUris = photoAdapter.getImagePaths();
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(commentImgRcv);
    }

    /**
     * 根据评论id获取评论详情
     */
    public final void loadCommentById() {
        // The requester is created once; its reply arrives in onCommentDetailLoaded.
        if (detailPresenter == null) {
            detailPresenter = new CommentDetailRequester(this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        detailPresenter.onData(map);
    }

    @Override
    public void onCommentDetailLoaded(CommentInfoEntity commentInfo) {
        // A null reply or a missing detail leaves the screen unfilled and commentBean null.
        if (commentInfo != null && commentInfo.getCommentDetail() != null) {
            commentBean = commentInfo.getCommentDetail();
            fillCommentData();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCommentSubmitted(CommentResultEntity response) {
        if (response != null) {
            // On success the screen shows a toast, posts "action_refresh_list" so
            // MyCommentActivity reloads, and finishes; the analytics call below runs for both
            // outcomes.
            isSuccess = true;
            ToastUtils.show("发布成功");
            //通知刷新评论列表
            org.greenrobot.eventbus.EventBus.getDefault().post("action_refresh_list");
            finish();
        } else {
            isSuccess = false;
        }
        trackSubmitResult();
    }

    /**
     * 更新评论框布局高度
     */
    public final void updateDescLayoutHeight() {
        // Height equals screen height minus 45dp, keyboard, status bar and bottom layout, minus
        // 20dp more while the keyboard shows. For example 1920 − 135 − 800 − 72 − 300 − 60 = 553
        // px at 3x density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager windowManager = activity.getWindowManager();
        if (keyboardShown) {
            layoutParams.height = (int) (windowManager.getDefaultDisplay().getHeight() - DisplayUtils.dpToPx(45) -
                    keyboardHeight - AppUtils.getStatusBarHeight(activity) - commentBottomLayout.getHeight() -
                    activity.getResources().getDimension(R.dimen.dp_20));
        } else {
            layoutParams.height = windowManager.getDefaultDisplay().getHeight() - DisplayUtils.dpToPx(45) -
                    keyboardHeight - AppUtils.getStatusBarHeight(activity) - commentBottomLayout.getHeight();
        }
        commentDescLayout.setLayoutParams(layoutParams);
    }

    /**
     * 逐张上传选中的图片
     */
    public final void uploadNextImage() {
        // Each request carries a one-file list taken at uploadIndex; callers start it only while
        // uploadIndex is below selectedFiles.size().
        List<File> uploadFiles = new ArrayList<>();
        uploadFiles.add(selectedFiles.get(uploadIndex));
        Map<String, Object> params = new HashMap<>();
        params.put("files", uploadFiles);
        uploadPresenter.send(params);
    }
}
