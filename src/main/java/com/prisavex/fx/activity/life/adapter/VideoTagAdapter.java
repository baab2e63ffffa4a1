/*
 * Supplies tag rows for video screens, reusing the tag_item_article layout but restyling each
 * label at bind time with hash-prefixed text, a fixed text colour, the tag_background_video
 * drawable and horizontal padding. Items arrive through onlyAddAll or clearAndAddAll, both of
 * which end in a single notifyDataSetChanged, and setSelected sets the index that
 * isSelectedPosition compares to.
 */
package com.prisavex.fx.activity.life.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class VideoTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    /**
     * Starts at 0, so index 0 reads as selected before any setSelected call.
     */
    public int position;

    public VideoTagAdapter(Context context) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View activityRuleView = LayoutInflater.from(mContext).inflate(R.layout.tag_item_article, null);
        TextView activityRulesTv = activityRuleView.findViewById(R.id.tv_tag);
        activityRulesTv.setSingleLine();
        activityRulesTv.setEllipsize(TextUtils.TruncateAt.END);
        // Each item must be a String at run time or this cast fails.
        String content = (String) mDataList.get(position);
        activityRulesTv.setText(String.format("#%s",content));
        // Colour and background are set in code, overriding whatever the shared layout defines for
        // tv_tag.
        activityRulesTv.setTextColor(Color.parseColor("#E6E6E6"));
        activityRulesTv.setBackgroundResource(R.drawable.tag_background_video);
        activityRulesTv.setPadding(10,0,10,0);
        return activityRuleView;
    }

    public void onlyAddAll(List<T> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> dataList) {
        mDataList.clear();
        onlyAddAll(dataList);
    }

    public void setSelected(int position){
        this.position = position;
    }

    @Override
    public boolean isSelectedPosition(int pos) {
        return pos == position;
    }
}
