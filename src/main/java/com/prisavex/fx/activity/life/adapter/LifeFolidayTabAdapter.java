/*
 * Shows a row of tab titles and highlights the selected one with darker text and a visible
 * indicator. Clicking a tab stores its position in selectedIndex, reports it to the listener and
 * refreshes every row so the highlight moves. activity, tabTitles and listener must be set before
 * the tabs are shown and clicked.
 */
package com.prisavex.fx.activity.life.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;

import java.util.List;

public class LifeFolidayTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<String> tabTitles;
    public OnItemClickListener listener;
    /**
     * Starts on the first tab. It is not checked against the size of tabTitles.
     */
    public int selectedIndex = 0;

    @Override
    public int getItemCount() {
        return tabTitles != null ? tabTitles.size() : 0;
    }


    /**
     * The cast holds because onCreateViewHolder creates only TabViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TabViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_tab_folidaylife_layout, parent, false);

        return new TabViewHolder(view, activity);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tab_name_text)
        public TextView tabName_TV;
        @BindView(R.id.item_tab_indicator_image)
        public ImageView tabIndicator_IV;

        public TabViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {

            tabName_TV.setText(tabTitles.get(position));
            tabIndicator_IV.setImageResource(R.drawable.tab_indicator_icon);


            // Every bind sets both the color and the visibility, so a recycled row never keeps an
            // old highlight.
            if (selectedIndex == position) {
                tabName_TV.setTextColor(Color.parseColor("#333333"));
                tabIndicator_IV.setVisibility(View.VISIBLE);
            } else {
                tabName_TV.setTextColor(Color.parseColor("#666666"));
                // INVISIBLE keeps the indicator's layout space, so selected and unselected rows
                // keep the same size.
                tabIndicator_IV.setVisibility(View.INVISIBLE);
            }
            // 这里是回调传值
            itemView.setOnClickListener(v -> {

                // Uses the position captured at bind time; the full refresh below rebinds every
                // row, so each row's captured position is renewed.
                selectedIndex = position;
                // Throws NullPointerException if no listener was set.
                listener.onItemClick(selectedIndex);
                // A full refresh is used because both the old and the new selected rows must be
                // rebound.
                notifyDataSetChanged();

            });

        }
    }

    public interface OnItemClickListener {
        // 点击事件
        void onItemClick(int postion);
    }

    /**
     * Sets the callback used by every tab click.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
