/*
 * Fills the base banner with one ImageView page per url, loaded through
 * GlideImageLoader.loadDefault and cropped to fill. initBannerImageView copies the url list, so
 * later changes to the caller's list don't reach the adapter, and each call replaces the adapter.
 * Pages settled on in the base class go to the select listener, and taps go to the item click
 * listener.
 */
package com.prisavex.fx.widget.lefeswipe.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

/**
 * Picture banner: one page per url, sized by the given params. A tap on a page goes to the item
 * click listener, a settled page to the select listener.
 */
public class RecyclerViewBannerNormal extends RecyclerViewBannerBase {
    private OnBannerSelectListener bannerSelectListener;

    public interface OnBannerSelectListener {
        void onBannerSelectCallback(int position);
    }

    public RecyclerViewBannerNormal(Context context) {
        super(context);
    }

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBannerSelectListener(OnBannerSelectListener listener) {
        this.bannerSelectListener = listener;
    }

    public void initBannerImageView(List<String> urls, RelativeLayout.LayoutParams params, OnBannerItemClickListener listener) {
        // A null list gives an empty banner with no pages.
        final List<String> items = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Only the width and height of params are used; without params each page fills the
                // RecyclerView.
                int width = params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
                int height = params != null ? params.height : ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(new RecyclerView.LayoutParams(width, height));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Runs each time a holder is reused, so the image and the click listener are both
                // replaced.
                GlideImageLoader.loadDefault(holder.itemView.getContext(), items.get(position), (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        // The position is read at click time and can be RecyclerView.NO_POSITION
                        // (-1) while the item is being removed.
                        listener.onItemClick(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @Override
    protected void onPageSelected(int position) {
        // Called from the base class's idle-scroll check, once for each new page settled on.
        if (bannerSelectListener != null) {
            bannerSelectListener.onBannerSelectCallback(position);
        }
    }
}
