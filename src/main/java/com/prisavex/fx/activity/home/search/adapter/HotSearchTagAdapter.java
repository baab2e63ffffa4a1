/*
 * Turns a list of hot-search entries into tag views that each show one title on a single,
 * end-ellipsized line. onlyAddAll appends and clearAndAddAll replaces, and each refreshes the
 * widget. Tapping a tag posts its ContentBean on the default EventBus. Tapping the show-all icon
 * posts the string ShowAllHistory, the same event HistoryTagAdapter sends, so a subscriber to that
 * string cannot tell which list it came from. setSelected stores an index that isSelectedPosition
 * compares against.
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
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.widget.listener.OnInitSelectedPosition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：首页搜索 热搜 历史搜索 adapter
 */
public class HotSearchTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final List<T> mDataList;
    private final Context mContext;
    public int position;

    public HotSearchTagAdapter(Context context) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_search, null);
        TextView tv = view.findViewById(R.id.tv_tag);
        ImageView ivShowAll = view.findViewById(R.id.showAllBtn);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Whatever T is, every item must be a ContentBean, or the cast throws a ClassCastException
        // when the row is drawn.
        final ContentBean mBean = (ContentBean) mDataList.get(position);
        // Unlike the history tags, the title is shown exactly as given, with no HTML parsing.
        tv.setText(mBean.getTitle());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("ShowAllHistory");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> datas) {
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
