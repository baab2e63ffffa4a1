/*
 * Shows the replies under an article comment in a RecyclerView, one row per ReplyCommentsEntity.
 * The host replaces the whole list with setComments and sets articleId. Each bind fills the names,
 * the featured tag, the text or a hidden notice, the like count, the divider and a relative
 * publish time. Taps on the like count and on the row post LikeCommentReplyEvent and ReplyEvent on
 * the default EventBus once App.instance.checkUser passes, so whatever subscribes performs the
 * actual like or reply. A long press on another user's reply opens a report dialog.
 */
package com.prisavex.fx.activity.life.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.LikeCommentReplyEvent;
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import com.prisavex.fx.activity.life.model.ReplyEvent;
import com.prisavex.fx.activity.life.ui.dialog.DeleteDialogFragment;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DisplayDateUtils;
import unnamed.GlideImageLoader;
import unnamed.ContentJumpHelper;

public class ArticleCommentReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position in bind. It may be set to null through setComments, in which case
     * getItemCount reports zero and no row binds.
     */
    public List<ReplyCommentsEntity> comments = new ArrayList<>();
    public Activity activity;
    /**
     * Shared by every row to parse publish times; only this exact pattern parses, and anything
     * else ends in the catch at the end of bind.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured once when the adapter is built and never refreshed, so the current year in the time
     * fallback is the year at construction.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Only passed into LikeCommentReplyEvent; it stays 0 until setArticleId is called.
     */
    public int articleId;


    public ArticleCommentReplyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list reach the
     * rows only after another notify call.
     */
    public void setComments(List<ReplyCommentsEntity> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    @Override
    public int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one view type exists, so every holder comes from onCreateViewHolder as a
        // MyDetailHolder and the cast holds.
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_article_reply_comment, parent, false);
        return new MyDetailHolder(itemView, activity);
    }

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

        @SuppressLint("SetTextI18n")
        public void bind(final int position) {

            // Only ParseException is caught below. Any other failure, such as a null publisher or
            // replier, propagates out of bind.
            final ReplyCommentsEntity comment = comments.get(position);
            try {
                GlideImageLoader.loadFallbackNoCache(activity, comment.getPublisher().getAvatarUrl(), commentUserAvatarIV);

                String commentUserName = comment.isAuthor() ? comment.getPublisher().getNickName() + "(作者)" : comment.getPublisher().getNickName();
                // The replier is read even when only the commenter's name will be shown, so every
                // reply needs a non-null replier.
                String replyName = comment.getReplyer().isAuthor() ? comment.getReplyer().getNickName() + "(作者)" : comment.getReplyer().getNickName();

                SpannableString spannableString = new SpannableString(commentUserName + " 回复 " + replyName);
                // The span starts one character past the commenter's name and covers three
                // characters. For the name "Ann" (length 3), the text "Ann 回复 Bo" is greyed from
                // index 4 to 7, which covers the reply word and the space after it.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), commentUserName.length() + 1, commentUserName.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A replyType of 1 shows "commenter reply-word replier"; any other type shows only
                // the commenter's name.
                if (comment.getReplyType() == 1) {
                    commentUserNameTV.setText(spannableString);
                } else {
                    commentUserNameTV.setText(commentUserName);
                }

                if (comment.isEssenced()) {
                    replyFeaturedTV.setVisibility(View.VISIBLE);
                } else {
                    replyFeaturedTV.setVisibility(View.GONE);
                }

                commentDescTV.setText(comment.getText());

                commentLikeCountTV.setText(comment.getEnjoyNum() + "");
                commentLikeCountTV.setSelected(comment.isEnjoyed());
                // Both branches set the colour, text and like visibility because holders are
                // recycled. Without the else branch, a visible reply bound after a hidden one
                // would keep the grey notice.
                if (comment.isHided()) {
                    commentDescTV.setTextColor(Color.parseColor("#999999"));
                    commentDescTV.setText("该评论已被隐藏");
                    commentLikeLayout.setVisibility(View.GONE);
                } else {
                    commentDescTV.setTextColor(Color.parseColor("#333333"));
                    commentDescTV.setText(comment.getText());
                    commentLikeLayout.setVisibility(View.VISIBLE);
                }

                // Only the last row hides its divider. This depends on the list size at bind time,
                // so a former last row shows its divider again only when it is rebound.
                if (position == comments.size() - 1) {
                    replyViewLine.setVisibility(View.GONE);
                } else {
                    replyViewLine.setVisibility(View.VISIBLE);
                }

                //点赞
                commentLikeCountTV.setOnClickListener(view -> {
                    // The listeners capture this bind's position and comment. A later bind of the
                    // same holder replaces them, so the events always carry the row's latest bound
                    // position.
                    if (App.instance.checkUser()) {
                        comment.setClickBtn("点赞");
                        comment.setPosition(position);
                        // The entity is tagged with clickBtn and position before posting. The like
                        // state and the count text are not changed here, so the subscriber must
                        // update the list and rebind.
                        EventBus.getDefault().post(new LikeCommentReplyEvent(articleId, position, comment));
                    }
                    // The analytics call runs whether or not checkUser passed.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                //评论列表回复
                itemView.setOnClickListener(view -> {
                    if (App.instance.checkUser()) {
                        comment.setClickBtn("回复按钮");
                        comment.setPosition(position);
                        // Without articleId, unlike the like event; the subscriber gets only the
                        // position and the tagged entity.
                        EventBus.getDefault().post(new ReplyEvent(position, comment));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                //用户头像
                commentUserAvatarIV.setOnClickListener(v -> {
                    // The avatar tap skips the checkUser gate and passes the publisher's id,
                    // avatar and name to ContentJumpHelper.openUgcMine.
                    ContentJumpHelper.openUgcMine(activity, comment.getPublisher().getId(), comment.getPublisher().getAvatarUrl(), comment.getPublisher().getNickName(), false, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                //回复长按删除
                itemView.setOnLongClickListener(v -> {
                    // The report dialog needs an AppCompatActivity for its support fragment
                    // manager, and it is offered only for replies whose publisher id differs from
                    // the logged-in user id.
                    if (App.instance.checkUser() && activity instanceof AppCompatActivity) {
                        if (!TextUtils.equals(comment.getPublisher().getId(), AccountController.getInstance().getUserId())) {
                            DeleteDialogFragment.newReportInstance(comment.getCommentId(), "comment").show(((AppCompatActivity) activity).getSupportFragmentManager(), "DeleteDialogFragment");
                            // Returning true consumes the long press, so the row's reply click
                            // does not also fire. Returning false for the user's own replies or a
                            // failed check leaves the press unhandled.
                            return true;
                        }
                    }
                    return false;
                });

                // The publish time must match dateFormat. If it does not, ParseException jumps to
                // the catch at the bottom, which clears the time text.
                Date date = dateFormat.parse(comment.getPublishTime());
                // The current time is taken fresh on each bind, while the year comparison below
                // uses the adapter's fixed calendar.
                String dateDiff = DisplayDateUtils.formatRelativeTime(date, new Date());
                Calendar publishCalendar = Calendar.getInstance();
                publishCalendar.setTime(date);
                //无相对时间时按年份显示日期
                if (dateDiff.isEmpty() && publishCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    dateDiff = DisplayDateUtils.sameYearFormat.format(date);
                } else if (dateDiff.isEmpty() && publishCalendar.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)) {
                    dateDiff = DisplayDateUtils.pastYearFormat.format(date);
                }
                // A non-empty attribution such as "X" turns "3 min" into "3 min · IP X". When the
                // attribution is empty, the time text stays as it is.
                if (!TextUtils.isEmpty(comment.getCommentIpAttribution())) {
                    dateDiff += " · IP " + comment.getCommentIpAttribution();
                }
                commentTimeTV.setText(dateDiff);

            } catch (ParseException e) {
                e.printStackTrace();
                // Clears the text so a recycled row does not keep an earlier reply's time. Parsing
                // comes last, so the listeners above are already set when this runs.
                commentTimeTV.setText("");
            }
        }
    }
}
