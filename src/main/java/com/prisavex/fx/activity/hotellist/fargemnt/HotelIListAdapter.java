/*
 * Binds a list of point-of-interest beans into rows of the item_brand_list layout, showing a name,
 * an introduction and a cover image sized to the screen width. The fragment in this package
 * creates it with the bean list and its click listener. Each bind stores the bean on the holder,
 * so the row's click handler can pass that bean and its position to the listener and then report
 * the click to the analytics tracker.
 */
package com.prisavex.fx.activity.hotellist.fargemnt;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.bean.PoiDetailsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 *品牌详情Adapter
 */
public class HotelIListAdapter extends RecyclerView.Adapter<HotelIListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes made by the owner show on the next refresh;
     * getItemCount reads its size, which means a null list fails there.
     */
    public final List<PoiDetailsBean> poiDetails;
    public final HotleListFragment.OnPoiClickListener listener;
    public Context mContext;
    /**
     * Read once in the constructor; its widthPixels is the target width for every cover image.
     */
    public DisplayMetrics mDisplayMetrics;

    public HotelIListAdapter(List<PoiDetailsBean> poiDetails, HotleListFragment.OnPoiClickListener listener,Context mContext) {
        this.poiDetails = poiDetails;
        this.listener = listener;
        this.mContext  = mContext;
        // mContext must not be null, because its resources are read here.
        mDisplayMetrics = mContext.getResources().getDisplayMetrics();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brand_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bean = poiDetails.get(position);
        holder.nameView.setText(holder.bean.getName());
        holder.introduceView.setText(holder.bean.getIntroduce());
        // Requests the cover at full screen width and at the brand_list_image_height dimension,
        // cut to whole pixels by the int cast; 90 is passed to the loader unchanged.
        GlideImageLoader.loadSizedOrGifInline(mContext,
                holder.bean.getCoverPicUri(),
                mDisplayMetrics.widthPixels,(int) mContext.getResources().getDimension(R.dimen.brand_list_image_height),
                90,
                holder.coverView);
        // The lambda keeps the position from bind time. A null listener skips only the callback,
        // and the tracker call still runs.
        holder.rootView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onPoiClick(holder.bean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return poiDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
         public final View rootView;
         public final TextView nameView;
         public final TextView introduceView;
         public final ImageView coverView;
         public PoiDetailsBean bean;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            nameView = view.findViewById(R.id.tv_name);
            introduceView = view.findViewById(R.id.tv_introduce);
            coverView = view.findViewById(R.id.iv_brand);
        }

        @Override
        public String toString() {
            // Debug text adds the current introduction in quotes.
            return super.toString() + " '" + introduceView.getText() + "'";
        }
    }
}
