/*
 * Renders a page built from a list of components, mapping each component's type string to a view
 * type and a holder. getItemViewType maps BANNER, CSHOW_CATEGORY, CSHOW_NEWYEAR, PRODUCT and
 * CSHOW_AROUND to 1 through 5, and anything else to -1. onCreateViewHolder inflates the matching
 * layout and holder, with a bare default holder for -1. onBindViewHolder recomputes the type and
 * passes the component to that holder's bind method. setComponents replaces the whole list and
 * refreshes every row.
 */
package com.prisavex.fx.activity.brand.fshow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder.FunxiuActiveViewHolder;
import com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder.FunxiuBannerViewHolder;
import com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder.FunxiuCXiuViewHolder;
import com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder.FunxiuRecommViewHolder;
import com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder.FunxiuThemeViewHolder;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;

import java.util.ArrayList;
import java.util.List;

public class FunxiuDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list starts empty, so counts and lookups work before setComponents is called.
     * setComponents may later set it to null, which getItemCount treats as zero rows.
     */
    public List<FunXiuDataEntity.ComponentsBean> components = new ArrayList<>();


    public AppCompatActivity activity;


    public FunxiuDataAdapter(AppCompatActivity activity) {
        this.activity = activity;
        activity.getWindowManager();

    }

    public void setComponents(List<FunXiuDataEntity.ComponentsBean> components) {
        this.components = components;
        // A full refresh is used because the list is swapped wholesale, with no diff between old
        // and new items.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return components != null ? components.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        components.get(position).getComponentType();
        // The constants are compared on the left, so a null component type maps to -1 instead of
        // throwing. For example, PRODUCT yields 4.
        if ("BANNER".equals(components.get(position).getComponentType())) {
            return 1;
        } else if ("CSHOW_CATEGORY".equals(components.get(position).getComponentType())) {
            return 2;
        } else if ("CSHOW_NEWYEAR".equals(components.get(position).getComponentType())) {
            return 3;
        } else if ("PRODUCT".equals(components.get(position).getComponentType())) {
            return 4;
        } else if ("CSHOW_AROUND".equals(components.get(position).getComponentType())) {
            return 5;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunXiuDataEntity.ComponentsBean componentsBean = components.get(position);
        // The type is recomputed from the same component, so each cast below matches the holder
        // that onCreateViewHolder built for it. Type -1 matches no case, and the default holder is
        // left unbound.
        switch (getItemViewType(position)) {
            case 1:
                FunxiuBannerViewHolder banBerViewHolder = (FunxiuBannerViewHolder) holder;
                banBerViewHolder.bindBanners(componentsBean);
                break;
            case 2:
                FunxiuThemeViewHolder themeViewHolder = (FunxiuThemeViewHolder) holder;
                themeViewHolder.bind(componentsBean);
                break;
            case 3:
                FunxiuActiveViewHolder activeViewHolder = (FunxiuActiveViewHolder) holder;
                activeViewHolder.bind(componentsBean);
                break;
            case 4:
                FunxiuCXiuViewHolder cXiuViewHolder = (FunxiuCXiuViewHolder) holder;
                cXiuViewHolder.bind(componentsBean);
                break;
            case 5:
                FunxiuRecommViewHolder recommViewHolder = (FunxiuRecommViewHolder) holder;
                recommViewHolder.bind(componentsBean);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These viewType cases must stay in step with getItemViewType. Any unknown value,
        // including -1, falls to the default branch.
        switch (viewType) {
            case 1:
                View bannerView = LayoutInflater.from(activity).inflate(R.layout.ac_brand_funxiu_item_banner,
                        parent, false);
                return new FunxiuBannerViewHolder(activity, bannerView);
            case 2:
                View middleViewHolder =
                        LayoutInflater.from(activity)
                                .inflate(R.layout.ac_brand_funxiu_item_theme, parent, false);
                return new FunxiuThemeViewHolder(activity, middleViewHolder);
            case 3:
                View activeView =
                        LayoutInflater.from(activity)
                                .inflate(R.layout.ac_brand_funxiu_item_active, parent, false);
                return new FunxiuActiveViewHolder(activity, activeView);
            case 4:
                View cshowVIew =
                        LayoutInflater.from(activity)
                                .inflate(R.layout.ac_brand_funxiu_item_product, parent, false);
                return new FunxiuCXiuViewHolder(activity, cshowVIew);
            case 5:
                View bottomViewHolder =
                        LayoutInflater.from(activity)
                                .inflate(R.layout.ac_brand_funxiu_item_recomm, parent, false);
                return new FunxiuRecommViewHolder(activity, bottomViewHolder);
            default:
                // Unrecognised components get the default layout and a holder that binds nothing,
                // so the list does not fail on the cast.
                View otherView = LayoutInflater.from(activity).inflate(R.layout.fm_home_item_default, parent, false);
                return new DefaultViewHolder(otherView);
        }
    }

    /**
     * This holder has no fields or binding. It serves component types that getItemViewType does
     * not recognise.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }

}
