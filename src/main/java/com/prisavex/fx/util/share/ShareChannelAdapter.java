/*
 * Shows share channels as RecyclerView rows of a single view type. Each row is inflated from
 * item_share_channel_layout, and its views are bound through ButterKnife. Binding a row sets the
 * channel icon and name and gives the row a click handler. A click passes the channel's code to
 * the OnChannelClickListener and then reports the click to analytics.
 */
package com.prisavex.fx.util.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.util.share.model.ShareChannel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ShareChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public List<ShareChannel> channels;
    public OnChannelClickListener listener;

    public ShareChannelAdapter(Context context, List<ShareChannel> list, OnChannelClickListener listener) {
        this.context = context;
        this.channels = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return channels == null ? 0 : channels.size();
    }

    /**
     * The cast holds because onCreateViewHolder creates only MenuDataItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MenuDataItemViewHolder) holder).bindItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_channel_layout, parent, false);
        return new MenuDataItemViewHolder(view);
    }

    public class MenuDataItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_share_channel_img)
        public ImageView itemShareChannelImg;
        @BindView(R.id.item_share_channel_name)
        public TextView itemShareChannelName;


        public MenuDataItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, which bindItem needs before it can set any
            // view.
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(int position) {

            // The channel is read by position at bind time, and the click handler keeps that same
            // channel.
            ShareChannel channel = channels.get(position);

            itemShareChannelImg.setImageResource(channel.getImgId());
            itemShareChannelName.setText(channel.getChannelName());
            // A recycled row gets a new handler on each bind, replacing the old one, so a click
            // always refers to the channel shown now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // listener is called without a null check, so it must be supplied to the
                    // constructor.
                    listener.onChannelSelected(channel.getChannelCode());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    public interface OnChannelClickListener {
        void onChannelSelected(String channelCode);
    }

}
