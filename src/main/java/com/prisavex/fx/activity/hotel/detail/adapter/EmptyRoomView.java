/*
 * Supplies the view holder for an empty-state row in an expandable recycler list. It inflates a
 * placeholder layout and binds nothing, since the row carries no data.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.expandablerecycleradapter.ViewProducer;

public class EmptyRoomView implements ViewProducer {

    private Context mContext;

    public EmptyRoomView(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflating with the parent but attachToRoot false lets the layout's params apply while
        // the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.hotel_detail_recommended_room_item_layout_empty, viewGroup, false);
        return new EmptyVH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
    }

    class EmptyVH extends RecyclerView.ViewHolder {
        EmptyVH(View itemView) {
            super(itemView);
        }
    }

}
