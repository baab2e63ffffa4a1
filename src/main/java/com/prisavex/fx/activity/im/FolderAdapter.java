/*
 * Backs a list of photo folders. Each row shows the folder name, its photo count with a 张 suffix,
 * and a Fresco thumbnail of the folder's first photo decoded at a fixed square size. Rows are
 * recycled through a ViewHolder stored as the view's tag. The adapter reads the list it was given
 * and never changes it.
 */
package com.prisavex.fx.activity.im;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.model.PhotoFolder;
import unnamed.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @description 照片集adapter
 */
public class FolderAdapter extends BaseAdapter{

    private List<PhotoFolder> mDatas;

    /**
     * Held weakly so the adapter does not keep the screen's context reachable.
     */
    private WeakReference<Context> mContext;
    private int width;
    private int height;

    public FolderAdapter(Context context,List<PhotoFolder> datas) {
        this.mDatas = datas;
        mContext = new WeakReference<>(context);

        // This is the square decode size passed to Fresco's ResizeOptions, so a large cover photo
        // is not decoded at full size.
        width  = DeviceUtils.dpToPx(60);
        height = width;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 :mDatas.size();
    }

    @Override
    public PhotoFolder getItem(int position) {
        // Returns null for a null or empty list; any other out-of-range position still throws from
        // List.get.
        if (mDatas == null || mDatas.size() == 0)
            return null;
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            v = LayoutInflater.from(mContext.get()).inflate(R.layout.cs_layout_folder_item, null);
            viewHolder.photoIV = (SimpleDraweeView) v.findViewById(R.id.imageview_folder_img);
            viewHolder.folderNameTV = (TextView) v.findViewById(R.id.textview_folder_name);
            viewHolder.photoNumTV = (TextView) v.findViewById(R.id.textview_photo_num);
            viewHolder.selectIV = (ImageView) v.findViewById(R.id.imageview_folder_select);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        PhotoFolder data = getItem(position);
        // With no folder, the recycled row is returned as it was.
        if (data == null) return v;

        // Folders with no photos are not bound, so a recycled row keeps the previous folder's
        // name, count and image.
        if (data.getPhotoList() != null &&  data.getPhotoList().size() != 0) {
            viewHolder.folderNameTV.setText(data.getName());
            viewHolder.photoNumTV.setText(data.getPhotoList().size() +"张");
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            // The first photo's string is parsed as a URI and used as the folder's cover image.
            Uri uri = Uri.parse(data.getPhotoList().get(0));
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();
            controllerBuilder.setImageRequest(request);
            viewHolder.photoIV.setController(controllerBuilder.build());
        }

        return v;
    }

    /**
     * Caches the row's child views, so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder{
        private SimpleDraweeView photoIV;
        private TextView folderNameTV;
        private TextView photoNumTV;
        private ImageView selectIV;
    }
}
