/*
 * Shows a hotel's facilities as a wrapping grid of items, with a more link that hands the full
 * grouped data to a listener. bindData flattens the facility lists of all groups into one list for
 * the adapter and keeps the grouped list for the link. It hides the whole view when there is
 * nothing to show. The link's callback is set through setFacilitiesViewMore and may be left unset,
 * in which case a click is only tracked.
 */
package com.prisavex.fx.activity.hotel.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.detail.adapter.HotelFacilitiesAdapter;
import com.prisavex.fx.activity.hotel.detail.model.res.FacilitylistEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelFacilityEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HotelFacilitiesView extends FrameLayout {

    private RecyclerView mListView;
    private TextView mMoreTv;
    private TextView mCheckInDesTV;
    private TextView mCheckinTV;
    private TextView mTitleView;
    private TextView mCheckOutTV;
    private TextView mCheckOutDesTV;
    private TextView mDesTitleTv;
    private TextView mDesTv;
    private HotelFacilitiesViewMore facilitiesViewMore;
    private Context mContext;

    /**
     * Grouped data from the last non-empty bindData call. It is null until then, and the more
     * listener receives that null if the link is clicked before binding.
     */
    private List<HotelFacilityEntity> mHotelFacility;

    public HotelFacilitiesView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HotelFacilitiesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotelFacilitiesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Passing true attaches the inflated layout to this FrameLayout and returns this view
        // itself, so the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.hotel_view_hotel_facilities, this, true);
        mTitleView = view.findViewById(R.id.hotelFacilityTitle);
        mMoreTv = view.findViewById(R.id.more_hotel_facilities_text_more);
        mListView = view.findViewById(R.id.more_hotel_facilities_list);
        mMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing except being reported to the
                // auto-track helper.
                if (facilitiesViewMore != null) {
                    facilitiesViewMore.onClickMore(mHotelFacility);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindData(List<HotelFacilityEntity> data) {
        // Null or empty input hides the whole view rather than showing an empty list. A group
        // whose facility list is null is skipped in the loop.
        if (data != null && data.size() > 0) {
            List<FacilitylistEntity> mHotelFacilityList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                List<FacilitylistEntity> facilitylistEntityList = data.get(i).getFacilitylist();
                if (facilitylistEntityList != null) {
                    mHotelFacilityList.addAll(facilitylistEntityList);
                }
            }

            // The link is hidden when there are 15 items or fewer. For example, groups of 6, null
            // and 10 items give 16, so the link stays visible.
            if (mHotelFacilityList.size() <= 15) {
                mMoreTv.setVisibility(View.GONE);
            }
            mHotelFacility = data;
            // The adapter gets the flattened list, while mHotelFacility above keeps the grouping
            // for the more callback.
            HotelFacilitiesAdapter mAdapter = new HotelFacilitiesAdapter(mContext, mHotelFacilityList);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            // Items fill each row left to right and wrap onto new rows, but at most five rows are
            // laid out, so any items past that are not shown in this list.
            layoutManager.setMaxLine(5);
            mListView.setLayoutManager(layoutManager);
            mListView.setAdapter(mAdapter);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Can be called before or after bindData, since the click handler reads this field at click
     * time.
     */
    public void setFacilitiesViewMore(HotelFacilitiesViewMore facilitiesViewMore) {
        this.facilitiesViewMore = facilitiesViewMore;
    }

    /**
     * Receives the grouped list, not the flattened one the adapter shows.
     */
    public interface HotelFacilitiesViewMore {
        void onClickMore(List<HotelFacilityEntity> hotelFacilityEntityList);
    }
}
