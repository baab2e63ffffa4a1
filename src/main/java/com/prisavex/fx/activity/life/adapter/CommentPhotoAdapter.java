/*
 * Shows a comment's photos as a grid of square thumbnails. Tapping a thumbnail opens a photo
 * viewer at that index, and a long press can open a report dialog. setImageUrls supplies the list,
 * and each BindViewHolder sizes its thumbnail from the display width into the shared
 * imageLayoutParams. bindData loads the image and sets both listeners. commentId and authorId come
 * only from the three-argument constructor and title comes from setTitle. All three are read when
 * a listener fires, so the viewer gets whatever title was set before the tap.
 */
package com.prisavex.fx.activity.life.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.ui.CommentPhotosActivity;
import com.prisavex.fx.activity.life.ui.dialog.DeleteDialogFragment;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.GlideImageLoader;

public class CommentPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public  Activity activity;
    /**
     * Each holder constructor overwrites this with the same square size, and bindData reads it.
     */
    public LinearLayout.LayoutParams imageLayoutParams;
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String commentId;
    public String authorId;
    public String title;

    public CommentPhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * With the one-argument constructor, authorId stays null and long presses are never handled.
     */
    public CommentPhotoAdapter(Activity activity,String commentId,String authorId) {
        this.activity = activity;
        this.commentId = commentId;
        this.authorId = authorId;
    }

    /**
     * Keeps the caller's list itself. The viewer later receives this same list.
     */
    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        BindViewHolder viewHolder = (BindViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_comment_photos, parent, false);
        return new BindViewHolder(itemView, activity);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo_img_iv) public ImageView photoImgIV ;


        public BindViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WindowManager manager = activity.getWindowManager();
            imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            // The side is the display width divided by 4.5, truncated, so a 1080-pixel display
            // gives 240 by 240.
            imageLayoutParams.width=(int) (manager.getDefaultDisplay().getWidth()/4.5);
            imageLayoutParams.height=imageLayoutParams.width;
            photoImgIV.setLayoutParams(imageLayoutParams);
        }

        @SensorsDataInstrumented
        private void openPhoto(int position,View v){
            activity.startActivity(new Intent(activity,CommentPhotosActivity.class)
                    .putExtra("index",position)
                    .putExtra("title",title)
                    .putStringArrayListExtra("imgs",imageUrls));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bindData(final int position) {
            GlideImageLoader.loadGifAwareFallback(activity, imageUrls.get(position), imageLayoutParams.width, imageLayoutParams.height, 90, photoImgIV);
            // The lambda captures this bind's position, so each rebind of a recycled view replaces
            // the listener.
            itemView.setOnClickListener(v -> {
                openPhoto(position,v);
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The report dialog opens only when checkUser passes, authorId is non-empty,
                    // the host is an AppCompatActivity and the author is not the current user.
                    // Every other case returns false, which leaves the long press unconsumed.
                    if(App.instance.checkUser()) {
                        if (!TextUtils.isEmpty(authorId)) {
                            if (activity instanceof AppCompatActivity && !TextUtils.equals(authorId, AccountController.getInstance().getUserId())) {
                                DeleteDialogFragment.newReportInstance(commentId, "comment").show(((AppCompatActivity) activity).getSupportFragmentManager(), "DeleteDialogFragment");
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }
}
