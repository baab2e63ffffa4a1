/*
 * Backs a list or grid of single-line text labels from an internal item list, and remembers one
 * selected index. Callers fill it through onlyAddAll or clearAndAddAll, and each of these
 * refreshes the attached views. getView then builds a row for each position and writes String
 * items into its label. setSelected and isSelectedPosition share the public position field.
 */
package com.prisavex.fx.activity.quality.adapter;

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

public class PromotionsAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;

    /**
     * The selected index defaults to 0, so item 0 reports as selected until setSelected is called.
     */
    public int position;

    public PromotionsAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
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
    public View getView(int position, View view, ViewGroup parent) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.promotions_item, null);
        TextView tvBase = (TextView) inflate.findViewById(R.id.item_quality_travel_label_tv);
        tvBase.setSingleLine();
        tvBase.setEllipsize(TextUtils.TruncateAt.END);
        T bean = mDataList.get(position);
        // Only String items are written to the label; for any other T the row keeps the text its
        // layout defines.
        if (bean instanceof String) {
            tvBase.setText((String) bean);
        }
        return inflate;
    }

    /**
     * 添加列表数据
     *
     * @param dataList
     */
    public void onlyAddAll(List<T> dataList) {
        // Appends after the existing items; a null list makes ArrayList.addAll throw
        // NullPointerException.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 清空之前的数据并添加新的数据到列表中
     *
     * @param dataList
     */
    public void clearAndAddAll(List<T> dataList) {
        mDataList.clear();
        // Clearing first and then delegating means the view is refreshed only once, after the new
        // items are in.
        onlyAddAll(dataList);
    }

    /**
     * 设置选择的item位置
     *
     * @param position
     */
    public void setSelected(int position) {
        this.position = position;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return position == this.position;
    }
}
