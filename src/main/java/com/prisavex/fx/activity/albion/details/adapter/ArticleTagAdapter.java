/*
 * Feeds tag labels to a list-style widget. onlyAddAll appends to an internal list and
 * clearAndAddAll replaces it, and both end in notifyDataSetChanged. getView inflates
 * tag_item_article for each row and shows the item as single-line text that is cut with an
 * ellipsis at the end. A separate selected index, set through setSelected, answers
 * isSelectedPosition for OnInitSelectedPosition.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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

/**
 * 类的用途：情报详情标签标签适配器
 */
public class ArticleTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final List<T>  mDataList;
    private final Context mContext;
    /**
     * Starts at 0, so isSelectedPosition(0) returns true before setSelected is called, and the
     * value is never checked against the list size.
     */
    public int position;

    public ArticleTagAdapter(Context mContext) {
        this.mContext = mContext;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mDataList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The id is simply the row index, so it shifts whenever rows are cleared or replaced.
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_article, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Items must be Strings; any other element type makes this cast throw ClassCastException.
        tv.setText((String)mDataList.get(arg0));
        return view;
    }

    /**
     * 只添加数据
     * @param tList
     */
    public void onlyAddAll(List<T> tList) {
        this.mDataList.addAll(tList);
        notifyDataSetChanged();
    }

    /**
     * 清空并添加数据
     * @param tList
     */
    public void clearAndAddAll(List<T> tList) {
        mDataList.clear();
        onlyAddAll(tList);
        notifyDataSetChanged();
    }
    /**
     * 设置控件选择位置
     */
    public void setSelected(int position) {
        this.position = position;
    }

    /**
     * 当前是否处于选择状态
     * @param position
     */
    @Override
    public boolean isSelectedPosition(int position) {
        if(position == this.position){
            return true;
        }else {
            return false;
        }
    }
}
