/*
 * Adapts the caller's TCReplayChatEntity list to a ListView, with one white TextView per comment.
 * The caller adds entries to the shared list, and notifyDataSetChanged then refreshes the list and
 * scrolls to the last entry.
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
 * 回放消息列表: the replay's comments as "name: text", following the newest line.
 */
public class TCReplayChatMsgListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ListView mListView;
    private final ArrayList<TCReplayChatEntity> mList;

    public TCReplayChatMsgListAdapter(Context context, ListView listView, ArrayList<TCReplayChatEntity> list) {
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
        // Reuses the recycled view only when it is a TextView; padding and colour are set again on
        // every bind.
        TextView line = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int padding = TCUtils.dp2px(mContext, 4);
        line.setPadding(padding, padding, padding, padding);
        line.setTextColor(Color.WHITE);
        TCReplayChatEntity entity = mList.get(position);
        // Each comment shows the nickname, a colon and the content; the entity's time is not
        // shown.
        line.setText(entity.getNickName() + ": " + entity.getContent());
        return line;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // getCount() - 1 is the last index, so for example 12 comments select row 11 and keep the
        // newest in view.
        mListView.setSelection(getCount() - 1);
    }
}
