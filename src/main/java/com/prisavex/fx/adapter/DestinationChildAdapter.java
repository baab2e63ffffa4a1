/*
 * Adapts a list of strings for an adapter view, showing each string in one text cell with a
 * divider on its right. The divider is hidden at the end of every group of four cells and on the
 * final cell, which draws rows of four. Views are reused through a Holder kept in the view tag,
 * and setList swaps the data and triggers a refresh.
 */
package com.prisavex.fx.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisavex.fx.R;

import java.util.List;

public class DestinationChildAdapter extends BaseAdapter {
    private Activity activity;
    private List<String> list;

    public DestinationChildAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no cells.
        return list != null ? list.size() : 0;
    }

    /**
     * Replaces the list reference, not its contents, then refreshes every visible cell.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        // Inflates and caches the child views only for a new cell; a recycled view brings its
        // Holder back through its tag.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(activity).inflate(R.layout.item_destination_child, null);
            holder.tv_text = (TextView) view.findViewById(R.id.tv_text);
            holder.vright = view.findViewById(R.id.vright);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        holder.tv_text.setText(list.get(i));
        // With 6 items, i=3 gives (3+1)%4==0 and i=5 is the last cell, so both hide the divider
        // while the other four show it.
        holder.vright.setVisibility(View.VISIBLE);
        // hide the right divider at the end of each row of four and on the last item
        if ((i + 1) % 4 == 0) {
            holder.vright.setVisibility(View.INVISIBLE);
        } else if (i + 1 == list.size()) {
            holder.vright.setVisibility(View.INVISIBLE);
        } else {
            holder.vright.setVisibility(View.VISIBLE);
        }

        return view;
    }

    class Holder {
        TextView tv_text;
        View vright;
    }
}
