/*
 * Feeds a list-style widget with tag rows: items added through onlyAddAll or clearAndAddAll go
 * into an internal list, and each getView call inflates tag_item_article and shows the item as
 * single-line text cut with an ellipsis at the end. The public position field, set by setSelected,
 * is the one index that isSelectedPosition reports as selected.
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

public class ArticleTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    /**
     * Index reported as selected; it starts at 0, so item 0 counts as selected until setSelected
     * is called.
     */
    public int position;

    public ArticleTagAdapter(Context context) {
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
        // Items must be Strings at run time, whatever T is, or this cast throws
        // ClassCastException.
        String content = (String) mDataList.get(position);
        activityRulesTv.setText(content);
        return activityRuleView;
    }

    public void onlyAddAll(List<T> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> dataList) {
        mDataList.clear();
        onlyAddAll(dataList);
        notifyDataSetChanged();
    }

    public void setSelected(int position){
        this.position = position;
    }

    @Override
    public boolean isSelectedPosition(int pos) {
        return pos == position;
    }
}
