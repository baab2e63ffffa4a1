/*
 * RecyclerView adapter that inflates one search_sort_tag_item row for each entry in the public
 * results list, using the public activity field as the inflation context. Callers must set
 * activity before the first row is created, because onCreateViewHolder reads it then. Each holder
 * gets its text view through Butter Knife when it is constructed.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;

import java.util.List;

public class SearchSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;

    public List<SearchResultEntity> results;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows until results is assigned.
        return results != null ? results.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, and leaves attaching the view to the RecyclerView itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.search_sort_tag_item, viewGroup, false);
        return new MyDetailHolder(view, activity);

    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sortTag_TV)
        public TextView sortTag_TV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {

        }
    }

    public void setListener(SortListener sortListener) {
    }

    public interface SortListener {
    }
}
