/*
 * Shows a list of article comments in a RecyclerView, one item_article_comment row per
 * CommentsBean. setComments replaces the list and redraws every row; onCreateViewHolder inflates a
 * row into a MyDetailHolder, and onBindViewHolder passes the position to bindData, which fills the
 * avatar, name, text, images, counts, first reply and time. Taps on the like count, the reply
 * group and the row post LikeCommentEvent, CommentReplyEvent or CommentEvent on the default
 * EventBus, so the actual handling belongs to whichever subscriber receives them. A long press
 * opens a report dialog, and an avatar tap opens the publisher's page and records a click. The
 * date parser and calendar are created once and shared by all rows.
 */
package com.prisavex.fx.activity.life.adapter;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.CommentEvent;
import com.prisavex.fx.activity.life.model.CommentReplyEvent;
import com.prisavex.fx.activity.life.model.CommentsBean;
import com.prisavex.fx.activity.life.model.LikeCommentEvent;
import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import com.prisavex.fx.activity.life.ui.dialog.DeleteDialogFragment;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.DisplayDateUtils;
import unnamed.GlideImageLoader;
import unnamed.PageClickTracker;

/**
 * 文章评论Adapter
 */
public class ArticleCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, load images and open the profile page; when it is an
     * AppCompatActivity, it also hosts the report dialog.
     */
    public Activity activity;
    /**
     * Starts empty, but setComments can replace it with null, which getItemCount treats as zero
     * rows.
     */
    public List<CommentsBean> comments = new ArrayList<>();
    /**
     * Pattern is year-month-day hour:minute:second; a publish time in any other form makes
     * bindData's parse throw ParseException.
     */
    public SimpleDateFormat dateFormat; //定义日期格式
    /**
     * Captured once in the constructor, so bindData compares each publish year with the year at
     * the moment the adapter was built.
     */
    public Calendar calendar;
    public PageClickTracker pageTracker;

    public ArticleCommentAdapter(Activity activity) {
        this.activity = activity;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar = Calendar.getInstance();
        pageTracker = new PageClickTracker("ArticleDetailPage");
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it appear only after
     * another notify call.
     */
    public void setComments(List<CommentsBean> list) {
        comments = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    /**
     * The cast holds because onCreateViewHolder creates nothing but MyDetailHolder rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bindData(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout parameters.
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_article_comment, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_user_avatar_iv) public CircleImageView commentUserAvatarIV;//头像
        @BindView(R.id.comment_user_name_tv) public TextView commentUserNameTV;//昵称
        @BindView(R.id.comment_time_tv) public TextView commentTimeTV;//评论时间
        @BindView(R.id.comment_featured_tv) public TextView commentFeaturedTV;//精
        @BindView(R.id.comment_desc_tv) public TextView commentDescTV;//评论文本
        @BindView(R.id.comment_img_rcv) public RecyclerView commentImgRcv;//评论图片
        @BindView(R.id.comment_like_layout) public LinearLayout commentLikeLayout;//点赞按钮
        @BindView(R.id.comment_like_count_tv) public TextView commentLikeCountTV;//点赞数
        @BindView(R.id.comment_reply_count_tv) public TextView commentReplyCountTV;//回复数
        @BindView(R.id.comment_reply_layout) public LinearLayout commentReplyLayout;//回复评论组
        @BindView(R.id.comment_reply_desc_tv) public TextView commentReplyDescTV;//回复评论文本
        @BindView(R.id.reply_featured_tv) public TextView replyFeaturedTV;//回复评论精
        @BindView(R.id.comment_reply_count_tips_tv) public TextView commentReplyCountTipsTV;//更多回复

        public MyDetailHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            // Fills the @BindView fields from itemView; before this line they are null.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each visibility choice sets both VISIBLE and GONE, and every listener is replaced,
         * because recycled rows would otherwise keep the previous comment's state.
         */
        public void bindData(int position) {

            // The publish time is parsed last; if it cannot be parsed, the time text is cleared.
            final CommentsBean comment = comments.get(position);

            try {

                //头像
                GlideImageLoader.loadFallbackNoCache(activity, comment.getPublisher().getAvatarUrl(), commentUserAvatarIV);

                //昵称
                commentUserNameTV.setText(comment.getPublisher().getNickName() + (comment.isAuthor() ? "(作者)" : ""));

                //内容
                commentDescTV.setText(comment.getText());

                //是否精
                if (comment.isEssenced()) {
                    commentFeaturedTV.setVisibility(View.VISIBLE);
                } else {
                    commentFeaturedTV.setVisibility(View.GONE);
                }

                //图片(隐藏评论也要隐藏图片)
                if (!comment.isHided() && comment.getPicUris() != null && comment.getPicUris().size() > 0) {
                    commentImgRcv.setVisibility(View.VISIBLE);
                    // Three columns, filled top to bottom.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
                    commentImgRcv.setLayoutManager(gridLayoutManager);
                    // A fresh photo adapter is built on every bind, carrying this comment's id and
                    // publisher id along with its text and images.
                    CommentPhotoAdapter commentPhotoAdapter = new CommentPhotoAdapter(activity, comment.getCommentId(), comment.getPublisher().getId());
                    commentImgRcv.setAdapter(commentPhotoAdapter);
                    commentPhotoAdapter.setTitle(comment.getText());
                    // The cast requires getPicUris to return an ArrayList at run time; any other
                    // List type throws ClassCastException here.
                    commentPhotoAdapter.setImageUrls((ArrayList<String>) comment.getPicUris());
                } else {
                    commentImgRcv.setVisibility(View.GONE);
                }

                //点赞回复数
                commentLikeCountTV.setText(comment.getEnjoyNum() + "");
                commentReplyCountTV.setText(comment.getReplyNum() + "");

                // Only the first reply is previewed; the tip below tells how many replies exist in
                // all.
                if (comment.getReplyComments() != null && comment.getReplyComments().size() > 0) {
                    ReplyCommentsEntity reply = comment.getReplyComments().get(0);
                    commentReplyLayout.setVisibility(View.VISIBLE);

                    //回复的发布者
                    String publisher = reply.isAuthor() ? reply.getPublisher().getNickName() + "(作者)" : reply.getPublisher().getNickName();

                    //回复内容评论者
                    String content = reply.getReplyer().isAuthor() ? reply.getReplyer().getNickName() + "(作者)" : reply.getReplyer().getNickName();

                    if (reply.isEssenced()) {
                        replyFeaturedTV.setVisibility(View.VISIBLE);
                    } else {
                        replyFeaturedTV.setVisibility(View.GONE);
                    }

                    // Type 1 renders as "replier回复publisher: text"; any other type renders as
                    // "publisher: text".
                    if (reply.getReplyType() == 1) {
                        SpannableString spannableString;
                        if (reply.isHided()) {
                            spannableString = new SpannableString(content + "回复" + publisher + ": " + "该评论已被隐藏");
                        } else {
                            spannableString = new SpannableString(content + "回复" + publisher + ": " + reply.getText());
                        }

                        //回复
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4692ff")), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The second blue span skips the two-character "回复"; for content "Ann" and
                        // publisher "Bob" it covers 5 to 8, after the first span covers 0 to 3.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4692ff")), content.length() + 2, content.length() + publisher.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentReplyDescTV.setText(spannableString);
                    } else {
                        SpannableString spannableString;
                        if (reply.isHided()) {
                            spannableString = new SpannableString(publisher + ": " + "该评论已被隐藏");
                        } else {
                            spannableString = new SpannableString(publisher + ": " + reply.getText());
                        }

                        //回复
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4692ff")), 0, publisher.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentReplyDescTV.setText(spannableString);
                    }

                    //是否显示更多评论
                    if (comment.getReplyNum() > 1) {
                        commentReplyCountTipsTV.setVisibility(View.VISIBLE);
                        commentReplyCountTipsTV.setText("共" + comment.getReplyNum() + "条回复");
                    } else {
                        commentReplyCountTipsTV.setVisibility(View.GONE);
                    }

                } else {
                    commentReplyLayout.setVisibility(View.GONE);
                }

                //是否被点赞
                commentLikeCountTV.setSelected(comment.isEnjoyed());

                // Overrides the text set earlier: a hidden comment shows grey placeholder text and
                // loses its like area, and the else branch restores colour and text for recycled
                // rows.
                if (comment.isHided()) {
                    commentDescTV.setTextColor(Color.parseColor("#999999"));
                    commentDescTV.setText("该评论已被隐藏");

                    //隐藏点赞区域
                    commentLikeLayout.setVisibility(View.GONE);
                } else {
                    commentDescTV.setTextColor(Color.parseColor("#333333"));
                    commentDescTV.setText(comment.getText());

                    //显示点赞区域
                    commentLikeLayout.setVisibility(View.VISIBLE);
                }

                //点赞
                commentLikeCountTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Like and row taps go through checkUser first; the reply-group tap below
                        // posts without that check.
                        if (App.instance.checkUser()) {
                            comment.setClickBtn("\u70b9\u8d5e");
                            comment.setPosition(position);
                            EventBus.getDefault().post(new LikeCommentEvent(position, comment));
                        }
                    }
                });

                //评论组
                commentReplyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comment.setClickBtn("回复评论组");
                        comment.setPosition(position);
                        EventBus.getDefault().post(new CommentReplyEvent(position, comment));
                    }
                });

                //评论
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (App.instance.checkUser()) {
                            comment.setClickBtn("回复按钮");
                            comment.setPosition(position);
                            EventBus.getDefault().post(new CommentEvent(position, comment));
                        }
                    }
                });

                //举报
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The report dialog needs an AppCompatActivity's fragment manager and is
                        // never offered for the signed-in user's own comment.
                        if (App.instance.checkUser() && activity instanceof AppCompatActivity) {
                            if (!TextUtils.equals(comment.getPublisher().getId(), AccountController.getInstance().getUserId())) {
                                DeleteDialogFragment.newReportInstance(comment.getCommentId(), "comment")
                                        .show(((AppCompatActivity) activity).getSupportFragmentManager(),"DeleteDialogFragment");
                                // Returning true consumes the long press only when the dialog was
                                // shown; otherwise false lets it propagate.
                                return true;
                            }
                        }
                        return false;
                    }
                });

                //头像点击
                commentUserAvatarIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ContentJumpHelper.openUgcMine(activity, comment.getPublisher().getId(), comment.getPublisher().getAvatarUrl(), comment.getPublisher().getNickName(), false, 1);
                        if (pageTracker != null) pageTracker.trackClick("ArticleDetailPage_CommentList","CommentAuthorProfilePhoto");
                    }
                });

                //时间
                Date date = dateFormat.parse(comment.getPublishTime());
                String timeTips = DisplayDateUtils.formatRelativeTime(date, new Date());
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(date);

                // Fallback applies only when formatRelativeTime returns empty: same year uses
                // sameYearFormat, earlier years use pastYearFormat, and a later year leaves the
                // text empty.
                if (timeTips.isEmpty() && startCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    timeTips = DisplayDateUtils.sameYearFormat.format(date);
                } else if (timeTips.isEmpty() && startCalendar.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)) {
                    timeTips = DisplayDateUtils.pastYearFormat.format(date);
                }

                if (!TextUtils.isEmpty(comment.getCommentIpAttribution())){
                    // Appends the location suffix, e.g. " · IP X", after whatever time text was
                    // chosen, including an empty one.
                    timeTips += " · IP " + comment.getCommentIpAttribution();
                }

                commentTimeTV.setText(timeTips);
            } catch (ParseException e) {
                e.printStackTrace();
                // Clearing matters because a recycled row would otherwise keep the previous
                // comment's time.
                commentTimeTV.setText("");
            }

        }
    }

}
