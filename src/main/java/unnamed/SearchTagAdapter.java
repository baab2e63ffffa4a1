/*
 * List adapter that renders search tags as single-line text chips cut off with an ellipsis at the
 * end, styled by label type. setTags replaces the whole list and triggers a redraw.
 * isSelectedPosition compares against selectedPosition, which starts at 0 and is never changed in
 * this class, so the first tag reports as selected.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisavex.fx.activity.home.search.model.TagEntity;
import com.prisavex.fx.widget.listener.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class SearchTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    /**
     * The adapter keeps its own copy, so later changes to a list passed to setTags do not affect
     * it.
     */
    public final List<TagEntity> tags = new ArrayList<>();
    public int selectedPosition;
    public final Context context;

    public SearchTagAdapter(Context context) {
        this.context = context;
    }

    /**
     * tags must not be null, because addAll throws on a null argument.
     */
    public void setTags(List<TagEntity> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return position == selectedPosition;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id can change after setTags.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The item is inflated with a null parent, so the parent does not apply the root's layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        TagEntity tag = tags.get(position);
        // Label type 1 wraps the name in double quotes and uses a gradient background. Type 2 and
        // every other value show the bare name with their own background and text color; for
        // example, type 0 falls to the last branch.
        if (tag.getLabelType() == 1) {
            tv.setText("\"" + tag.getName() + "\"");
            tv.setBackgroundResource(R.drawable.shape_gradient_gold);
            tv.setTextColor(Color.parseColor("#5A270D"));
        } else if (tag.getLabelType() == 2) {
            tv.setText(tag.getName());
            tv.setBackgroundResource(R.drawable.bg_search_tag);
            tv.setTextColor(Color.parseColor("#FF6633"));
        } else {
            tv.setText(tag.getName());
            tv.setBackgroundResource(R.drawable.bg_item_hot_search);
            tv.setTextColor(Color.parseColor("#666666"));
        }
        return view;
    }
}
