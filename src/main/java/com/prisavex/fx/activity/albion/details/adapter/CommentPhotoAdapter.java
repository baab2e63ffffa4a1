/*
 * Shows a grid of comment photo thumbnails and opens a full photo viewer on tap. setImageUrls
 * supplies the URL list and redraws the grid. Each BindViewHolder computes a square thumbnail size
 * from the screen width and stores it in the shared imageLayoutParams, which bind() uses for the
 * image request. A tap starts CommentPhotosActivity with the whole URL list, the tapped index and
 * the title set through setTitle.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.ui.CommentPhotosActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.GlideImageLoader;

public class CommentPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rewritten with the same value by every holder, then read in bind() for the image load size.
     */
    public LinearLayout.LayoutParams imageLayoutParams;
    public Activity activity;
    /**
     * Kept by reference. The same list object is handed to the photo viewer on click.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String title;


    public CommentPhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    /**
     * No redraw is needed, because the title is only read when a photo is tapped.
     */
    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return this.imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((BindViewHolder) holder).bind(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.game_compt_layout_item_photo, viewGroup, false);
        return new BindViewHolder(view, activity);
    }

    /**
     * Stores only the activity. The source and extra arguments are not kept.
     */
    public CommentPhotoAdapter(Activity activity, String source, String extra) {
        this.activity = activity;
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_IV)
        public ImageView photoImgIV;

        public BindViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WindowManager wm = activity.getWindowManager();
            imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Example: a 1080 px display gives 1080 / 4.5 = 240 px. The next line uses that for
            // the height too, so each thumbnail is a 240 px square.
            imageLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() / 4.5);
            imageLayoutParams.height = imageLayoutParams.width;
            photoImgIV.setLayoutParams(imageLayoutParams);

        }



        public void bind(int position) {
            GlideImageLoader.loadGifAwareFallback(activity, imageUrls.get(position), imageLayoutParams.width, imageLayoutParams.height, 90, photoImgIV);
            // The position is captured when the row is bound, and rebinding a recycled row
            // replaces the listener.
            itemView.setOnClickListener(view -> openPhoto(position, view));
        }

        @SensorsDataInstrumented
        private void openPhoto(int position, View view) {
            // Passes all URLs plus the tapped position, so the viewer can open on that photo and
            // page through the rest.
            activity.startActivity(new Intent(activity, CommentPhotosActivity.class).putExtra("index", position).putExtra("title", title).putStringArrayListExtra("imgs", imageUrls));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
