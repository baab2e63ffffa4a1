/*
 * Adapter for a RecyclerView listing search-history keywords, one text row per QHistoryKeyEntity.
 * Each row uses the item_item_search_hot_words layout, with the keyword bound in onBindViewHolder.
 * Tapping a row passes that entry's keyword to the OnKeywordClickListener set through setListener.
 * setItems swaps in a new list and redraws every row.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.model.QHistoryKeyEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;

public class QSearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public LinkedList<QHistoryKeyEntity> items;
    /**
     * Receives the keyword of a tapped row; it is assigned only through setListener.
     */
    public QSearchHistoryAdapter.OnKeywordClickListener listener;


    public QSearchHistoryAdapter(Activity activity, LinkedList<QHistoryKeyEntity> items) {
        this.activity = activity;
        this.items = items;
    }


    public void setItems(LinkedList<QHistoryKeyEntity> items) {
        this.items = items;
        // Redraws all rows, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list, so no row is bound.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyDetailHolder.
        MyDetailHolder itemHolder = (MyDetailHolder) holder;
        QHistoryKeyEntity entity = items.get(position);
        itemHolder.keywordsTV.setText(entity.getKeyWord());
        // A new listener is set on every bind, replacing the one from the row's previous position,
        // so a click on a recycled view reports the entry now shown.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                listener.onKeywordSelected(entity.getKeyWord());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_item_search_hot_words, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public void setListener(QSearchHistoryAdapter.OnKeywordClickListener listener) {
        this.listener = listener;
    }

    public interface OnKeywordClickListener {
        void onKeywordSelected(String key);
    }


    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemHotkey_TV)
        public TextView keywordsTV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // Fills keywordsTV through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
