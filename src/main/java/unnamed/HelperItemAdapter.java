/*
 * List adapter that shows each UDHelperItem's subject in a TextView inflated from a layout.
 * setItems swaps in a new list by reference and refreshes the list view, and getCount, getItem and
 * getView all read that list. Failures in getItem, getView and setItems are printed and not
 * rethrown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.udesk.R$layout;

import java.util.ArrayList;
import java.util.List;

import udesk.core.model.UDHelperItem;

public class HelperItemAdapter extends BaseAdapter {

    public List<UDHelperItem> items = new ArrayList<>();
    public Context context;

    public HelperItemAdapter(Context context) {
        // Holds the application context, used only to inflate item views.
        this.context = context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UDHelperItem getItem(int position) {
        UDHelperItem item = null;
        try {
            // A position outside the list gives null instead of an exception.
            if (position >= 0 && position < items.size()) {
                item = items.get(position);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R$layout.udesk_layout_helper_item, parent, false);
            }
            // The layout root must be a TextView; a failed cast is printed and the view is
            // returned without text.
            TextView tv = (TextView) convertView;
            tv.setText(items.get(position).subject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public void setItems(List<UDHelperItem> items) {
        try {
            // Clearing first also empties the list passed in by the previous call, unless the same
            // list is passed again.
            if (this.items != items) {
                this.items.clear();
            }
            // Keeps the caller's list itself, not a copy, so later changes to it show up after the
            // next refresh; the list must not be null, since getCount reads its size.
            this.items = items;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
