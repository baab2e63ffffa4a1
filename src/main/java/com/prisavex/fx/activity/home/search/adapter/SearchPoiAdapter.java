/*
 * Shows points of interest as a horizontal-style list of square tiles, each with an image and
 * name. A tapped tile opens PoiHotelActivity with its id in the extra poiId. setPois supplies the
 * data. Each MyDetailHolder sizes its tile from the screen width when created. bind fills the tile
 * and shows a spacer only before the first or after the last tile, and a tap goes through
 * onItemClicked to the jump helper.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.PoiEntity;
import com.prisavex.fx.activity.hotel.PoiHotelActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;

public class SearchPoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<PoiEntity> pois = new ArrayList<>();

    /**
     * All holders share this field. Each new holder replaces it with fresh params of the same
     * size, and bind reads its width and height as the image load size.
     */
    public LinearLayout.LayoutParams itemLayoutParams;

    public SearchPoiAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setPois(List<PoiEntity> pois) {
        // The list is stored by reference; a null list shows zero rows through getItemCount.
        this.pois = pois;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pois != null ? pois.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder detailHolder = (MyDetailHolder) holder;
        detailHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_poi, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_poi_layout)
        public RelativeLayout itemSearchPoiLayout;

        @BindView(R.id.item_search_poi_img_IV)
        public ImageView searchPoiImgIV;

        @BindView(R.id.item_search_poi_name_TV)
        public TextView searchPoiNameTV;

        @BindView(R.id.item_live_empty_left_view)
        public View itemLiveEmptyLeftView;

        @BindView(R.id.item_live_empty_right_view)
        public View itemLiveEmptyRightView;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            WindowManager wm = activity.getWindowManager();
            // The tile width is the screen width divided by 3.5 and truncated; for example, 1080
            // px gives 308 px, so about three and a half tiles fit across. The next line makes the
            // height equal the width, giving a square tile.
            itemLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() / 3.5);
            itemLayoutParams.height = itemLayoutParams.width;
            itemSearchPoiLayout.setLayoutParams(itemLayoutParams);
        }

        public void bind(final int position) {

            final PoiEntity item = pois.get(position);

            searchPoiNameTV.setText(item.getPoiName());
            // The image is requested at the tile's width and height, so it matches the container
            // sized in the constructor.
            GlideImageLoader.loadCleanRounded(activity, item.getPoiImg(),
                    itemLayoutParams.width, itemLayoutParams.height, 90, searchPoiImgIV);

            // Index 0 shows only the left spacer, the last index shows only the right one, and all
            // others show neither. A one-item list takes the first branch, so it gets the left
            // spacer but not the right.
            if (position == 0) {
                itemLiveEmptyLeftView.setVisibility(View.VISIBLE);
                itemLiveEmptyRightView.setVisibility(View.GONE);
            } else if (position == getItemCount() - 1){
                itemLiveEmptyLeftView.setVisibility(View.GONE);
                itemLiveEmptyRightView.setVisibility(View.VISIBLE);
            } else {
                itemLiveEmptyLeftView.setVisibility(View.GONE);
                itemLiveEmptyRightView.setVisibility(View.GONE);
            }

            // A new listener on each bind captures the entity for this position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onItemClicked(item, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @SensorsDataInstrumented
        private void onItemClicked(PoiEntity item, View v) {

            Intent intent = new Intent();
            // Only the id travels with the Intent; the entity itself is not passed on.
            intent.putExtra("poiId", item.getPoiId());
            ContentJumpHelper.launchFromActivityWithIntent(activity, PoiHotelActivity.class, intent);
        }

    }
}
