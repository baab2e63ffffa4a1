/*
 * Shows feed entries as search result rows and opens a detail screen when a row is tapped.
 * onCreateViewHolder inflates the row, and the holder's constructor binds its views with
 * ButterKnife. onBindViewHolder hands only the position to the holder's bind, which reads the
 * entry straight from the adapter's items list. The adapter and every holder share that list and
 * the context, so the list must not shrink without a notify call, or bind may index past its end.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.ui.ArticleActivity;
import com.prisavex.fx.activity.albion.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;

public class SearchUGCAdapter extends RecyclerView.Adapter<SearchUGCAdapter.UGCViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly.
     */
    public final List<HomeFeedsEntity> items;
    /**
     * Used in bind for image loading and dimension lookups, and as the starting point for
     * launching detail screens.
     */
    public final Context                       context;

    public SearchUGCAdapter(List<HomeFeedsEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchUGCAdapter.UGCViewHolder holder, int position) {
        // Only the position is passed on; the holder fetches the entry from items itself.
        holder.bind(position);
    }

    @NonNull
    @Override
    public SearchUGCAdapter.UGCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself, while the parent still
        // supplies the layout params.
        return new SearchUGCAdapter.UGCViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_video, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class UGCViewHolder extends RecyclerView.ViewHolder {
        /**
         * The entry last bound; the click listener reads this field at tap time, so a recycled
         * holder opens whatever entry it currently shows.
         */
        public HomeFeedsEntity item;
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


        public UGCViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs after super so itemView is set; it fills the @BindView fields below through the
            // matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            // Throws IndexOutOfBoundsException if position is at or past the end of items.
            item = items.get(position);
            // The thumbnail is requested at the pixel size of dp90 in both width and height, and
            // the trailing 90 is passed to the loader as it is.
            GlideImageLoader.loadGifAwareFallback(context, item.getImgurl(),
                    (int) context.getResources().getDimension(R.dimen.dp90),
                    (int) context.getResources().getDimension(R.dimen.dp90), 90,
                    searchVideoImgIV);

            GlideImageLoader.loadDefault(context, item.getAuthorHead(), searchVideoAuthorAvatarIV);

            // Type 16 hides the play icon and every other type shows it; both branches are needed
            // because holders are reused and keep their last visibility.
            if (item.getProductType() == 16) {
                searchVideoPlayIV.setVisibility(View.GONE);
            } else {
                searchVideoPlayIV.setVisibility(View.VISIBLE);
            }

            // Title and description are parsed as HTML, so any markup in them is rendered as
            // styling instead of shown as text.
            searchVideoTitleTV.setText(Html.fromHtml(item.getProductTitle()));

            searchVideoDescTV.setText(Html.fromHtml(item.getDescription()));

            // Joins the page view count, a fixed label and the publish time into one line; 120
            // views gives a line that starts with "120 ", then the label, then the time.
            searchVideoBaseInfoTV.setText(item.getPageViews() + " 浏览 · " + item.getPublishTime());

            searchVideoAuthorNameTV.setText(item.getCreateName());

            // Only the first POI is shown; a null or empty list hides the view, so a recycled row
            // does not keep an old place name.
            if (item.getPois() != null && item.getPois().size() > 0) {
                searchVideoLocationTV.setText(item.getPois().get(0));
                searchVideoLocationTV.setVisibility(View.VISIBLE);
            } else {
                searchVideoLocationTV.setVisibility(View.GONE);
            }

            // A new listener is set on each bind and replaces the one from the holder's earlier
            // entry.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Type 15 opens the video detail screen with the whole entry and a flag set to
                    // true; any other type, 16 included, opens the article screen by product code.
                    if (item.getProductType() == 15) {//视频
                        Intent intent = new Intent();
                        // The entry object itself goes into the intent, so its class must be a
                        // kind Intent can carry as an extra.
                        intent.putExtra("item_info", item);
                        intent.putExtra("videoHasMore", true);
                        ContentJumpHelper.launchActivity(context, UGCVideoDetailActivity.class, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("articleId", item.getProductCode());
                        ContentJumpHelper.launchActivity(context, ArticleActivity.class, intent);
                    }
                    // The click is reported to the analytics helper after the screen is launched.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @NonNull
        @Override
        public String toString() {
            // Returns an empty string instead of the default object description.
            return "";
        }
    }
}
