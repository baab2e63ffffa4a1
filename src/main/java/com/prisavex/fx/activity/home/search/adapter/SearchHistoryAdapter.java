/*
 * Lists previously searched keywords and reports a tapped one to a KeywordClickListener. keywords
 * and activity are public fields that this class offers no setter for. The activity inflates rows
 * in onCreateViewHolder, so it must be assigned before the list is shown. setListener supplies the
 * callback that every row click calls.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.HistoryKeyEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;

    public LinkedList<HistoryKeyEntity> keywords;

    public KeywordClickListener listener;

    public interface KeywordClickListener {
        void onKeywordSelected(HistoryKeyEntity keyword);
    }

    @Override
    public int getItemCount() {

        // With no list there are no rows.
        return keywords != null ? keywords.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder detailHolder = (MyDetailHolder) holder;

        final HistoryKeyEntity keyword = keywords.get(position);
        // The stored keyword is parsed as HTML and flattened with toString, so tags are dropped
        // and entities such as &amp; show as &.
        detailHolder.keywordsTV.setText(Html.fromHtml(keyword.getKeyword()).toString());

        // A new listener on every bind captures the keyword of the row's current position.
        detailHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is called with no null check, so setListener must have run before a
                // row is tapped.
                listener.onKeywordSelected(keyword);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_history_keys, parent, false);

        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_history_keywords_TV)
        public TextView keywordsTV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setListener(KeywordClickListener listener) {
        this.listener = listener;
    }
}
