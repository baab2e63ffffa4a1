/*
 * Turns a list of Strings into single-line, end-ellipsized tags drawn with the tag_item_gray
 * layout. Because the list is typed as String, no cast is needed when a row is bound. onlyAddAll
 * appends and clearAndAddAll replaces, and each refreshes the widget. setSelected and
 * isSelectedPosition store and compare a selected index without changing how the rows look.
 */
package com.prisavex.fx.activity.home.search.adapter;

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

public class ProductTagNewAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final List<String> mDataList;
    private final Context mContext;
    public int position;


    public ProductTagNewAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_gray, null);
        TextView tv = view.findViewById(R.id.tv_tag);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(mDataList.get(position));
        return view;
    }

    /**
     * New items go after the existing ones, so adding [a] and then [b] shows the order a, b.
     */
    public void onlyAddAll(List<String> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * After clearing, the adapter shows only datas. An empty list leaves no tags, and getCount
     * then returns 0.
     */
    public void clearAndAddAll(List<String> datas) {
        mDataList.clear();
        onlyAddAll(datas);
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        this.position = position;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return position == this.position;
    }
}
