/*
 * Adapts a list of tag strings for user-generated article views: each row inflates
 * tag_item_article_ugc, prefixes the text with a hash sign and trims it to one ellipsized line.
 * Data changes go through onlyAddAll, which appends and notifies, or clearAndAddAll, which empties
 * the list and then reuses onlyAddAll so observers are told once. setSelected stores the index
 * that isSelectedPosition matches against.
 */
package com.prisavex.fx.activity.life.adapter;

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

public class UGCArticleTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    public int position;

    public UGCArticleTagAdapter(Context context) {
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
        View activityRuleView = LayoutInflater.from(mContext).inflate(R.layout.tag_item_article_ugc, null);
        TextView activityRulesTv = activityRuleView.findViewById(R.id.tv_tag);
        activityRulesTv.setSingleLine();
        activityRulesTv.setEllipsize(TextUtils.TruncateAt.END);
        String content = (String) mDataList.get(position);
        // For the item "travel" the label reads "#travel"; the cast above requires each item to be
        // a String.
        activityRulesTv.setText(String.format("#%s",content));
        // Padding is in pixels, 10 left and right, not density-independent units.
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
