/*
 * Feeds a list of tags to an AdapterView, drawing each as plain "#tag" text with the layout's
 * default styling. setItems replaces the list and addItems appends to it, and both notify once.
 * Every getView call inflates a new view. isSelectedPosition compares against selectedPosition,
 * which starts at 0.
 */
package unnamed;

import com.prisavex.fx.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisavex.fx.widget.listener.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签适配器-纯文本框
 */
public class HashTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    /**
     * 上下文
     */
    public final Context context;

    /**
     * 标签
     */
    public final List<T> items;

    /**
     * 选中下标
     */
    public int selectedPosition;

    public HashTagAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();
    }

    /**
     * 设置标签
     *
     * @param tags 标签
     */
    public void setItems(List<T> tags) {
        // Clearing first turns this into a replace; addItems then sends the one change
        // notification.
        items.clear();
        addItems(tags);
    }

    /**
     * 追加标签
     *
     * @param tags 标签
     */
    public void addItems(List<T> tags) {
        // A null list throws NullPointerException from addAll; duplicates are kept.
        items.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated each time, convertView is ignored, and the null root drops the
        // layout's root layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_tag_v3, null);
        TextView tv = view.findViewById(R.id.tv_item);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Each item is cast to String, so a non-String T throws ClassCastException; "trip" shows
        // as "#trip".
        tv.setText(String.format("#%s", (String) items.get(position)));
        // Padding is in raw pixels; no text color or background is set here, unlike the colored
        // variant.
        tv.setPadding(10, 0, 10, 0);

        return view;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Nothing in this class assigns selectedPosition, so by default only position 0 reports as
        // selected.
        return position == selectedPosition;
    }
}
