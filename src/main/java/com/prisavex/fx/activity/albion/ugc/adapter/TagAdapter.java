/*
 * Lists related tags as toggleable chips and caps how many can be checked. Each tag entity carries
 * its own checked flag: the click handler flips it, and the holder's bind reads it to pick colors,
 * background and icon. Clicks are wired once per holder in onCreateViewHolder, and the handler
 * looks up the current layout position so the right entity changes. An optional listener hears of
 * each accepted toggle. The three counting helpers all start at one, so each returns one more than
 * the number of tags it matches.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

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

import java.util.List;
import java.util.Locale;

import unnamed.ToastUtils;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    /**
     * Static, so every TagAdapter shares these two colors; bind reads them through the getters
     * below.
     */
    public static int                           unselectedColor = Color.parseColor("#666666");
    public static int                           selectedColor   = Color.parseColor("#3A86F3");
    /**
     * Held by reference; the checked flags are changed in place on these entities, so the caller's
     * list sees every toggle.
     */
    public         List<RelativeTagEntity>      tags;
    public         TagAdapter.OnTagListener     listener;


    public TagAdapter(List<RelativeTagEntity> tags, Context context) {
        this.tags = tags;
    }

    public static int getUnselectedColor() {
        return unselectedColor;
    }

    public static int getSelectedColor() {
        return selectedColor;
    }

    // 选中的Item数目加1
    public int getCheckedCount() {
        // Starts at one, not zero: with two of five tags checked the result is 3, and an empty
        // list gives 1.
        int count = 1;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isChecked()) {
                count++;
            }
        }

        return count;
    }
    // 选中且type不为1的Item数目加1
    public int getCheckedCountExcludingType() {
        // Like getCheckedCount but skips type 1: checked tags of types 1, 2 and 3 give 3.
        int count = 1;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isChecked() && tags.get(i).getType() != 1) {
                count++;
            }
        }

        return count;
    }

    // type不为1的Item数目加1
    public int getSelectableCount() {
        // Counts every tag whose type is not 1, checked or not, plus one.
        int count = 1;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getType() != 1) {
                count++;
            }
        }

        return count;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TagAdapter.TagViewHolder holder, int position) {
        holder.bind(tags.get(position), position);
    }

    @NonNull
    @Override
    public TagAdapter.TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        TagAdapter.TagViewHolder holder = new TagAdapter.TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relative_tag, parent, false));
        // The holder is captured rather than a position, so the handler reads the position at tap
        // time and stays correct after rows move.
        holder.itemLayout.setOnClickListener(v -> this.onTagClick(holder, v));
        return holder;
    }

    public void setOnTagListener(TagAdapter.OnTagListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onTagClick(TagViewHolder holder, View v) {
        // The layout position can differ from the adapter position while an update is still
        // pending.
        int     position = holder.getLayoutPosition();
        boolean selected = tags.get(position).isChecked();
        // getCheckedCount is one more than the number checked, so greater than 3 means three are
        // already checked. Checking a fourth is refused with a toast, while unchecking is always
        // allowed. For example, three checked gives 4 and an unchecked tap is refused; two checked
        // gives 3 and the tap goes through.
        if (getCheckedCount()>3&!selected){
            ToastUtils.show(String.format(Locale.CHINA, "最多只能添加%d个标签哦", 3));
        }else{
            tags.get(position).setChecked(!selected);
        }
        // Both calls redraw the tapped row, and the second also rebinds every other row.
        notifyItemChanged(position);
        notifyDataSetChanged();
        // The listener hears only of a change that was made, not one the limit refused.
        if (listener != null && tags.get(position).isChecked() != selected) {
            // !selected is the new checked state, since the check above passes only when the flag
            // was flipped.
            listener.onTagChecked(tags.get(position), !selected);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnTagListener {
        void onTagChecked(RelativeTagEntity entity, boolean isChecked);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView          tagText;
        public ImageView tagIcon;
        public ConstraintLayout itemLayout;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tagText);
            tagIcon = itemView.findViewById(R.id.tagIcon);
            itemLayout = itemView.findViewById(R.id.item_layout);

        }

        public void bind(RelativeTagEntity entry, int position) {
            // A non-empty tag is preferred over tagName, and either way a leading # is added, so
            // "news" shows as "#news".
            if (TextUtils.isEmpty(entry.getTag())) {
                tagText.setText(String.format("#%s", entry.getTagName()));
            } else {
                tagText.setText(String.format("#%s", entry.getTag()));
            }
            // Both branches set the same three properties, so a recycled view never keeps the look
            // of the tag it showed before.
            if (entry.isChecked()) {
                tagText.setBackgroundResource(R.drawable.gradient_4a16d0_4a6_radius_15);
                tagIcon.setImageResource(R.mipmap.rank_change_up);
                tagText.setTextColor(getSelectedColor());
            } else {
                tagText.setBackgroundResource(R.drawable.stroke_666666_radius_15);
                tagIcon.setImageResource(R.mipmap.gallery_add);
                tagText.setTextColor(getUnselectedColor());
            }
        }
    }
}
