/*
 * Grid adapter for picking and uploading photos or a single video. Each entity in entities is one
 * row, and a trailing "add" tile may follow. Picked media pass from openImagePicker into
 * addMediaBeans, which adds entities in the uploading state and hands the beans to
 * UploadFileListener. The caller then reports back through updateProgress, onUploadSuccess or
 * onUploadResult, which trigger partial rebinds with the "progress", "UploadSuccess" or "Failure"
 * payloads. getDisplayMode rewrites the shared maxCount whenever it runs, so the row count and the
 * picker limits depend on the current mix of entities. Life-layout rows also size a shared
 * foreground overlay from imageSizes.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.ui.CommentPhotosActivity;
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.ugc.widget.FxFillProgressBar;
import com.prisavex.fx.util.rxpermission.PermissionRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prisavex.fx.util.LogUtil;
import unnamed.GlideImageLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.MediaList;
import unnamed.RegexUtils;
import unnamed.ResultConsumer;
import unnamed.RxGalleryBuilder;
import unnamed.ShowType;
import unnamed.ToastUtils;

public class SelectUGCPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sent as the "title" extra to CommentPhotosActivity when a photo row is tapped. It may stay
     * null.
     */
    @Nullable
    public String title;
    public Activity activity;
    /**
     * Picked media. addMediaBeans appends to it, and setEntities fills it only while it is still
     * empty.
     */
    public List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * Backing list of rows. Row i shows entities.get(i), and the position equal to entities.size()
     * is the add tile when getItemCount counts one.
     */
    public ArrayList<UGCMultiFileEntity> entities = new ArrayList<>();
    /**
     * Overwritten with 1 or 9 by getDisplayMode and setEntities, so setting it from outside lasts
     * only until the next item count or click.
     */
    public int maxCount = 9; //最大的
    public UploadFileListener uploadFileListener;

    public String foregroundImageUrl;
    //1 布局
    public final int layoutType;
    /**
     * Shared across all life-layout rows as [width, height] of the fitted foreground frame. Once
     * two values are stored, every row reuses them. It stays null until setForegroundImageUrl
     * runs.
     */
    public List<Integer> imageSizes;
    /**
     * Holds the numbers taken from the foreground URL. bindForeground reads its first two entries
     * as width and height. loadForegroundBitmap later appends the measured width and height.
     */
    public List<String> imageSizeStrings;
    public boolean sizeResolved;

    /**
     * Passed to the picker as selectLimit only when it is greater than 3. Otherwise the picker's
     * default applies.
     */
    public int maxSelectCount;

    /**
     * Last id returned by nextTempId. It keeps ids from going back down after rows are deleted.
     */
    private int lastTempId;

    /**
     * Turns each picked bean into an uploading entity and tags the bean and the entity with the
     * same temp id. The ids are assigned before the listener is told, so upload results can be
     * matched back with onUploadResult.
     */
    public void addMediaBeans(ArrayList<MediaBean> tempMediaBeans) {
        mediaBeans.addAll(tempMediaBeans);
        for (int i = 0; i < tempMediaBeans.size(); i++) {
            UGCMultiFileEntity entity = new UGCMultiFileEntity();
            entity.setLocalPath(tempMediaBeans.get(i).getOriginalPath());
            entity.setImageUrl(tempMediaBeans.get(i).getOriginalPath());
            entity.setMimeType(tempMediaBeans.get(i).getMimeType());
            // errorCode 1 puts the row in the uploading state: the progress bar shows, the tip
            // overlay has no text, and the delete button is hidden. In the binders, 0 means
            // uploaded and a negative value means failed.
            entity.setErrorCode(1);
            entity.setForegroundImageUrl(foregroundImageUrl);
            // Ids count from 1 and skip any id still held by an entity or handed out before, e.g.
            // with entities "1" and "2" the next two get "3" and "4". The bean carries the same id
            // as tempId, which is what onUploadResult matches on.
            String tempId = nextTempId();
            tempMediaBeans.get(i).setTempId(tempId);
            entity.setId(tempId);
            entities.add(entity);
        }
        // The rows are refreshed before onImagesSelected, so the new tiles already exist when the
        // listener starts uploads and reports progress by index.
        notifyDataSetChanged();
        if (uploadFileListener != null) {
            uploadFileListener.onImagesSelected(tempMediaBeans);
        }
    }

    /**
     * Starts above both the last id given out and the row count, then steps up until no entity
     * holds that id. With lastTempId 0 and entities "1" and "3", it starts at 2, rejects 3 and
     * returns "4".
     */
    private String nextTempId() {
        int id = Math.max(lastTempId, entities.size());
        boolean used;
        do {
            id++;
            used = false;
            for (UGCMultiFileEntity e : entities) {
                if (String.valueOf(id).equals(e.getId())) {
                    used = true;
                }
            }
        } while (used);
        lastTempId = id;
        return String.valueOf(id);
    }

    @Override
    public int getItemCount() {
        // getDisplayMode runs first and resets maxCount. In video mode, one video gives 1 < 1
        // false, so there is exactly one row and no add tile.
        if (getDisplayMode() == ShowType.VIDEO) {
            return entities == null ? 0 : entities.size() < maxCount ? entities.size() + 1 : entities.size();
        } else {
            // With no entities the mode is NONE and this branch returns 1, the add tile alone.
            // With 9 images, 9 <= 9 still adds a tenth row, which bindView hides at position 9.
            return entities == null ? 0 : entities.size() <= maxCount ? entities.size() + 1 : entities.size();

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. 1 selects LifeBindViewHolder and any other value
        // selects BindViewHolder, in onCreateViewHolder and in both bind paths.
        return layoutType;
    }


    /**
     * Returns VIDEO if any entity's mime type contains "video", otherwise IMAGE, or NONE when
     * there are no entities. As a side effect it sets maxCount to 1 for VIDEO and 9 otherwise.
     * Callers rely on this before they compare against maxCount.
     */
    public int getDisplayMode() {
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).getMimeType().contains("video")) {
                    maxCount = 1;
                    return ShowType.VIDEO;
                }
            }
            maxCount = 9;
            return ShowType.IMAGE;
        } else {
            maxCount = 9;
            return ShowType.NONE;
        }
    }

    public ArrayList<UGCMultiFileEntity> getEntityList() {
        return entities;
    }

    @NonNull
    public final ArrayList<String> getImageUrls() {
        ArrayList<String> imgs = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            imgs.add(entities.get(i).getImageUrl());
        }
        return imgs;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        // Only the first payload is read. The add tile (position == entities.size()) is skipped
        // because it has no entity. Any unknown payload falls back to a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String payload = payloads.get(0).toString();
            switch (payload) {
                case "progress":
                    if (getItemViewType(position) == 1) {
                        if (position != entities.size())
                            ((LifeBindViewHolder) holder).updateProgressView(position);
                    } else {
                        if (position != entities.size()) {
                            ((BindViewHolder) holder).updateProgressView(position);
                        }
                    }
                    break;
                case "UploadSuccess":
                    if (getItemViewType(position) == 1) {
                        if (position != entities.size())
                            ((LifeBindViewHolder) holder).bindUploaded(position);
                    } else {
                        if (position != entities.size())
                            ((BindViewHolder) holder).bindUploaded(position);
                    }
                    break;
                case "Failure":
                    if (getItemViewType(position) == 1) {
                        if (position != entities.size())
                            ((LifeBindViewHolder) holder).bindFailed(position);
                    } else {
                        if (position != entities.size())
                            ((BindViewHolder) holder).bindFailed(position);
                    }
                    break;
                default:
                    onBindViewHolder(holder, position);
                    break;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate their layout from the activity and attach the listeners once per
        // holder. The listeners read the holder's position when clicked, so recycled holders stay
        // correct.
        if (viewType == 1) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.uitl_adapter_life_select_ugc_photo, parent, false);
            final LifeBindViewHolder holder = new LifeBindViewHolder(view, activity);
            // The tip view is enabled only for failed rows (errorCode < 0), so in practice this
            // retry callback fires only on a failed row and passes its entity.
            holder.mErrorTipsTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (uploadFileListener != null) {
                        uploadFileListener.onRetry(holder.getLayoutPosition(),
                                entities.get(holder.getLayoutPosition()));
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored once the list already holds more than maxCount entries.
                    // maxCount here is whatever the last getDisplayMode call left.
                    if (entities.size() > maxCount) {
                        return;
                    }
                    int mode = getDisplayMode();
                    int position = holder.getLayoutPosition();
                    // Both photo rows and the add tile go through the storage permission check.
                    // onPermissionResult then decides between preview and picker by comparing the
                    // position with entities.size().
                    requestStoragePermission(mode, position);
                }
            });
            return holder;
        } else {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.uitl_adapter_select_ugc_photo, parent, false);
            final BindViewHolder holder = new BindViewHolder(view, activity);
            holder.mErrorTipsTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (uploadFileListener != null) {
                        uploadFileListener.onRetry(holder.getLayoutPosition(),
                                entities.get(holder.getLayoutPosition()));
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entities.size() > maxCount) {
                        return;
                    }
                    int mode = getDisplayMode();
                    int position = holder.getLayoutPosition();
                    requestStoragePermission(mode, position);
                }
            });
            return holder;
        }

    }

    /**
     * Matches on the entity's stored position rather than its id, so the caller must send the
     * current row index. A position out of range is silently ignored.
     */
    public void onUploadSuccess(UGCMultiFileEntity entity) {
        for (int i = 0; i < entities.size(); i++) {
            if (entity.getPosition() == i) {
                entities.get(i).setImageUrl(entity.getImageUrl());
                entities.get(i).setErrorCode(0);
                notifyItemChanged(i, "UploadSuccess");
                break;
            }
        }
    }

    /**
     * Matches on the temp id set in addMediaBeans and ignores results with an empty id. A negative
     * errorCode rebinds the row as failed, any other value as uploaded.
     */
    public void onUploadResult(UGCMultiFileEntity entity) {
        for (int i = 0; i < entities.size(); i++) {
            if (TextUtils.equals(entity.getId(), entities.get(i).getId()) && !TextUtils
                    .isEmpty(entity.getId())) {
                entities.get(i).setImageUrl(entity.getImageUrl());
                entities.get(i).setErrorCode(entity.getErrorCode());
                if (entity.getErrorCode() < 0) {
                    notifyItemChanged(i, "Failure");
                } else {
                    notifyItemChanged(i, "UploadSuccess");
                }
                break;
            }
        }

    }


    /**
     * Callbacks to the host. onImagesSelected gets newly added images, onVideoSelected gets a
     * picked video that is not added here, and onRetry gets a failed row to upload again.
     */
    public interface UploadFileListener {
        void onImagesSelected(List<MediaBean> imgs);

        void onVideoSelected(List<MediaBean> imgs);

        void onRetry(int position, UGCMultiFileEntity tempEntity);
    }

    public void setUploadFileListener(UploadFileListener uploadFileListener) {
        this.uploadFileListener = uploadFileListener;
    }

    //通过页面布局定义viewType的类型


    public SelectUGCPhotoAdapter(Activity context) {
        // Layout type 0, so every row uses the plain BindViewHolder layout.
        this.activity = context;
        this.layoutType = 0;
    }

    /**
     * type 1 switches every row to the life layout with a foreground overlay. Any other value
     * behaves like 0.
     */
    public SelectUGCPhotoAdapter(Activity context, int type) {
        this.activity = context;
        this.layoutType = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full bind. The holder class is chosen by layoutType, which matches the class that
        // onCreateViewHolder built.
        if (getItemViewType(position) == 1) {
            ((LifeBindViewHolder) holder).bindView(position);
        } else {
            ((BindViewHolder) holder).bindView(position);
        }
    }

    /**
     * 上传文件的进度
     */
    public void updateProgress(int index, float progress) {
        // The loop only acts when index is a valid row. The fraction becomes a whole percent by
        // truncation, so 0.555 is stored as 55, and only that row gets a "progress" rebind.
        for (int i = 0; i < entities.size(); i++) {
            if (index == i) {
                entities.get(i).setProgress((int) (progress * 100));
                notifyItemChanged(i, "progress");
                break;
            }
        }
    }

    /*
     * 指定交换不同的两个位置数据。
     * */
    public void moveItem(int fromPosition, int toPosition) {
        // Indices at or beyond the row count are ignored, which also keeps the add tile from being
        // moved. Collections.swap exchanges just the two entries.
        if (fromPosition >= entities.size() || toPosition >= entities.size()) {
            return;
        }
        Collections.swap(entities, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }


    /**
     * The activity must be a FragmentActivity because of this cast. The result arrives
     * asynchronously, so position is the one captured at tap time.
     */
    public final void requestStoragePermission(final int displayMode, int position) {
        new PermissionRequest((FragmentActivity) activity)
                .request(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onPermissionResult(position, displayMode, granted));
    }

    private void onPermissionResult(int position, int displayMode, Boolean aBoolean)
            throws Exception {
        if (aBoolean) {
            // A tap on an existing row opens the preview at that index with every image URL, the
            // display mode and delete enabled.
            if (position < entities.size()) {
                activity.startActivity(new Intent(activity, CommentPhotosActivity.class)
                        .putExtra("index", position)
                        .putExtra("title", title)
                        .putExtra("needToast", true)
                        .putExtra("isShowDelete", true)
                        .putExtra("showType", displayMode)
                        .putStringArrayListExtra("imgs", getImageUrls()));
            } else {
                // The add tile can still be tapped at the limit (for example a 1-video row count
                // is 1, but image mode keeps a tenth tile). The toast stops the picker from
                // opening with no room left.
                if (entities.size() >= maxCount) {
                    if (displayMode == ShowType.VIDEO) {
                        ToastUtils.show("最多选择1个视频");
                    } else {
                        ToastUtils.show("最多选择9张图片");
                    }
                    return;
                }

                openImagePicker(displayMode);
            }
        } else {
            // Denial shows a dialog whose positive button opens the app settings. The negative
            // button only closes it.
            new AlertDialog.Builder(activity)
                    .setTitle("权限设置")
                    .setMessage("请开启相机权限，拒绝后无法使用手机相机！")
                    .setPositiveButton("去设置", (dialog, which) -> {
                        AppUtils.openAppSettings();
                    })
                    .setNegativeButton("任性拒绝", (dialog, which) -> {
                    }).create().show();
        }
    }

    public final void openImagePicker(final int displayMode) {
        // The picker is set up for multiple selection filtered to the current display mode. With
        // no entities the mode is NONE.
        RxGalleryBuilder builder = RxGalleryBuilder.with(activity)
                .multiple()
                .mediaType(displayMode) //视频 or 图片
                .defaultConfig();

        if (layoutType == 1) {
            builder.lifeStyle();
        }
        if (maxSelectCount > 3) {
            builder.selectLimit(maxSelectCount);
        }
        // The picker may return only the free slots. With 4 images and maxCount 9 that is 5.
        builder.maxSize(maxCount - entities.size())
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new ResultConsumer<MediaList>() {
                            @Override
                            public void onResult(MediaList mediaList) throws Exception {
                                // Only the first returned bean is checked. A video result goes
                                // straight to onVideoSelected and adds no rows, and anything else
                                // becomes upload rows through addMediaBeans.
                                if (mediaList.getMediaBeans() != null
                                        && mediaList.getMediaBeans().get(0).getMimeType()
                                        .contains("video")) {
                                    uploadFileListener.onVideoSelected(mediaList.getMediaBeans());
                                } else {
                                    addMediaBeans(mediaList.getMediaBeans());
                                }
                                LogUtil.d("SelectUGCPhotoAdapter", "多选图片的回调");
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }
                        }
                )
                .openGallery();
    }


    /**
     * Plain grid cell. It shows the thumbnail, cover label, video icon and upload state overlays
     * for one entity, or the add tile past the last entity.
     */
    public class BindViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIVPhoto)
        public ImageView photoImgIV;
        @BindView(R.id.mIVPhotoDel)
        public ImageView delBtn;
        @BindView(R.id.mTVCover)
        public TextView mCoverTV;
        @BindView(R.id.mTVErrorTips)
        public TextView mErrorTipsTV;
        @BindView(R.id.mVideoIcon)
        public ImageView mVideoIcon;
        @BindView(R.id.mCircleProgressBar)
        public FxFillProgressBar mCircleProgressBar;

        public BindViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity.getWindowManager();
        }

        public void bindView(final int position) {
            // The add tile reuses the same cell. It shows the publish icon and hides every state
            // view, and progress is reset so a recycled holder does not keep an old value.
            if (position == entities.size()) {//最后一个
                photoImgIV.setImageBitmap(BitmapFactory
                        .decodeResource(activity.getResources(), R.mipmap.fx_selector_publish));
                delBtn.setVisibility(View.GONE);
                photoImgIV.setVisibility(View.VISIBLE);
                // Position 9 is reached only in image mode with 9 entities, where getItemCount
                // still counts a tenth row. The tile stays in the grid but its icon is hidden.
                if (position == 9) {
                    photoImgIV.setVisibility(View.GONE);
                }
                mErrorTipsTV.setVisibility(View.GONE);
                delBtn.setVisibility(View.GONE);
                mCoverTV.setVisibility(View.GONE);
                mCircleProgressBar.setVisibility(View.GONE);
                mVideoIcon.setVisibility(View.GONE);

                mCircleProgressBar.setProgress(0);
            } else {//正常情况
                UGCMultiFileEntity entity = entities.get(position);
                // The cover label appears on the first row only when there is more than one row
                // and the entity type is 0. For example, one image plus its add tile gives a count
                // of 2.
                if (position == 0 && getItemCount() > 1 && entity.getType() == 0) {
                    mCoverTV.setVisibility(View.VISIBLE);
                } else {
                    mCoverTV.setVisibility(View.GONE);
                }
                // Rows map to three states. errorCode >= 1 (uploading) shows the progress bar and
                // an empty tip overlay. 0 (uploaded) hides both. A negative value (failed) shows
                // the retry text, enables the tip and shows the delete button.
                mCircleProgressBar
                        .setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE
                                : View.GONE);
                mErrorTipsTV
                        .setVisibility(entity.getErrorCode() == 0 ? View.GONE
                                : View.VISIBLE);
                delBtn.setVisibility(entity.getErrorCode() >= 0 ? View.GONE
                        : View.VISIBLE);
                int errorCode = entity.getErrorCode();
                mErrorTipsTV.setText(errorCode >= 0 ? "" : "上传失败\n点击重试");
                mErrorTipsTV.setBackgroundColor(Color
                        .parseColor(errorCode >= 1 ? "#80000000" : "#CC000000"));
                mCircleProgressBar.setProgress(0);
                mVideoIcon.setVisibility(
                        entity.getType() == 1 ? View.VISIBLE : View.GONE);
                mErrorTipsTV.setEnabled(entity.getErrorCode() < 0);

                photoImgIV.setVisibility(View.VISIBLE);
                // The local path is preferred, so a just-picked image shows from disk even after
                // its image URL is replaced by the uploaded one.
                if (!TextUtils.isEmpty(entity.getLocalPath())) {
                    GlideImageLoader
                            .loadPlainPlaceholder(activity, entity.getLocalPath(), photoImgIV);
                } else {
                    GlideImageLoader
                            .loadPlainPlaceholder(activity, entity.getImageUrl(), photoImgIV);
                }
            }

            // The listener reads the holder's current adapter position at click time, so moves
            // and removals are followed.
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is being removed or rebound, so the tap is
                    // dropped instead of removing the wrong entry.
                    int current = getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The removal shifts later rows up. A full notifyDataSetChanged rebinds every
                    // row, so the add tile, the cover label and the mode-based maxCount follow the
                    // new list.
                    entities.remove(current);
                    // 删除图片 eventbus
                    org.greenrobot.eventbus.EventBus.getDefault().post("action_delete_img");
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Handles the "progress" payload. Only the bar visibility, its value from the entity's
         * stored percent and the tip background change, so the thumbnail is not reloaded.
         */
        public void updateProgressView(int index) {
            UGCMultiFileEntity entity = entities.get(index);
            mCircleProgressBar
                    .setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE
                            : View.GONE);
            mCircleProgressBar.setProgress(entity.getProgress());
            mErrorTipsTV.setBackgroundColor(Color.parseColor(
                    entities.get(index).getErrorCode() >= 1 ? "#80000000"
                            : "#CC000000"));
        }

        /**
         * Handles the "Failure" payload. It shows the retry text and delete button for a negative
         * errorCode, resets progress and enables the tip so onRetry can fire.
         */
        public void bindFailed(int index) {
            UGCMultiFileEntity entity = entities.get(index);
            mCircleProgressBar
                    .setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE
                            : View.GONE);
            mCircleProgressBar.setProgress(0);
            mErrorTipsTV
                    .setVisibility(entity.getErrorCode() >= 0 ? View.GONE
                            : View.VISIBLE);
            mErrorTipsTV.setText(
                    entities.get(index).getErrorCode() >= 0 ? "" : "上传失败\n点击重试");
            delBtn.setVisibility(
                    entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);
            mErrorTipsTV.setEnabled(true);
            mErrorTipsTV.setBackgroundColor(Color.parseColor(
                    entities.get(index).getErrorCode() >= 1 ? "#80000000"
                            : "#CC000000"));
        }

        /**
         * Handles the "UploadSuccess" payload. It hides progress, and for a non-negative code it
         * also hides the tip and delete button. The text and enabled flag are left unchanged.
         */
        public void bindUploaded(int index) {
            UGCMultiFileEntity entity = entities.get(index);
            mCircleProgressBar
                    .setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE
                            : View.GONE);
            mCircleProgressBar.setProgress(0);
            mErrorTipsTV
                    .setVisibility(entity.getErrorCode() >= 0 ? View.GONE
                            : View.VISIBLE);
            delBtn.setVisibility(
                    entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);
            mErrorTipsTV.setBackgroundColor(Color.parseColor(
                    entities.get(index).getErrorCode() >= 1 ? "#80000000"
                            : "#CC000000"));

        }
    }

    /**
     * Life-style cell. It works like BindViewHolder, adds a foreground image sized to fit the root
     * container, and never shows the cover label.
     */
    public class LifeBindViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIVPhoto)
        public ImageView photoImgIV;
        @BindView(R.id.mForegroundIV)
        public ImageView mForegroundIV;
        @BindView(R.id.mIVPhotoDel)
        public ImageView delBtn;
        @BindView(R.id.mTVCover)
        public TextView mCoverTV;
        @BindView(R.id.mTVErrorTips)
        public TextView mErrorTipsTV;
        @BindView(R.id.mVideoIcon)
        public ImageView mVideoIcon;
        @BindView(R.id.root_view)
        public ViewGroup mRootView;
        @BindView(R.id.mCircleProgressBar)
        public FxFillProgressBar mCircleProgressBar;

        public LifeBindViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(final int position) {
            // Add tile: the same as the plain cell, and the foreground overlay is also hidden so a
            // recycled row does not show it.
            if (position == entities.size()) {//最后一个
                photoImgIV.setImageBitmap(BitmapFactory
                        .decodeResource(activity.getResources(),
                                R.mipmap.fx_selector_publish));
                delBtn.setVisibility(View.GONE);
                photoImgIV.setVisibility(View.VISIBLE);
                if (position == 9) {
                    photoImgIV.setVisibility(View.GONE);
                }
                mErrorTipsTV.setVisibility(View.GONE);
                delBtn.setVisibility(View.GONE);
                mCoverTV.setVisibility(View.GONE);
                mCircleProgressBar.setVisibility(View.GONE);
                mVideoIcon.setVisibility(View.GONE);
                mForegroundIV.setVisibility(View.GONE);

                mCircleProgressBar.setProgress(0);
            } else {//正常情况
                UGCMultiFileEntity entity = entities.get(position);
                // The foreground is set up first, then the upload state views are bound in the
                // same way as the plain cell.
                bindForeground(position, entity);

                mCoverTV.setVisibility(View.GONE);
                mCircleProgressBar
                        .setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE
                                : View.GONE);
                mErrorTipsTV
                        .setVisibility(entity.getErrorCode() == 0 ? View.GONE
                                : View.VISIBLE);
                delBtn.setVisibility(entity.getErrorCode() >= 0 ? View.GONE
                        : View.VISIBLE);
                int errorCode = entity.getErrorCode();
                mErrorTipsTV.setText(errorCode >= 0 ? "" : "上传失败\n点击重试");
                mErrorTipsTV.setBackgroundColor(Color
                        .parseColor(errorCode >= 1 ? "#80000000" : "#CC000000"));
                mCircleProgressBar.setProgress(0);
                mVideoIcon.setVisibility(
                        entity.getType() == 1 ? View.VISIBLE : View.GONE);
                mErrorTipsTV.setEnabled(entity.getErrorCode() < 0);

                photoImgIV.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(entity.getLocalPath())) {
                    GlideImageLoader
                            .loadPlainPlaceholder(activity, entity.getLocalPath(), photoImgIV);
                } else {
                    GlideImageLoader
                            .loadPlainPlaceholder(activity, entity.getImageUrl(), photoImgIV);
                }
            }

            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    entities.remove(current);
                    // 删除图片 eventbus
                    org.greenrobot.eventbus.EventBus.getDefault().post("action_delete_img");
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Chooses how to size the overlay. It reuses imageSizes once two values exist, otherwise
         * derives the size from the first two numbers in imageSizeStrings, and otherwise measures
         * the decoded bitmap. Without a URL the view stays INVISIBLE, so it keeps its layout
         * space. imageSizes must already exist from setForegroundImageUrl.
         */
        public final void bindForeground(final int position, @NonNull UGCMultiFileEntity entity) {
            mForegroundIV.setVisibility(View.VISIBLE);
            String url = entity.getForegroundImageUrl();
            if (!TextUtils.isEmpty(url)) {
                if (imageSizes.size() >= 2) {
                    // imageSizes holds [width, height] while applySize takes height first, so the
                    // indices are swapped here.
                    applySize(imageSizes.get(1), imageSizes.get(0));
                    loadForegroundImage(url);
                } else if (imageSizeStrings != null && imageSizeStrings.size() >= 2) {
                    // Both entries must parse as ints or parseInt throws during the bind.
                    int iw = Integer.parseInt(imageSizeStrings.get(0));
                    int ih = Integer.parseInt(imageSizeStrings.get(1));

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRootView
                            .getLayoutParams();

                    int w = params.width;
                    int h = params.height;
                    // Fits the image inside the root's fixed layout size while keeping its aspect
                    // ratio. With a root of 300x400 and an image of 600x1200, the taller side
                    // drives the scale: w = 600 * 400 / 1200 = 200, capped at 300, and h stays
                    // 400.
                    if (ih > iw) {
                        w = (int) (iw * (h * 1f / ih * 1f));
                        w = Math.min(w, params.width);
                    } else {
                        h = (int) (ih * (w * 1f / iw * 1f));
                        h = Math.min(h, params.height);
                    }

                    // The fitted size is stored on the entity and in the shared imageSizes, so
                    // later rows take the first branch without computing it again.
                    entities.get(position).setWidth(w);
                    entities.get(position).setHeight(h);

                    imageSizes.clear();
                    imageSizes.add(w);
                    imageSizes.add(h);

                    applySize(h, w);

                    loadForegroundImage(url);

                    sizeResolved = true;
                } else {
                    // No size is known from the URL, so the size is measured from the loaded
                    // bitmap.
                    loadForegroundBitmap(position, url);
                }
            } else {
                mForegroundIV.setVisibility(View.INVISIBLE);
            }
        }

        public final void loadForegroundImage(String url) {
            ((RequestBuilder) Glide.with(activity).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mForegroundIV);
        }

        /**
         * Loads the foreground as a bitmap so its real size can be read in onResourceReady before
         * Glide displays it.
         */
        public final void loadForegroundBitmap(final int position, String url) {
            ((RequestBuilder) Glide.with(activity).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure as usual. No size is
                            // recorded, so the next bind tries loading again.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The same fit-to-root calculation as the URL path, using the decoded
                            // bitmap's own width and height.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRootView
                                    .getLayoutParams();

                            int w = params.width;
                            int h = params.height;
                            int ih = resource.getHeight();
                            int iw = resource.getWidth();

                            if (ih > iw) {
                                w = (int) (iw * (h * 1f / ih * 1f));

                                w = Math.min(w, params.width);
                            } else {
                                h = (int) (ih * (w * 1f / iw * 1f));
                                h = Math.min(h, params.height);
                            }

                            entities.get(position).setWidth(w);
                            entities.get(position).setHeight(h);

                            imageSizes.clear();
                            imageSizes.add(w);
                            imageSizes.add(h);

                            applySize(h, w);
                            // The measured width and height are appended after any numbers already
                            // taken from the URL. Later binds read imageSizes first, so these only
                            // matter after imageSizes is cleared.
                            imageSizeStrings.add(iw + "");
                            imageSizeStrings.add(ih + "");

                            // Returning false lets Glide go on to set the bitmap into
                            // mForegroundIV.
                            return false;
                        }
                    }).into(mForegroundIV);
        }

        /**
         * Takes height before width. It pins the overlay to the bottom-start of its RelativeLayout
         * parent, and the cast requires that parent type.
         */
        public final void applySize(int h, int w) {
            RelativeLayout.LayoutParams iparams = (RelativeLayout.LayoutParams) mForegroundIV
                    .getLayoutParams();
            iparams.height = h;
            iparams.width = w;
            iparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            iparams.addRule(RelativeLayout.ALIGN_PARENT_START);
            mForegroundIV.setLayoutParams(iparams);
        }

        /**
         * Progress-only update, the same as the plain cell.
         */
        public void updateProgressView(int index) {
            UGCMultiFileEntity entity = entities.get(index);
            mCircleProgressBar
                    .setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE
                            : View.GONE);
            mCircleProgressBar.setProgress(entity.getProgress());
            mErrorTipsTV.setBackgroundColor(Color.parseColor(
                    entities.get(index).getErrorCode() >= 1 ? "#80000000"
                            : "#CC000000"));
        }

        /**
         * The same failure rebind as the plain cell. The foreground overlay is not touched.
         */
        public void bindFailed(int index) {
            UGCMultiFileEntity entity = entities.get(index);
            mCircleProgressBar
                    .setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE
                            : View.GONE);
            mCircleProgressBar.setProgress(0);
            mErrorTipsTV
                    .setVisibility(entity.getErrorCode() >= 0 ? View.GONE
                            : View.VISIBLE);
            mErrorTipsTV.setText(
                    entities.get(index).getErrorCode() >= 0 ? "" : "上传失败\n点击重试");
            delBtn.setVisibility(
                    entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);
            mErrorTipsTV.setEnabled(true);
            mErrorTipsTV.setBackgroundColor(Color.parseColor(
                    entities.get(index).getErrorCode() >= 1 ? "#80000000"
                            : "#CC000000"));
        }

        /**
         * The same success rebind as the plain cell.
         */
        public void bindUploaded(int index) {
            UGCMultiFileEntity entity = entities.get(index);
            mCircleProgressBar
                    .setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE
                            : View.GONE);
            mCircleProgressBar.setProgress(0);
            mErrorTipsTV
                    .setVisibility(entity.getErrorCode() >= 0 ? View.GONE
                            : View.VISIBLE);
            delBtn.setVisibility(
                    entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);
            mErrorTipsTV.setBackgroundColor(Color.parseColor(
                    entities.get(index).getErrorCode() >= 1 ? "#80000000"
                            : "#CC000000"));

        }
    }

    /**
     * Resets the shared size state and pushes the URL onto every entity. It must run before a
     * life-layout row with a foreground URL is bound, because bindForeground reads imageSizes
     * directly. The first call creates both lists, and later calls clear them.
     */
    public void setForegroundImageUrl(String foregroundImageUrl) {
        this.foregroundImageUrl = foregroundImageUrl;

        if (imageSizeStrings != null) {
            imageSizeStrings.clear();
            imageSizes.clear();
        } else {
            imageSizeStrings = new ArrayList<>();
            imageSizes = new ArrayList<>();
        }

        for (UGCMultiFileEntity entity : entities) {
            entity.setForegroundImageUrl(this.foregroundImageUrl);
        }

        // Numbers taken from the URL become the width and height candidates that bindForeground
        // parses, and the full rebind that follows applies them.
        imageSizeStrings.addAll(RegexUtils.findNumbers(foregroundImageUrl));

        notifyDataSetChanged();
    }

    /**
     * The adapter keeps the caller's list object, and the argument must be an ArrayList or the
     * cast throws. A null list is stored as null, and getItemCount then reports 0.
     */
    public void setEntities(List<UGCMultiFileEntity> entities) {
        this.entities = (ArrayList<UGCMultiFileEntity>) entities;

        // Matching MediaBeans are built only when none exist yet, carrying each entity's id as
        // tempId. maxCount ends up set by the last entity's mime type, and the next getDisplayMode
        // call recalculates it.
        if (mediaBeans.size() == 0 && entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                MediaBean mediaBean = new MediaBean();
                UGCMultiFileEntity entity = entities.get(i);
                mediaBean.setOriginalPath(entity.getLocalPath());
                mediaBean.setMimeType(entity.getMimeType());
                mediaBean.setImgUrl(entity.getImageUrl());
                mediaBean.setTempId(entity.getId());

                if (entity.getMimeType().contains("video")) {
                    maxCount = 1;
                } else {
                    maxCount = 9;
                }
                mediaBeans.add(mediaBean);
            }
        }


        notifyDataSetChanged();
    }

    /**
     * Only values above 3 reach the picker, as its selectLimit in openImagePicker.
     */
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }
}
