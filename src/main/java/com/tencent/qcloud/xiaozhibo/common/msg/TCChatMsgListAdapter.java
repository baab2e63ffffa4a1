/*
 * Adapts the caller's TCChatEntity list to a ListView, with one TextView per line. The list is
 * shared, so the caller adds entries and then calls notifyDataSetChanged, which also scrolls to
 * the last line.
 */
package com.tencent.qcloud.xiaozhibo.common.msg;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.ArrayList;

/**
 * 消息列表: comments as "name: text", notices in their own colour; the list follows the newest
 * line.
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ListView mListView;
    private final ArrayList<TCChatEntity> mList;

    public TCChatMsgListAdapter(Context context, ListView listView, ArrayList<TCChatEntity> list) {
        mContext = context;
        mListView = listView;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView, otherwise a new one is made;
        // padding is set again on every bind.
        TextView line = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int padding = TCUtils.dp2px(mContext, 4);
        line.setPadding(padding, padding, padding, padding);
        TCChatEntity entity = mList.get(position);
        if (entity.getType() == 0) {
            line.setTextColor(Color.WHITE);
            line.setText(entity.getSenderName() + ": " + entity.getContent());
        } else {
            // Any type other than 0 shows its content alone in opaque gold.
            line.setTextColor(0xFFFFD700);
            line.setText(entity.getContent());
        }
        return line;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // getCount() - 1 is the last index, so for example 5 lines select row 4 and keep the
        // newest line in view.
        mListView.setSelection(getCount() - 1);
    }
}
