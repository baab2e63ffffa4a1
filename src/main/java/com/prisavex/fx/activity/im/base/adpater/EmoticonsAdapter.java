/*
 * Supplies the cells of one emoticon grid page, drawing the emoticons from an EmoticonPageEntity.
 * A delete cell is added, and its place depends on the page's delete-button status. Cell views are
 * recycled through a ViewHolder kept in each view's tag. Binding goes to an
 * EmoticonDisplayListener when one is set; otherwise the adapter only wires taps to the click
 * listener.
 */
package com.prisavex.fx.activity.im.base.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prisavex.fx.activity.im.base.data.EmoticonPageEntity;
import com.prisavex.fx.activity.im.base.interfaces.EmoticonClickListener;
import com.prisavex.fx.activity.im.base.interfaces.EmoticonDisplayListener;
import com.prisavex.fx.databinding.CsLayoutItemEmoticonBinding;

import java.util.List;

/**
 * The cells of one emoticon page. The delete button sits after the last emoticon (FOLLOW) or in
 * the page's last cell (LAST). A display listener binds each cell; without one a tap goes to the
 * click listener.
 */
public class EmoticonsAdapter<T> extends BaseAdapter {
    private final Context context;
    private final EmoticonPageEntity<T> pageEntity;
    private final EmoticonClickListener onEmoticonClickListener;
    private EmoticonDisplayListener<Object> onDisPlayListener;
    /**
     * 0 keeps the layout's own height. A positive value overrides each cell's height every time
     * getView runs.
     */
    private int itemHeight;

    public EmoticonsAdapter(Context context, EmoticonPageEntity<T> pageEntity, EmoticonClickListener onEmoticonClickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
        this.onEmoticonClickListener = onEmoticonClickListener;
    }

    public void setOnDisPlayListener(EmoticonDisplayListener<Object> onDisPlayListener) {
        this.onDisPlayListener = onDisPlayListener;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    private List<T> items() {
        return pageEntity.getEmoticonList();
    }

    private int delBtnPosition() {
        switch (pageEntity.getDelBtnStatus()) {
            case LAST:
                return pageEntity.getLine() * pageEntity.getRow() - 1;
            case FOLLOW:
                return items().size();
            default:
                return -1;
        }
    }

    @Override
    public int getCount() {
        // Enough cells to reach the delete cell. With FOLLOW and 5 emoticons the count is 6. With
        // LAST on a 3 by 7 page and 5 emoticons it is 21, and the cells in between are blank. With
        // no delete cell it is just the emoticon count, since -1 + 1 is 0.
        return Math.max(items().size(), delBtnPosition() + 1);
    }

    @Override
    public Object getItem(int position) {
        // Positions past the emoticon list, which are the delete cell and any blank cells, return
        // null.
        return position < items().size() ? items().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            CsLayoutItemEmoticonBinding binding = CsLayoutItemEmoticonBinding.inflate(LayoutInflater.from(context), parent, false);
            holder = new ViewHolder();
            holder.rootView = binding.getRoot();
            holder.ly_root = binding.lyRoot;
            holder.iv_emoticon = binding.ivEmoticon;
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (itemHeight > 0) {
            holder.ly_root.getLayoutParams().height = itemHeight;
        }
        // The delete cell is bound with a null item and isDelBtn true. Blank cells get a null item
        // and false.
        final boolean isDelBtn = position == delBtnPosition();
        final Object item = isDelBtn ? null : getItem(position);
        if (onDisPlayListener != null) {
            onDisPlayListener.onBindView(position, parent, holder, item, isDelBtn);
        } else if (onEmoticonClickListener != null && (item != null || isDelBtn)) {
            // The tap passes the item and delete flag captured for this position, with 0 as the
            // second argument.
            holder.rootView.setOnClickListener(v -> onEmoticonClickListener.onEmoticonClick(item, 0, isDelBtn));
        }
        return convertView;
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;
    }
}
