/*
 * Binds travel feed entities into RecyclerView cards showing a title, a start price, an optional
 * original price, an optional corner mark image, an optional single row of tags and a cover image;
 * a tap on the card is passed to the listener. No constructor is declared, so entities, context
 * and imageParams must be assigned before use. imageParams is read when each holder is built, and
 * every holder's image shares that one params object; listener may stay null.
 */
package com.prisavex.fx.activity.hotelbrand.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotelbrand.fragment.HBTravelFragment;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;

public class HBTravelFeedsAdapter extends RecyclerView.Adapter<HBTravelFeedsAdapter.FeedViewHolder> {
    public List<HomeFeedsEntity> entities;
    public Context context;
    public HBTravelFragment.HBTravelInteractionListener listener;
    public RelativeLayout.LayoutParams imageParams;
    public RelativeLayout.LayoutParams markParams;

    public int getItemCount() {
        return this.entities.size();
    }

    /**
     * Each position is its own view type, so a recycled holder is only ever reused for the same
     * position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fx_hb_travel_feed_item, parent, false);
        return new FeedViewHolder(view);
    }

    public void onBindViewHolder(@NonNull final FeedViewHolder holder, final int position) {
        final HomeFeedsEntity entity = this.entities.get(position);
        holder.entity = entity;
        holder.title.setText(entity.getProductTitle());
        // The start price number goes through String.valueOf before StringUtils.trimDecimalZeros,
        // and unlike the original price, no currency sign is added here.
        holder.priceView.setText(StringUtils.trimDecimalZeros(String.valueOf(holder.entity.getProductStartPrice())));
        // Only a positive original price is shown. Zero or a negative value hides the view, so a
        // rebind also clears an earlier value.
        if (holder.entity.getOriginalPrice() > 0.0D) {
            holder.originalPriceView.setVisibility(View.VISIBLE);
            holder.originalPriceView.setText("¥" + StringUtils.trimDecimalZeros(String.valueOf(holder.entity.getOriginalPrice())));
        } else {
            holder.originalPriceView.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats a null URL and an empty one alike, so either hides the corner
        // mark.
        if (!TextUtils.isEmpty(holder.entity.getCornerMarkImgUrl())) {
            holder.cornerMark.setVisibility(View.VISIBLE);
            GlideImageLoader.loadCenterCropBasic(this.context, holder.entity.getCornerMarkImgUrl(), holder.cornerMark);
        } else {
            holder.cornerMark.setVisibility(View.GONE);
        }
        // Only a null tag list hides the row. An empty non-null list still shows the layout. A new
        // ProductTagAdapter is built on every bind.
        if (holder.entity.getTags() == null) {
            holder.tagLayout.setVisibility(View.GONE);
        } else {
            holder.tagLayout.setVisibility(View.VISIBLE);
            ProductTagAdapter<String> tagAdapter = new ProductTagAdapter<>(this.context);
            holder.tagLayout.setTagCheckedMode(0);
            holder.tagLayout.setTagRows(1);
            holder.tagLayout.setAdapter(tagAdapter);
            tagAdapter.clearAndAddAll(holder.entity.getTags());
        }
        // The cover is requested at the shared imageParams width and height.
        GlideImageLoader.loadSizedOrGifInline(this.context, entity.getImgurl(), this.imageParams.width, this.imageParams.height, 90, holder.image);
        // A new listener replaces the old one on each bind. The click reads holder.entity at tap
        // time but uses the position captured at this bind.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (HBTravelFeedsAdapter.this.listener != null)
                    HBTravelFeedsAdapter.this.listener.onFeedClicked(holder.entity, position);
                // Analytics tracking of the click runs after the listener, whether or not a
                // listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public class FeedViewHolder extends RecyclerView.ViewHolder {
        public ImageView cornerMark;
        public HomeFeedsEntity entity;
        public ImageView image;
        public TextView title;
        public ViewGroup container;
        public FlowTagLayout tagLayout;
        public final TextView originalPriceView;
        public final TextView priceView;

        public FeedViewHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.cornerMark = view.findViewById(R.id.productMakerImgIV);
            this.title = view.findViewById(R.id.title);
            this.priceView = view.findViewById(R.id.price);
            this.originalPriceView = view.findViewById(R.id.originalPrice);
            this.container = view.findViewById(R.id.container);
            ViewGroup viewGroup = view.findViewById(R.id.textContainer);
            this.tagLayout = view.findViewById(R.id.id_hb_tag);
            this.image.setLayoutParams(HBTravelFeedsAdapter.this.imageParams);
            // the corner mark is a square as tall as the image
            HBTravelFeedsAdapter.this.markParams = (RelativeLayout.LayoutParams) this.cornerMark.getLayoutParams();
            HBTravelFeedsAdapter.this.markParams.width = HBTravelFeedsAdapter.this.imageParams.height;
            HBTravelFeedsAdapter.this.markParams.height = HBTravelFeedsAdapter.this.imageParams.height;
            this.cornerMark.setLayoutParams(HBTravelFeedsAdapter.this.markParams);
        }
    }
}
