/*
 * List adapter for tags. replaceItems swaps the whole backing list and refreshes the view. getView
 * renders each tag's name with an icon chosen by its label type. isSelectedPosition compares a
 * position against selectedPosition to serve the OnInitSelectedPosition contract.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.activity.home.search.model.TagEntity;
import com.prisavex.fx.widget.listener.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter extends BaseAdapter implements OnInitSelectedPosition {

    public final List<TagEntity> tags = new ArrayList<TagEntity>();
    public final Context context;

    /**
     * Defaults to 0, so position 0 reports as selected until the field is changed.
     */
    public int selectedPosition;

    public TagListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies into the adapter's own list, so later changes to dataList do not reach the adapter. A
     * null list makes addAll throw.
     */
    public void replaceItems(List<TagEntity> dataList) {
        tags.clear();
        tags.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int i) {
        return tags.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever replaceItems reorders
        // the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is not reused. With a null
        // parent, the row root's layout params from XML are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.item_tag_with_icon_view, null);

        TextView labelTitle = (TextView) view.findViewById(R.id.tagTitle);
        ImageView labelIcon = (ImageView) view.findViewById(R.id.tagIcon);
        labelTitle.setSingleLine();
        labelTitle.setEllipsize(TextUtils.TruncateAt.END);
        TagEntity tag = tags.get(i);
        // Type 1 shows the plain name with a text icon. Type 2 prefixes the name with a departure
        // label and uses a place icon. Any other type shows the name with an album icon.
        if (tag.getLabelType() == 1) {
            labelTitle.setText(tag.getName());
            labelIcon.setImageResource(R.drawable.ic_text);
        } else if (tag.getLabelType() == 2) {
            labelTitle.setText("出发地 " + tag.getName());
            labelIcon.setImageResource(R.drawable.ic_poi);
        } else {
            labelTitle.setText(tag.getName());
            labelIcon.setImageResource(R.drawable.ic_text_album);
        }
        return view;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return position == selectedPosition;
    }
}
