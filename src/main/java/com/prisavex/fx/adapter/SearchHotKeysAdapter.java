/*
 * Shows search keywords as tappable rows; tapping one opens SearchResultActivity with the row's
 * title passed under the "keyword" extra. No constructor fills items or context, so the caller
 * assigns both fields. Items decides the row count and text, and context inflates the rows and
 * starts the activity.
 */
package com.prisavex.fx.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.home.search.ui.SearchResultActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchHotKeysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * When null, the list shows no rows, because getItemCount returns zero.
     */
    public List<ContentBean> items;
    public Activity context;

    public class MyDetailHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.search_history_item_tv)
        public TextView keywordsTV;

        public MyDetailHolder(View itemView, Activity context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder)holder).keywordsTV.setText(items.get(position).getTitle());
        ((MyDetailHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("keyword",items.get(position).getTitle()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context must be assigned before the list creates its first row, since inflation goes
        // through it.
        View convertView	= LayoutInflater.from(context).inflate(R.layout.item_search_hot_keys, parent,false);
        return new MyDetailHolder(convertView, context);
    }
}
