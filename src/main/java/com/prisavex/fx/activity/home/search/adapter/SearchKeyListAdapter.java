/*
 * Shows search results, each row with a name, either a start price or a type line, and an icon.
 * The tapped result is broadcast over the default EventBus rather than through a listener.
 * setItems replaces the list and redraws, and MyDetailHolder.bind fills each row and attaches the
 * click handler. onItemClicked stamps a one-based rank onto the entity before posting it, so
 * subscribers receive the rank together with the item.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.SearchKeyEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.GlideImageLoader;
import unnamed.StringUtils;

/**
 * Description: 搜索结果
 */
public class SearchKeyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;

    /**
     * The list starts empty rather than null, so getItemCount is 0 before setItems.
     */
    public List<SearchKeyEntity> items = new ArrayList<>();

    public SearchKeyListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<SearchKeyEntity> items) {
        // A null argument empties the current list instead of storing null. A non-null list is
        // kept by reference, so later changes the caller makes to it appear on the next refresh.
        if (items == null) {
            this.items.clear();
        } else {
            this.items = items;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder detailHolder = (MyDetailHolder) holder;
        detailHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_key_list, parent, false);
        return new MyDetailHolder(view);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_poi_key_view_LL)
        public LinearLayout view_LL;

        @BindView(R.id.item_search_poi_key_name_TV)
        public TextView name_TV;

        @BindView(R.id.item_search_poi_key_type_TV)
        public TextView location_TV;

        @BindView(R.id.item_search_poi_key_price)
        public TextView price_TV;

        @BindView(R.id.item_search_poi_key_icon_IV)
        public ImageView icon_IV;

        @BindView(R.id.item_search_poi_key_arrow_IV)
        public ImageView arrow_IV;

        @BindView(R.id.item_search_poi_key_line_VIEW)
        public View line_VIEW;

        @BindView(R.id.item_search_poi_key_price_layout)
        public ViewGroup priceLayout_VG;

        @BindView(R.id.item_search_poi_key_location_layout)
        public ViewGroup locationLayout_VG;

        public MyDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {

            final SearchKeyEntity item = items.get(position);

            // The keyword is parsed as HTML and passed to setText as styled text, not flattened,
            // so its markup formatting is shown.
            name_TV.setText(Html.fromHtml(item.getKeyword()));

            // Price and type are alternatives. A start price above zero shows the price block and
            // hides the type block, while zero or less does the opposite. Both visibilities are
            // set on every bind because holders are recycled.
            if (item.getProductStartPrice() > 0) {
                priceLayout_VG.setVisibility(View.VISIBLE);
                locationLayout_VG.setVisibility(View.GONE);

                // The price is turned into text by string concatenation before trimDecimalZeros
                // handles it.
                price_TV.setText(StringUtils.trimDecimalZeros("" + item.getProductStartPrice()));
            } else {
                locationLayout_VG.setVisibility(View.VISIBLE);
                priceLayout_VG.setVisibility(View.GONE);

                location_TV.setText(item.getType2());
            }

            GlideImageLoader.loadDefault(activity, item.getIconUrl(), icon_IV);

            // Only the inner view_LL takes clicks, not the whole itemView.
            view_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onItemClicked(item, position,v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        @SensorsDataInstrumented
        public void onItemClicked(SearchKeyEntity item, int position,View v) {

            // Positions are zero-based, so the first result gets rank 1 and the third gets rank 3.
            // The entity itself is modified, so the rank stays on it after posting.
            item.setPosition(position + 1); // 搜索结果排名

            // Whatever is subscribed to SearchKeyEntity on the default bus receives the tapped
            // result.
            EventBus.getDefault().post(item);
        }

    }
}
