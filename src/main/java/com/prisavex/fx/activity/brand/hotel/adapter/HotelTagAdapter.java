/*
 * List adapter that renders at most three text tags from an internal list, each in a freshly
 * inflated, single-line, end-ellipsized TextView. Data enters only through onlyAddAll or
 * clearAndAddAll, and both notify observers. A selected position is stored separately and answered
 * through isSelectedPosition; getView does not read it.
 */
package com.prisavex.fx.activity.brand.hotel.adapter;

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

public class HotelTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<T> mDataList;
    /**
     * Public, and defaults to 0, so position 0 reports as selected until setSelected is called.
     */
    public int position;

    public HotelTagAdapter(Context mContext) {
        this.mContext = mContext;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        int count = 0;
        if(mDataList != null)
            count = mDataList.size() > 3 ? 3 : mDataList.size();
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

        // convertView is not reused, so a new view is inflated for every position.
        View view  = LayoutInflater.from(mContext).inflate(R.layout.tag_item_hotel, null);
        TextView tv_tag = (TextView)view.findViewById(R.id.tv_tag);

        //为了让TextView控制在一行，末尾用ellipsize来处理超出屏幕宽度部分
        tv_tag.setSingleLine();
        tv_tag.setEllipsize(TextUtils.TruncateAt.END);
        // Items are cast to String, so T must be String in practice or this cast throws
        // ClassCastException.
        tv_tag.setText((String) mDataList.get(position));
        // setPadding takes raw pixels, not dp.
        tv_tag.setPadding(10, 0, 10, 0);
        return view;
    }

    public void onlyAddAll(List<T> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears first, then reuses onlyAddAll, so a single notifyDataSetChanged covers both steps.
     */
    public void clearAndAddAll(List<T> data) {
        mDataList.clear();
        onlyAddAll(data);
    }

    public void setSelected(int pos) {
        position = pos;
    }

    @Override
    public boolean isSelectedPosition(int pos) {
        return pos == position;
    }
}
