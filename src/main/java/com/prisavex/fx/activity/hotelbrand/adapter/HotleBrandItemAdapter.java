/*
 * Shows each page component bean as a row with a theme image, a title and a subtitle group. The
 * subtitle group is hidden when the subtitle is null or empty. Clicks on the subtitle container
 * send the holder's current bean to the hotel brand fragment's interaction listener. The page
 * bean, set separately through setPageBean, goes with it, and the click is then reported to
 * Sensors analytics.
 */
package com.prisavex.fx.activity.hotelbrand.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotelbrand.fragment.HotelBrandFragment;
import com.prisavex.fx.bean.PageComponentBean;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * {@link RecyclerView.Adapter} that displays a list of {@link PageComponentContentBean}
 */
public class HotleBrandItemAdapter extends RecyclerView.Adapter<HotleBrandItemAdapter.ViewHolder> {

    public final List<PageComponentContentBean> items;
    public final HotelBrandFragment.HotelBrandInteractionListener listener;
    /**
     * This is null until setPageBean is called. Clicks pass whatever value the field holds at
     * click time.
     */
    public PageComponentBean pageBean;
    public final Context context;

    public HotleBrandItemAdapter(List<PageComponentContentBean> items,
                                 HotelBrandFragment.HotelBrandInteractionListener listener,
                                 Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The bean is stored on the holder so that the click listener reads the bean of the
        // holder's latest bind after recycling.
        holder.currentItem = items.get(position);
        holder.titleView.setText(items.get(position).getTitle());
        holder.subtitleView.setText(items.get(position).getSubtitle());
        GlideImageLoader.loadDefault(context, items.get(position).getThemePicUri(), holder.imageView);
        // TextUtils.isEmpty covers both null and "", so either one hides the whole subtitle group.
        if (!TextUtils.isEmpty(items.get(position).getSubtitle())) {
            holder.subtitleGroup.setVisibility(View.VISIBLE);
        } else {
            holder.subtitleGroup.setVisibility(View.GONE);
        }

        // Only the subtitle container responds to clicks, not the whole row. A new listener
        // replaces the old one on every bind.
        holder.subtitleContainer.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onComponentSelected(holder.currentItem, pageBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_hotel_brand_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final View subtitleGroup;
        public final LinearLayout subtitleContainer;
        public final ImageView imageView;
        public PageComponentContentBean currentItem;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = view.findViewById(R.id.title);
            // If the layout's view doesn't carry this id, this is null and setText in bind throws.
            subtitleView = view.findViewById(R.id.content);
            subtitleContainer = view.findViewById(R.id.subTitleContainer);
            imageView = view.findViewById(R.id.imageView);
            subtitleGroup = view.findViewById(R.id.subTitleGroup);
        }

        @Override
        public String toString() {
            // Adds the subtitle text in quotes to the default holder string, which makes holders
            // in logs easier to tell apart.
            return super.toString() + " '" + subtitleView.getText() + "'";
        }
    }

    /**
     * The page bean can be set before or after binding because the click handler reads the field
     * when the click happens.
     */
    public void setPageBean(PageComponentBean pageBean) {
        this.pageBean = pageBean;
    }
}
