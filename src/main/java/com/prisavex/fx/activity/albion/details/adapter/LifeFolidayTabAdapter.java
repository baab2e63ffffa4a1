/*
 * Shows a row of tab names and highlights the tab at selectedIndex with darker text and a visible
 * indicator, while the other tabs get grey text. A tap stores the new index, reports it to the
 * listener and redraws every row, so the previously selected tab loses its highlight. activity,
 * tabNames and the listener must be set before the tabs are shown and tapped.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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

/**
 * 功能：阿尔比恩 大分类
 */

public class LifeFolidayTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Activity activity;

  public List<String> tabNames;
  /**
   * As an int field it starts at 0, so the first tab shows as selected until the index is set or a
   * tab is tapped.
   */
  public int selectedIndex;

  @Override
  public int getItemCount() {
    return tabNames != null ? tabNames.size() : 0;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    TabViewHolder holder = (TabViewHolder) viewHolder;
    holder.bind(i);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(activity).inflate(R.layout.item_comm_tab, parent, false);
    return new TabViewHolder(view,activity);
  }

  public class TabViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tabName_TV)
    public TextView tabName_TV;
    @BindView(R.id.tabIndicator_IV)
    public ImageView tabIndicator_IV;

    public TabViewHolder(View view,Activity activity) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void bind(final int position) {
      tabName_TV.setText(tabNames.get(position));
      // The indicator drawable is set on every bind; only its visibility marks the selection, and
      // INVISIBLE keeps its space so unselected rows line up with the selected one.
      tabIndicator_IV.setImageResource(R.drawable.tab_indicator_icon);
      if (selectedIndex == position) {
        tabName_TV.setTextColor(Color.parseColor("#333333"));
        tabIndicator_IV.setVisibility(View.VISIBLE);
      } else {
        tabName_TV.setTextColor(Color.parseColor("#666666"));
        tabIndicator_IV.setVisibility(View.INVISIBLE);
      }
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The index is stored before the redraw so that the rebind highlights the tapped tab.
          // The listener is called without a null check, so setListener must run before the first
          // tap.
          selectedIndex = position;
          listener.onItemClick(position);
          notifyDataSetChanged();
        }
      });
    }
  }

  public OnItemClickListener listener;

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

 

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}
