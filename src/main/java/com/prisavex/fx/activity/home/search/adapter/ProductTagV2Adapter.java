/*
 * Turns TagEntity items into single-line product tags whose text, background and text colour
 * depend on the label type. getView chooses one of three styles: type 1 puts quotes around the
 * name, type 2 gets its own background and colour, and every other value uses the grey default.
 * Unlike the plain tag adapters, onlyAddAll clears the list before adding, so both loading methods
 * replace the content. setSelected and isSelectedPosition store and compare an index without
 * affecting the styling.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.TagEntity;
import com.prisavex.fx.widget.listener.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class ProductTagV2Adapter extends BaseAdapter implements OnInitSelectedPosition {
    private final List<TagEntity> mDataList;
    private final Context mContext;
    public int position;


    public ProductTagV2Adapter(Context context) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_tag, null);
        TextView tv = view.findViewById(R.id.tv_tag);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        TagEntity entity = mDataList.get(position);
        // Type 1 wraps the name in literal double quotes, so a tag named Beach is shown as
        // "Beach".
        if (entity.getLabelType() == 1){
            tv.setText("\""+entity.getName()+"\"");
            tv.setBackgroundResource(R.drawable.bg_ffe8d5_to_f7d9b8);
            tv.setTextColor(Color.parseColor("#5A270D"));
        } else if(entity.getLabelType() == 2){
            tv.setText(entity.getName());
            tv.setBackgroundResource(R.drawable.bg_around2_ffeeeb);
            tv.setTextColor(Color.parseColor("#FF6633"));
        }else {
            tv.setText(entity.getName());
            tv.setBackgroundResource(R.drawable.tag_background_f6);
            tv.setTextColor(Color.parseColor("#666666"));
        }


        return view;
    }

    /**
     * Clearing here makes onlyAddAll a replace, so calling it twice with [a, b] shows two tags,
     * not four.
     */
    public void onlyAddAll(List<TagEntity> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<TagEntity> datas) {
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
