/*
 * Bottom sheet that lists the customer's projects and lets the user pick one. Projects come from
 * an activity-scoped view model and are shown by an inner adapter that highlights the row at
 * layoutPosition. Tapping a row moves that highlight, and the confirm button passes the
 * highlighted index to the view model and closes the sheet.
 */
package com.prisavex.fx.activity.im.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.model.FoCityProject;
import com.prisavex.fx.activity.im.vm.PersonalBusinessCardVM;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProjectSelectDialog extends BottomSheetDialogFragment {
	private static final String ARG_ITEM_COUNT = "item_count";
	private PersonalBusinessCardVM model;
	private List<FoCityProject> poiEntityList;
	private ItemAdapter mAdapter;
	/**
	 * Index of the highlighted row. It starts from the "item_count" argument, changes on each row
	 * tap and is what the confirm button sends.
	 */
	private int layoutPosition = 0;

	@SuppressWarnings("unused")
	public static ProjectSelectDialog newInstance(int itemCount) {
		final ProjectSelectDialog fragment = new ProjectSelectDialog();
		final Bundle args = new Bundle();
		args.putInt(ARG_ITEM_COUNT, itemCount);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			layoutPosition = getArguments().getInt(ARG_ITEM_COUNT, 0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_switch_projcet_dialog_list_dialog, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		// alpha 背景
		Objects.requireNonNull(getDialog()).getWindow()
				.findViewById(R.id.design_bottom_sheet)
				.setBackgroundResource(android.R.color.transparent);

		Objects.requireNonNull(getDialog()).getWindow()
				.findViewById(R.id.design_bottom_sheet)
				.setBackgroundResource(android.R.color.transparent);
		//弹出率
		View parent = (View) Objects.requireNonNull(getView()).getParent();
		BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
		ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
		int windowHeight = getResources().getDisplayMetrics().heightPixels;
		// The sheet takes half the screen. For example, 1920 px gives a height of 960, and the
		// peek height below uses the same value so the sheet opens fully expanded.
		layoutParams.height = (int) (windowHeight * 0.5);//修改弹出高度
		getView().setLayoutParams(layoutParams);
		behavior.setPeekHeight((int) (windowHeight * 0.5));// 修改折叠高度
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		RecyclerView recyclerView = view.findViewById(R.id.list);
		TextView sureButton = view.findViewById(R.id.sure_button);
		// Scoping to the activity shares this view model, and its project data, with the host
		// screen.
		ViewModelProvider provider = new ViewModelProvider(requireActivity());
		model = provider.get(PersonalBusinessCardVM.class);
		poiEntityList = new ArrayList<>();
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter holds this same list instance, so items added below are seen without passing
		// a new list.
		mAdapter = new ItemAdapter(poiEntityList);
		recyclerView.setAdapter(mAdapter);
		sureButton.setOnClickListener(v -> {
			// Sends the index, so it must match the view model's own project order.
			model.switchProject(layoutPosition);
			dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		model.getFoCityCustomerInfo().observe(getViewLifecycleOwner(), foCityCustomerEntity -> {
			if (foCityCustomerEntity != null && foCityCustomerEntity.getProjects() != null) {
				// Appends each emitted project list to the shared list, then re-binds every row.
				poiEntityList.addAll(foCityCustomerEntity.getProjects());
				mAdapter.notifyDataSetChanged();
			}
		});

		model.getCurrentProject().observe(getViewLifecycleOwner(), currentProject -> {
			// Refreshes only when layoutPosition is a valid index. For example, with 3 projects a
			// position of 5 causes no refresh.
			for (int i = 0; i < poiEntityList.size(); i++) {
				if (layoutPosition == i) {
					mAdapter.notifyDataSetChanged();
					return;
				}
			}
		});

	}

	/**
	 * Only the index is kept; the adapter's full refresh then redraws the highlight.
	 */
	private void onItemClick(FoCityProject item, int layoutPosition) {
		this.layoutPosition = layoutPosition;
	}

	@SuppressLint("SetTextI18n")
	private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

		private List<FoCityProject> mPoiEntityList;

		ItemAdapter(List<FoCityProject> items) {
			mPoiEntityList = items;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
			holder.text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads the holder's current position at tap time rather than capturing it at
					// creation, because holders are reused for different rows.
					int layoutPosition = holder.getLayoutPosition();
					onItemClick(mPoiEntityList.get(layoutPosition), layoutPosition);
					// A full refresh is needed because the old highlighted row must go back to
					// white as well.
					notifyDataSetChanged();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			return holder;
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			FoCityProject poiEntity =
					mPoiEntityList.get(position);
			holder.text.setText(poiEntity.getProjName());
			// The highlighted row is light grey and every other row is white. This must be set in
			// both cases because reused holders keep their old color.
			if (layoutPosition == position) {
				holder.text.setBackgroundColor(Color.parseColor("#eeeeee"));
			} else {
				holder.text.setBackgroundColor(Color.WHITE);
			}
		}

		@Override
		public int getItemCount() {
			return mPoiEntityList.size();
		}
	}

	/**
	 * Wraps one inflated item layout. Its text view both shows the project name and takes the
	 * row's clicks.
	 */
	private class ViewHolder extends RecyclerView.ViewHolder {
		final TextView text;

		ViewHolder(LayoutInflater inflater, ViewGroup parent) {
			super(inflater.inflate(R.layout.fragment_poi_type_dialog_list_dialog_item, parent, false));
			text = itemView.findViewById(R.id.text);
		}
	}
}
