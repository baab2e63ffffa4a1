/*
 * Lists coupon rows in a RecyclerView, each showing one coupon's text. setCoupons copies the given
 * items into the adapter's own list and redraws. A click on any row calls the optional
 * clickCallback with fixed arguments and then records the click for analytics.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.model.CpInfoDTOS;
import com.prisavex.fx.widget.listener.ClickCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HotelCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ClickCallback clickCallback;
    public Context context;
    /**
     * Owned by the adapter; it is created empty and refilled in place by setCoupons, so it stays
     * non-null here.
     */
    public List<CpInfoDTOS> coupons;

    public HotelCouponAdapter(Context context) {
        this.context = context;
        this.coupons = new ArrayList<>();
    }

    public void setCoupons(List<CpInfoDTOS> comments) {
        // Clearing first means a null argument empties the list instead of keeping the old
        // coupons.
        coupons.clear();
        if(comments!=null) {
            this.coupons.addAll(comments);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons != null ? coupons.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_public_hotel_detail_life, parent, false);
        return new HotelCouponAdapter.MyDetailHolder(view);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_life_title)
        public TextView lifeTitleTV;

        public MyDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // Set on every bind because holders are reused. The listener carries no row data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    if (clickCallback != null) {
                        // Always passes 0, null and 0, so every coupon row reports the same values
                        // and the callback cannot tell rows apart.
                        clickCallback.callback(0, null, 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Text comes from the adapter's list at bind time, so position must be valid for the
            // current coupons.
            lifeTitleTV.setText(coupons.get(position).getCouponStr());
        }

    }

}
