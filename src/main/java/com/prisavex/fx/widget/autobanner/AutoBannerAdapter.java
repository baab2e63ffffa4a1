/*
 * Pager adapter that shows a list of image strings as padded, rounded image pages.
 * setAutoBannerDataItems replaces the list and notifies the pager. Because getItemPosition always
 * reports POSITION_NONE, every existing page is destroyed and rebuilt through instantiateItem
 * after each change.
 */
package com.prisavex.fx.widget.autobanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class AutoBannerAdapter extends PagerAdapter {

    public List<String> mImgs = new ArrayList<>();


    public Context mContext;

    public AutoBannerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager drop and recreate all pages on notifyDataSetChanged, rather than keeping
        // pages that show stale images.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mImgs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is the ImageView itself, as returned by instantiateItem.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setPadding(10, 10, 10, 10);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.loadRoundedRadius(mContext, mImgs.get(position), 10, imageView);
        container.addView(imageView);
        return imageView;
    }


    public void setAutoBannerDataItems(List<String> imgs) {
        // Copies the items into the adapter's own list, so later changes to the caller's list do
        // not reach the pages.
        mImgs.clear();
        mImgs.addAll(imgs);
        notifyDataSetChanged();
    }
}
