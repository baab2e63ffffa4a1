/*
 * Shows a bottom sheet list of place types and posts the tapped type on EventBus. onCreateView
 * inflates the layout and asks AlbionPoiPresenter for the types, onViewCreated builds the list and
 * the adapter, and onPoiTypesLoaded refills that list from the returned map. A tap posts a
 * PoiSelectEvent with the type and name, then dismisses the sheet. Of the view callbacks, only
 * onPoiTypesLoaded and getHostContext do any work.
 */
package com.prisavex.fx.activity.albion.ugc.poi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prisavex.fx.activity.articlecolumn.model.PoiSelectEvent;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiEntity;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AlbionPoiPresenter;
import unnamed.PoiSearchView;

public class PoiTypeDialogFragment extends BottomSheetDialogFragment implements PoiSearchView {

    /**
     * Created in onViewCreated and shared with the adapter, which reads it directly.
     * onPoiTypesLoaded clears this list and notifies adapter, so it relies on onViewCreated having
     * run.
     */
    public List<PoiEntity> poiEntities;
    public PoiTypeAdapter adapter;
    public AlbionPoiPresenter presenter;

    /**
     * Stores itemCount in the arguments under "item_count".
     */
    public static PoiTypeDialogFragment newInstance(int itemCount) {
        final PoiTypeDialogFragment fragment = new PoiTypeDialogFragment();
        final Bundle args = new Bundle();
        args.putInt("item_count", itemCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSearchResultLoaded(SearchListPoiEntity listPoiEntity) {

    }

    @Override
    public void onDistrictDataLoaded(PoiBaseData data, int index) {

    }

    @Override
    public void onProvinceDataLoaded(PoiBaseData data, int index) {

    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onCityDataLoaded(PoiBaseData data, int index) {

    }

    @Override
    public void onPoiTypesLoaded(PoiTypEntity typEntity) {
        // A null entity or a null map leaves the current rows unchanged.
        if(typEntity == null){
            return;
        }
        if(typEntity.getPoiTypes() == null ){
            return;
        }
        // Refills the list the adapter already holds instead of replacing it, then notifies the
        // adapter. Each map entry becomes one row, with the key as the type and the value as the
        // name: entry 3 to "X" gives a row showing X with type 3. Row order follows the map's
        // iteration order.
        poiEntities.clear();
        for(Map.Entry<Integer,String> entry: typEntity.getPoiTypes().entrySet()){
            PoiEntity entity = new PoiEntity();
            entity.setName(entry.getValue());
            entity.setType(entry.getKey());
            poiEntities.add(entity);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.layout_poi_select, container, false);
        presenter = new AlbionPoiPresenter(this);
        presenter.loadPoiTypes();
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layout's root view has to be a RecyclerView for this cast to succeed.
        final RecyclerView recyclerView = (RecyclerView) view;
        poiEntities  = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PoiTypeAdapter(poiEntities);
        recyclerView.setAdapter(adapter);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Shows each entry's name. It keeps the list it was given, so rows refilled by
     * onPoiTypesLoaded appear after notifyDataSetChanged.
     */
    public class PoiTypeAdapter extends RecyclerView.Adapter<PoiTypeViewHolder> {

        public List<PoiEntity> items;

        public PoiTypeAdapter(List<PoiEntity> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(PoiTypeViewHolder holder, final int position) {
            holder.nameView.setText(items.get(position).getName());
        }

        @Override
        @NonNull
        public PoiTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final PoiTypeViewHolder holder = new PoiTypeViewHolder(LayoutInflater.from(parent.getContext()), parent);
            // The listener is attached once per holder and reads the holder's layout position at
            // tap time, so it still picks the right row after the holder is rebound.
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    postSelection(items.get(position),position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class PoiTypeViewHolder extends RecyclerView.ViewHolder {
       public final TextView nameView;

        public PoiTypeViewHolder(LayoutInflater inflater , ViewGroup parent) {
            super(inflater.inflate(R.layout.layout_poi_on_select, parent, false));
            nameView = itemView.findViewById(R.id.text);
        }

    }

    public final void postSelection(PoiEntity poiEntity, int position) {

        // The event carries true, the row's type (taken from the map key) and its name; the sheet
        // closes after posting.
        final PoiSelectEvent poiSelectEvent = new PoiSelectEvent(true, poiEntity.getType(),poiEntity.getName());
        EventBus.getDefault().post(poiSelectEvent);
        dismiss();
    }

    /**
     * Each lifecycle override below calls super and then reports the event to the analytics
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
