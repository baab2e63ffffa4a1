/*
 * Bottom sheet that lists the bed type categories held by the activity's SelectNoteViewModel and
 * reports the chosen one. onViewCreated copies the view model's current list into bedTypes and
 * binds it through BedTypeAdapter, which renders each category as one line of text. A tap goes
 * from the row's click listener to dispatchItemClick and then selectBedType, which posts a
 * BedTypeSelectEvent with the entity and its row position on the default EventBus and closes the
 * sheet. The lifecycle overrides forward visibility changes to the Sensors tracking helper.
 */
package com.prisavex.fx.activity.hotel.detail.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prisavex.fx.activity.articlecolumn.model.BedTypeSelectEvent;
import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomBedTypeEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomBedTypeItemEntity;
import com.prisavex.fx.activity.hotel.order.SelectNoteViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BedTypeSelectionDialog extends BottomSheetDialogFragment {
    /**
     * Packs a count and a request object into the arguments Bundle under "item_count" and
     * "item_data"; putSerializable requires the request object to be Serializable.
     */
    public static BedTypeSelectionDialog newInstance(int itemCount, ReqDosOrderEntity data) {
        BedTypeSelectionDialog dialog = new BedTypeSelectionDialog();
        Bundle args = new Bundle();
        args.putInt("item_count", itemCount);
        args.putSerializable("item_data", data);
        dialog.setArguments(args);
        return dialog;
    }

    public List<HotelRoomBedTypeEntity> bedTypes;

    public SelectNoteViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Get the number of items and data object
            int itemCount = getArguments().getInt("item_count", 0);
            ReqDosOrderEntity data = (ReqDosOrderEntity) getArguments().getSerializable("item_data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_option_list_dialog, container, false);
    }


    public class BedTypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public BedTypeViewHolder(LayoutInflater inflater, ViewGroup container) {
            super(inflater.inflate(R.layout.fragment_option_list_dialog_item, container, false));
            textView = itemView.findViewById(R.id.text);
        }
    }

    public class BedTypeAdapter extends RecyclerView.Adapter<BedTypeViewHolder> {
        public List<HotelRoomBedTypeEntity> items;

        public BedTypeAdapter(List<HotelRoomBedTypeEntity> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(BedTypeViewHolder holder, final int position) {
            StringBuilder values = new StringBuilder();
            values.append(items.get(position).getCategoryName()).append(":");
            List<HotelRoomBedTypeItemEntity> bedTypes = items.get(position).getBedTypes();

            for (int i = 0; i < bedTypes.size(); i++) {
                values.append(bedTypes.get(i).getNum()).append("个");
                if (!TextUtils.isEmpty(bedTypes.get(i).getBedTypeName())) {
                    values.append(bedTypes.get(i).getBedTypeName());
                }
                if (i < bedTypes.size() - 1) {
                    values.append(",");
                }
            }
            holder.textView.setText(String.format("%s", values));
        }

        @NonNull
        @Override
        public BedTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BedTypeViewHolder holder = new BedTypeViewHolder(LayoutInflater.from(parent.getContext()), parent);
            // Reads getLayoutPosition at click time rather than capturing a position here, because
            // a holder is reused for different rows.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    final int adapterPosition = holder.getLayoutPosition();
                    dispatchItemClick(BedTypeSelectionDialog.this, items.get(adapterPosition), adapterPosition);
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

    public BedTypeAdapter adapter;

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The inflated layout's root must be the RecyclerView itself, or this cast throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view;

        bedTypes = new ArrayList<>();
        // Scoped to the host activity, so this dialog sees the same view model instance as the
        // activity and its other fragments; requireActivity throws if the fragment is not
        // attached.
        viewModel = new ViewModelProvider(requireActivity()).get(SelectNoteViewModel.class);
        // getValue is null when nothing has been set yet, which leaves the list empty; the copy is
        // a snapshot, so later updates to the view model do not reach this list.
        List<HotelRoomBedTypeEntity> arrayList = viewModel.bedTypes().getValue();
        if (arrayList != null) {
            bedTypes.addAll(arrayList);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new BedTypeAdapter(bedTypes));
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public static void dispatchItemClick(BedTypeSelectionDialog dialog, HotelRoomBedTypeEntity value, int position) {
        dialog.selectBedType(value, position);
    }

    /**
     * Posts before dismissing, so subscribers receive the chosen entity and its position even
     * though the sheet is closing.
     */
    public final void selectBedType(HotelRoomBedTypeEntity value, int position) {
        BedTypeSelectEvent bedTypeSelectEvent = new BedTypeSelectEvent(value, position);
        org.greenrobot.eventbus.EventBus.getDefault().post(bedTypeSelectEvent);
        dismiss();
    }

    /**
     * Each of these overrides calls super first and then reports the same lifecycle change to the
     * tracking helper.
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
