/*
 * Shows banner images in rows sized to fit the screen width. bind sizes a row in one of three
 * ways. It uses a height already stored on the entity, or a source width and height read from the
 * image URL with sizePattern, or else the size of the loaded image itself. The last two scale the
 * source width to screenWidth, cap the height at 80 percent of screenHeight and write the result
 * back to the entity. A later bind of the same banner then takes the first path without measuring
 * again. context, screenWidth, screenHeight and sizePattern are read by the holder and must be set
 * before rows are bound.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.ugc.entity.UgcBannerEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.regex.Pattern;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.BannerClickListener;
import unnamed.RegexUtils;

public class UGCBannerAdapter extends RecyclerView.Adapter<UGCBannerAdapter.UGCBannerViewHolder> {
    /**
     * Read by position at bind time; the entities are updated in place when their sizes are worked
     * out.
     */
    public               List<UgcBannerEntity>        banners;
    public               BannerClickListener         listener;
    public               Context                      context;
    public               int                          screenWidth;
    public               int                          screenHeight;
    /**
     * Must yield exactly two groups from a URL, source width then source height, for URL sizing to
     * apply.
     */
    public               Pattern                      sizePattern;

    @SensorsDataInstrumented
    private void onItemClick(View v) {
        if (listener != null) {
            // The listener gets null, not the tapped banner's entity.
            listener.onBannerClick(null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UGCBannerAdapter.UGCBannerViewHolder holder, int position) {
        holder.bind(banners.get(position), position);
    }


    @Override
    public UGCBannerAdapter.UGCBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UGCBannerAdapter.UGCBannerViewHolder holder = new UGCBannerAdapter.UGCBannerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_ugc_banner, parent, false));
        holder.imageView.setOnClickListener(v -> this.onItemClick(v));
        return holder;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    public class UGCBannerViewHolder extends RecyclerView.ViewHolder {

        public UgcBannerEntity banner;

        public ImageView imageView;

        public UGCBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }

        public void bind(UgcBannerEntity banner, int pos) {
            // Kept on the holder so the two sizing helpers can read and update the entity.
            this.banner = banner;
            // A positive height means the size is already known, either from the data or stored by
            // an earlier bind.
            if (this.banner.getH() > 0) {
                ViewGroup.LayoutParams holderLayoutParams = imageView.getLayoutParams();
                holderLayoutParams.height = this.banner.getH();
                holderLayoutParams.width = this.banner.getW();
                imageView.setLayoutParams(holderLayoutParams);

                Glide.with(context).load(this.banner.getUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(imageView);
            } else {
                ViewGroup.LayoutParams layoutParams;
                // When the URL carries a size, the entity gets its width and height from it before
                // the image loads.
                if (loadSizeFromUrl()) {
                    layoutParams = imageView.getLayoutParams();
                    layoutParams.height = this.banner.getH();
                    layoutParams.width = this.banner.getW();
                    Glide.with(context).load(this.banner.getUrl())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into(imageView);

                } else {
                    // Otherwise the image is loaded first and the row is sized once the drawable's
                    // own dimensions arrive.
                    loadImageFitWidth();
                }
            }
        }

        public final boolean loadSizeFromUrl() {
            boolean hasSize = false;
            List<String> numbers = RegexUtils.findGroups(this.banner.getUrl(), sizePattern);
            // Any group count other than two, none included, leaves the entity untouched and
            // returns false.
            if (numbers.size() == 2) {
                hasSize = true;
                // Example: a 750x1000 source on a 1080 wide screen gives scale 1.44 and height
                // 1440. With screenHeight 1920 the cap is 1536, so 1440 stays and the width is
                // MATCH_PARENT. A 750x1500 source gives 2160, which is cut to 1536 with a
                // WRAP_CONTENT width.
                float scale = (float) screenWidth / Integer.parseInt(numbers.get(0));
                int   height = Integer.parseInt(numbers.get(1));
                height = Math.round(height * scale);
                // The cap keeps a tall banner to at most 80 percent of the screen height, and the
                // width then wraps the content instead of filling the row.
                if (height > screenHeight * 0.8) {
                    height = (int) (screenHeight * 0.8);
                    banner.setW(ViewGroup.LayoutParams.WRAP_CONTENT);
                    banner.setH(height);
                } else {
                    banner.setW(ViewGroup.LayoutParams.MATCH_PARENT);
                    banner.setH(height);
                }
            }
            return hasSize;
        }


        public final void loadImageFitWidth() {
            Glide.with(context)
                    .load(this.banner.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on and show the error drawable as
                            // usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The holder's view can be absent by the time the load finishes;
                            // nothing is resized then.
                            if (imageView == null) {
                                return false;
                            }

                            // FIT_XY stretches the drawable to fill whatever bounds the new layout
                            // params give the view.
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params  = imageView.getLayoutParams();
                            // Same scaling as loadSizeFromUrl but taken from the drawable's
                            // intrinsic size, with the view's vertical padding added. For example,
                            // 540x720 on a 1080 wide screen gives 1440, and 20 px of padding makes
                            // 1460.
                            float                  scale   = (float) screenWidth / resource.getIntrinsicWidth();
                            int                    height  = Math.round(resource.getIntrinsicHeight() * scale);
                            int                    padding = imageView.getPaddingTop() + imageView.getPaddingBottom();
                            height = height + padding;
                            if (height > screenHeight * 0.8) {
                                height = (int) (screenHeight * 0.8);
                                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                params.height = height;
                            } else {
                                params.height = height;
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            }
                            // Storing the final size means the next bind of this banner takes the
                            // known-size path and skips this listener.
                            banner.setH(params.height);
                            banner.setW(params.width);

                            // set image view height & width
                            imageView.setLayoutParams(params);
                            imageView.setAdjustViewBounds(true);
                            // Returning false lets Glide still set the drawable on the view.
                            return false;
                        }
                    })
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(imageView);
        }
    }
}
