/*
 * RecyclerView adapter for the lottery winner list that keeps its own copy of the entries. When
 * the copy is empty it shows a single placeholder row. getItemCount reports at least one row, and
 * getItemViewType returns -1 for the placeholder. Otherwise the view type is the position itself,
 * so onCreateViewHolder builds a winner row for any type other than -1.
 */
package com.tencent.qcloud.xiaozhibo.common.lottery;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.entity.LotteryWinEntity;

import java.util.ArrayList;
import java.util.List;

public class OnDrawItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LotteryWinEntity> data;
    private Context mContext;

    public OnDrawItemAdapter(Context context) {
        this.mContext = context;
        data = new ArrayList<>();
    }

    /**
     * Copies the entries instead of keeping the caller's list. Passing null clears the copy, which
     * brings back the placeholder.
     */
    public void setNewData(List<LotteryWinEntity> newData) {
        data.clear();
        if (newData != null) data.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_lottery_on_draw_empty_item_layout,
                    parent, false);
            return new EmptyItemViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_lottery_on_draw_item_layout,
                parent, false);
        return new OnDrawItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != -1) {
            OnDrawItemViewHolder viewHolder = ((OnDrawItemViewHolder) holder);
            viewHolder.setData(data.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.size() == 0) {
            return -1;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // Returns 1 when empty so that the placeholder row exists.
        return data.size() > 0? data.size() : 1;
    }

    class OnDrawItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mAvatar;
        TextView mUserName, mPhoneNum;

        public OnDrawItemViewHolder(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.live_lottery_item_user_avatar);
            mUserName = itemView.findViewById(R.id.live_lottery_item_user_name);
            mPhoneNum = itemView.findViewById(R.id.live_lottery_item_user_phone);
        }

        public void setData(LotteryWinEntity entity) {
            mUserName.setText(entity.getUserName());
            String phoneNumStr = entity.getPhoneNum();
            // Numbers of 11 or more characters keep the first three characters and characters 8 to
            // 11, with four asterisks between. For example, 12345678901 becomes 123****8901, and
            // anything after the eleventh character is dropped. Shorter or empty numbers are shown
            // unchanged.
            if (!TextUtils.isEmpty(entity.getPhoneNum()) && entity.getPhoneNum().length() >= 11) {
                phoneNumStr = entity.getPhoneNum().substring(0, 3) + "****" + entity.getPhoneNum().substring(7, 11);
            }
            mPhoneNum.setText(phoneNumStr);
            TCUtils.displayCircleImage(mContext, entity.getUserAvatar(), mAvatar);
        }
    }

    /**
     * Placeholder row with a fixed layout. Nothing is ever bound to it, because onBindViewHolder
     * skips type -1.
     */
    class EmptyItemViewHolder extends RecyclerView.ViewHolder {

        public EmptyItemViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(LotteryWinEntity entity) {

        }
    }
}
