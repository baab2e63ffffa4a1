/*
 * Backs a RecyclerView grid of picked photos, or of one video, followed by an add slot after the
 * last entity. The entities list drives every row. getItemCount calls getMediaKind, which also
 * resets maxCount to 1 when any entity is a video and to 9 otherwise, so the limit follows the
 * current contents. Tapping a row asks for storage permission, then either previews the existing
 * items or opens the gallery picker; picks become entities in the uploading state. Upload
 * callbacks find entities by position or id and refresh single rows with string payloads, which
 * onBindViewHolder turns into partial rebinds.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.Manifest;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.ui.CommentPhotosActivity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.ugc.widget.FxFillProgressBar;
import com.prisavex.fx.util.rxpermission.PermissionRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import com.prisavex.fx.util.LogUtil;
import unnamed.GlideImageLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ShowType;
import unnamed.MediaList;
import unnamed.ResultConsumer;
import unnamed.RxGalleryBuilder;
import unnamed.ToastUtils;

public class SelectUGCPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns this for every position. A value of 1 selects the
     * item_life_select_photo layout with LifeBindViewHolder and turns on the picker's lifeStyle;
     * any other value uses the plain layout. The constructor sets it to 0.
     */
    public final int baseViewType;
    public Activity activity;
    /**
     * Picked gallery beans kept beside entities. setData fills this from entities only while it is
     * empty, and onMediaPicked appends every new pick to it.
     */
    public List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * The rows shown, in display order. Every position below its size is an entity, and the
     * position equal to its size is the add slot.
     */
    public ArrayList<UGCMultiFileEntity> entities = new ArrayList<UGCMultiFileEntity>();

    /**
     * Upper bound on the number of entities: 9 for images, and 1 once a video is present. It is
     * reassigned by getMediaKind and setData, so its value reflects whichever of those ran last.
     */
    public int maxCount = 9;

    /**
     * Receives picks and retry taps. It may be null; retry taps and image picks are then not
     * reported.
     */
    public MediaSelectListener uploadFileListener;

    /**
     * foregroundImageUrl is copied onto each entity created in onMediaPicked. pageTitle is sent to
     * the preview screen as its title extra.
     */
    public String foregroundImageUrl, pageTitle;
    /**
     * Cached foreground size as [width, height] in pixels, shared by all rows. bindForeground
     * reads it without a null check, so it must be set before any row with a foreground URL binds.
     */
    public List<Integer> resizedSizes;
    /**
     * Set to true when the foreground size was computed from originalSizes rather than from the
     * cache or a measured load.
     */
    public boolean sizeChanged = false;
    /**
     * Source image size as [width, height] decimal strings. loadForegroundAndMeasure appends to it
     * after a measured load, and bindForeground parses it.
     */
    public List<String> originalSizes;

    /**
     * Returns VIDEO if any entity's MIME type contains "video", IMAGE if there are entities but
     * none is a video, and NONE when the list is null or empty. As a side effect it sets maxCount
     * to 1 or 9 to match. Each entity must have a non-null MIME type, or the contains call throws.
     */
    public int getMediaKind() {
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                if(entities.get(i).getMimeType().contains("video")) {
                    maxCount = 1;
                    return ShowType.VIDEO;
                }
            }
            maxCount = 9;
            return ShowType.IMAGE;
        }
        maxCount = 9;

        return ShowType.NONE;
    }

    /**
     * The activity is used to inflate rows, load images and start screens. checkPermissionAndPick
     * later casts it to FragmentActivity.
     */
    public SelectUGCPhotoAdapter(Activity activity) {
        this.activity = activity;
        baseViewType = 0;
    }

    /**
     * Returns the adapter's own list, so the caller's changes to it show in the adapter after a
     * notify.
     */
    public ArrayList<UGCMultiFileEntity> getEntityList() {
        return entities;
    }

    /**
     * onImagesSelected gets the beans after they have been added as entities. onVideoSelected gets
     * video picks, which the adapter does not add itself. onRetry gets the layout position and the
     * entity of a failed row whose tip was tapped.
     */
    public interface MediaSelectListener {
        void onImagesSelected(List<MediaBean> images);
        void onVideoSelected(List<MediaBean> images);

        void onRetry(int position, UGCMultiFileEntity entity);

    }

    /**
     * One entry per entity, in list order. For an entity not yet uploaded this is its local path,
     * because onMediaPicked stores that path as the image URL.
     */
    public final ArrayList<String> getImageUrls() {
        ArrayList<String> imgs = new ArrayList<>();

        for (int i = 0; i < entities.size(); i++) {
            imgs.add(entities.get(i).getImageUrl());
        }

        return imgs;
    }

    /**
     * uiResults is kept by reference and cast, so it must be an ArrayList or null. mediaBeans is
     * rebuilt only while it is empty, so later calls replace the rows but keep the earlier beans.
     * The last entity's MIME type sets maxCount until getMediaKind runs again.
     */
    public void setData(List<UGCMultiFileEntity> uiResults) {
        this.entities = (ArrayList<UGCMultiFileEntity>) uiResults;
        if(mediaBeans.size() == 0 && uiResults !=null && uiResults.size()> 0) {
            for (int i = 0; i < uiResults.size(); i++) {
                MediaBean mediaBean = new MediaBean();
                UGCMultiFileEntity entity = uiResults.get(i);
                mediaBean.setOriginalPath(entity.getLocalPath());
                mediaBean.setMimeType(entity.getMimeType());
                mediaBean.setImgUrl(entity.getImageUrl());
                mediaBean.setTempId(entity.getId());
                if(entity.getMimeType().contains("video")) {
                    maxCount = 1;
                }else maxCount = 9;
                mediaBeans.add(mediaBean);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Row for viewType 1. It has the same controls as BindViewHolder plus a foreground image,
     * sized to its source's aspect ratio inside the container view. As an inner class it reads the
     * adapter's entities, activity and size caches directly.
     */
    public class LifeBindViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photoImgIV)
        public ImageView photoImgIV;
        @BindView(R.id.foregroundIV)
        public ImageView mForegroundIV;
        @BindView(R.id.delBtn)
        public ImageView delBtn;
        @BindView(R.id.coverTV)
        public TextView mCoverTV;
        @BindView(R.id.errorTipsTV)
        public TextView mErrorTipsTV;
        @BindView(R.id.mVideoIcon)
        public ImageView mVideoIcon;
        @BindView(R.id.container)
        public ViewGroup mRootView;
        @BindView(R.id.mCircleProgressBar)
        public FxFillProgressBar mCircleProgressBar;

        public LifeBindViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Full bind. The add slot at position entities.size() shows the add icon with every
         * overlay hidden. Any other position shows its entity's image, foreground and upload
         * state.
         */
        public void bindItem(final int position) {
            if (position == entities.size()) {
                photoImgIV.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_add));

                delBtn.setVisibility(View.GONE);

                // At position 9 the list already holds 9 entities, so the slot stays but its icon
                // is hidden. Example: 9 images give getItemCount 10, and the tenth cell is blank.
                if (position == 9) {
                    photoImgIV.setVisibility(View.GONE);
                } else {
                    photoImgIV.setVisibility(View.VISIBLE);
                }
                mErrorTipsTV.setVisibility(View.GONE);
                delBtn.setVisibility(View.GONE);
                mCoverTV.setVisibility(View.GONE);
                mCircleProgressBar.setVisibility(View.GONE);
                mVideoIcon.setVisibility(View.GONE);
                mForegroundIV.setVisibility(View.GONE);

                mCircleProgressBar.setProgress(0);
            } else {
                UGCMultiFileEntity entity = entities.get(position);

                bindForeground(position, entity);
                mCoverTV.setVisibility(View.GONE);

                // errorCode states: 1 or more means uploading (progress bar, lighter overlay); 0
                // means uploaded (no overlay); below 0 means failed (retry text, darker overlay,
                // delete button).
                mCircleProgressBar.setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE : View.GONE);
                mErrorTipsTV.setVisibility(entity.getErrorCode() == 0 ? View.GONE : View.VISIBLE);
                delBtn.setVisibility(entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);
                int errorCode = entity.getErrorCode();
                mErrorTipsTV.setText(errorCode < 0 ? "上传失败\n点击重试" : "");
                mErrorTipsTV.setBackgroundColor(Color.parseColor(errorCode >= 1 ? "#80000000" : "#CC000000"));

                // Progress restarts at 0 on a full bind, and the "progress" payload later sets the
                // real value.
                mCircleProgressBar.setProgress(0);

                mVideoIcon.setVisibility(entity.getType() == 1 ? View.VISIBLE : View.GONE);

                // The tip accepts clicks only when the upload failed, so tapping it reaches
                // onRetry only in that state.
                mErrorTipsTV.setEnabled(entity.getErrorCode() >= 0 ? false : true);

                photoImgIV.setVisibility(View.VISIBLE);
                // The local path is preferred, so a file just picked shows before its upload
                // returns a URL.
                if (!TextUtils.isEmpty(entity.getLocalPath())) {
                    GlideImageLoader.loadPlainPlaceholder(getActivity(), entity.getLocalPath(), photoImgIV);
                } else {
                    GlideImageLoader.loadPlainPlaceholder(getActivity(), entity.getImageUrl(), photoImgIV);
                }
            }

            // The position is read when the tap happens, because rows shift after deletions.
            // NO_POSITION means the row is not currently laid out, so the tap is ignored.
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    entities.remove(adapterPosition);
                    // Posts a plain string event to the default EventBus for any subscribers, then
                    // refreshes the whole list so the add slot and the positions update.
                    org.greenrobot.eventbus.EventBus.getDefault().post("action_delete_img");

                    notifyDataSetChanged();
                }
            });
        }

        //前景图按原图比例缩放到容器内，尺寸先取缓存，没有时再加载图片测量
        public final void bindForeground(int position, UGCMultiFileEntity entity) {
            // The view is shown by default, then made INVISIBLE, keeping its space, when the
            // entity has no foreground URL.
            mForegroundIV.setVisibility(View.VISIBLE);
            String imageUrl = entity.getForegroundImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                mForegroundIV.setVisibility(View.INVISIBLE);
            } else {
                // resizedSizes holds [width, height], so index 1 is passed as the height argument.
                if (getResizedSizes().size() >= 2) {
                    setForegroundLayout(getResizedSizes().get(1), getResizedSizes().get(0));
                    loadForegroundImage(imageUrl);
                } else {
                    if (getOriginalSizes() != null && getOriginalSizes().size() >= 2) {

                        // The stored strings must parse as integers, or this throws
                        // NumberFormatException.
                        int w = Integer.parseInt(getOriginalSizes().get(0));
                        int h = Integer.parseInt(getOriginalSizes().get(1));

                        // The container's params must be LinearLayout params. Their width and
                        // height are used as the fit box, so they are pixel sizes only when the
                        // layout gives fixed dimensions.
                        LinearLayout.LayoutParams outLp = (LinearLayout.LayoutParams) mRootView.getLayoutParams();
                        int outH = outLp.width;
                        int outV = outLp.height;

                        // Fits the source into the box and keeps its aspect ratio. A portrait
                        // image keeps the box height and scales the width; any other image keeps
                        // the box width and scales the height, each capped at the box. Example:
                        // box 300x300 with source 1000x2000 gives 150x300, and source 2000x1000
                        // gives 300x150.
                        if (h > w) {
                            outH = Math.min((int) ((outV * 1.0f / h) * 1.0f * w), outH);
                        } else {
                            outV = Math.min((int) ((outH * 1.0f / w) * 1.0f * h), outV);
                        }
                        // The fitted size is stored on the entity and cached for all rows, so
                        // later binds take the first branch.
                        entities.get(position).setWidth(outH);
                        entities.get(position).setHeight(outV);
                        getResizedSizes().clear();
                        getResizedSizes().add(outH);
                        getResizedSizes().add(outV);

                        setForegroundLayout(outV, outH);
                        loadForegroundImage(imageUrl);
                        sizeChanged = true;
                    } else {
                        loadForegroundAndMeasure(position, imageUrl);
                    }
                }
            }
        }

        public final void loadForegroundImage(String imageUrl) {
            GlideImageLoader.loadDefault(getActivity(), imageUrl, mForegroundIV);
        }

        /**
         * Loads the foreground as a bitmap to learn its size, fits the view the same way
         * bindForeground does, and lets Glide place the bitmap into the view.
         */
        public final void loadForegroundAndMeasure(final int position, final String imageUrl) {
            // Glide cannot start a load for a destroyed activity, so the measurement is skipped
            // then and the foreground stays empty.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure on the target in its
                            // usual way.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            LinearLayout.LayoutParams outLp = (LinearLayout.LayoutParams) mRootView.getLayoutParams();

                            int outH = outLp.width;
                            int outV = outLp.height;

                            int h = resource.getHeight();
                            int w = resource.getWidth();

                            StringBuilder sizeBuilder = new StringBuilder();
                            sizeBuilder.append(" resourceWidth:").append(w).append(" resourceHeight:").append(h);
                            // Same fit as in bindForeground. For example, a 1000x2000 source in a
                            // 300x300 box yields 150x300.
                            if (h > w) {
                                outH = Math.min((int) ((outV * 1.0f / h) * 1.0f * w), outH);
                            } else {
                                outV = Math.min((int) ((outH * 1.0f / w) * 1.0f * h), outV);
                            }

                            entities.get(position).setWidth(outH);
                            entities.get(position).setHeight(outV);
                            getResizedSizes().clear();
                            getResizedSizes().add(outH);
                            getResizedSizes().add(outV);

                            setForegroundLayout(outV, outH);
                            // Records the source size so later binds can fit without loading the
                            // image again. originalSizes must be non-null at this point.
                            getOriginalSizes().add("" + w);
                            getOriginalSizes().add("" + h);
                            // Returning false lets Glide still set the bitmap into mForegroundIV
                            // after the layout change.
                            return false;
                        }
                    })
                    .into(mForegroundIV);
        }

        /**
         * Takes height before width. The params must be RelativeLayout params, and the view is
         * pinned to the bottom-start corner of its parent.
         */
        public final void setForegroundLayout(int height, int width) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mForegroundIV.getLayoutParams();
            params.height = height;
            params.width = width;

            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
            mForegroundIV.setLayoutParams(params);
        }

        /**
         * Partial bind for the "progress" payload. Only the bar and the overlay change, so the
         * image is not reloaded.
         */
        public void bindProgress(int position) {
            UGCMultiFileEntity entity = entities.get(position);
            mCircleProgressBar.setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE : View.GONE);
            mCircleProgressBar.setProgress(entity.getProgress());

            mErrorTipsTV.setBackgroundColor(Color.parseColor(entities.get(position).getErrorCode() >= 1 ? "#80000000" : "#CC000000"));
        }

        /**
         * Partial bind after a failed upload. Here the tip is enabled in every case, which
         * bindItem does only for negative codes.
         */
        public void bindFailure(int position) {
            UGCMultiFileEntity entity = entities.get(position);
            mCircleProgressBar.setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE : View.GONE);
            mCircleProgressBar.setProgress(0);
            mErrorTipsTV.setVisibility(entity.getErrorCode() >= 0 ? View.GONE : View.VISIBLE);
            mErrorTipsTV.setText(entities.get(position).getErrorCode() >= 0 ? "" : "上传失败\n点击重试");
            delBtn.setVisibility(entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);
            mErrorTipsTV.setEnabled(true);

            mErrorTipsTV.setBackgroundColor(Color.parseColor(entities.get(position).getErrorCode() >= 1 ? "#80000000" : "#CC000000"));
        }

        /**
         * Partial bind after an upload result. With errorCode 0, the bar, the tip and the delete
         * button all hide.
         */
        public void bindUploadSuccess(int position) {
            UGCMultiFileEntity entity = entities.get(position);
            mCircleProgressBar.setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE : View.GONE);
            mCircleProgressBar.setProgress(0);
            mErrorTipsTV.setVisibility(entity.getErrorCode() >= 0 ? View.GONE : View.VISIBLE);
            delBtn.setVisibility(entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);

            mErrorTipsTV.setBackgroundColor(Color.parseColor(entities.get(position).getErrorCode() >= 1 ? "#80000000" : "#CC000000"));
        }
    }

    /**
     * Row for every view type other than 1: image, delete button, cover label, upload overlay,
     * progress bar and video icon.
     */
    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photoImgIV)
        public ImageView photoImgIV;
        @BindView(R.id.delBtn)
        public ImageView delBtn;
        @BindView(R.id.coverTV)
        public TextView mCoverTV;
        @BindView(R.id.errorTipsTV)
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

        /**
         * Same states as LifeBindViewHolder.bindItem, without the foreground but with the cover
         * label.
         */
        public void bindItem(final int position) {
            if (position == entities.size()) {
                photoImgIV.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_add));

                delBtn.setVisibility(View.GONE);

                if (position == 9) {
                    photoImgIV.setVisibility(View.GONE);
                } else {
                    photoImgIV.setVisibility(View.VISIBLE);
                }
                mErrorTipsTV.setVisibility(View.GONE);
                delBtn.setVisibility(View.GONE);
                mCoverTV.setVisibility(View.GONE);
                mCircleProgressBar.setVisibility(View.GONE);
                mVideoIcon.setVisibility(View.GONE);

                mCircleProgressBar.setProgress(0);
            } else {
                UGCMultiFileEntity entity = entities.get(position);
                // The cover label marks the first entity when it is an image and the list shows
                // more than one cell. getItemCount includes the add slot, so a single image still
                // gets the label (count 2).
                if (position == 0 && getItemCount() > 1 && entity.getType() == 0) {
                    mCoverTV.setVisibility(View.VISIBLE);
                } else {
                    mCoverTV.setVisibility(View.GONE);
                }
                mCircleProgressBar.setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE : View.GONE);
                mErrorTipsTV.setVisibility(entity.getErrorCode() == 0 ? View.GONE : View.VISIBLE);
                delBtn.setVisibility(entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);
                int errorCode = entity.getErrorCode();
                mErrorTipsTV.setText(errorCode < 0 ? "上传失败\n点击重试" : "");
                mErrorTipsTV.setBackgroundColor(Color.parseColor(errorCode >= 1 ? "#80000000" : "#CC000000"));


                mCircleProgressBar.setProgress(0);

                mVideoIcon.setVisibility(entity.getType() == 1 ? View.VISIBLE : View.GONE);

                mErrorTipsTV.setEnabled(entity.getErrorCode() >= 0 ? false : true);

                photoImgIV.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(entity.getLocalPath())) {
                    GlideImageLoader.loadPlainPlaceholder(getActivity(), entity.getLocalPath(), photoImgIV);
                } else {
                    GlideImageLoader.loadPlainPlaceholder(getActivity(), entity.getImageUrl(), photoImgIV);
                }
            }

            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    entities.remove(adapterPosition);
                    org.greenrobot.eventbus.EventBus.getDefault().post("action_delete_img");
                    notifyDataSetChanged();
                }
            });


        }


        /**
         * Same partial binds as in LifeBindViewHolder, driven by the payloads handled in
         * onBindViewHolder.
         */
        public void bindProgress(int position) {
            UGCMultiFileEntity entity = entities.get(position);
            mCircleProgressBar.setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE : View.GONE);
            mCircleProgressBar.setProgress(entity.getProgress());

            mErrorTipsTV.setBackgroundColor(Color.parseColor(entities.get(position).getErrorCode() >= 1 ? "#80000000" : "#CC000000"));
        }

        public void bindFailure(int position) {
            UGCMultiFileEntity entity = entities.get(position);
            mCircleProgressBar.setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE : View.GONE);
            mCircleProgressBar.setProgress(0);
            mErrorTipsTV.setVisibility(entity.getErrorCode() >= 0 ? View.GONE : View.VISIBLE);
            mErrorTipsTV.setText(entities.get(position).getErrorCode() >= 0 ? "" : "上传失败\n点击重试");
            delBtn.setVisibility(entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);
            mErrorTipsTV.setEnabled(true);

            mErrorTipsTV.setBackgroundColor(Color.parseColor(entities.get(position).getErrorCode() >= 1 ? "#80000000" : "#CC000000"));
        }

        public void bindUploadSuccess(int position) {
            UGCMultiFileEntity entity = entities.get(position);
            mCircleProgressBar.setVisibility(entity.getErrorCode() >= 1 ? View.VISIBLE : View.GONE);
            mCircleProgressBar.setProgress(0);
            mErrorTipsTV.setVisibility(entity.getErrorCode() >= 0 ? View.GONE : View.VISIBLE);
            delBtn.setVisibility(entity.getErrorCode() < 0 ? View.VISIBLE : View.GONE);

            mErrorTipsTV.setBackgroundColor(Color.parseColor(entities.get(position).getErrorCode() >= 1 ? "#80000000" : "#CC000000"));
        }
    }

    /**
     * Matches on the entity's stored position, not its id, and a position outside the list changes
     * nothing. Sets errorCode 0 and refreshes only that row with the UploadSuccess payload.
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
     * Matches on id and updates only the first match. Empty ids are skipped, because
     * TextUtils.equals treats two nulls as equal and would otherwise hit the first entity that has
     * no id.
     */
    public void onUploadResult(UGCMultiFileEntity entity) {
        for (int i = 0; i < entities.size(); i++) {
            if (TextUtils.equals(entity.getId(), entities.get(i).getId())) {
                if(TextUtils.isEmpty(entity.getId())) {
                    continue;
                }
                entities.get(i).setImageUrl(entity.getImageUrl());
                entities.get(i).setErrorCode(entity.getErrorCode());
                // A negative code redraws the row as failed. Any other code uses the success bind,
                // which still shows the bar for codes of 1 or more.
                if (entity.getErrorCode() < 0) {
                    notifyItemChanged(i, "Failure");
                } else {
                    notifyItemChanged(i, "UploadSuccess");
                }
                break;
            }
        }
    }

    public void setUploadFileListener(MediaSelectListener uploadFileListener) {
        this.uploadFileListener = uploadFileListener;
    }

    /**
     * percent is a fraction. It is scaled to a whole percentage and truncated, so 0.456 becomes
     * 45. Positions outside the list are ignored.
     */
    public void updateProgress(int position, float percent) {
        for (int i = 0; i < entities.size(); i++) {
            if (position == i) {
                entities.get(i).setProgress((int) (percent * 100));
                notifyItemChanged(i, "progress");
                break;
            }
        }
    }

    /**
     * Every row gets the same type, baseViewType.
     */
    @Override
    public int getItemViewType(int position) {
        return baseViewType;
    }

    /**
     * Calling getMediaKind here refreshes maxCount on every count. A video list gets the add slot
     * only while it holds fewer than 1 entity, so one video gives 1 cell. An image list keeps the
     * slot up to and including 9: 9 images give 10 cells, and 10 entities give 10.
     */
    @Override
    public int getItemCount() {
        //末尾多出一个添加按钮的位置
        if(getMediaKind() == ShowType.VIDEO) {
            if (entities != null) {
                if (entities.size() < maxCount) {
                    return entities.size() + 1;
                }else {
                    return entities.size();
                }
            }
            return 0;

        }
        if (entities != null) {
            if(entities.size() <= maxCount)
            return entities.size() + 1;
            else {
               return entities.size();
            }
        }
        return 0;
    }

    /**
     * Both indices must be below the entity count, so the add slot is never moved and never
     * becomes a target.
     */
    public void moveItem(int from, int to) {
        if (from < entities.size() && to < entities.size()) {
            Collections.swap(entities, from, to);
            notifyItemMoved(from, to);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 builds the life row. Both branches attach the same two listeners once per
        // holder and read the position at click time, because a holder is reused for other
        // positions.
        if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_life_select_photo, parent, false);
            final LifeBindViewHolder holder = new LifeBindViewHolder(view, activity);
            // Retry passes the row's layout position and its entity. The tip is clickable only on
            // failed rows.
            holder.mErrorTipsTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (uploadFileListener != null) {
                        uploadFileListener.onRetry(holder.getLayoutPosition(), entities.get(holder.getLayoutPosition()));
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Picking is blocked when the list already exceeds maxCount as last computed.
                    // getMediaKind is evaluated first among the arguments, so it refreshes
                    // maxCount before the permission request.
                    if(getEntities().size() >maxCount){
                        return;
                    }
                    checkPermissionAndPick(getMediaKind(), holder.getLayoutPosition());
                }
            });
            return holder;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.video_select_photo, parent, false);
        final BindViewHolder holder = new BindViewHolder(view, activity);
        holder.mErrorTipsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadFileListener != null) {
                    uploadFileListener.onRetry(holder.getLayoutPosition(), entities.get(holder.getLayoutPosition()));
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(getEntities().size() >maxCount){
                    return;
                }
                int type =  getMediaKind() ;
                checkPermissionAndPick(type, holder.getLayoutPosition());
            }
        });
        return holder;
    }

    private MediaSelectListener getUploadFileListener() {
        return uploadFileListener;
    }

    private ArrayList<UGCMultiFileEntity> getEntities() {
        return entities;
    }

    /**
     * The full bind dispatches on view type, so the cast matches the holder that
     * onCreateViewHolder made for that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            ((LifeBindViewHolder) holder).bindItem(position);
        } else {
            ((BindViewHolder) holder).bindItem(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the row is fully rebound, and an unknown payload also falls back to a
        // full bind. Only the first payload is read.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String payload = payloads.get(0).toString();
            switch (payload) {
                case "progress":
                    if (getItemViewType(position) == 1) {
                        // Partial binds skip the add slot, which has no entity to read.
                        if (position != entities.size()) {
                            ((LifeBindViewHolder) holder).bindProgress(position);
                        }
                    } else {
                        if (position != entities.size()) {
                            ((BindViewHolder) holder).bindProgress(position);
                        }
                    }
                    break;
                case "UploadSuccess":
                    if (getItemViewType(position) == 1) {
                        if (position != entities.size()) {
                            ((LifeBindViewHolder) holder).bindUploadSuccess(position);
                        }
                    } else {
                        if (position != entities.size()) {
                            ((BindViewHolder) holder).bindUploadSuccess(position);
                        }
                    }
                    break;
                case "Failure":
                    if (getItemViewType(position) == 1) {
                        if (position != entities.size()) {
                            ((LifeBindViewHolder) holder).bindFailure(position);
                        }
                    } else {
                        if (position != entities.size()) {
                            ((BindViewHolder) holder).bindFailure(position);
                        }
                    }
                    break;
                default:
                    onBindViewHolder(holder, position);
                    break;
            }
        }
    }

    /**
     * The activity must be a FragmentActivity for the permission request. The result arrives later
     * in onPermissionResult, with the kind and position captured at tap time.
     */
    public final void checkPermissionAndPick(final int mediaKind, final int position) {
        new PermissionRequest((FragmentActivity) activity).request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(granted -> onPermissionResult(position, mediaKind, granted));
    }

    /**
     * An existing row opens the preview screen at that index with all image URLs. The add slot
     * opens the gallery unless the list is full. A denial shows a dialog whose positive button
     * opens the app settings.
     */
    private void onPermissionResult(int position, int mediaKind, Boolean granted) throws Exception {
        if (granted) {
            if (position < entities.size()) {
                activity.startActivity(new Intent(activity, CommentPhotosActivity.class)
                        .putExtra("index", position)
                        .putExtra("title", pageTitle)
                        .putExtra("needToast", true)
                        .putExtra("isShowDelete", true)
                        .putExtra("showType", mediaKind)
                        .putStringArrayListExtra("imgs", getImageUrls()));
            } else {
                //选择
                if (entities.size() >= maxCount) {
                    // Example: with 9 images and the add slot tapped, the image-limit toast shows
                    // and the picker never opens.
                    if (mediaKind == ShowType.VIDEO) {
                        ToastUtils.show("最多选择1个视频");
                    } else {
                        ToastUtils.show("最多选择9张图片");
                    }
                    return;
                }
                openGalleryPicker(mediaKind);
            }
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("权限设置")
                    .setMessage("请开启相机权限，拒绝后无法使用手机相机！")
                    .setPositiveButton("去设置", (dialog, which) -> AppUtils.openAppSettings())
                    .setNegativeButton("任性拒绝", (dialog, which) -> {
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Requests at most the remaining room; for example, maxCount 9 with 3 entities allows 6 picks.
     * The builder gets lifeStyle only when baseViewType is 1.
     */
    public final void openGalleryPicker(int mediaKind) {


        RxGalleryBuilder builder = RxGalleryBuilder.with(activity).multiple().mediaType(mediaKind).defaultConfig();
        if (baseViewType == 1) {
            builder.lifeStyle();
        }
        builder.maxSize(maxCount - entities.size()).imageLoader(ImageLoaderType.GLIDE).subscribe(new ResultConsumer<MediaList>() {

            @Override
            public void onResult(MediaList event) throws Exception {
                // The first returned bean's MIME type decides the route. A video goes to the
                // listener unchanged, and anything else becomes entities through onMediaPicked.
                if (event.getMediaBeans() != null && event.getMediaBeans().get(0).getMimeType().contains("video")) {
                    getUploadFileListener().onVideoSelected(event.getMediaBeans());
                } else {
                    onMediaPicked(event.getMediaBeans());
                }

                LogUtil.d("SelectUGCPhotoAdapter",  "多选图片的回调");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }).openGallery();
    }

    /**
     * Each bean becomes an entity in the uploading state (errorCode 1). Its image URL is the local
     * path until onUploadResult supplies the uploaded one. result must be non-null.
     */
    public void onMediaPicked(ArrayList<MediaBean> result) {
        mediaBeans.addAll(result);
        for (int i = 0; i < result.size(); i++) {
            UGCMultiFileEntity entity = new UGCMultiFileEntity();
            entity.setLocalPath(result.get(i).getOriginalPath());
            entity.setImageUrl(result.get(i).getOriginalPath());
            entity.setMimeType(result.get(i).getMimeType());
            entity.setErrorCode(1);
            entity.setForegroundImageUrl(foregroundImageUrl);
            // The id is a number not held by any current entity or earlier pick. The bean
            // carries the same id so upload results can find the entity in onUploadResult.
            String tempId = nextTempId();
            result.get(i).setTempId(tempId);
            entity.setId(tempId);
            entities.add(entity);
        }
        notifyDataSetChanged();
        if (uploadFileListener != null) {
            uploadFileListener.onImagesSelected(result);
        }
    }

    /**
     * Highest id handed out so far. Each new id is larger than the last, so an id is not reused
     * while this adapter lives, even after its entity is deleted.
     */
    private int lastTempId;

    /**
     * Starts above both lastTempId and the entity count, then moves up by one on each clash. Each
     * clash restarts the scan (i = -1 becomes 0), so the new value is checked against every
     * entity. Example: with lastTempId 2 and entities with ids "3" and "4", 3 clashes, then 4
     * clashes, and 5 is returned.
     */
    private String nextTempId() {
        int candidate = Math.max(lastTempId, entities.size()) + 1;
        for (int i = 0; i < entities.size(); i++) {
            if (TextUtils.equals(entities.get(i).getId(), String.valueOf(candidate))) {
                candidate++;
                i = -1;
            }
        }
        lastTempId = candidate;
        return String.valueOf(candidate);
    }

    private List<Integer> getResizedSizes() {
        return resizedSizes;
    }

    private List<String> getOriginalSizes() {
        return originalSizes;
    }

    private Activity getActivity() {
        return activity;
    }
}
