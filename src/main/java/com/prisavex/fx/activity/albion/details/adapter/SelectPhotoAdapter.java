/*
 * Shows picked photo paths as tiles and, while there are at most nine, adds a trailing add tile.
 * Tapping a photo opens the photo viewer at that index. Tapping the add tile asks for storage
 * permission and then opens a multi-select gallery capped at the free slots. The picked media is
 * appended to selectedMedia and handed to uploadFileListener. Delete removes the path in place,
 * posts "action_delete_img" on the default EventBus and redraws. activity, photoPaths,
 * selectedMedia and the listener must be set before use.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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
import com.prisavex.fx.activity.albion.details.ui.CommentPhotosActivity;
import com.prisavex.fx.util.rxpermission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppUtils;
import com.prisavex.fx.util.LogUtil;
import unnamed.GlideImageLoader;
import unnamed.MediaList;
import unnamed.ResultConsumer;
import unnamed.RxGalleryBuilder;

public class SelectPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Activity activity;

  /**
   * This list is changed in place by delete and returned as is by getPhotoPaths, so its owner sees
   * every removal.
   */
  public ArrayList<String> photoPaths;


  public UploadFileListener uploadFileListener;
  public List<MediaBean> selectedMedia;
  public String title;

  public void setUploadFileListener(UploadFileListener uploadFileListener) {
    this.uploadFileListener = uploadFileListener;
  }

  public ArrayList<String> getPhotoPaths() {
    return photoPaths;
  }

  @Override
  public int getItemCount() {
    // For example, 3 paths give 4 tiles with the add tile at index 3, and 9 paths give 10 tiles
    // with the add tile at index 9. More than nine paths give no add tile, and null gives no tiles
    // at all.
    if (photoPaths != null) {
      if (photoPaths.size() <= 9) {
        return photoPaths.size() + 1;
      }
      return photoPaths.size();
    }
    return 0;

  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    BindViewHolder holder = (BindViewHolder) viewHolder;
    holder.bind(i);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(activity).inflate(R.layout.item_select_photos, parent, false);
    return new BindViewHolder(view,activity);
  }

  public class BindViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.photoImgIV)
    public ImageView photoImgIV;
    @BindView(R.id.delBtn)
    public ImageView delBtn;

    public BindViewHolder(View view,Activity activity) {
      super(view);
      ButterKnife.bind(this, view);
      activity.getWindowManager();
    }

    public void bind(final int position) {
      // The index equal to the path count is the add tile. When nine photos are present, that tile
      // is at index 9 and its image is hidden.
      if (position == photoPaths.size()) {
        photoImgIV.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(),
            R.drawable.ic_add_photo));
        delBtn.setVisibility(View.GONE);
        photoImgIV.setVisibility(View.VISIBLE);
        if (position == 9) {
          photoImgIV.setVisibility(View.GONE);
        }
      } else {
        photoImgIV.setVisibility(View.VISIBLE);
        GlideImageLoader.loadPlainPlaceholder(activity, photoPaths.get(position), photoImgIV);
        delBtn.setVisibility(View.VISIBLE);
      }
      // Removal is by the position captured at bind time, and notifyDataSetChanged rebinds every
      // tile so later tiles get listeners with their shifted positions.
      delBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          photoPaths.remove(position);
          EventBus.getDefault().post("action_delete_img");
          notifyDataSetChanged();
        }
      });
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // More than nine paths ignores taps; at nine or fewer the tap proceeds to the permission
          // request.
          if (photoPaths.size() > 9) {
            return;
          }
          new PermissionRequest((FragmentActivity) activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onPermissionResult(position, granted));

        }

        // Runs with the permission result; position tells whether an existing photo or the add
        // tile was tapped.
        private void onPermissionResult(int position, Boolean granted) throws Exception {
          if (granted) {
            if (position < photoPaths.size()) {
              // The viewer receives the tapped index, the adapter title and the full path list
              // under "imgs".
              activity.startActivity(new Intent(activity, CommentPhotosActivity.class).putExtra("index", position).putExtra("title", title).putStringArrayListExtra("imgs", getPhotoPaths()));
            } else {
              // The gallery cap is the free slots: with 3 photos, up to 6 more can be picked.
              RxGalleryBuilder.with(activity).image().multiple().maxSize(9 - photoPaths.size())
                  .imageLoader(ImageLoaderType.GLIDE).subscribe(new ResultConsumer<MediaList>() {
                @Override
                public void onResult(MediaList mediaList) throws Exception {
                  // selectedMedia keeps growing across picks, and the same batch then goes to the
                  // listener, so both must be non-null.
                  selectedMedia.addAll(mediaList.getMediaBeans());
                  uploadFileListener.onFilesSelected(mediaList.getMediaBeans());
                  LogUtil.d("SelectPhotoAdapter", "多选图片的回调");
                }

                @Override
                public void onComplete() {
                  super.onComplete();
                }
              }).openGallery();
            }
          } else {
            // When permission is refused, a dialog offers the app settings, and the negative
            // button only closes it.
            new AlertDialog.Builder(activity)
                .setTitle("权限设置")
                .setMessage("请开启相机权限，拒绝后无法使用手机相机！")
                .setPositiveButton("去设置",
                    (dialog, which) -> AppUtils.openAppSettings())
                .setNegativeButton("任性拒绝",
                    (dialog, which) -> { }).create().show();
          }
        }
      });
    }

  }

 

  public interface UploadFileListener {
    void onFilesSelected(List<MediaBean> mediaBeans);
  }
}
