/*
 * Feeds a RecyclerView with a mixed list of page components. getItemViewType maps each component's
 * type string to a code from 1 to 4. onCreateViewHolder inflates the matching row layout and
 * holder for that code, and onBindViewHolder casts the holder back by the same code and hands it
 * the component. Any other type gets code -1, an empty placeholder row that is never bound. The
 * whole list is replaced at once through setComponents, which refreshes every row.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.miniversity.adapter.miniholder.MiniActiveViewHolder;
import com.prisavex.fx.activity.brand.miniversity.adapter.miniholder.MiniBannerViewHolder;
import com.prisavex.fx.activity.brand.miniversity.adapter.miniholder.MiniFhotosViewHolder;
import com.prisavex.fx.activity.brand.miniversity.adapter.miniholder.MiniThemeViewHolder;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;

import java.util.ArrayList;
import java.util.List;

public class MiniDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AppCompatActivity activity;
    /**
     * Starts empty so the adapter can be attached before data arrives. setComponents stores the
     * caller's list itself, not a copy.
     */
    public List<MiniDataEntity.ComponentsBean> components = new ArrayList<>();

    public MiniDataAdapter(AppCompatActivity activity) {
        this.activity = activity;
        activity.getWindowManager();
    }

    /**
     * May be passed null; getItemCount then reports 0, so no position is ever requested.
     * notifyDataSetChanged rebinds every visible row, because the whole list may differ.
     */
    public void setComponents(List<MiniDataEntity.ComponentsBean> components) {
        this.components = components;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(activity).inflate(R.layout.ac_brand_mini_item_banner, parent, false);
                return new MiniBannerViewHolder(activity, view);
            case 2:
                view = LayoutInflater.from(activity).inflate(R.layout.ac_brand_mini_item_active, parent, false);
                return new MiniActiveViewHolder(activity, view);
            case 3:
                // 主题拍摄
                view = LayoutInflater.from(activity).inflate(R.layout.ac_brand_mini_item_theme, parent, false);
                return new MiniThemeViewHolder(activity, view);

            case 4:
                // 主题照片
                view = LayoutInflater.from(activity).inflate(R.layout.ac_brand_mini_item_photos, parent, false);
                return new MiniFhotosViewHolder(activity, view);
            // Covers -1 and any other code with a plain placeholder row.
            default:
                view = LayoutInflater.from(activity).inflate(R.layout.fm_home_item_default, parent, false);
                return new DefaultViewHolder(view);
        }
    }

    /**
     * Holder for unrecognised component types; it has no bind method and onBindViewHolder leaves
     * it untouched.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MiniDataEntity.ComponentsBean componentsBean = components.get(position);
        switch (getItemViewType(position)) {
            case 1:
                MiniBannerViewHolder bannerHolder = (MiniBannerViewHolder) holder;
                bannerHolder.bind(componentsBean);
                break;
            case 2:
                MiniActiveViewHolder activeViewHolder = (MiniActiveViewHolder) holder;
                activeViewHolder.bind(componentsBean);
                break;
            case 3:
                MiniThemeViewHolder miniThemeViewHolder = (MiniThemeViewHolder) holder;
                miniThemeViewHolder.bindArticles(componentsBean);
                break;
            case 4:
                MiniFhotosViewHolder miniFhotosViewHolder = (MiniFhotosViewHolder) holder;
                miniFhotosViewHolder.bind(componentsBean);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return components != null ? components.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        components.get(position).getComponentType();
        if ("BANNER".equals(components.get(position).getComponentType())) {
            return 1;// 轮播图信息
        }
        if ("MINIVERSITY_CAMP".equals(components.get(position).getComponentType())) {
            return 2;// 小课堂活动信息
        }
        if ("MINIVERSITY_CATEGORY".equals(components.get(position).getComponentType())) {
            return 3;// 主题图片信息
        }
        if ("MINIVERSITY_TIME".equals(components.get(position).getComponentType())) {
            return 4;// 每日照片
        }
        return -1;
    }
}
