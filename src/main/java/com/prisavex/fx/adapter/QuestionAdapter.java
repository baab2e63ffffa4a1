/*
 * Shows search result cards in a RecyclerView, one per entry in list, although the entries' text
 * is never displayed. Positions 0 to 3 get fixed title, description, price and place text in
 * onBindViewHolder. setList(int) stores a type and refreshes, but it does not change the list, so
 * the item count stays the size of the list given to the constructor. Holders get their views
 * through ButterKnife, and a tap on a card is only passed to the analytics click tracker.
 */
package com.prisavex.fx.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<String> list;

    /**
     * Starts at 0 and changes only through setList.
     */
    private int type = 0;

    public QuestionAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Stores the type and rebinds all rows; the item count is unchanged.
     */
    public void setList(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_result, parent,
                false);
        return new MyDetailHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        MyDetailHolder holder = (MyDetailHolder) hd;
        // Only positions 0 to 3 write text; the list's strings are never shown. With a 4-entry
        // list, every row gets one of the fixed texts.
        switch (position) {
            case 0:
                holder.tv_title.setText("Club Med - 三亚度假村");
                holder.tv_content.setText("Club Med - 三亚亲子度假村");
                holder.tv_price.setText("893");
                holder.tv_address.setText("中国·三亚");
                break;
            case 1:
                holder.tv_title.setText("三亚2日1夜自由行");
                holder.tv_content.setText("亲子首选，纯玩0购物，2晚开元名都，可升海立方海景房");
                holder.tv_address.setText("中国·三亚");
                holder.tv_price.setText("2205");
                break;
            case 2:
                holder.tv_title.setText("三亚5日自由行");
                holder.tv_content.setText("赠送三亚机场接机；低价换购等，具体见产品说明");
                holder.tv_address.setText("中国·三亚");
                holder.tv_price.setText("2562");
                break;
            case 3:
                holder.tv_title.setText("海南三亚大东海5日4晚自由行");
                holder.tv_content.setText("全程畅往大东海2016年全新一线海边酒店-哈曼酒店");
                holder.tv_address.setText("中国·三亚");
                holder.tv_price.setText("2602");
                break;
        }

        // A new listener is set on each bind and replaces the one from the holder's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count is the size of the constructor's list, and null counts as no items.
        return list != null ? list.size() : 0;
    }

    class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.iv_img)
        ImageView iv_img;


        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // Fills the five annotated fields from itemView, which must contain every one of those
            // ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
