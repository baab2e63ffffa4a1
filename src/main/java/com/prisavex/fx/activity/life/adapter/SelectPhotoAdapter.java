/*
 * Shows a grid of chosen image paths followed by an add tile, and supports delete, reorder,
 * preview and add. imagePaths is the list the rows show; with nine or fewer entries, one extra
 * position after the last path is the add tile. After storage permission is granted, tapping a
 * photo opens CommentPhotosActivity at that index. Tapping the add tile opens a multi-select
 * gallery for the remaining slots and hands the picks to the OnUploadFileListener. The delete
 * button removes a path, posts an EventBus event and refreshes the grid. Picked images are not
 * added to imagePaths here; the path list changes through setImagePaths, swapImages and delete.
 */
package com.prisavex.fx.activity.life.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.ui.CommentPhotosActivity;
import com.prisavex.fx.util.rxpermission.PermissionRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import com.prisavex.fx.util.LogUtil;
import unnamed.GlideImageLoader;
import unnamed.MediaList;
import unnamed.ResultConsumer;
import unnamed.RxGalleryBuilder;

public class SelectPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Accumulates the media of every gallery pick in this class; deleting a path does not remove
     * anything from it.
     */
    public List<MediaBean> mediaBeans = new ArrayList<>();
    public ArrayList<String> imagePaths = new ArrayList<>();

    public String title;
    public OnUploadFileListener onUploadFileListener;
    public Activity activity;

    /**
     * Returns the adapter's own list, so the preview intent receives the paths as they are now.
     */
    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public void swapImages(int currentPosition, int targetPosition) {


        // Both indices must point at real photos. A move onto or from the add tile, whose index
        // equals the size, is ignored.
        if (currentPosition < imagePaths.size() && targetPosition < imagePaths.size()) {
            // 交换两项数据
            Collections.swap(imagePaths, currentPosition, targetPosition);
            // 将每次滑动的位置Move事件发送给RecyclerView
            notifyItemMoved(currentPosition, targetPosition);
        }

    }

    public void setImagePaths(List<String> imagePaths) {

        // The cast means the caller must pass an ArrayList. The caller's list becomes this
        // adapter's list, so later changes made through either reference are shared.
        this.imagePaths = (ArrayList<String>) imagePaths;
        notifyDataSetChanged();

    }

    public SelectPhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (imagePaths != null) {

            // Example: 3 paths give 4 items (the photos plus the add tile). 9 paths give 10, and
            // bind hides the tile image. More than 9 paths give no tile.
            if (this.imagePaths.size() > 9) {
                return this.imagePaths.size();
            } else {
                return this.imagePaths.size() + 1;
            }

        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((BindViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_addphoto_layout, parent, false);

        return new BindViewHolder(view, activity);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_photo_image)
        public ImageView photoImgIV;
        @BindView(R.id.item_photodel_btn)
        public ImageView delBtn;

        public BindViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity.getWindowManager();
        }

        public void bind(int position) {
            int maxplus = 9;
            // The position just past the last path is the add tile.
            if (position == imagePaths.size()) {
                photoImgIV.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_addpic_unfocused));
                photoImgIV.setVisibility(View.VISIBLE);
                delBtn.setVisibility(View.GONE);
                // At nine photos the tile is the tenth position; its image is hidden, so it shows
                // no add button.
                if (position == maxplus) {
                    photoImgIV.setVisibility(View.GONE);
                }

            } else {
                photoImgIV.setVisibility(View.VISIBLE);
                GlideImageLoader.loadPlainPlaceholder(activity, imagePaths.get(position), photoImgIV);
                delBtn.setVisibility(View.VISIBLE);
            }

            // The delete button is wired on the add tile too, but it is hidden there.
            delBtn.setOnClickListener(v -> {
                // The current position: a drag moves rows without binding them again.
                int current = getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                // Later paths shift down one place. The full refresh rebinds every row so
                // positions and the add tile move with them.
                imagePaths.remove(current);
                EventBus.getDefault().post("action_delete_img");
                notifyDataSetChanged();
            });

            itemView.setOnClickListener(v -> {


                // With more than nine paths, taps do nothing.
                if (imagePaths.size() > 9) {

                } else {
                    //                点击 加号 添加图片
                    new PermissionRequest((FragmentActivity) activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    //                添加的最后的一个图片进行点击拦截
                                    if (position < imagePaths.size()) {
                                        // Here position is the one captured when the row was
                                        // bound.
                                        activity.startActivity(new Intent(activity, CommentPhotosActivity.class).putExtra("index", position).putExtra("title", title).putStringArrayListExtra("imgs", getImagePaths()));
                                    } else {
                                        RxGalleryBuilder
                                                .with(activity)
                                                .image().multiple()
                                                .maxSize(9 - imagePaths.size())
                                                .imageLoader(ImageLoaderType.GLIDE)
                                                .subscribe(new ResultConsumer<MediaList>() {
                                                    @Override
                                                    public void onResult(MediaList mediaList) throws Exception {
                                                        mediaBeans.addAll(mediaList.getMediaBeans());
                                                        // The listener must be set before a pick completes,
                                                        // or this throws NullPointerException.
                                                        onUploadFileListener.onMediaSelected(mediaList.getMediaBeans());

                                                        LogUtil.d("SelectPhotoAdapter", "多选图片的回调");
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        super.onComplete();
                                                    }
                                                }).openGallery();
                                    }

                                } else {
                                    // When permission is refused, a dialog offers to open the app
                                    // settings; the negative button just closes it.
                                    new AlertDialog.Builder(activity)
                                            .setTitle("权限设置")
                                            .setMessage("请开启相机权限，拒绝后无法使用手机相机！")
                                            .setPositiveButton("去设置", (dialogInterface, i) -> {
                                                AppUtils.openAppSettings();
                                            })
                                            .setNegativeButton("任性拒绝", (dialogInterface, i) -> {

                                            })
                                            .create()
                                            .show();
                                }
                            });

                }
            });


        }
    }


    /**
     * Receives the media chosen in one gallery session.
     */
    public interface OnUploadFileListener {
        void onMediaSelected(List<MediaBean> mediaBeans);
    }

    /**
     * Must be called before the add tile is used, since the gallery result is passed straight to
     * this listener.
     */
    public void setUploadFileListener(OnUploadFileListener listener) {
        this.onUploadFileListener = listener;
    }
}
