/*
 * Shows a brand's point-of-interest list as a vertical RecyclerView fragment. newInstance packs a
 * tab name and a serializable BrandPageDetails into the arguments. onAttach takes the host as the
 * click listener, onCreate reads the details back, and onCreateView hands both to a
 * HotelIListAdapter. onDetach clears the listener, and the lifecycle and visibility overrides pass
 * each event to the analytics fragment tracker after the framework call.
 */
package com.prisavex.fx.activity.hotellist.fargemnt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.bean.BrandPageDetails;
import com.prisavex.fx.bean.PoiDetailsBean;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 品牌详情列表
 */
public class HotleListFragment extends Fragment {
    /**
     * Restored from the arguments in onCreate; it stays null when the fragment has no arguments,
     * and then no adapter is set.
     */
    public BrandPageDetails brandDetails;
    /**
     * Set in onAttach and cleared in onDetach; the adapter keeps its own reference, taken when the
     * view is created.
     */
    public OnPoiClickListener listener;

    /**
     * Arguments survive fragment recreation, so the details travel in the Bundle rather than in a
     * field; putSerializable needs BrandPageDetails to be Serializable.
     */
    public static HotleListFragment newInstance(String tabName, BrandPageDetails poiDetails) {
        HotleListFragment fragment = new HotleListFragment();
        Bundle args = new Bundle();
        args.putString("column-mTitle", tabName);
        args.putSerializable("column-poiDetails", poiDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnPoiClickListener; any other host makes attach throw a
        // RuntimeException, so the fragment cannot be shown there.
        if (context instanceof OnPoiClickListener) {
            listener = (OnPoiClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("column-mTitle");
            brandDetails = (BrandPageDetails) getArguments().getSerializable("column-poiDetails");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.item_brand_hotel, container, false);
        // The list is set up only when the inflated root is itself a RecyclerView; any other root
        // is returned as it is.
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A null details object or a null POI list leaves the RecyclerView with a layout
            // manager but no adapter, so it shows nothing.
            if (brandDetails!=null && brandDetails.getPoiDetails() != null) {
                recyclerView.setAdapter(new HotelIListAdapter(brandDetails.getPoiDetails(), listener, context));
            }
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    /**
     * The host implements this; it receives the tapped bean and the adapter position captured when
     * the row was bound.
     */
    public interface OnPoiClickListener {
        void onPoiClick(PoiDetailsBean item, int position);
    }
}
