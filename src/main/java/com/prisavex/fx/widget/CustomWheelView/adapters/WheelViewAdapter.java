/*
 * View-based item source for a wheel. It supplies item views and an empty-item view, each of which
 * may reuse a passed convertView, and lets observers register for data changes.
 */
package com.prisavex.fx.widget.CustomWheelView.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    View getItem(int index, View convertView, ViewGroup parent);

    int getItemsCount();

    void registerDataSetObserver(DataSetObserver observer);

    View getEmptyItem(View convertView, ViewGroup parent);

    void unregisterDataSetObserver(DataSetObserver observer);

}
