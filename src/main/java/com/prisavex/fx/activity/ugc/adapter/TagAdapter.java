/*
 * Shows a list of selectable hashtag chips and toggles their checked state on tap, with a cap on
 * how many can be checked. The checked state lives on the RelativeTagEntity objects in the tags
 * list. The click handler flips it, redraws the list and tells the registered OnTagListener, while
 * bind only reads it to pick colours, background and icon. getCheckedTags gathers the checked
 * entities for the caller.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ToastUtils;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    /**
     * Static, so every adapter instance shares them; bind uses these for unchecked and checked
     * titles.
     */
    public static int unselectedColor = Color.parseColor("#666666");
    public static int selectedColor = Color.parseColor("#3A86F3");
    public OnTagListener listener;
    public List<RelativeTagEntity> tags;

    public TagAdapter(List<RelativeTagEntity> tags, Context context) {
        this.tags = tags;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ugc_tag, parent, false);
        final TagViewHolder holder = new TagViewHolder(view);
        // One listener per created holder; it reads the holder's layout position at tap time
        // rather than a position captured here.
        holder.container.setOnClickListener((v) -> onTagClicked(holder, v));
        return holder;
    }

    @SensorsDataInstrumented
    private void onTagClicked(TagViewHolder holder, View v) {
        int position = holder.getLayoutPosition();
        boolean isChecked = tags.get(position).isChecked();

        // getCheckedCount returns one more than the number of checked tags. With three tags
        // already checked it returns 4, the test passes, and a fourth check is refused with a
        // toast formatted with the limit 3. Unchecking a tag is never refused.
        if (getCheckedCount() > 3 & !isChecked) {
            ToastUtils.show(String.format(Locale.CHINA, "最多只能添加%d个标签哦", 3));
        } else {
            tags.get(position).setChecked(!isChecked);
        }
        notifyItemChanged(position);
        notifyDataSetChanged();

        // The listener fires only when the state actually changed, and it receives the new state;
        // a refused check fires nothing.
        if (listener != null && tags.get(position).isChecked() != isChecked)
            listener.onTagChecked(tags.get(position), !isChecked);
        
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The count starts at 1, so no checked tags gives 1 and two checked tags give 3.
     */
    public int getCheckedCount() {
        int count = 1;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Starts at 1 as well, and counts only checked tags whose type is not 1.
     */
    public int countCheckedNonSpecial() {
        int count = 1;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isChecked()) {
                if (tags.get(i).getType() != 1)
                    count++;
            }
        }
        return count;
    }

    /**
     * Counts every tag whose type is not 1, checked or not, again starting from 1.
     */
    public int countNonSpecial() {
        int count = 1;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getType() != 1)
                count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        holder.bind(tags.get(position), position);
    }

    public static int getSelectedColor() {
        return selectedColor;
    }

    public static int getUnselectedColor() {
        return unselectedColor;
    }

    /**
     * Before adding each checked tag, copies its tag text into its tag name when the text is not
     * empty, so the returned entities carry the shown label in tagName. This changes the entities
     * held in the tags list itself.
     */
    public ArrayList<RelativeTagEntity> getCheckedTags() {
        ArrayList<RelativeTagEntity> results = new ArrayList<>();
        for (RelativeTagEntity tag : tags) {
            if (tag.isChecked()) {
                if (!TextUtils.isEmpty(tag.getTag())) {
                    tag.setTagName(tag.getTag());
                }
                results.add(tag);
            }
        }
        return results;
    }

    public void setOnTagListener(OnTagListener onTagListener) {
        this.listener = onTagListener;
    }

    public interface OnTagListener {
        /***
         * @param action true check,false cancel.
         */
        void onTagChecked(RelativeTagEntity tag, boolean action);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public ConstraintLayout container;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tag_tv);
            icon = itemView.findViewById(R.id.tag_icon);
            container = itemView.findViewById(R.id.container);
        }

        public void bind(RelativeTagEntity tag, int position) {
            // An empty tag text falls back to the tag name, and either one is shown with a leading
            // #.
            if (TextUtils.isEmpty(tag.getTag())) {
                title.setText(String.format("#%s", tag.getTagName()));
            } else {
                title.setText(String.format("#%s", tag.getTag()));
            }
            if (tag.isChecked()) {
                title.setBackgroundResource(R.drawable.bg_checked_tag);
                icon.setImageResource(R.drawable.icon_tag_in);
                title.setTextColor(selectedColor);
            } else {
                title.setBackgroundResource(R.drawable.bg_uncheck_tag);
                icon.setImageResource(R.drawable.icon_tag_add);
                title.setTextColor(unselectedColor);
            }

        }
    }

}
