/*
 * Backs a grid of photo thumbnails, each a square one third of the screen width, where tapping a
 * check mark toggles that photo in the shared PhotoManager selection. Selection state lives in
 * PhotoManager rather than in the adapter, so each bind reads it back to draw the mark. New
 * selections are capped at MAXNUM, and a toast is shown instead of adding past the cap. After each
 * successful toggle, the registered PhotoClickCallBack is notified. A static helper turns a file's
 * EXIF orientation tag into rotation degrees.
 */
package com.prisavex.fx.activity.im;

import android.app.Activity;
import android.content.Context;
import android.media.ExifInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.base.PhotoManager;
import unnamed.DisplayUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    /**
     * The cap is checked only when a photo is being added.
     */
    private static final int MAXNUM = 9;

    private List<String> mDatas;
    private WeakReference<Activity> mContext;

    private List<String> mSelectedPhotos;

    private int width;
    private int height;

    public PhotoAdapter(Activity context, List<String> datas) {
        this.mDatas = datas;
        mContext = new WeakReference<>(context);

        mSelectedPhotos = new LinkedList<>();

        // Cell side is a third of DisplayUtils.getScreenWidth; for example 1080 gives 360.
        width = DisplayUtils.getScreenWidth() / 3;
        height = width;
    }

    @Override
    public int getCount() {
        // mDatas must be non-null here; unlike FolderAdapter, there is no null check.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        View v;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            v = LayoutInflater.from(mContext.get()).inflate(R.layout.cs_layout_photo_item, null);

            viewHolder.photoImageView = (ImageView) v.findViewById(R.id.imageview_photo);
            // The size is applied only when a cell is inflated, and recycled cells keep it.
            viewHolder.photoImageView.getLayoutParams().width = width;
            viewHolder.photoImageView.getLayoutParams().height = height;
            viewHolder.selectView = (ImageView) v.findViewById(R.id.checkmark);
            viewHolder.wrapLayout = (FrameLayout) v.findViewById(R.id.wrap_layout);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        // A null path leaves the recycled cell as it was.
        if (mDatas.get(position) == null) return v;

        viewHolder.wrapLayout.setOnClickListener(mOnPhotoClick);

        viewHolder.selectView.setVisibility(View.VISIBLE);
        // The mark is chosen from PhotoManager's state on every bind, so a recycled cell shows the
        // state of its new photo.
        if (mSelectedPhotos != null && PhotoManager.getInstance().isSelected(mDatas.get(position))) {
            viewHolder.selectView.setBackground(mContext.get().getResources().getDrawable(R.drawable.cs_image_selected_icon));
        } else {
            viewHolder.selectView.setBackground(mContext.get().getResources().getDrawable(R.drawable.cs_image_unselected_icon));
        }
        viewHolder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is refused once PhotoManager already holds MAXNUM photos; with 9
                // selected, tapping a tenth shows the toast. Removing always proceeds, because a
                // selected photo fails the first test.
                if (!PhotoManager.getInstance().isSelected(mDatas.get(position)) && PhotoManager.getInstance().getSelectedCount() >= MAXNUM) {
                    Toast.makeText(mContext.get(), R.string.cs_msg_maxi_capacity, Toast.LENGTH_SHORT).show();
                    // The refused tap is still reported to the analytics helper before returning.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (PhotoManager.getInstance().isSelected(mDatas.get(position))) {

                    PhotoManager.getInstance().removePhoto(mDatas.get(position));
                    viewHolder.selectView.setBackground(mContext.get().getResources().getDrawable(R.drawable.cs_image_unselected_icon));
                } else {
                    PhotoManager.getInstance().addPhoto(mDatas.get(position));
                    viewHolder.selectView.setBackground(mContext.get().getResources().getDrawable(R.drawable.cs_image_selected_icon));
                }
                // The callback runs after PhotoManager has been updated, so it can read the new
                // selected count.
                mCallBack.onPhotoClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This replaces the listener set earlier in getView, so a tap on the cell body reaches
        // only this one.
        viewHolder.wrapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new JsonObject().addProperty("currentItem", Integer.valueOf(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return v;
    }

    private class ViewHolder {
        private ImageView photoImageView;
        private ImageView selectView;
        private FrameLayout wrapLayout;
    }


    public static int getExifOrientation(String fileName) {
        int ret = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(fileName.replace("file:///", ""));
        } catch (IOException e) {

        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        ret = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        ret = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        ret = 270;
                        break;
                }
            }
        }
        return ret;
    }


    private View.OnClickListener mOnPhotoClick;

    private PhotoClickCallBack mCallBack;

    public void setPhotoClickCallBack(PhotoClickCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Notified after each select or deselect, but not when the cap blocks a selection.
     */
    public interface PhotoClickCallBack {
        void onPhotoClick();
    }
}
