/*
 * Builds the screen for writing or editing a post made of either a picture set or one video, with
 * title, body text, topic tags and a place. onCreate reads the launch arguments, then onCreateView
 * binds the views and runs initView, initTextWatcher and initData in that order, since initData
 * needs the adapters and the tag list that initView creates. Picked media go to the UploadHelper,
 * and its upload callbacks feed results back into SelectUGCPhotoAdapter. Tags and places come back
 * from search screens through onActivityResult. submit gathers the form into a UGCContentEntity
 * for UGCPublishManager. contentType (2 for video, otherwise pictures), mediaFiles and
 * relativeTags are shared across all of these paths.
 */
package com.prisavex.fx.activity.albion.ugc.release;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.ugc.adapter.SelectUGCPhotoAdapter;
import com.prisavex.fx.activity.albion.ugc.adapter.TagAdapter;
import com.prisavex.fx.activity.albion.ugc.entity.ArticleBodies;
import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.activity.albion.ugc.poi.PoiSearchActivity;
import com.prisavex.fx.activity.albion.ugc.release.uploadService.UploadVideoFileService;
import com.prisavex.fx.activity.albion.ugc.tags.TagSearchActivity;
import com.prisavex.fx.activity.articlecolumn.model.DeleteContentEvent;
import com.prisavex.fx.activity.articlecolumn.model.DeleteEvent;
import com.prisavex.fx.activity.articlecolumn.model.ReleaseContentEvent;
import com.prisavex.fx.activity.common.dialog.CommentDialog;
import com.prisavex.fx.activity.common.model.CommentSendEvent;
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.prisavex.fx.activity.ugc.entity.SearchPoiEntity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.widget.dialog.AlertDialogBottom;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.prisavex.fx.widget.listener.DialogCallBack;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.DisplayUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.NetworkUtils;
import unnamed.ProgressListener;
import unnamed.UGCMultiFileCallback;
import unnamed.UGCPublishManager;
import unnamed.UgcContentListener;
import unnamed.ToastUtils;
import unnamed.UploadHelper;

/**
 * UGC内容发布页面： 视频内容/图片集内容 发布、编辑页
 */
@com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
public class UGCReleaseFragment extends BaseFragment implements CommentDialog.CommentCallback,
        UGCMultiFileCallback, UgcContentListener {

    /**
     * Body text field; its length drives the character counter and the release button style in
     * initTextWatcher.
     */
    @BindView(R.id.comment_text1)
    public EditText commentDescET;
    @BindView(R.id.iv_close)
    public ImageView mCloseIV;
    /**
     * Shown when onContentAction gets no entity; while it is visible, onExitClick closes at once
     * without asking to save.
     */
    @BindView(R.id.contentOffLayout)
    public ViewGroup mContentOffLayout;
    @BindView(R.id.progress)
    public ProLoadingView mProLoadingView;
    @BindView(R.id.btn_release)
    public Button mReleaseBtn;
    @BindView(R.id.totalLength)
    public TextView mTotalLength;
    @BindView(R.id.comment_text)
    public EditText commentTitleET;
    @BindView(R.id.comment_img_recycler)
    public RecyclerView commentImgRcv;
    @BindView(R.id.recyclerView_tag)
    public RecyclerView mListTagRcl;
    @BindView(R.id.poi_tv)
    public TextView mPoiTv;
    @BindView(R.id.add_1)
    public TextView mTag;
    @BindView(R.id.empty_button)
    public TextView emptyButton;

    /**
     * Scoped to the host activity through requireActivity, so the activity and sibling fragments
     * share one instance; the media adapter's video pick is forwarded to it.
     */
    public UGCReleaseViewModel viewModel;
    /**
     * Created in initData, or lazily in onPhotosPicked if that runs first; it also holds the
     * storage credentials read by submit.
     */
    public UploadHelper presenter;
    public SelectUGCPhotoAdapter photoAdapter; // 发帖子的图片/视频列表适配器
    /**
     * Names of tags that have no tag id, collected by addTag and passed to TagSearchActivity under
     * the "tags" key.
     */
    public ArrayList<String> tagNames;
    /**
     * Overwritten in onCreate: 1 when an article id or edit item was passed, otherwise 0, whatever
     * value the caller supplied.
     */
    public int openType; //打开页面类型  0：发布  1：编辑
    public String draftArticleId; //编辑的帖子ID
    /**
     * Filled while loading an existing article and written back into the single ArticleBodies
     * entry on submit; an empty string marks a new body.
     */
    public String articleBodyId = "";   //帖子正文ID

    /**
     * 2 means a video post; any other value is treated as a picture post. Upload callbacks set it
     * to 2 for a video start and 0 for a picture success.
     */
    public int contentType = 0;

    public InputMethodManager inputMethodManager;
    public Unbinder unbinder;
    /**
     * Starts as true because initData focuses the body field, so the first tap on a place or tag
     * button only hides the keyboard.
     */
    public boolean keyboardVisible = true;
    public Serializable editItem;
    public SearchPoiEntity poi;
    public RelativeTagEntity initialTag;
    public UGCPublishManager publisher;
    public long createTime;
    /**
     * Queue of pictures still to compress and upload; uploadNextMedia takes them one at a time
     * from the front.
     */
    public List<MediaBean> pendingMedia;
    /**
     * Empty for a brand-new post and set from the loaded entity when editing; submit sends it as
     * the article id.
     */
    public String contentId = "";
    /**
     * Working copy of the media list. It may be replaced by the adapter's list (onPhotosPicked,
     * drag end) or by a freshly built list (loadMediaFromEntity, onVideoSelected).
     */
    public List<UGCMultiFileEntity> mediaFiles;
    /**
     * Created in initView and handed to TagAdapter as the same instance, so edits here show after
     * notifyDataSetChanged.
     */
    public List<RelativeTagEntity> relativeTags;
    public TagAdapter tagAdapter;

    public UGCReleaseFragment() {
    }

    /**
     * 获取当前页面实例
     */
    public static UGCReleaseFragment newInstance() {
        // An empty bundle is still set so that getArguments in onCreate is never null.
        Bundle args = new Bundle();
        UGCReleaseFragment fragment = new UGCReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取编辑页面实例
     */
    public static UGCReleaseFragment newInstanceForEdit(String articleId, int openType, Serializable item, Serializable tag) {
        // Keys set here ("item", "tag", "articleId", "openType") are the ones onCreate reads back;
        // a null item or tag is simply left out of the bundle.
        Bundle args = new Bundle();
        if (item != null) {
            args.putSerializable("item", item);
        }
        if (tag != null) {
            args.putSerializable("tag", tag);
        }
        args.putString("articleId", articleId);
        args.putInt("openType", openType);
        UGCReleaseFragment postPannelFragment = new UGCReleaseFragment();
        postPannelFragment.setArguments(args);
        return postPannelFragment;
    }

    @Override
    public void showLoadingDialog() {
        mProLoadingView.setVisibility(View.VISIBLE);
        mProLoadingView.show();
    }

    @Override
    public void dismissLoadingDialog() {
        mProLoadingView.dismiss();
        mProLoadingView.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_close, R.id.btn_release, R.id.add_1, R.id.poi_tv, R.id.add_poi_tv,
            R.id.poi_tv_arrow, R.id.tag_search_image_arrow, R.id.add_tag_arrow, R.id.add_tag_tv})
    public void OnClickView(View view) {
        // Branches on the clicked view's id: release submits a non-draft post, close runs the exit
        // flow, the place ids open PoiSearchActivity (request 200), and the topic ids open
        // TagSearchActivity (request 300).
        switch (view.getId()) {
            case R.id.ugc_release_btn: // 发布帖子
                // Drops repeated taps within the helper's rapid-click window so one press cannot
                // submit the post twice.
                if (AppUtils.Companion.isRapidClick()) {
                    return;
                }
                submit(false);
                break;
            case R.id.ugc_release_close: // 关闭面板
                onExitClick();
                break;
            case R.id.ugc_release_poi:
            case R.id.ugc_release_location_layout:
                // If the keyboard was up, this tap only hides it and a second tap is needed to
                // open the search screen.
                if (hideKeyboardFirst()) {
                    Intent intent = new Intent(getHostContext(), PoiSearchActivity.class);
                    intent.putExtra("contentType", contentType);
                    intent.putExtra("mArticleId", contentId);
                    startActivityForResult(intent, 200);
                }

                // The click event is reported even when the tap only closed the keyboard.
                try {
                    //发帖页点选「地点-添加」按钮，或发帖页点选已添加地点的「查看」按钮
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_name", "内容编辑页")
                            .put("page_title", "内容编辑页")
                            .put("content_id", contentId)
                            .put("button_name", "拍摄位置");

                    SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ugc_release_topic:
            case R.id.ugc_release_topic_layout:
            case R.id.ugc_release_add_tag_layout:
            case R.id.ugc_release_tag_layout:
                if (hideKeyboardFirst()) {
                    Intent searchIntent = new Intent(getHostContext(), TagSearchActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the locally created tag names so the search screen can take them into
                    // account.
                    bundle.putStringArrayList("tags", tagNames);
                    searchIntent.putExtras(bundle);
                    startActivityForResult(searchIntent, 300);
                }

                try {
                    //点击「话题添加」按钮
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_name", "内容编辑页")
                            .put("page_title", "内容编辑页")
                            .put("content_id", contentId)
                            .put("button_name", "添加话题");

                    SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            default:
        }
    }

    public final void initData() {
        // Needs the fragment to be attached, because the provider is scoped to requireActivity.
        viewModel = new ViewModelProvider(requireActivity())
                .get(UGCReleaseViewModel.class);
        if (presenter == null) {
            presenter = new UploadHelper(this);
        }
        publisher = new UGCPublishManager(this);

        // Credentials are fetched up front so they are ready before any upload or submit needs
        // them.
        presenter.fetchCredentials();

        // A tag passed at launch is pre-checked and put first in the list; relativeTags must
        // already exist, so initView has to run before this.
        if (initialTag != null) {
            initialTag.setChecked(true);
            relativeTags.add(initialTag);
        }

        // Edit mode loads the article by the explicit id if one was given, otherwise by the id of
        // a UserArticlesEntity edit item; in both cases the body field is cleared and unfocused so
        // the loaded content can fill it.
        if (openType != 0) {
            if (!TextUtils.isEmpty(draftArticleId)) {
                commentDescET.setText(null);
                commentDescET.clearFocus();
                publisher.loadArticle(draftArticleId);
            } else if (editItem != null && editItem instanceof UserArticlesEntity) {
                UserArticlesEntity item = (UserArticlesEntity) editItem;
                publisher.loadArticle(item.getArticleId());
                commentDescET.setText(null);
                commentDescET.clearFocus();
                createTime = item.getCreateTimeStamp();
            } else {
                // An edit launch with neither a usable id nor a UserArticlesEntity falls back to
                // the new-post behaviour of focusing the body field.
                commentDescET.requestFocus();
            }
        } else {
            commentDescET.requestFocus();
        }
    }

    public final void initTextWatcher() {
        // The counter starts at zero and is refreshed after every change with the raw character
        // count, for example "已写12字" for twelve characters.
        mTotalLength.setText(String.format(Locale.CHINA, "已写%d字", 0));
        commentDescET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty body gives the release button the inactive shape and a non-empty one
                // the active shape; the text colours for each state are swapped between devices
                // below and from API 23 (M) upward.
                if (TextUtils.isEmpty(s)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mReleaseBtn.setTextColor(ContextCompat.getColor(getHostContext(), R.color.color_FFFEFF));
                    } else {
                        mReleaseBtn.setTextColor(ContextCompat.getColor(getHostContext(), R.color.color_281F60));
                    }
                    mReleaseBtn.setBackgroundResource(R.drawable.ugc_release_btn_shape);

                } else {
                    mReleaseBtn.setBackgroundResource(R.drawable.ugc_release_btns_shape);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mReleaseBtn.setTextColor(ContextCompat.getColor(getHostContext(), R.color.color_281F60));
                    } else {
                        mReleaseBtn.setTextColor(ContextCompat.getColor(getHostContext(), R.color.color_FFFEFF));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                mTotalLength.setText(String.format(Locale.CHINA, "已写%d字", s.length()));
            }
        });
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        closeAndBack(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void closeAndBack(View view) {
        // Finishes the whole host activity; the view argument is not used, so callers pass null.
        getActivity().finish();
    }

    public void onExitClick() {
        // Priority order: an offline-content screen closes at once; any media, body or title asks
        // whether to save a draft; an empty form closes at once.
        if (mContentOffLayout.getVisibility() == View.VISIBLE) {
            closeAndBack(null);
        } else if ((mediaFiles != null && mediaFiles.size() > 0)
                || !TextUtils.isEmpty(commentDescET.getText())
                || !TextUtils.isEmpty(commentTitleET.getText())) {
            final View view = LayoutInflater.from(getHostContext()).inflate(R.layout.layout_ugcallrelease_delete_dialog, null);
            new AlertDialogBottom(getHostContext(), view, new DialogCallBack() {//创建自定义弹窗
                @Override
                public void callBack(int what, String result) {
                    // Result "1" saves the draft through submit(true), which skips validation; any
                    // other result discards the edits and finishes.
                    if ("1".equals(result)) {
                        //保存草稿并退出
                        submitContent(true);
                    } else {
                        getActivity().finish();
                    }
                }
            }).show();
        } else {
            closeAndBack(null);
        }

        //内容编辑页点选「返回」
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(contentId)) {
                jsonObject.put("page_name", "内容编辑页")
                        .put("page_title", "内容编辑页")
                        .put("content_id", contentId)
                        .put("button_name", "返回")
                        .put("create_time", createTime);

                SensorsUtils.trackAppClick("ContentEditPageClick_TCAPP", jsonObject);
            } else {
                List<String> tags = new ArrayList<>();
                // Copies each tag's text into its tag name, as submit does, and reports only the
                // checked tags.
                if (relativeTags != null && relativeTags.size() > 0) {
                    for (int i = 0; i < relativeTags.size(); i++) {
                        if (!TextUtils.isEmpty(relativeTags.get(i).getTag())) {
                            relativeTags.get(i).setTagName(relativeTags.get(i).getTag());
                        }

                        if (relativeTags.get(i).isChecked()) {
                            tags.add(relativeTags.get(i).getTag());
                        }
                    }
                }

                jsonObject.put("page_name", "内容编辑页")
                        .put("page_title", "内容编辑页")
                        .put("content_id", contentId)
                        .put("content_tag", JsonHelper.toJsonArray(tags))
                        .put("button_name", "返回")
                        .put("publish_time", System.currentTimeMillis())
                        .put("content_type", contentType)
                        .put("create_time", AccountController.getInstance().getNameCh());

                SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交内容（发布或保存草稿）
     */
    public final void submit(boolean isDraft) {
        // The adapter's list is the source of the media files, not mediaFiles.
        List<UGCMultiFileEntity> list = photoAdapter.getEntityList();

        // Validation only runs for a real publish: at least one media item, a title and a body are
        // required. A draft may be saved with any of these missing.
        if (!isDraft) {
            if (list == null || list.size() <= 0) {
                ToastUtils.show(getString(contentType != 2 ? R.string.ugc_release_picture_empty : R.string.ugc_release_video_empty));
                return;
            }

            if (TextUtils.isEmpty(commentTitleET.getText().toString())) {
                ToastUtils.show("请输入标题");
                return;
            }

            if (TextUtils.isEmpty(commentDescET.getText().toString())) {
                ToastUtils.show("请输入正文");
                return;
            }
        }

        UGCContentEntity entity = new UGCContentEntity();

        String localPath = null;
        String videoUri = null;
        entity.setArticleId(contentId);
        entity.setType(contentType);

        List<String> themePicUris = new ArrayList<>();
        boolean isUploaded = false;
        // Any item with a non-zero error code stops the whole submit with a toast. localPath,
        // videoUri and isUploaded keep the values of the last item, which for a video post is its
        // only file.
        for (int i = 0; i < list.size(); i++) {
            UGCMultiFileEntity ugcMultiFileEntity = list.get(i);
            if (ugcMultiFileEntity.getErrorCode() != 0) {
                ToastUtils.show(contentType != 2 ? "您有上传失败的图片，请重新上传或删除后发布" : "您有上传失败的视频，请重新上传或删除后发布");
                return;
            }

            localPath = list.get(i).getLocalPath();
            videoUri = list.get(i).getImageUrl();
            isUploaded = list.get(i).isUpload();
            themePicUris.add(list.get(i).getImageUrl());
        }

        Editable editableTitle = commentTitleET.getText();
        if (editableTitle != null) {
            entity.setTitle(editableTitle.toString());
        }

        ArticleBodies articleBodies = new ArticleBodies();
        // Three body shapes. An uploaded video sends a storage key, new or edited. A video not yet
        // uploaded sends "$" plus its URI; loadMediaFromEntity strips this later. A picture post
        // sends the body text and the list of picture URIs.
        if (contentType == 2 && isUploaded) {
            // Keeps only the file name, for example "/storage/a/clip.mp4" becomes "clip.mp4".
            if (localPath.contains("/")) {
                localPath = localPath.substring(localPath.lastIndexOf("/") + 1);
            }
            entity.setVideoFileName(localPath);
            UGCOssCredentials credentials = presenter.getOssCredentials();

            // When editing, the stored URL is cut down to the part after the last "com/", so a URL
            // ending in "com/videos/v1.mp4" gives "videos/v1.mp4"; a new post uses the source URI
            // from the current credentials instead.
            if (!TextUtils.isEmpty(contentId)) {
                if (videoUri.contains("com/")) {
                    videoUri = videoUri.substring(videoUri.lastIndexOf("com/") + 4);
                }

                articleBodies.setContext(videoUri);
            } else {
                articleBodies.setContext(credentials.getSrcUri());
            }

            articleBodies.setArticleBodyId(articleBodyId);
            entity.setDescription(commentDescET.getText().toString());
        } else if (contentType == 2) {
            articleBodies.setContext("$" + videoUri);
            articleBodies.setArticleBodyId(articleBodyId);
            entity.setDescription(commentDescET.getText().toString());
        } else {
            articleBodies.setArticleBodyId(articleBodyId);
            entity.setThemePicUris(themePicUris);
            articleBodies.setContext(commentDescET.getText().toString());
        }

        List<ArticleBodies> articleBodiesList = new ArrayList<>();
        articleBodiesList.add(articleBodies);
        entity.setArticleBodies(articleBodiesList);
        entity.setDraft(isDraft);

        // Copies each tag's text into its tag name and keeps only the checked tags. The same
        // growing list is set on the entity on every pass, so it ends up holding all checked tags.
        if (relativeTags != null && relativeTags.size() > 0) {
            List<RelativeTagEntity> relativeTagsTemp = new ArrayList<>();
            for (int i = 0; i < relativeTags.size(); i++) {

                if (!TextUtils.isEmpty(relativeTags.get(i).getTag())) {
                    relativeTags.get(i).setTagName(relativeTags.get(i).getTag());
                }

                if (relativeTags.get(i).isChecked()) {
                    if (!TextUtils.isEmpty(relativeTags.get(i).getTag())) {
                        relativeTags.get(i).setTagName(relativeTags.get(i).getTag());
                    }
                    if (relativeTags.get(i).isChecked()) {
                        relativeTagsTemp.add(relativeTags.get(i));
                    }
                }

                entity.setRelativeTags(relativeTagsTemp);
            }
        }

        if (poi != null) {
            entity.setRelativePoi(poi);
        }

        // A video that is not yet uploaded is published through publishVideo with its local URI,
        // unless it is only a draft. Every other case goes through publish with the draft flag.
        if (!isUploaded && contentType == 2) {
            if (isDraft) {
                publisher.publish(entity, true);
            } else {
                publisher.publishVideo(entity, videoUri);
            }
        } else {
            publisher.publish(entity, isDraft);
        }

        try {
            //点击「发布」按钮
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_name", "内容编辑页")
                    .put("page_title", "内容编辑页")
                    .put("content_id", contentId)
                    .put("button_name", "发布");
            SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onContentAction(final UGCContentEntity contentItem) {
        // A null entity is treated as content that can no longer be edited: the release button is
        // hidden and the offline layout is shown.
        if (contentItem == null) {
            commentDescET.setText(null);
            commentDescET.clearFocus();
            mReleaseBtn.setVisibility(View.GONE);
            mContentOffLayout.setVisibility(View.VISIBLE);
        } else {
            contentId = contentItem.getArticleId();
            createTime = contentItem.getCreateTimeStamp();

            // contentType must be set before bindContent, which branches on it to choose between
            // the description and the joined body text.
            contentType = contentItem.getType();
            setTitleText(contentItem.getTitle());
            //加载内容
            bindContent(contentItem);
            loadRelativeTags(contentItem.getRelativeTags());
            loadMediaFromEntity(contentItem);
            // setPoi also sends a "添加拍摄位置" analytics event here, even though the place came from
            // the loaded article.
            setPoi(contentItem.getRelativePoi());
        }
    }

    @Override
    public void onContentResult(boolean success, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        }
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onPhotosPicked(List<MediaBean> photos) {
        // An empty or null pick does nothing. Exactly one video starts a single upload, and
        // anything else is queued as pictures and uploaded one at a time.
        if (photos == null || photos.isEmpty()) {
            return;
        }

        if (presenter == null) {
            presenter = new UploadHelper(this);
        }

        // 视频
        if (photos.size() == 1 && photos.get(0).getMimeType().contains("video")) {
            // The loading view shown here is dismissed in onUploadStart once the upload result is
            // posted back.
            mediaFiles = getPhotoList();
            MediaBean mediaBean = photos.get(0);
            showLoadingDialog();
            mediaBean.toString();
            // Because path starts empty, the thumbnail is taken from the small thumbnail first,
            // then the big one, and finally the original file.
            String path = "";
            if (TextUtils.isEmpty(path)) {
                path = mediaBean.getThumbnailSmallPath();
            }

            if (TextUtils.isEmpty(path)) {
                path = mediaBean.getThumbnailBigPath();
            }

            if (TextUtils.isEmpty(path)) {
                path = mediaBean.getOriginalPath();
            }

            presenter.uploadToOss(mediaBean.getOriginalPath(), path);
        } else { // 图片
            // The queue is reused and cleared so that a new pick replaces any pictures left over
            // from an earlier one.
            if (pendingMedia == null) {
                pendingMedia = new ArrayList<>();
            } else {
                pendingMedia.clear();
            }

            pendingMedia.addAll(photos);

            mediaFiles = getPhotoList();
            uploadNextMedia();
        }
    }

    public void onVideoSelected(MediaBean item) {
        // Replaces the whole media list with one video entry built from the compressed path. It is
        // marked as not uploaded, so submit will route it to publishVideo.
        contentType = 2;
        List<UGCMultiFileEntity> list = new ArrayList<>();
        UGCMultiFileEntity itemUGC = new UGCMultiFileEntity();
        itemUGC.setMimeType(item.getMimeType());
        itemUGC.setLocalPath(item.getCompressPath());
        itemUGC.setImageUrl(item.getCompressPath());
        itemUGC.setType(1);
        itemUGC.setUpload(false);

        list.add(itemUGC);

        if (mediaFiles != null) {
            mediaFiles.clear();
        } else {
            mediaFiles = new ArrayList<>();
        }
        mediaFiles.addAll(list);
        refreshPhotoList(mediaFiles);
    }

    @Override
    public void onContentClicked(UGCContentEntity item, String path) {
        // Hands the content and the video path to UploadVideoFileService under the "uploadVideo"
        // action, then closes this screen so the upload continues in the service.
        Intent intent = new Intent(getHostContext(), UploadVideoFileService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putSerializable("videoPtah", path);
        intent.putExtras(bundle);

        intent.setAction("uploadVideo");
        getHostContext().startService(intent);
        getActivity().finish();
    }

    @Override
    public void onLikeChanged(boolean liked, UGCContentEntity entity) {
        // For an edited article with liked false, both a delete event and a release event carry
        // the article id. Otherwise one release event with a null id is posted. The screen closes
        // either way.
        if (!TextUtils.isEmpty(contentId) && !liked) {
            EventBus.getDefault().post(new DeleteContentEvent(1, contentId));
            EventBus.getDefault().post(new ReleaseContentEvent(1, contentId));
        } else {
            EventBus.getDefault().post(new ReleaseContentEvent(1, null));
        }

        closeAndBack(null);
    }

    public List<UGCMultiFileEntity> getPhotoList() {
        return photoAdapter.getEntityList();
    }

    @Override
    public void onUploadStart(final UGCMultiFileEntity entity) {
        // The upload callback is marked as a video post, and the list change is posted to the view
        // so it runs on the main thread.
        contentType = 2;

        mContentOffLayout.post(new Runnable() {
            @Override
            public void run() {
                // The entity is appended as type 1 to the current media list, which onPhotosPicked
                // pointed at the adapter's list; a null entity only shows the failure toast.
                if (entity != null) {
                    entity.setType(1);
                    getMediaFiles().add(entity);
                    refreshPhotoList(getMediaFiles());
                } else {
                    ToastUtils.show("图片上传失败，请重试！");
                }
                dismissLoadingDialog();
            }
        });

        try {
            //添加图片
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_name", "内容编辑页")
                    .put("page_title", "内容编辑页")
                    .put("content_id", contentId)
                    .put("button_name", "添加图片");
            SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadSuccess(UGCMultiFileEntity dto) {

        // A finished picture upload resets the post type to pictures. A non-negative error code
        // copies the stored source URI into the display URL before the adapter is told.
        contentType = 0;
        if (dto != null) {
            if (dto.getErrorCode() >= 0) {
                dto.setImageUrl(dto.getSrcUri());
            } else {
                ToastUtils.show("图片上传失败，请重试！");
            }

            photoAdapter.onUploadResult(dto);
        } else {
            ToastUtils.show("图片上传失败，请重试！");
        }
        // Chains the next queued picture, so pictures upload one after another instead of all at
        // once.
        uploadNextMedia();

        //添加图片
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_name", "内容编辑页")
                    .put("page_title", "内容编辑页")
                    .put("content_id", contentId)
                    .put("button_name", "添加图片");
            SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadFailure(UGCMultiFileEntity dto) {

        // Even on this path, a non-negative error code gives the entry picture type 0 and its
        // source URI and passes it to the adapter's success handler. Only a negative code shows
        // the failure toast.
        if (dto != null) {
            if (dto.getErrorCode() >= 0) {
                dto.setType(0);
                dto.setImageUrl(dto.getSrcUri());
                photoAdapter.onUploadSuccess(dto);
            } else {
                ToastUtils.show("图片上传失败，请重试！");
            }

            //添加图片
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("page_name", "内容编辑页")
                        .put("page_title", "内容编辑页")
                        .put("content_id", contentId)
                        .put("button_name", "添加图片");
                SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCommentSend(CommentSendEvent evt) {

    }

    public final void uploadNextMedia() {
        // Requires pendingMedia to be non-null, as set by the picture branch of onPhotosPicked; an
        // empty queue ends the chain.
        if (pendingMedia.size() > 0) {
            MediaBean item = pendingMedia.get(0);
            // The target slot is computed before the head is removed. With 5 adapter items and 2
            // still queued, for example, it is 5 - 1 - 2 = 2.
            presenter.compressMediaBean(item, photoAdapter.getItemCount() - 1 - pendingMedia.size(), new ProgressListener() {
                @Override
                public void onProgress(float n, int position) {
                    // Progress may arrive off the main thread, so it is posted to the RecyclerView
                    // before the adapter is updated.
                    commentImgRcv.post(() -> {
                        reportProgress(position, n);
                    });
                }

                private void reportProgress(int position, float process) {
                    photoAdapter.updateProgress(position, process);
                }
            });

            // The head is removed right after compression starts; the next item is taken only when
            // onUploadSuccess calls this method again.
            pendingMedia.remove(0);
        }
    }

    /**
     * 键盘弹起，先隐藏，返回false
     * 键盘关闭，返回true
     *
     * @return 是否可以直接跳转
     */
    public final boolean hideKeyboardFirst() {
        // Uses the local flag rather than asking the input method whether the keyboard is open;
        // once cleared here, nothing in this class sets it back to true.
        if (keyboardVisible) {
            inputMethodManager.hideSoftInputFromWindow(commentDescET.getWindowToken(), 0);
            keyboardVisible = false;
            return false;
        } else {
            //键盘已经关闭，直接跳转
            return true;
        }
    }

    public final void setPoi(SearchPoiEntity poi) {
        // A null place clears the stored place and shows the default place label.
        if (poi != null) {
            mPoiTv.setText(poi.getPoiName());
            this.poi = poi;
        } else {
            this.poi = null;
            mPoiTv.setText(R.string.ugc_release_tab_poi);
        }

        try {
            //添加拍摄位置
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_name", "内容编辑页")
                    .put("page_title", "内容编辑页")
                    .put("content_id", contentId)
                    .put("button_name", "添加拍摄位置");

            SensorsUtils.trackAppClick("ContentEditPageClick_TCAPP", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void addTag(RelativeTagEntity tag) {
        // tagNames is created lazily, so it exists even when the tag is null.
        if (tagNames == null) {
            tagNames = new ArrayList<>();
        }

        if (tag == null) {
            return;
        }

        if (TextUtils.isEmpty(tag.getTagId())) {
            tagNames.add(tag.getTag());
        }
        // The adapter's checked counts are looked at before the new tag is checked; over three of
        // either kind only shows the limit toast and changes nothing.
        if (tagAdapter.getCheckedCount() > 3 || tagAdapter.getCheckedCountExcludingType() > 3) {
            ToastUtils.show(String.format(Locale.CHINA, "最多只能添加%d个标签哦", 3));
        } else if (updateTagChecked(tag)) {
            Collections.sort(relativeTags);
            tagAdapter.notifyDataSetChanged();
        } else {
            // A list of six or more must drop one unchecked tag before the new one goes in. With
            // more than three selectable tags, the last unchecked tag whose type is not 1 is
            // removed; otherwise the last unchecked type-1 tag goes. Reversing before and after
            // the loop makes the search start from the end.
            if (relativeTags.size() >= 6) { // 满了，去掉后面一个
                if (tagAdapter.getSelectableCount() > 3) {
                    Collections.reverse(relativeTags);
                    for (int i = 0; i < relativeTags.size(); i++) {
                        if (relativeTags.get(i).getType() != 1 && !relativeTags.get(i).isChecked()) {
                            relativeTags.remove(i);
                            break;
                        }
                    }
                    Collections.reverse(relativeTags);
                    // The new tag is put in checked at the front, and sorting then places it by
                    // the entity's own ordering.
                    tag.setChecked(true);
                    relativeTags.add(0, tag);
                    Collections.sort(relativeTags);
                    tagAdapter.notifyDataSetChanged();
                } else {
                    Collections.reverse(relativeTags);
                    for (int i = 0; i < relativeTags.size(); i++) {
                        if (relativeTags.get(i).getType() == 1 && !relativeTags.get(i).isChecked()) {
                            relativeTags.remove(i);
                            break;
                        }
                    }
                    Collections.reverse(relativeTags);
                    tag.setChecked(true);
                    relativeTags.add(0, tag);
                    Collections.sort(relativeTags);
                    tagAdapter.notifyDataSetChanged();
                }
            } else {
                tag.setChecked(true);
                relativeTags.add(0, tag);
                Collections.sort(relativeTags);
                tagAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 标签已在列表中时，更新其选中状态
     *
     * @return true 标签已在列表中
     */
    public final boolean updateTagChecked(RelativeTagEntity tag) {
        // Matches by RelativeTagEntity.equals. A match is unchecked when the adapter already
        // counts over three checked tags, otherwise checked; the result is true only if a match
        // was found.
        boolean checked = false;
        for (int i = 0; i < relativeTags.size(); i++) {
            if (tag.equals(relativeTags.get(i))) {
                if (tagAdapter.getCheckedCount() > 3) {
                    relativeTags.get(i).setChecked(false);
                } else {
                    relativeTags.get(i).setChecked(true);
                }
                checked = true;
                break;
            }
        }
        return checked;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the media list on return from other screens such as the picker.
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    public void setTitleText(String title) {
        // An empty title leaves whatever the field already holds.
        if (!TextUtils.isEmpty(title)) {
            commentTitleET.setText(title);
        }
    }

    public void setDescription(String description) {
        commentDescET.setText(description);
    }

    public final void setArticleBodyId(String articleBodyId) {
        this.articleBodyId = articleBodyId;
    }

    /**
     * 加载内容
     */
    public final void bindContent(UGCContentEntity contentItem) {

        // A video keeps its text in the description. A picture post joins every body's text in
        // order, and articleBodyId ends up as the id of the last body.
        if (contentType == 2) {
            setDescription(contentItem.getDescription());
        } else {
            StringBuilder contentStr = new StringBuilder();
            for (int i = 0; i < contentItem.getArticleBodies().size(); i++) {
                contentStr.append(contentItem.getArticleBodies().get(i).getContext());

                setArticleBodyId(contentItem.getArticleBodies().get(i).getArticleBodyId());
            }

            setDescription(contentStr.toString());
        }
    }

    public final void loadRelativeTags(List<RelativeTagEntity> tags) {

        // Server tags carry their text in tagName, so it is copied into tag, which submit and
        // addTag use. Every loaded tag starts checked and is appended after any launch tag. The
        // list must not be null.
        for (int i = 0; i < tags.size(); i++) {
            RelativeTagEntity tag = tags.get(i);
            tag.setTag(tag.getTagName());
            tag.setChecked(true);
            relativeTags.add(tag);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载图片/视频
     */
    public final void loadMediaFromEntity(UGCContentEntity contentItem) {
        mediaFiles = new ArrayList<>();

        // Each video body becomes one entry. Anything up to and including the first "$" is
        // dropped, so "$/data/v.mp4" gives "/data/v.mp4". The matching theme picture, if there is
        // one, is used as the preview.
        if (contentItem.getType() == 2) { // 视频
            for (int i = 0; i < contentItem.getArticleBodies().size(); i++) {
                ArticleBodies articleFile = contentItem.getArticleBodies().get(i);

                UGCMultiFileEntity entity = new UGCMultiFileEntity();
                String fileUri = articleFile.getContext();
                if (fileUri.contains("$")) {
                    fileUri = fileUri.substring(fileUri.indexOf("$") + 1);
                }
                if (contentItem.getThemePicUris().size() > i) {
                    entity.setImageUrl(contentItem.getThemePicUris().get(i));
                } else {
                    entity.setImageUrl(fileUri);
                }

                entity.setLocalPath(fileUri);
                entity.setType(contentItem.getType());
                entity.setSrcUri(fileUri);
                entity.setMimeType("video");
                // The second setType wins: video entries end as type 1 and picture entries as type
                // 0, whatever the content type was.
                entity.setType(1);
                setArticleBodyId(contentItem.getArticleBodies().get(i).getArticleBodyId());

                mediaFiles.add(entity);
            }
        } else { // 图片

            for (String themPicUri : contentItem.getThemePicUris()) {

                UGCMultiFileEntity entity = new UGCMultiFileEntity();
                entity.setImageUrl(themPicUri);
                entity.setLocalPath(themPicUri);
                entity.setType(contentItem.getType());
                entity.setSrcUri(themPicUri);
                entity.setMimeType("image");
                entity.setType(0);
                mediaFiles.add(entity);
            }
        }

        // The freshly built list replaces the adapter's data.
        refreshPhotoList(mediaFiles);
    }

    public void refreshPhotoList(List<UGCMultiFileEntity> entityList) {
        photoAdapter.setData(entityList);
    }

    public final void initView() {
        // Pushes the close icon down by the status bar height so it is not drawn under the status
        // bar.
        ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) mCloseIV.getLayoutParams();
        cl.setMargins(0, AppUtils.getStatusBarHeight(getHostContext()), 0, 0);

        photoAdapter = new SelectUGCPhotoAdapter(getActivity());
        commentImgRcv.setLayoutManager(new LinearLayoutManager(getHostContext(), RecyclerView.HORIZONTAL, false));
        commentImgRcv.setAdapter(photoAdapter);

        photoAdapter.setUploadFileListener(new SelectUGCPhotoAdapter.MediaSelectListener() {
            @Override
            public void onImagesSelected(List<MediaBean> photos) {
                onPhotosPicked(photos);
            }

            @Override
            public void onVideoSelected(List<MediaBean> item) {
                // A picked video is only handed to the shared view model here and is not uploaded
                // by this fragment.
                if (item != null && item.size() > 0) {
                    viewModel.setMediaBean(item.get(0));
                }
            }

            @Override
            public void onRetry(int position, UGCMultiFileEntity item) {
                // A retry needs a network connection and a file that still exists at the entry's
                // image URL; otherwise only a toast is shown.
                if (!NetworkUtils.isConnected(getHostContext())) {
                    ToastUtils.show("请检查网络设置！");
                    return;
                }

                File mFile = new File(item.getImageUrl());
                if (item.getMimeType().contains("video")) {
                    if (!mFile.exists()) {
                        ToastUtils.show("图片上传失败，请重试！");
                    } else {
                        // A video retries the full upload to storage, while a picture is
                        // compressed again at its position with progress posted to the main
                        // thread.
                        presenter.uploadToOss(mFile.getAbsolutePath(), item.getLocalPath());
                    }
                } else {
                    if (!mFile.exists()) {
                        ToastUtils.show("图片上传失败，请重试！");
                    } else {
                        presenter.compressEntity(item, position, (n, position1) -> postProgress(n, position1));
                    }
                }
            }

            private void reportProgress(int position1, float n) {
                getPhotoAdapter().updateProgress(position1, n);
            }

            private void postProgress(float n, int position1) {
                commentImgRcv.post(() -> {
                    reportProgress(position1, n);
                });
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder
                    viewHolder, RecyclerView.ViewHolder target) {
                // The adapter reorders its own items while the user drags; mediaFiles is brought
                // back in line only when the drag ends.
                if (getPhotoAdapter() != null)
                    getPhotoAdapter().moveItem(viewHolder.getAdapterPosition(),
                            target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder,
                                          int actionState) {
                // The dragged item is dimmed slightly while it is held and restored in clearView.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setAlpha(0.9f);
                }

                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder
                    viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1f);

                if (getPhotoAdapter() != null) {
                    // After a drop, mediaFiles points at the adapter's reordered list so later
                    // deletes and uploads use the new order.
                    setMediaFiles(getPhotoAdapter().getEntityList());
                    getPhotoAdapter().notifyDataSetChanged();
                }

            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int
                    direction) {
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView
                    .ViewHolder viewHolder) {
                // 只允许左右拖动，不允许滑动删除
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }
        });

        itemTouchHelper.attachToRecyclerView(commentImgRcv);


        LinearLayoutManager manager = new LinearLayoutManager(getHostContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mListTagRcl.setLayoutManager(manager);
        // The same list instance is kept in this field and in the adapter; it must be filled
        // before initData adds a launch tag.
        relativeTags = new ArrayList<>();
        tagAdapter = new TagAdapter(relativeTags, getHostContext());
        mListTagRcl.setAdapter(tagAdapter);

        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The bottom margin is 4.7% of the screen height, for example 94 px on a 2000 px tall
        // screen, with 32 dp margins at the sides.
        int statusBarHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.047);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mReleaseBtn.getLayoutParams();
        layoutParams.setMargins(DisplayUtils.dpToPx(32.0F), 0, DisplayUtils.dpToPx(32.0F), statusBarHeight);

        // Lets the multi-line body field scroll inside its scrolling parent.
        commentDescET.setOnTouchListener((view, event) -> disallowParentIntercept(view, event));

        emptyButton.setOnClickListener(this::onBackClick);
    }

    public static boolean disallowParentIntercept(View view, MotionEvent event) {
        // Every touch on the field asks the parent not to intercept, and ACTION_UP releases the
        // request. Returning false leaves normal EditText handling in place.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is never null here, since both factory methods set a bundle.
        draftArticleId = getArguments().getString("articleId");
        openType = getArguments().getInt("openType");
        editItem = getArguments().getSerializable("item");
        // Edit mode is decided only by whether an article id or an edit item was passed.
        if (TextUtils.isEmpty(draftArticleId) && editItem == null) {
            openType = 0;
        } else {
            openType = 1;
        }

        initialTag = (RelativeTagEntity) getArguments().getSerializable("tag");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_ugcaddcomment, container, false);

        // Views must be bound before the init methods below, which all touch bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initTextWatcher();

        initData();

        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(DeleteEvent event) {
        if (event != null) {
            if (contentType == 2) {

                mediaFiles.remove(event.getPosition());
                photoAdapter.setData(mediaFiles);
            } else {//发图片
                if (event.getPosition() < photoAdapter.getItemCount() - 1) {
                    mediaFiles.remove(event.getPosition());
                    photoAdapter.setData(mediaFiles);
                }
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            // Releases the ButterKnife bindings made in onCreateView.
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setMediaFiles(List<UGCMultiFileEntity> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public List<UGCMultiFileEntity> getMediaFiles() {
        return mediaFiles;
    }

    /**
     * 跳转页面返回结果执行
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the place search: isShowPoi false (default true) clears the place and
        // shows the add-place hint, otherwise the returned "poi" extra is applied.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {

                Bundle bundle = data.getExtras();
                boolean isShowPoi = data.getBooleanExtra("isShowPoi", true);
                if (!isShowPoi) {
                    poi = null;
                    mPoiTv.setText(R.string.add_poi_hint);
                } else if (bundle != null) {
                    setPoi((SearchPoiEntity) bundle.getSerializable("poi"));
                }
            }
        } else if (requestCode == 300) { // 标签搜索
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                RelativeTagEntity item = (RelativeTagEntity) bundle.getSerializable("tags");
                addTag(item);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_name", "内容编辑页")
                            .put("page_title", "内容编辑页")
                            .put("content_id", contentId)
                            .put("button_name", "添加话题");
                    SensorsUtils.trackAppClick("ContentEditPageClick_TCAPP", jsonObject);

                    if (item != null && item.isCreate()) {
                        //创建标签
                        JSONObject jsonObject2 = new JSONObject();

                        String contentName = item.getTag();
                        ArrayList<String> tagName = new ArrayList<>();
                        tagName.add(contentName);

                        jsonObject2.put("page_name", "创建标签")
                                .put("content_name", "创建话题")
                                .put("content_type", contentType == 2 ? "视频" : "图片")
                                .put("content_id", contentId)
                                .put("author_name", AccountController.getInstance().getNameCh())
                                .put("tag_name", JsonHelper.toJsonArray(tagName));

                        SensorsUtils.trackAppClick("CreateTag_TCAPP", jsonObject2);

                    }
                    // The same add-topic payload is reported a second time under the publish event
                    // name.
                    SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void submitContent(boolean isDraft) {
        // Thin wrapper so the exit dialog's draft path runs the normal submit flow with validation
        // skipped.
        submit(isDraft);
    }

    /**
     * 媒体文件列表适配器
     */
    protected SelectUGCPhotoAdapter getPhotoAdapter() {
        return photoAdapter;
    }
}
