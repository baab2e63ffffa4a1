/*
 * Shows a post's comments in a RecyclerView, one row per comment. setComments replaces the list
 * and refreshes it. onCreateViewHolder inflates a row whose holder binds its views by id, and
 * onBindViewHolder hands the position to the holder's bindComment. bindComment fills in avatar,
 * name, text, images, like and reply counts, a preview of the first reply and the publish time.
 * Every holder shares the adapter's activity, list, date parser and construction-time calendar.
 * Taps on the like count, reply preview and row post events on the default EventBus, each carrying
 * the position; a tap on the avatar opens the publisher's page.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.model.CommentEvent;
import com.prisavex.fx.activity.albion.details.model.CommentReplyEvent;
import com.prisavex.fx.activity.albion.details.model.CommentsBean;
import com.prisavex.fx.activity.albion.details.model.LikeCommentEvent;
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.DisplayDateUtils;

/**
 * 帖子评论Adapter
 */

public class ArticleCommentAdapter extends RecyclerView.Adapter{

    /**
     * Starts empty so getItemCount works before setComments. setComments may later store null,
     * which getItemCount also counts as zero rows.
     */
    private List<CommentsBean> comments = new ArrayList<>();
    private Activity activity;

    /**
     * One parser shared by every row's publish time; it reads in the default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured once when the adapter is built and not refreshed on bind; its year is the "this
     * year" used when choosing a date format.
     */
    private Calendar calendar = Calendar.getInstance();

    public ArticleCommentAdapter(Activity activity){
        this.activity = activity;
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row; later edits to that list
     * show only after another notify call.
     */
    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates MyDetailHolder; there is a single
        // view type.
        MyDetailHolder holder = (MyDetailHolder) viewHolder;
        holder.bindComment(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_bbs_comment_layout, viewGroup, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_user_avatar_iv)
        public CircleImageView commentUserAvatarIV;
        @BindView(R.id.comment_user_name_tv)
        public TextView commentUserNameTV;
        @BindView(R.id.comment_time_tv)
        public TextView commentTimeTV;
        @BindView(R.id.comment_featured_tv)
        public TextView commentFeaturedTV;
        @BindView(R.id.comment_desc_tv)
        public TextView commentDescTV;
        @BindView(R.id.comment_img_rcv)
        public RecyclerView commentImgRcv;
        @BindView(R.id.comment_like_layout)
        public LinearLayout commentLikeLayout;
        @BindView(R.id.comment_like_count_tv)
        public TextView commentLikeCountTV;
        @BindView(R.id.comment_reply_count_tv)
        public TextView commentReplyCountTV;
        @BindView(R.id.comment_reply_layout)
        public LinearLayout commentReplyLayout;
        @BindView(R.id.comment_reply_desc_tv)
        public TextView commentReplyDescTV;
        @BindView(R.id.reply_featured_tv)
        public TextView replyFeaturedTV;
        @BindView(R.id.comment_reply_count_tips_tv)
        public TextView commentReplyCountTipsTV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // Fills the @BindView fields through ArticleCommentAdapter$MyDetailHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are recycled, so each call sets every view and every visibility both ways;
         * otherwise a row would keep the previous comment's state. The click lambdas capture
         * position and put it in the events they post.
         */
        public void bindComment(final int position) {

            final CommentsBean comment = comments.get(position);

            try {
                GlideImageLoader.loadFallbackNoCache(activity, comment.getPublisher().getAvatarUrl(), commentUserAvatarIV);
                // Adds the author marker to the name when the commenter is flagged as author.
                String name = comment.getPublisher().getNickName() + (comment.isAuthor() ? "(作者)" : "");
                commentUserNameTV.setText(name);
                commentDescTV.setText(comment.getText());

                if (comment.isEssenced()){
                    commentFeaturedTV.setVisibility(View.VISIBLE);
                } else {
                    commentFeaturedTV.setVisibility(View.GONE);
                }

                // Images show only for a visible comment with at least one URI, so a hidden
                // comment hides its pictures even when it has some. Every bind builds a new
                // three-column grid and a new CommentPhotoAdapter.
                if ( ! comment.isHided() && comment.getPicUris() != null && comment.getPicUris().size() > 0) {
                    commentImgRcv.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayoutManager =
                            new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
                    commentImgRcv.setLayoutManager(gridLayoutManager);
                    CommentPhotoAdapter puzzleAdapter =
                            new CommentPhotoAdapter(activity, comment.getCommentId(), comment.getPublisher().getId());
                    commentImgRcv.setAdapter(puzzleAdapter);
                    puzzleAdapter.setTitle(comment.getText());
                    puzzleAdapter.setImageUrls((ArrayList<String>) comment.getPicUris());
                } else {
                    commentImgRcv.setVisibility(View.GONE);
                }

                // Appending an empty string turns the count into text, so setText shows the number
                // instead of treating it as a string resource id.
                commentLikeCountTV.setText(comment.getEnjoyNum() + "");
                commentReplyCountTV.setText(comment.getReplyNum() + "");

                if (comment.getReplyComments() != null && comment.getReplyComments().size() > 0){

                    // Only the first reply is previewed; the count tip below reports the total.
                    ReplyCommentsEntity reply = comment.getReplyComments().get(0);
                    commentReplyLayout.setVisibility(View.VISIBLE);

                    String publisherName;
                    if (reply.isAuthor()){
                        publisherName = reply.getPublisher().getNickName()+"(作者)";
                    } else {
                        publisherName = reply.getPublisher().getNickName();
                    }
                    String replyerName;
                    if (reply.getReplyer().isAuthor()){
                        replyerName = reply.getReplyer().getNickName()+"(作者)";
                    } else {
                        replyerName = reply.getReplyer().getNickName();
                    }

                    if (reply.isEssenced()){
                        replyFeaturedTV.setVisibility(View.VISIBLE);
                    } else {
                        replyFeaturedTV.setVisibility(View.GONE);
                    }

                    // Reply type 1 is laid out as "replyer回复publisher: text" with both names
                    // coloured; any other type shows only "publisher: text". A hidden reply keeps
                    // the names but shows the hidden notice in place of its text.
                    if (reply.getReplyType() == 1){
                        SpannableString ss;
                        if (! reply.isHided()){
                            ss = new SpannableString(replyerName+
                                    "回复"+publisherName+
                                    ": "+reply.getText());
                        } else {
                            ss = new SpannableString(replyerName+
                                    "回复"+publisherName+
                                    ": 该评论已被隐藏");
                        }

                        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#4692ff"));
                        // The offsets follow the string built above. With replyerName Ann and
                        // publisherName Bob(作者), the first span covers 0 to 3, and the second
                        // starts after the two-character 回复 at 5 and ends at 12.
                        ss.setSpan(fcs, 0, replyerName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A span object needs a fresh instance for each range, because setSpan
                        // moves an object that is already attached instead of adding it again.
                        fcs = new ForegroundColorSpan(Color.parseColor("#4692ff"));
                        ss.setSpan(fcs, replyerName.length()+"回复".length(), replyerName.length()+"回复".length()+publisherName.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentReplyDescTV.setText(ss);

                    } else {
                        // Only the publisher's name is coloured, from 0 to its length; a hidden
                        // reply again shows the notice in place of its text.
                        SpannableString ss;
                        if (! reply.isHided()){
                            ss = new SpannableString(publisherName+": "+reply.getText());
                        } else {
                            ss = new SpannableString(publisherName+": 该评论已被隐藏");
                        }

                        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#4692ff"));
                        ss.setSpan(fcs, 0, publisherName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentReplyDescTV.setText(ss);
                    }
                    // Tests replyNum, not the size of the reply list. With replyNum 3 the tip
                    // reads 共3条回复; with replyNum 1 it is hidden.
                    if (comment.getReplyNum() > 1){
                        commentReplyCountTipsTV.setVisibility(View.VISIBLE);
                        commentReplyCountTipsTV.setText("共"+comment.getReplyNum()+"条回复");
                    } else {
                        commentReplyCountTipsTV.setVisibility(View.GONE);
                    }
                } else {
                    commentReplyLayout.setVisibility(View.GONE);
                }

                // Selected state tracks whether the comment is enjoyed, for any state-based
                // drawable or colour on the like count.
                commentLikeCountTV.setSelected(comment.isEnjoyed());


                // Runs after the reply preview and decides the final text set above. A hidden
                // comment gets the grey hidden notice and loses its like layout; a visible one
                // gets dark text, its own text and the like layout back.
                if (comment.isHided()) {
                    commentDescTV.setTextColor(Color.parseColor("#999999"));
                    commentDescTV.setText("该评论已被隐藏");
                    commentLikeLayout.setVisibility(View.GONE);
                } else {
                    commentDescTV.setTextColor(Color.parseColor("#333333"));
                    commentDescTV.setText(comment.getText());
                    commentLikeLayout.setVisibility(View.VISIBLE);
                }

                // Listeners are set again on every bind so a recycled row acts only for its
                // current comment. The like tap and the row tap post only when
                // App.instance.checkUser() returns true. Before posting, the comment is tagged
                // with the tapped control's label and the position, so subscribers can read both
                // from the bean.
                commentLikeCountTV.setOnClickListener(view -> {

                    if (App.instance.checkUser()){
                        comment.setClickBtn("点赞");
                        comment.setPosition(position);
                        EventBus.getDefault().post(new LikeCommentEvent(position, comment));
                    }
                });
                // Unlike the like and row taps, the reply preview posts without the checkUser
                // gate.
                commentReplyLayout.setOnClickListener(view -> {
                    comment.setClickBtn("回复评论组");
                    comment.setPosition(position);
                    EventBus.getDefault().post(new CommentReplyEvent(position, comment));
                });
                itemView.setOnClickListener(view -> {

                    if (App.instance.checkUser()){
                        comment.setClickBtn("回复按钮");
                        comment.setPosition(position);
                        EventBus.getDefault().post(new CommentEvent(position, comment));
                    }
                });
                // Opens the publisher's page with the id, avatar URL and nickname taken from the
                // comment.
                commentUserAvatarIV.setOnClickListener(view -> {
                    ContentJumpHelper.openAlbionMine(activity, comment.getPublisher().getId(),
                            comment.getPublisher().getAvatarUrl(),
                            comment.getPublisher().getNickName(), false, 1);
                });

                //获取发帖时间，输入格式为yyyy-MM-dd HH:mm:ss
                Date d = dateFormat.parse(comment.getPublishTime());
                //获取相对时间描述
                String tag = DisplayDateUtils.getTimeAgo(d, new Date());
                //发帖时间对应的日历
                Calendar cpc = Calendar.getInstance();
                cpc.setTime(d);
                //相对时间为空时，按是否为今年选择不同的日期格式
                if (tag.isEmpty() && cpc.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)){
                    // An absolute date is used only when getTimeAgo returns an empty tag:
                    // currentYearFormat when the year matches the adapter's calendar,
                    // pastYearFormat when it is earlier. An empty tag with a later year stays
                    // empty.
                    tag = DisplayDateUtils.currentYearFormat.format(d);
                } else if (tag.isEmpty() && cpc.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)){
                    tag = DisplayDateUtils.pastYearFormat.format(d);
                }
                commentTimeTV.setText(tag);
            } catch (ParseException e) {
                // Only the publish time parse throws ParseException. It runs last, so only the time
                // text is cleared.
                e.printStackTrace();
                commentTimeTV.setText("");
            }
        }
    }
}
