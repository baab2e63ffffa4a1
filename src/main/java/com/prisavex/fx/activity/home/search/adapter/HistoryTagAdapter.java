/*
 * Turns a list of search-history entries into tag views that each show one keyword on a single,
 * end-ellipsized line. Data enters only through onlyAddAll, which appends, and clearAndAddAll,
 * which replaces; both refresh the widget. Taps are not reported through a listener. Instead they
 * are posted on the default EventBus: the tapped HistoryKeyEntity, or the string ShowAllHistory
 * for the show-all icon, so a subscriber elsewhere has to react to both. setSelected stores an
 * index that isSelectedPosition compares against.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.HistoryKeyEntity;
import com.prisavex.fx.widget.listener.OnInitSelectedPosition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final List<T> mDataList;
    private final Context mContext;
    public int position;

    public HistoryTagAdapter(Context context) {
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
        // Whatever T is, every item must be a HistoryKeyEntity. Any other type throws a
        // ClassCastException when its row is drawn.
        final HistoryKeyEntity mBean = (HistoryKeyEntity) mDataList.get(position);
        // The keyword is parsed as HTML and flattened to plain text, so a keyword stored as
        // <b>tea</b> is shown as tea.
        String text = Html.fromHtml(mBean.getKeyword()).toString();
        tv.setText(text);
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
