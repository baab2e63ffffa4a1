/*
 * Shows the replies under one comment in a RecyclerView list and turns taps on a row into app
 * events. The owner passes in the reply list with setReplies and the parent comment id with
 * setCommentId. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder hands
 * the position to the holder's bind, which fills the names, featured badge, text, like count,
 * divider and publish time from the reply at that position. Taps on the like count and on the
 * whole row post events on the default EventBus only when App.instance.checkUser() passes. Avatar
 * taps open the publisher's page directly, and every tap is reported to the Sensors Data click
 * tracker.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.model.LikeCommentReplyEvent;
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import com.prisavex.fx.activity.albion.details.model.ReplyEvent;
import com.prisavex.fx.app.App;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ContentJumpHelper;
import unnamed.DisplayDateUtils;
import unnamed.GlideImageLoader;

public class ArticleCommentReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list. setReplies swaps in the caller's list reference, and getItemCount
     * reports zero rows for a null list.
     */
    public List<ReplyCommentsEntity> replies;
    public Activity activity;
    /**
     * Read only when posting a like event, so it must be set with setCommentId before the first
     * like tap, or the event carries 0.
     */
    public int commentId;
    /**
     * One formatter shared by every bind call for parsing publish times; a string it cannot parse
     * sends bind to its catch.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Captured once when the adapter is built and never refreshed, so the year test in bind
     * compares against the year at construction, not the current year.
     */
    public Calendar calendar;

    public ArticleCommentReplyAdapter(Activity activity) {
        replies = new ArrayList<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar = Calendar.getInstance();
        this.activity = activity;
    }

    /**
     * Replaces the whole list and asks RecyclerView to rebind all visible rows; no per-item change
     * is reported.
     */
    public void setReplies(List<ReplyCommentsEntity> replys) {
        this.replies = replys;

        notifyDataSetChanged();
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    @Override
    public int getItemCount() {

        return replies != null ? replies.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates a MyDetailHolder for every view type.
        MyDetailHolder holder = (MyDetailHolder) viewHolder;

        holder.bind(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_article_comment_reply, parent, false);

        return new MyDetailHolder(view, activity);
    }

    /**
     * Non-static, so it reads the adapter's replies, activity and commentId directly and belongs
     * to the adapter that created it.
     */
    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_user_avatar_iv)
        public CircleImageView commentUserAvatarIV;
        @BindView(R.id.comment_user_name_tv)
        public TextView commentUserNameTV;
        @BindView(R.id.reply_featured_tv)
        public TextView replyFeaturedTV;
        @BindView(R.id.comment_time_tv)
        public TextView commentTimeTV;
        @BindView(R.id.comment_desc_tv)
        public TextView commentDescTV;
        @BindView(R.id.comment_like_layout)
        public LinearLayout commentLikeLayout;
        @BindView(R.id.comment_like_count_tv)
        public TextView commentLikeCountTV;
        @BindView(R.id.comment_reply_count_tv)
        public TextView commentReplyCountTV;
        @BindView(R.id.reply_view_line)
        public View replyViewLine;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SensorsDataInstrumented
        private void onLikeClicked(ReplyCommentsEntity replyCommentsEntity, int position, View view) {
            // When checkUser() is false, no event is posted, but the click is still tracked below.
            if (App.instance.checkUser()) {
                // The entity is tagged with the button label and its position before posting, so
                // the subscriber receives the same mutated object this row is bound to.
                replyCommentsEntity.setClickBtn("点赞");
                replyCommentsEntity.setPosition(position);
                EventBus.getDefault().post(new LikeCommentReplyEvent(commentId, position, replyCommentsEntity));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Same guard and tagging as onLikeClicked, but it posts a ReplyEvent that carries no
         * comment id.
         */
        @SensorsDataInstrumented
        public void onReplyClicked(ReplyCommentsEntity replyCommentsEntity, int position, View view) {
            if (App.instance.checkUser()) {
                replyCommentsEntity.setClickBtn("回复按钮");
                replyCommentsEntity.setPosition(position);
                EventBus.getDefault().post(new ReplyEvent(position, replyCommentsEntity));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onAvatarClicked(ReplyCommentsEntity replyCommentsEntity, View view) {
            // Opens the publisher's page with no login check; if getPublisher() returns null, this
            // throws a NullPointerException.
            ContentJumpHelper.openAlbionMine(activity, replyCommentsEntity.getPublisher().getId(), replyCommentsEntity.getPublisher().getAvatarUrl(), replyCommentsEntity.getPublisher().getNickName(), false, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Runs on every bind of a recycled holder, so each branch sets both states of every view
         * and replaces every listener, leaving nothing from the previous reply.
         */
        public void bind(int position) {
            ReplyCommentsEntity replyCommentsEntity = replies.get(position);
            try {

                GlideImageLoader.loadFallbackNoCache(activity, replyCommentsEntity.getPublisher().getAvatarUrl(), commentUserAvatarIV);

                String name;
                // The "(作者)" suffix is added when isAuthor() is true; the replied-to user's name
                // gets the same treatment below.
                if (replyCommentsEntity.isAuthor()) {
                    name = replyCommentsEntity.getPublisher().getNickName()
                            + "(作者)";
                } else {
                    name = replyCommentsEntity.getPublisher().getNickName();
                }
                String replyName;
                if (replyCommentsEntity.getReplyer().isAuthor()) {
                    replyName = replyCommentsEntity.getReplyer().getNickName()
                            + "(作者)";
                } else {
                    replyName = replyCommentsEntity.getReplyer().getNickName();
                }

                String replyString = name + " " + "回复" + " " + replyName;
                SpannableString spannableString = new SpannableString(replyString);
                // Grey out the "回复" connector between the two names
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
                // The span starts after the name and its space and covers three characters. With
                // the name "Ann" (length 3), it covers indices 4 to 7: the two-character connector
                // plus the following space. Both names keep the view's own colour.
                spannableString.setSpan(foregroundColorSpan, name.length() + 1, name.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Only reply type 1 shows the "name 回复 replyName" form; any other type shows the
                // publisher's name alone.
                if (replyCommentsEntity.getReplyType() == 1) {
                    commentUserNameTV.setText(spannableString);
                } else {
                    commentUserNameTV.setText(name);
                }
                if (replyCommentsEntity.isEssenced()) {
                    replyFeaturedTV.setVisibility(View.VISIBLE);
                } else {
                    replyFeaturedTV.setVisibility(View.GONE);
                }
                commentDescTV.setText(replyCommentsEntity.getText());
                commentLikeCountTV.setText(replyCommentsEntity.getEnjoyNum() + "");
                commentLikeCountTV.setSelected(replyCommentsEntity.isEnjoyed());
                // A hidden reply replaces the text set just above with a fixed grey notice and
                // hides the like area. The else branch restores the colour, text and like area for
                // recycled rows.
                if (replyCommentsEntity.isHided()) {
                    commentDescTV.setTextColor(Color.parseColor("#999999"));
                    commentDescTV.setText("该评论已被隐藏");
                    commentLikeLayout.setVisibility(View.GONE);
                } else {
                    commentDescTV.setTextColor(Color.parseColor("#333333"));
                    commentDescTV.setText(replyCommentsEntity.getText());
                    commentLikeLayout.setVisibility(View.VISIBLE);
                }
                // The divider is dropped only under the last row: with 3 replies, position 2 hides
                // it and positions 0 and 1 show it.
                if (position == replies.size() - 1) {
                    replyViewLine.setVisibility(View.GONE);
                } else {
                    replyViewLine.setVisibility(View.VISIBLE);
                }
                // The lambdas capture the entity and position from this bind, so events report the
                // position the row had when it was last bound.
                commentLikeCountTV.setOnClickListener(v -> {
                    onLikeClicked(replyCommentsEntity, position, v);
                });
                itemView.setOnClickListener(v -> {
                    onReplyClicked(replyCommentsEntity, position, v);
                });
                commentUserAvatarIV.setOnClickListener(v -> {
                    onAvatarClicked(replyCommentsEntity, v);

                });
                // The time is parsed with the pattern set in the constructor. A ParseException
                // jumps to the catch, which clears the time text.
                Date date = dateFormat.parse(replyCommentsEntity.getPublishTime());
                // The time is bound after everything else, so a parse failure still leaves the
                // names, text, counts and listeners set. Relative text is tried first, and an
                // empty result falls back to the absolute formats below.
                String timeStr = DisplayDateUtils.formatRelativeTime(date, new Date());
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                // Empty relative text in the same year as the stored calendar uses the same-year
                // format, and an earlier year uses the past-year format. A later year matches
                // neither branch and leaves the time text empty.
                if (timeStr.isEmpty() && c.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    timeStr = DisplayDateUtils.sameYearFormat.format(date);
                } else if (timeStr.isEmpty() && c.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)) {
                    timeStr = DisplayDateUtils.pastYearFormat.format(date);
                }
                commentTimeTV.setText(timeStr);


            } catch (ParseException e) {
                e.printStackTrace();
                // Only ParseException is caught, and clearing the text keeps a recycled row from
                // showing the previous reply's time. Other exceptions, such as one from a null
                // publisher, propagate out of bind.
                commentTimeTV.setText("");
            }


        }
    }

}
