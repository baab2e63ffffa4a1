/*
 * Shows page component beans as a grid of image-and-title tiles in a RecyclerView and reports a
 * tapped tile, together with its page component, to the listener. The bean list is kept by
 * reference, and a null list becomes an empty one, so getItemCount returns zero instead of
 * failing.
 */
package com.prisavex.fx.activity.hotelbrand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotelbrand.fragment.HBTravelFragment;
import com.prisavex.fx.bean.PageComponentContentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class HBTravelGridAdapter extends RecyclerView.Adapter<HBTravelGridAdapter.GridViewHolder> {
    public final List<PageComponentContentBean> beans;
    public final HBTravelFragment.HBTravelInteractionListener listener;
    public Context context;

    /**
     * context is only stored here. Image loading uses it later, during binding.
     */
    public HBTravelGridAdapter(Context context, List<PageComponentContentBean> beans, HBTravelFragment.HBTravelInteractionListener listener) {
        this.context = context;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each item its own view type, so holders are pooled per
        // position.
        return position;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fx_hb_travel_grid_item, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // holder.bean is refreshed first because the title, the image and the click handler all
        // read from it.
        holder.bean = this.beans.get(position);
        holder.title.setText(holder.bean.getTitle());
        GlideImageLoader.loadHighPriorityPlaceholder(this.context, holder.bean.getThemePicUri(), holder.image);
        // The listener is replaced on every bind. On click it sends holder.bean plus the page
        // component of the bean at the position captured at bind time. If listener is null, only
        // the click tracking runs.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (HBTravelGridAdapter.this.listener != null)
                    HBTravelGridAdapter.this.listener.onComponentSelected2(holder.bean, beans.get(position).getPageComponent());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public PageComponentContentBean bean;
        public ImageView image;
        public TextView title;
        public ViewGroup container;

        public GridViewHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.title = view.findViewById(R.id.title);
            this.container = view.findViewById(R.id.container);
        }
    }
}
