/*
 * Turns TagEntity items into product tags made of an icon and a single-line name, with both chosen
 * by the label type. Type 1 shows the bare name with a travel-day icon. Type 2 puts a departure
 * prefix before the name and uses a departure icon. Every other type shows the name with a
 * destination icon. onlyAddAll clears before adding, so both loading methods replace the list, and
 * setSelected and isSelectedPosition store and compare a selected index.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.TagEntity;
import com.prisavex.fx.widget.listener.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class ProductTagV3Adapter extends BaseAdapter implements OnInitSelectedPosition {
    private final List<TagEntity> mDataList;
    private final Context mContext;
    public int position;


    public ProductTagV3Adapter(Context context) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_tagv3, null);
        TextView tv = view.findViewById(R.id.tagTV);
        ImageView tagImg=view.findViewById(R.id.tagImg);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        TagEntity entity = mDataList.get(position);
        if (entity.getLabelType() == 1) {
            tv.setText(entity.getName());
            tagImg.setImageResource(R.drawable.icon_travel_day);
        } else if (entity.getLabelType() == 2) {
            // The prefix 出发地 means place of departure and is followed by one space, so a name X is
            // shown as 出发地 X.
            tv.setText("出发地 "+entity.getName());
            tagImg.setImageResource(R.drawable.icon_departure);
        } else {
            tv.setText(entity.getName());
            tagImg.setImageResource(R.drawable.icon_destination);
        }

        return view;
    }

    /**
     * Because the list is cleared first, calling this twice with the same three tags still shows
     * three tags, not six.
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
