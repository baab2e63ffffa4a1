/*
 * Bottom sheet that lists child ages from the child_age_array string resource and reports the
 * chosen one. newInstance stores an index in the arguments, onCreate copies it into itemCount, and
 * onViewCreated fills ChildAgeAdapter with the resource strings. A tap goes through
 * dispatchItemClick to onItemClick, which posts an AgeSelectEvent with the age string and
 * itemCount on the default EventBus and closes the sheet. Lifecycle overrides forward visibility
 * changes to the Sensors tracking helper.
 */
package com.prisavex.fx.activity.hotel.detail.ui;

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
import com.prisavex.fx.activity.articlecolumn.model.AgeSelectEvent;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChildAgeSelectionDialog extends BottomSheetDialogFragment {
    /**
     * The index is stored under the key "item_count", which onCreate reads back into itemCount.
     */
    public static ChildAgeSelectionDialog newInstance(int ageIndex) {
        ChildAgeSelectionDialog dialog = new ChildAgeSelectionDialog();
        Bundle args = new Bundle();
        args.putInt("item_count", ageIndex);
        dialog.setArguments(args);
        return dialog;
    }

    public List<String> ageOptions;
    public int itemCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key leave itemCount at 0.
        if (getArguments() != null) {
            // Get the number of items
            itemCount = getArguments().getInt("item_count", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_option_list_dialog, container, false);
    }

    public class ChildAgeAdapter extends RecyclerView.Adapter<ChildAgeViewHolder> {

        public List<String> items;

        public ChildAgeAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(ChildAgeViewHolder holder, int position) {
            // Appends "岁" to each resource string, so "3" shows as "3岁".
            holder.textView.setText(String.format("%s岁", items.get(position)));
        }

        @NonNull
        @Override
        public ChildAgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChildAgeViewHolder holder = new ChildAgeViewHolder(LayoutInflater.from(parent.getContext()), parent);
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Position is read at click time because the holder is reused for other rows.
                    int adapterPosition = holder.getLayoutPosition();
                    dispatchItemClick(ChildAgeSelectionDialog.this, items.get(adapterPosition), adapterPosition);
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

    public ChildAgeAdapter adapter;

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layout root must itself be a RecyclerView, or this cast throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view;

        ageOptions = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps a reference to ageOptions, not a copy, and the list is filled below
        // before the first layout pass, so the items appear without a notify call.
        recyclerView.setAdapter(adapter = new ChildAgeAdapter(ageOptions));

        String[] ageArray = getResources().getStringArray(R.array.child_age_array);
        ageOptions.addAll(Arrays.asList(ageArray));
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    public static void dispatchItemClick(ChildAgeSelectionDialog dialog, String value, int position) {
        dialog.onItemClick(value, position);
    }

    /**
     * The event carries itemCount, the index given to newInstance, not the tapped row's position;
     * it is posted before dismiss so subscribers get it as the sheet closes.
     */
    public final void onItemClick(String age, int position) {
        AgeSelectEvent ageSelectEvent = new AgeSelectEvent(age, itemCount);
        org.greenrobot.eventbus.EventBus.getDefault().post(ageSelectEvent);
        dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Like the other overrides here, it calls super first and then reports the pause to the
     * tracking helper.
     */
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
     * The single TextView serves as both the label and the click target set in onCreateViewHolder.
     */
    public class ChildAgeViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public ChildAgeViewHolder(LayoutInflater inflater, ViewGroup container) {
            super(inflater.inflate(R.layout.fragment_option_list_dialog_item, container, false));
            textView = itemView.findViewById(R.id.text);
        }
    }

}
