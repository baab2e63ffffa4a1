/*
 * Shows a bottom sheet listing POI types and posts the chosen type on EventBus. onCreateView
 * inflates a RecyclerView layout and asks PoiPresenter to load the types. onViewCreated then
 * creates the entity list and the adapter. The presenter's result arrives in onPoiTypeSelected,
 * which rebuilds that list from the type map. Tapping a row goes through dispatchSelect to
 * selectEntity, which posts a PoiSelectEvent and dismisses the sheet. onPoiTypeSelected writes to
 * the list and adapter created in onViewCreated, so results must arrive after the view is created.
 */
package com.prisavex.fx.activity.ugc.poi;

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

import unnamed.PoiListener;
import unnamed.PoiPresenter;

public class PoiTypeDialogFragment extends BottomSheetDialogFragment implements PoiListener {

    public PoiPresenter presenter;

    public PoiTypeAdapter adapter;
    public List<PoiEntity> entities;


    /**
     * The count is stored in the arguments under "item_count".
     */
    public static PoiTypeDialogFragment newInstance(int itemCount) {
        PoiTypeDialogFragment fragment = new PoiTypeDialogFragment();
        Bundle args = new Bundle();
        args.putInt("item_count", itemCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPoiTypeSelected(PoiTypEntity poiTypeEntity) {
        // A null result or a null type map leaves the current list unchanged.
        if (poiTypeEntity == null || poiTypeEntity.getPoiTypes() == null) {
            return;
        }
        // Clearing first makes a repeated callback replace the rows instead of appending to them.
        entities.clear();
        Map<Integer, String> poiTypes = poiTypeEntity.getPoiTypes();
        // Each map key becomes a row's type and each value its name, in the map's iteration order:
        // the entry (5, name) gives a row of type 5 showing that name.
        for (Map.Entry<Integer, String> entry : poiTypes.entrySet()) {
            PoiEntity entity = new PoiEntity();
            entity.setName(entry.getValue());
            entity.setType(entry.getKey());
            entities.add(entity);
        }
        // The whole list is replaced, so the full data-set change notification is used.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchPoiSelected(SearchListPoiEntity searchListPoiEntity) {

    }

    @Override
    public void onPoiClicked(PoiBaseData poiBaseData, int i) {

    }

    @Override
    public void onPoiLongClicked(PoiBaseData poiBaseData, int i) {

    }

    @Override
    public void onPoiAction(PoiBaseData poiBaseData, int i) {

    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.poi_type_dialog_fragment, container, false);
        // The load is requested before onViewCreated has created entities and adapter.
        presenter = new PoiPresenter(this);
        presenter.loadPoiTypes();
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The inflated layout's root must itself be a RecyclerView, or this cast throws.
        RecyclerView nameList = (RecyclerView) view;
        entities = new ArrayList<>();
        nameList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter keeps the same list instance, so the in-place rebuild in onPoiTypeSelected
        // shows after notifyDataSetChanged.
        adapter = new PoiTypeAdapter(entities);
        nameList.setAdapter(adapter);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Each lifecycle override calls super first and then reports to FragmentTrackHelper.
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

    /**
     * 处理分发
     */
    public static void dispatchSelect(PoiTypeDialogFragment fragment, PoiEntity entity, int value) {
        fragment.selectEntity(entity, value);
    }

    /**
     * 发送选择事件并关闭弹窗
     */
    public final void selectEntity(PoiEntity entity, int value) {
        // The type and name are the map key and value that onPoiTypeSelected copied into this
        // entity.
        PoiSelectEvent event = new PoiSelectEvent(true, entity.getType(), entity.getName());
        EventBus.getDefault().post(event);
        // The sheet is dismissed only after the event has been posted.
        this.dismiss();
    }

    /**
     * An inner class, so its click handler can pass the enclosing fragment to dispatchSelect. Its
     * entities field is the list the fragment passed in.
     */
    public class PoiTypeAdapter extends RecyclerView.Adapter<PoiTypeViewHolder> {
        public List<PoiEntity> entities;

        public PoiTypeAdapter(List<PoiEntity> entities) {
            this.entities = entities;
        }

        @Override
        public void onBindViewHolder(final PoiTypeViewHolder holder, int position) {
            holder.nameView.setText(entities.get(position).getName());
        }

        @Override
        @NonNull
        public PoiTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final PoiTypeViewHolder viewHolder = new PoiTypeViewHolder(LayoutInflater.from(parent.getContext()), parent);
            viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so a
                    // recycled holder reports the row it currently shows.
                    int position = viewHolder.getLayoutPosition();
                    PoiTypeDialogFragment.dispatchSelect(PoiTypeDialogFragment.this, entities.get(position), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return entities.size();
        }
    }

    public class PoiTypeViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public PoiTypeViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // The item layout must contain a TextView with id text.
            super(inflater.inflate(R.layout.poi_type_dialog_fragment_item, parent, false));
            nameView = itemView.findViewById(R.id.text);
        }
    }

}
