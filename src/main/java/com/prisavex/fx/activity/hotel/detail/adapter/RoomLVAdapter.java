/*
 * Drives an expandable two-level list of hotel rooms. Each group row shows a room's name, lowest
 * price, logo and sold-out state, and each child row shows one rate plan's breakfast, bed type,
 * cancellation text, price and book button. The base adapter creates and binds the holders through
 * the overridden methods, and it calls onExpandStatusChanged when a group opens or closes. Both
 * holders are inner classes that read the adapter's context and listener, pass taps to
 * OnRoomActionListener and report each tap to SensorsDataAutoTrackHelper.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlanEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity;
import com.prisavex.fx.widget.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.StringUtils;

/**
 * 酒店房间列表--展开
 */
public class RoomLVAdapter extends BaseExpandableRecyclerViewAdapter<RatePlanEntity, RatePlansEntity, RoomLVAdapter.RoomGroupHolder, RoomLVAdapter.RatePlanChildHolder> {
    /**
     * Used in both holders for inflating rows, looking up colors and loading images.
     */
    public Context context;

    /**
     * Room groups in display order; getGroupCount and getGroupItem read this list directly.
     */
    public List<RatePlanEntity> groupItems;
    /**
     * May be null. Every tap handler checks it before calling it, so without a listener taps are
     * only tracked.
     */
    public OnRoomActionListener listener;

    /**
     * A null list becomes an empty one. Otherwise the caller's list is kept, not copied, so its
     * later edits change what the adapter reports.
     */
    public RoomLVAdapter(Context context, List<RatePlanEntity> ratePlans, OnRoomActionListener listener) {
        this.context = context;
        if (ratePlans == null) {
            this.groupItems = new ArrayList<>();
        } else {
            this.groupItems = ratePlans;
        }

        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return groupItems.size();
    }

    @Override
    public RatePlanEntity getGroupItem(int groupIndex) {
        return groupItems.get(groupIndex);
    }

    @Override
    public void onBindChildViewHolder(RatePlanChildHolder holder, RatePlanEntity group, RatePlansEntity child) {
        holder.bindPlan(child, group);
    }

    @Override
    public void onBindGroupViewHolder(RoomGroupHolder holder, RatePlanEntity group, boolean isExpand) {
        holder.bindRoom(group);
    }

    @Override
    public RatePlanChildHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_hotel_room_childitem, parent, false);
        return new RatePlanChildHolder(view);
    }

    @Override
    public RoomGroupHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_hotel_room_groupitem, parent, false);
        return new RoomGroupHolder(view);
    }

    /**
     * Holds one room group row. Its views are looked up once in the constructor and refilled by
     * bindRoom on every bind, because a recycled holder still carries the last room's state.
     */
    public class RoomGroupHolder extends BaseGroupViewHolder {
        public final DrawableTextView roomDetailTV;
        public final TextView roomNameTV;
        public final TextView tagTV;
        public final TextView minPriceTV, priceUnitTV;
        public final ImageView arrowIV;
        public final TextView soldOutTV;
        public final ImageView logoIV;
        public final View dividerView;
        public final View expandContentView;

        public RoomGroupHolder(View itemView) {
            super(itemView);
            logoIV = itemView.findViewById(R.id.logo_iv);
            roomDetailTV = itemView.findViewById(R.id.hotel_room_detail_tv);
            roomNameTV = itemView.findViewById(R.id.hotel_room_name_tv);
            tagTV = itemView.findViewById(R.id.hotel_room_tag_tv);
            minPriceTV = itemView.findViewById(R.id.hotel_room_min_price_tv);
            priceUnitTV = itemView.findViewById(R.id.room_price_unit_tv);
            arrowIV = itemView.findViewById(R.id.hotel_room_arrow_iv);
            soldOutTV = itemView.findViewById(R.id.sold_out_tv);
            expandContentView = itemView.findViewById(R.id.expand_content);
            dividerView = itemView.findViewById(R.id.divider_view);
        }

        /**
         * Rotates the arrow to -180 degrees while expanding and back to 0 while collapsing, and
         * shows the extra content only while the group is open.
         */
        @Override
        public void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
            arrowIV.animate().rotation(isExpanding ? -180f : 0f);
            expandContentView.setVisibility(isExpanding ? View.VISIBLE : View.GONE);
        }

        /**
         * Fills the row from the room and attaches fresh click listeners on every bind, so each
         * lambda captures the room bound now and not an earlier one.
         */
        public void bindRoom(RatePlanEntity group) {

            roomNameTV.setText(group.getHotelRoomName());

            minPriceTV.setText(StringUtils.trimDecimalZeros("" + group.getMinPrice()));

            // The tag view is hidden for every room row.
            tagTV.setVisibility(View.GONE);

            // Both branches set the same colors, arrow image, tint and sold-out label. A row
            // reused from a sold-out room is therefore fully reset when it shows an available
            // room, and the other way round.
            if (group.isFull()) {
                minPriceTV.setTextColor(ContextCompat.getColor(context ,R.color.red1));
                priceUnitTV.setTextColor(ContextCompat.getColor(context ,R.color.red1));
                roomNameTV.setTextColor(ContextCompat.getColor(context ,R.color.red1));
                roomDetailTV.setTextColor(ContextCompat.getColor(context ,R.color.red1));
                arrowIV.setImageResource(R.drawable.arrow_red);
                soldOutTV.setVisibility(View.VISIBLE);//已售罄
                TextViewCompat.setCompoundDrawableTintList(roomDetailTV, ContextCompat.getColorStateList(context, R.color.red1));
            } else {
                soldOutTV.setVisibility(View.GONE);
                minPriceTV.setTextColor(ContextCompat.getColor(context ,R.color.orange1));
                priceUnitTV.setTextColor(ContextCompat.getColor(context ,R.color.orange1));
                roomNameTV.setTextColor(ContextCompat.getColor(context ,R.color.brown1));
                roomDetailTV.setTextColor(ContextCompat.getColor(context ,R.color.brown1));
                TextViewCompat.setCompoundDrawableTintList(roomDetailTV, ContextCompat.getColorStateList(context, R.color.brown1));
                arrowIV.setImageResource(R.drawable.drawable_arrow_brown1);
            }

            // The divider is hidden once the room's group index reaches the adapter's item count
            // minus one. For example, with an item count of 4, group 3 has no divider and groups 0
            // to 2 have one.
            if (RoomLVAdapter.this.getGroupIndex(group) >= RoomLVAdapter.this.getItemCount() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }

            GlideImageLoader.loadRoundedRadius(context, group.getHotelRoomLogo(), 10, logoIV);

            // The detail text, the logo and the name all lead to the same onRoomClick call, with 0
            // as its second argument.
            roomDetailTV.setOnClickListener(v -> onRoomDetailClick(group, v));
            logoIV.setOnClickListener(v -> onLogoClick(group, v));
            roomNameTV.setOnClickListener(v -> onNameClick(group, v));
        }

        /**
         * This handler and the two below differ only in which view is passed to the tracker.
         * Tracking runs after the listener call and runs even when no listener is set.
         */
        @SensorsDataInstrumented
        private void onRoomDetailClick(RatePlanEntity group, View v) {
            if (listener != null) {
                listener.onRoomClick(group, 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onLogoClick(RatePlanEntity group, View v) {
            if (listener != null) {
                listener.onRoomClick(group, 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onNameClick(RatePlanEntity group, View v) {
            if (listener != null) {
                listener.onRoomClick(group, 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Holds one rate plan row under an open room. bindPlan receives both the plan and its room, so
     * every listener call can pass the pair.
     */
    public class RatePlanChildHolder extends RecyclerView.ViewHolder {
        public final TextView ratePlanNameTV;
        public final TextView breakfastTV;
        public final TextView priceTV;
        public final TextView tagTV;
        public final TextView cancelPolicyTextTV;
        public final DrawableTextView cancelPolicyTV;
        public final TextView payOnlineTV;
        public final TextView companyNameTV;
        public final TextView bookButton;
        public final TextView totalPriceLabelTV;
        public final TextView priceUnitTV;

        public final ImageView breakfastIconIV, bedIconIV;
        public final TextView bedTypeTV;
        public final TextView detailTV;

        public RatePlanChildHolder(View itemView) {
            super(itemView);
            ratePlanNameTV = itemView.findViewById(R.id.rate_plan_name_tv);
            breakfastTV = itemView.findViewById(R.id.breakfast_tv);
            priceTV = itemView.findViewById(R.id.price_tv);
            tagTV = itemView.findViewById(R.id.hotel_room_tag_tv);
            cancelPolicyTextTV = itemView.findViewById(R.id.cancel_policy_text_tv);
            cancelPolicyTV = itemView.findViewById(R.id.cancel_policy_tv);
            payOnlineTV = itemView.findViewById(R.id.pay_online_tv);
            companyNameTV = itemView.findViewById(R.id.company_name_tv);
            bookButton = itemView.findViewById(R.id.book_button);
            totalPriceLabelTV = itemView.findViewById(R.id.total_price_label_tv);
            priceUnitTV = itemView.findViewById(R.id.price_unit_tv);

            breakfastIconIV = itemView.findViewById(R.id.breakfast_icon_iv);
            bedIconIV = itemView.findViewById(R.id.bed_icon_iv);
            bedTypeTV = itemView.findViewById(R.id.bed_type_tv);
            detailTV = itemView.findViewById(R.id.hotel_room_plan_child_detail_tv);
        }

        /**
         * A tap on the detail text opens plan details. The price and the total-price label both go
         * to onOrderClick, and the book button goes to onBookClick. The name, breakfast, bed type,
         * pay-online and both cancellation views end in notifyPolicy.
         */
        public void bindPlan(RatePlansEntity child, RatePlanEntity group) {
            detailTV.setOnClickListener(v -> onDetailClick(child, group, v));
            priceTV.setOnClickListener(v -> onOrderClick(child, group,v));
            bookButton.setOnClickListener(v -> onBookClick(child, group,v));//预定
            totalPriceLabelTV.setOnClickListener(v -> onCancelClick(child, group,v));
            ratePlanNameTV.setOnClickListener(v -> onNameClick(child, group,v));
            breakfastTV.setOnClickListener(v -> onBreakfastClick(child, group,v));
            bedTypeTV.setOnClickListener(v -> onBedTypeClick(child, group,v));
            payOnlineTV.setOnClickListener(v -> onPriceClick(child, group,v));
            cancelPolicyTV.setOnClickListener(v -> onPaymentClick(child, group,v));
            cancelPolicyTextTV.setOnClickListener(v -> onCompanyClick(child, group,v));
            // This replaces the listener set on payOnlineTV a few lines above. Both handlers call
            // notifyPolicy, so a tap has the same result either way.
            payOnlineTV.setOnClickListener(v -> onPolicyIconClick(child, group,v));

            String breakfastName = child.getBreakfastName();
            breakfastTV.setText(breakfastName);
            // The breakfast icon is shown only when the breakfast name has non-blank text.
            breakfastIconIV.setVisibility(StringUtils.isBlank(breakfastName) ? View.GONE : View.VISIBLE);
            // getBedTypeCategories must not return null here. Only the first category's name is
            // shown, and an empty list clears the text and hides the icon.
            if (child.getBedTypeCategories().size() > 0){
                String bedType = child.getBedTypeCategories().get(0).getCategoryName();
                bedTypeTV.setText(bedType + "");
                bedIconIV.setVisibility(StringUtils.isBlank(bedType + "") ? View.GONE : View.VISIBLE);
            } else {
                bedTypeTV.setText("");
                bedIconIV.setVisibility(View.GONE);
            }
            ratePlanNameTV.setText(child.getRatePlanName() + "");
            tagTV.setVisibility(View.GONE);

            // Only the first cancellation text is used. A flag of 3 puts it in the plain text view
            // and any other flag puts it in the drawable text view, and the unused view is hidden.
            if (child.getCancelPolicyTexts() != null && child.getCancelPolicyTexts().size() > 0) {
                String cancelPolicy = child.getCancelPolicyTexts().get(0).getText();
                if (child.getCancelPolicyTexts().get(0).getFlag() == 3) {
                    cancelPolicyTV.setVisibility(View.GONE);
                    cancelPolicyTextTV.setVisibility(View.VISIBLE);
                    cancelPolicyTextTV.setText(cancelPolicy);
                } else {
                    cancelPolicyTV.setVisibility(View.VISIBLE);
                    cancelPolicyTextTV.setVisibility(View.GONE);
                    cancelPolicyTV.setText(cancelPolicy);
                }
                // While a policy is shown, the pay label gets a leading separator.
                payOnlineTV.setText("| 在线付");
            } else {
                // With no policy texts, both policy views are hidden and the pay label has no
                // separator.
                cancelPolicyTextTV.setVisibility(View.GONE);
                cancelPolicyTV.setVisibility(View.GONE);
                payOnlineTV.setText("在线付");
            }
            companyNameTV.setText(child.getCompanyName());
            totalPriceLabelTV.setText("含税总价");
            priceTV.setText(StringUtils.trimDecimalZeros("" + child.getPrice()));
            // Each branch sets the button text, button color, price and unit colors and button
            // tint, so a recycled row switches fully between sold-out and bookable.
            if (child.isFull()) {
                bookButton.setText("售罄");
                bookButton.setTextColor(ContextCompat.getColor(context ,R.color.red1));
                priceTV.setTextColor(ContextCompat.getColor(context ,R.color.red1));
                priceUnitTV.setTextColor(ContextCompat.getColor(context ,R.color.red1));
                bookButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context ,R.color.soldout_bg)));
            } else {
                bookButton.setText("预订");
                priceTV.setTextColor(ContextCompat.getColor(context ,R.color.orange1));
                priceUnitTV.setTextColor(ContextCompat.getColor(context ,R.color.orange1));
                bookButton.setTextColor(ContextCompat.getColor(context ,R.color.white2));
                bookButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context ,R.color.orange1)));
            }
        }

        /**
         * This is the handler that ends up on payOnlineTV, because its listener is assigned last
         * in bindPlan.
         */
        @SensorsDataInstrumented
        private void onPolicyIconClick(RatePlansEntity child, RatePlanEntity group, View v) {
            notifyPolicy(child, group);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onDetailClick(RatePlansEntity child, RatePlanEntity group, View v) {
            if (listener != null) {
                listener.onPlanDetailClick(child, group);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onOrderClick(RatePlansEntity child, RatePlanEntity group, View v) {
            if (listener != null) {
                listener.onOrderClick(child, group);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * A sold-out plan never reaches onBookClick, but the tap is still tracked.
         */
        @SensorsDataInstrumented
        private void onBookClick(RatePlansEntity child, RatePlanEntity group, View v) {
            if (listener != null && !child.isFull()) {
                listener.onBookClick(child, group);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Sends onOrderClick, the same call a tap on the price sends.
         */
        @SensorsDataInstrumented
        private void onCancelClick(RatePlansEntity child, RatePlanEntity group, View v) {
            if (listener != null) {
                listener.onOrderClick(child, group);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onNameClick(RatePlansEntity child, RatePlanEntity group, View v) {
            notifyPolicy(child, group);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onBreakfastClick(RatePlansEntity child, RatePlanEntity group, View v) {
            notifyPolicy(child, group);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onBedTypeClick(RatePlansEntity child, RatePlanEntity group, View v) {
            notifyPolicy(child, group);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onPriceClick(RatePlansEntity child, RatePlanEntity group, View v) {
            notifyPolicy(child, group);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onPaymentClick(RatePlansEntity child, RatePlanEntity group, View v) {
            notifyPolicy(child, group);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCompanyClick(RatePlansEntity child, RatePlanEntity group, View v) {
            notifyPolicy(child, group);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Shared by the six handlers that report a policy tap. It does nothing when no listener is
         * set.
         */
        public final void notifyPolicy(RatePlansEntity child, RatePlanEntity group) {
            if (listener != null) {
                listener.onPolicyClick(child, group);
            }
        }
    }

    /**
     * Receives taps from both row types. In every method except onRoomClick, the parameter named
     * ratePlanEntity is the plan and the one named ratePlanCode is its room.
     */
    public interface OnRoomActionListener {
        /**
         * The adapter passes 0 as the int argument on every call.
         */
        void onRoomClick(RatePlanEntity ratePlanEntity, int ratePlanCode);

        void onPlanDetailClick(RatePlansEntity ratePlanEntity, RatePlanEntity ratePlanCode);

        void onOrderClick(RatePlansEntity ratePlanEntity, RatePlanEntity ratePlanCode);

        void onPolicyClick(RatePlansEntity ratePlanEntity, RatePlanEntity ratePlanCode);

        void onBookClick(RatePlansEntity ratePlanEntity, RatePlanEntity ratePlanCode);
    }
}
