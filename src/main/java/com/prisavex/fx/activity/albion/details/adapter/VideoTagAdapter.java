/*
 * Feeds tags for a video detail page. An internal list is appended to by onlyAddAll or replaced by
 * clearAndAddAll, and each calls notifyDataSetChanged. getView inflates the shared
 * tag_item_article layout for each row, then sets its text colour, background and padding in code
 * so the shared layout gets the video styling. setSelected records one index that
 * isSelectedPosition compares for OnInitSelectedPosition.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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

/**
 * 类的用途：视频详情标签适配器
 */
public class VideoTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final List<T>  mDataList;
    private final Context mContext;
    /**
     * Starts at 0, so position 0 counts as selected until setSelected is called.
     */
    public int position;

    public VideoTagAdapter(Context mContext) {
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
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_article, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Items must be Strings or the cast throws. A tag "music" is shown as "#music".
        tv.setText(String.format("#%s", (String) mDataList.get(arg0)));
        // Color.parseColor takes this #RRGGBB form as a fully opaque colour. The colour and
        // background set in code override what the inflated layout declared for this TextView.
        tv.setTextColor(Color.parseColor("#E6E6E6"));
        tv.setBackgroundResource(R.drawable.tag_background_video);
        tv.setPadding(10, 0, 10, 0);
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
