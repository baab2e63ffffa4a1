/*
 * Shows search results as a list of rows and opens a detail screen when a row is tapped.
 * onCreateViewHolder inflates the row layout, and the holder's constructor fills its view fields
 * through ButterKnife. onBindViewHolder hands the position to the holder's bind, which reads the
 * entity from the adapter's items list and fills images, text, location and the click handler. The
 * list and context are kept by reference, so later changes to the list appear only once the
 * adapter is notified.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;

public class SearchUGCAdapter extends RecyclerView.Adapter<SearchUGCAdapter.UGCViewHolder> {

    /**
     * The caller's list, read by getItemCount and by every bind, so any position passed to bind
     * must be below its size.
     */
    public final List<HomeFeedsEntity> items;

    public final Context context;

    public SearchUGCAdapter(List<HomeFeedsEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(UGCViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public UGCViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_video_result, parent, false);
        return new UGCViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class UGCViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_video_title_tv)
        public TextView searchVideoTitleTV;
        @BindView(R.id.search_video_desc_tv)
        public TextView searchVideoDescTV;
        @BindView(R.id.search_video_base_info_tv)
        public TextView searchVideoBaseInfoTV;
        @BindView(R.id.search_video_author_avatar_iv)
        public CircleImageView searchVideoAuthorAvatarIV;
        @BindView(R.id.search_video_author_name_tv)
        public TextView searchVideoAuthorNameTV;
        @BindView(R.id.search_video_location_tv)
        public TextView searchVideoLocationTV;
        @BindView(R.id.search_video_img_iv)
        public ImageView searchVideoImgIV;
        @BindView(R.id.search_video_play_iv)
        public ImageView searchVideoPlayIV;

        /**
         * Entity most recently bound to this holder; the click listener reads it at tap time, so a
         * recycled holder opens whatever row it currently shows.
         */
        public HomeFeedsEntity item;

        public UGCViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, itemView);

        }

        /**
         * Runs on every bind, including for recycled holders, so each conditional view is set in
         * both branches to overwrite the previous row's state.
         */
        public void bind(int position) {
            item = items.get(position);

            GlideImageLoader.loadSizedWithFallback(context, item.getImgurl(), (int) context.getResources().getDimension(R.dimen.dp_100),
                    (int) context.getResources().getDimension(R.dimen.dp_100), 90, searchVideoImgIV);

            GlideImageLoader.loadDefault(context, item.getAuthorHead(), searchVideoAuthorAvatarIV);

            // Rows with product type 16 get no play icon; every other type shows it.
            if (item.getProductType() == 16) {
                searchVideoPlayIV.setVisibility(View.GONE);
            } else {
                searchVideoPlayIV.setVisibility(View.VISIBLE);
            }

            // Title and description are parsed as HTML, so markup in them is rendered rather than
            // shown as text.
            searchVideoTitleTV.setText(Html.fromHtml(item.getProductTitle()));
            searchVideoDescTV.setText(Html.fromHtml(item.getDescription()));

            // Joins page views and publish time: 120 views gives "120 浏览 · " followed by the time
            // string.
            searchVideoBaseInfoTV.setText(item.getPageViews() + " 浏览"
                    + " · " + item.getPublishTime());
            searchVideoAuthorNameTV.setText(item.getCreateName());

            // Only the first POI is shown; a null or empty list hides the location line.
            if (item.getPois() != null && item.getPois().size() > 0) {
                searchVideoLocationTV.setText(item.getPois().get(0));
                searchVideoLocationTV.setVisibility(View.VISIBLE);
            } else {
                searchVideoLocationTV.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on each bind. Type 15 sends the whole entity
            // plus a videoHasMore flag to the video detail screen; every other type sends only the
            // product code as articleId to the article screen. The click is then reported to the
            // Sensors Data tracker.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (item.getProductType() == 15) {
                        Intent intent = new Intent();
                        intent.putExtra("item_info", item);
                        intent.putExtra("videoHasMore", true);
                        ContentJumpHelper.launchActivity(context, UGCVideoDetailActivity.class, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("articleId", item.getProductCode());
                        ContentJumpHelper.launchActivity(context, ArticleActivity.class, intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        @Override
        public String toString() {
            return "";
        }

    }

}
