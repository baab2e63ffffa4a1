/*
 * Shows a list of topics and lets the user check one at a time. A row tap goes through
 * onItemClick: if nothing is checked, or the tapped topic is the checked one, toggleChecked flips
 * it, clears every other topic, redraws and reports onTopicToggled. If a different topic is
 * checked, the adapter changes nothing and passes both topics to onTopicSwitched, leaving the
 * decision to the listener. selectTopic sets the checked topic from outside by id, and every
 * change is made in place on the caller's list of LifeTopic objects.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.adapter;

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
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    /**
     * Parsed once when the class loads; bind picks one of these two colors from the topic's
     * checked flag.
     */
    public static int uncheckedTextColor = Color.parseColor("#666666");
    public static int checkedTextColor = Color.parseColor("#333333");
    public OnTopicSelectListener listener;
    public List<LifeTopic> topics;

    public interface OnTopicSelectListener {
        void onTopicToggled(LifeTopic topic, boolean checked);

        void onTopicSwitched(LifeTopic uncheckedTopic, int uncheckedPosition, LifeTopic checkedTopic, int checkedPosition);
    }

    public static int getUncheckedTextColor() {
        return uncheckedTextColor;
    }

    public static int getCheckedTextColor() {
        return checkedTextColor;
    }


    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;
        public ConstraintLayout itemLayout;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_lifetopic_title);
            iconView = itemView.findViewById(R.id.iv_icon);
            itemLayout = itemView.findViewById(R.id.clyt_lifecricle_topic);
        }

        /**
         * The checked flag alone decides background, icon and text color, and both branches set
         * all three so a recycled row never keeps the look of the topic it showed before.
         */
        public void bind(LifeTopic topic, int i) {
            titleView.setText(String.valueOf(topic.getTitle()));
            if (topic.isChecked()) {
                titleView.setBackgroundResource(R.drawable.shape_4584f0_round_corners_2);
                iconView.setImageResource(R.drawable.life_topic_checked);
                titleView.setTextColor(getCheckedTextColor());
            } else {
                titleView.setBackgroundResource(R.drawable.shape_ffffff_round_corners_2);
                iconView.setImageResource(R.drawable.life_topic_unchecked);
                titleView.setTextColor(getUncheckedTextColor());
            }
        }
    }

    public TopicAdapter(List<LifeTopic> topics, Context context, OnTopicSelectListener listener) {
        this.topics = topics;
        this.listener = listener;
    }


    /**
     * Compares ids with TextUtils.equals, which treats two nulls as equal; if no id matches, every
     * row ends up unchecked, and every topic sharing the id is checked. No listener is called from
     * here.
     */
    public void selectTopic(LifeTopic topic) {
        for (int i = 0; i < topics.size(); i++) {
            if (TextUtils.equals(topics.get(i).getTopicId(), topic.getTopicId())) {
                topics.get(i).setChecked(true);
            } else {
                topics.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.bind(topics.get(position), position);

    }


    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lifecircle_topic, parent, false);
        TopicViewHolder holder = new TopicViewHolder(view);
        // The listener is set once per holder and reads the holder's position at tap time, so a
        // recycled row reports the topic it currently shows.
        holder.itemLayout.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }


    @SensorsDataInstrumented
    private void onItemClick(TopicViewHolder holder, View v) {
        int position = holder.getLayoutPosition();
        if (listener != null) {
            // Example: rows A, B, C with B checked; tapping C gives position 2 and checkedId 1, so
            // onTopicSwitched(C, 2, B, 1) runs and nothing is toggled, while tapping B gives
            // position equal to checkedId and unchecks B. The loop stops at the first checked
            // topic. With no listener set a tap changes nothing, though the click is still
            // tracked.
            int checkedId = -1;
            for (int i = 0; i < topics.size(); i++) {
                LifeTopic currentTopic = topics.get(i);
                if (currentTopic.isChecked()) {
                    checkedId = i;
                    break;
                }
            }

            // check topic
            if (checkedId == -1 || position == checkedId) {
                toggleChecked(position);
            } else { // another topic was already checked
                listener.onTopicSwitched(topics.get(position), position, topics.get(checkedId), checkedId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Example: with nothing checked, toggleChecked(1) checks topic 1 and reports (topic 1, true);
     * calling it again unchecks it and reports (topic 1, false). The other topics are cleared in
     * both cases, and the list is redrawn before the listener hears of the change.
     */
    public final void toggleChecked(int position) {
        boolean isChecked = topics.get(position).isChecked();

        topics.get(position).setChecked(!isChecked);
        for (int i = 0; i < topics.size(); i++) {
            if (i != position) {
                topics.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();

        if (listener != null) {
            listener.onTopicToggled(topics.get(position), !isChecked);
        }
    }


    @Override
    public int getItemCount() {
        return topics.size();
    }
}
