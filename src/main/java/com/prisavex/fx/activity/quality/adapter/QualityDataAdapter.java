/*
 * Renders the quality-life page as a list of components, where each componentType string picks one
 * of six holder and layout pairs. getItemViewType maps the string to a view type, and
 * onCreateViewHolder inflates the matching layout with activity. Any unknown type gets a plain
 * default holder. activity and components are public and must be assigned by the caller, since the
 * constructor sets neither and inflation needs a non-null activity.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityBannerViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityGoodsViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityLifeViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityRaidersViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityTravelViewHolder;
import com.prisavex.fx.activity.quality.adapter.qualityholder.QualityUsePointsViewHolder;
import com.prisavex.fx.fragment.model.HomeDataEntity;

import java.util.List;

/**
 * 品质生活所有管理数据的 adapter 类
 *
 */
public class QualityDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AppCompatActivity activity;

    // 数据实体
    public List<HomeDataEntity.ComponentsBean> components;

    /**
     * View-type codes run from 1 to 6; -1 is left for component types that match none of them.
     */
    private static final int ITEM_BANNER = 0x0001;
    private static final int ITEM_PRODUCT = 0x0002;
    private static final int ITEM_POINT = 0x0003;
    private static final int ITEM_LIFE= 0x0004;
    private static final int ITEM_ARTICLES = 0x0005;
    private static final int ITEM_RECOMMEND = 0x0006;


    public  QualityDataAdapter() {

    }

    @Override
    public int getItemCount() {
        // With no components list, the page has zero items.
        return components != null ? components.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        HomeDataEntity.ComponentsBean componentsBean = components.get(position);
        String type = componentsBean.getComponentType();
        // Comparing against the literal first means a null componentType falls through every check
        // to -1 rather than throwing. For example, "CHANNEL" gives ITEM_POINT (3).
        if ("BANNER".equals(components.get(position).getComponentType())){

            return ITEM_BANNER;
        }
        if ("BRAND".equals(components.get(position).getComponentType())){

            return ITEM_PRODUCT;

        }
        if ("CHANNEL".equals(components.get(position).getComponentType())){

            return ITEM_POINT;
        }

        if ("ARTICLE_LIVE".equals(components.get(position).getComponentType())){

            return ITEM_LIFE;
        }
        if ("ARTICLE_TIME".equals(components.get(position).getComponentType())){

            return ITEM_ARTICLES;
        }
        // Any other string, including a known type in different letter case, yields -1.
        if ("ARTICLE_RECOMMENT".equals(components.get(position).getComponentType())){

            return ITEM_RECOMMEND;
        }else
            return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HomeDataEntity.ComponentsBean componentsBean = components.get(position);

        int viewType = getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so each case here matches one component type
        // string.
        switch (viewType){
            case  ITEM_BANNER:{
                View view = LayoutInflater.from(activity).inflate(R.layout.holder_quality_banner_layout, parent, false);
                return new QualityBannerViewHolder(activity, view);
            }

            case ITEM_PRODUCT:{

                View view = LayoutInflater.from(activity).inflate(R.layout.holder_quality_goods_layout, parent, false);
                return new QualityGoodsViewHolder(activity, view);
            }
            case ITEM_POINT:{

                View view = LayoutInflater.from(activity).inflate(R.layout.holder_qualty_use_points_layout, parent, false);
                return new QualityUsePointsViewHolder(activity, view);
            }
            // ARTICLE_LIVE components use the raiders layout and holder, while the ARTICLE_TIME
            // case below uses the life layout and holder.
            case ITEM_LIFE:{

                View view = LayoutInflater.from(activity).inflate(R.layout.holder_quality_raiders_layout, parent, false);
                return new QualityRaidersViewHolder(activity, view);
            }

            case ITEM_ARTICLES:{

                View view = LayoutInflater.from(activity).inflate(R.layout.holder_quality_life_layout, parent, false);
                return new QualityLifeViewHolder(activity, view);
            }

            case ITEM_RECOMMEND:{

                View view = LayoutInflater.from(activity).inflate(R.layout.holder_quality_travel_layout, parent, false);
                return new QualityTravelViewHolder(activity, view);
            }

            // Reached for -1 and any other unmatched code, so an unrecognised component still
            // occupies a row with the final layout rather than failing.
            default:

                View view = LayoutInflater.from(activity).inflate(R.layout.holder_quality_final_layout, parent, false);
                return new DefaultViewHolder(view);

        }

    }

    /**
     * Holder with no bound views, used only for rows whose type matched nothing.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder{

        public DefaultViewHolder(View itemView) {
            super(itemView);

        }
    }
}
