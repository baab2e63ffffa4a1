/*
 * ListView-style adapter that shows at most three text tags in single-line, ellipsized views and
 * tracks one selected index through OnInitSelectedPosition. Data arrives through onlyAddAll or
 * clearAndAddAll, and both call notifyDataSetChanged so the host view redraws.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.listener.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

	private final Context mContext;
	private final List<T> mDataList;
	/**
	 * Selected index, set by setSelected; it starts at 0, so the first tag counts as selected
	 * until it is changed.
	 */
	public int position;

	public HotelDetailTagAdapter(Context context) {
		this.mContext = context;
		mDataList = new ArrayList<>();
	}

	@Override
	public int getCount() {
		int count = 0;
		if (mDataList != null) {
			// Caps the count at three: with five tags, getCount returns 3 and only positions 0 to
			// 2 are drawn.
			if (mDataList.size() > 3) {
				count = 3;
			} else {
				count = mDataList.size();
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv;
		// convertView is ignored and a fresh view is inflated on each call.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.tag_item_hotel_detail, null);
		tv = (TextView) convertView.findViewById(R.id.tv_tag);
		tv.setSingleLine();
		tv.setEllipsize(TextUtils.TruncateAt.END);
		// Items are cast to String, so T must be String or this throws ClassCastException.
		tv.setText((String) mDataList.get(position));
		tv.setPadding(10, 0, 10, 0);
		return convertView;
	}

	public void onlyAddAll(List<T> list) {
		mDataList.addAll(list);
		notifyDataSetChanged();
	}

	public void clearAndAddAll(List<T> list) {
		mDataList.clear();
		onlyAddAll(list);
	}

	public void setSelected(int index) {
		this.position = index;
	}

	@Override
	public boolean isSelectedPosition(int position) {
		if (position == this.position) {
			return true;
		}
		return false;
	}
}
