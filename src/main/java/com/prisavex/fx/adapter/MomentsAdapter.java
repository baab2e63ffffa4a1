/*
 * Shows one card per entry in names in a RecyclerView. Positions 0 to 2 get fixed caption text and
 * their own line colours, and every later position shows its names entry with a neutral line
 * colour. Holders get their views through ButterKnife, and a tap on a card is only passed to the
 * analytics click tracker.
 */
package com.prisavex.fx.adapter;

import android.app.Activity;
import android.graphics.Color;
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

public class MomentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<String> names;

    public MomentsAdapter(Activity activity, List<String> names) {
        this.activity = activity;
        this.names = names;
    }

    /**
     * Swaps in the new names list and refreshes everything; the item count follows this list.
     */
    public void setList(List<String> names, List<Integer> images) {
        this.names = names;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_moments, parent,
                false);
        return new MyDetailHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        MyDetailHolder holder = (MyDetailHolder) hd;
        // Positions 0 to 2 ignore the data, but the count still comes from names. With 5 names,
        // positions 0 to 2 show fixed text and positions 3 and 4 show names.get(3) and
        // names.get(4).
        switch (position) {
            case 0:

                holder.tv_name.setText("#巴厘岛#  INDONESIA印度尼西亚");
                holder.line.setBackgroundColor(Color.parseColor("#F5A623"));
                break;
            case 1:

                holder.tv_name.setText("#翡诺岛#  马尔代夫共和国");
                holder.line.setBackgroundColor(Color.parseColor("#F8E71C"));
                break;
            case 2:

                holder.tv_name.setText("#巴厘岛#  INDONESIA印度尼西亚");
                holder.line.setBackgroundColor(Color.parseColor("#7ED321"));
                break;
            default:
                holder.tv_name.setText(names.get(position));
                holder.line.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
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
        // A null list counts as no items.
        return names != null ? names.size() : 0;
    }

    class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.line)

        View line;


        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // Fills the annotated fields from itemView, which must contain all three ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
