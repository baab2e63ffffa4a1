/*
 * Shows banner images in a list, sizing each image to span the screen width while keeping it at or
 * below 80% of maxHeight. bind takes one of three paths. It reuses a size already stored on the
 * entity, derives one from two numbers that sizePattern finds in the image URL, or loads the image
 * first and sizes the view from the loaded drawable. The last two paths store the computed width
 * and height on the entity, so later binds of that entity take the first path. Taps on any banner
 * go to a single BannerClickListener.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.entity.UgcBannerEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.regex.Pattern;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.BannerClickListener;
import unnamed.RegexUtils;

public class UGCBannerAdapter extends RecyclerView.Adapter<UGCBannerAdapter.BannerViewHolder> {

    public List<UgcBannerEntity> banners;
    public Context context;
    public BannerClickListener listener;
    /**
     * Applied to each banner URL; the first match is read as the width and the second as the
     * height.
     */
    public Pattern sizePattern;
    /**
     * screenWidth and maxHeight feed every size calculation below, so both must be set before any
     * banner is bound.
     */
    public int screenWidth;
    public int maxHeight;

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public UgcBannerEntity entity;


        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.content_img);
        }

        /**
         * Needs exactly two matches, both parseable as integers. With screenWidth 1080 and
         * maxHeight 1600, a 750 by 1000 URL gives ratio 1.44 and height 1440; that is above the
         * 1280 cap, so the height becomes 1280 and the width WRAP_CONTENT. A 750 by 500 URL gives
         * 720 with width MATCH_PARENT. Any other match count returns false and leaves the entity
         * untouched.
         */
        public final boolean applySizeFromUrl() {
            boolean setSize = false;
            List<String> results = RegexUtils.findMatches(entity.getUrl(), sizePattern);
            if (results.size() == 2) {
                setSize = true;
                float ratio = (float) screenWidth / Integer.parseInt(results.get(0));
                int calHeight = Math.round(Integer.parseInt(results.get(1)) * ratio);
                if (calHeight > maxHeight * 0.8) {
                    calHeight = (int) (maxHeight * 0.8);
                    entity.setW(WindowManager.LayoutParams.WRAP_CONTENT);
                    entity.setH(calHeight);
                } else {
                    entity.setW(WindowManager.LayoutParams.MATCH_PARENT);
                    entity.setH(calHeight);
                }
            }
            return setSize;
        }

        /**
         * Used when the size is unknown until the image arrives. Both listener methods return
         * false, so Glide still puts the drawable, or the error placeholder, into the view.
         */
        public final void loadImageFit() {
            Glide.with(context)
                    .load(entity.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (imageView == null) return false;
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            // Scales the intrinsic size to screenWidth and adds vertical padding.
                            // A 500 by 400 drawable on a 1000-pixel screen with 10 pixels of top
                            // and bottom padding gives 820. The same 80% cap then switches the
                            // width to WRAP_CONTENT.
                            float scale = screenWidth / (float) resource.getIntrinsicWidth();
                            int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();

                            if (vh > maxHeight * 0.8) {
                                vh = (int) (maxHeight * 0.8);
                                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                lp.height = vh;
                            } else {
                                lp.height = vh;
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            }

                            // Storing the result on the entity lets the next bind use the
                            // stored-size path instead of waiting for another load.
                            entity.setH(lp.height);
                            entity.setW(lp.width);

                            imageView.setLayoutParams(lp);
                            imageView.setAdjustViewBounds(true);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.holder_detail)
                    .error(R.drawable.holder_detail)
                    .into(imageView);
        }

        public void bind(UgcBannerEntity entity, int position) {
            this.entity = entity;
            // A positive stored height means an earlier pass already sized this entity, so the
            // view is sized before the load starts.
            if (entity.getH() > 0) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = this.entity.getH();
                layoutParams.width = this.entity.getW();
                imageView.setLayoutParams(layoutParams);
                Glide.with(context)
                        .load(this.entity.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.holder_detail)
                        .error(R.drawable.holder_detail)
                        .into(imageView);
            } else {
                if (applySizeFromUrl()) {
                    // The computed size is written into the view's current layout params object
                    // before the load starts.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = this.entity.getH();
                    layoutParams.width = this.entity.getW();
                    Glide.with(context)
                            .load(this.entity.getUrl())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.drawable.holder_detail)
                            .error(R.drawable.holder_detail)
                            .into(imageView);
                } else {
                    loadImageFit();
                }
            }
        }
    }

    /**
     * The listener always receives null, so it learns that a banner was tapped but not which one.
     */
    @SensorsDataInstrumented
    private void onBannerClicked(View v) {
        if (listener != null) {
            listener.onBannerClick(null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ugc_banner, parent, false);
        BannerViewHolder holder = new BannerViewHolder(itemView);
        holder.imageView.setOnClickListener((v) -> onBannerClicked(v));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        holder.bind(banners.get(position), position);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
