/*
 * Adapter for a RecyclerView of hot search keywords. Each QSearchKeyEntity becomes a text row
 * built from item_item_search_hot_words and showing its hot name. Tapping a row calls
 * onItemClicked, which reports that name to the OnHotKeyClickListener and records the click for
 * analytics. setItems replaces the list and refreshes all rows.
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
import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class QSearchHotKeysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * May be null; the adapter then reports zero items.
     */
    public List<QSearchKeyEntity> items;
    /**
     * Assigned through setListener; it receives the hot name of a tapped row.
     */
    public OnHotKeyClickListener listener;

    public QSearchHotKeysAdapter(Activity activity, List<QSearchKeyEntity> items) {
        this.activity = activity;
        this.items = items;
    }


    public void setItems(List<QSearchKeyEntity> items) {
        this.items = items;
        // Full refresh, because the new list may differ in every position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MyDetailHolder instances.
        MyDetailHolder itemHolder = (MyDetailHolder) holder;
        QSearchKeyEntity entity = items.get(position);
        itemHolder.keywordsTV.setText(entity.getHot_name());
        // The lambda captures this bind's entity, and rebinding replaces it, so a recycled row
        // reports its current keyword.
        itemHolder.itemView.setOnClickListener(v -> onItemClicked(entity, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_item_search_hot_words, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public void setListener(OnHotKeyClickListener listener) {
        this.listener = listener;
    }

    public interface OnHotKeyClickListener {
        void onHotKeyClick(String key);
    }

    @SensorsDataInstrumented
    private void onItemClicked(QSearchKeyEntity entity, View v) {
        // Passes the keyword first, then records the click for analytics.
        listener.onHotKeyClick(entity.getHot_name());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemHotkey_TV)
        public TextView keywordsTV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // Assigns keywordsTV through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
