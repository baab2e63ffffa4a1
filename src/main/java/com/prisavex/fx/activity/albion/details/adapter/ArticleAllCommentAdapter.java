/*
 * Fills a RecyclerView with an article's full comment list, or with one placeholder row when an
 * empty view is set and the list is null or empty. getItemCount and getItemViewType share that
 * check: view type 1 is the placeholder and type 0 is a comment row, and onCreateViewHolder and
 * onBindViewHolder both branch on it. Each comment row shows the avatar, the name, the text, a
 * featured label, a three-column picture grid, like and reply counts and a nested reply list, and
 * then formats the publish time. Taps on the like count or on the whole row post EventBus events
 * carrying the position and the comment, and a tap on the avatar opens the publisher's page.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.details.model.AllCommentEvent;
import com.prisavex.fx.activity.albion.details.model.AllLikeCommentEvent;
import com.prisavex.fx.activity.albion.details.model.CommentsBean;
import com.prisavex.fx.app.App;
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

/**
 * 查看全部评论
 *
 */
public class ArticleAllCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setComments replaces this list as a whole and may set it to null, which the count and empty
     * checks allow for.
     */
    public List<CommentsBean> comments = new ArrayList<>();
    public View emptyView;
    public Activity activity;

    /**
     * Parses each comment's publishTime in the pattern yyyy-MM-dd HH:mm:ss. One instance serves
     * every row, and SimpleDateFormat is not thread-safe, so binding must stay on one thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured once when the adapter is built, so year comparisons use the year at construction
     * time, not the year at bind time.
     */
    public Calendar calendar = Calendar.getInstance();

    public ArticleAllCommentAdapter(Activity activity) {
        this.activity = activity;
    }

    public final boolean isCommentListEmpty() {
        // True when comments is null or has no items.
        return !(comments != null && comments.isEmpty() == false);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }


    /**
     * 设置评论数据
     *
     * @param comments
     */
    public void setComments(List<CommentsBean> comments) {

        this.comments = comments;
        // Full refresh without a diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // In placeholder mode there is one row even though the list is empty. Without an empty
        // view, an empty or null list gives zero rows.
        if (emptyView != null && isCommentListEmpty()) return 1;
        return comments != null ? comments.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same condition as getItemCount, so the single placeholder position always maps
        // to type 1.
        if (emptyView != null && isCommentListEmpty())
            return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The placeholder row has nothing to bind.
        if (viewType != 1)
            ((MyDetailHolder) holder).bindComment(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_article_comment_detail_layout, parent, false);
            return new MyDetailHolder(view, activity);
        } else {
            // Wraps the View passed to setEmptyView as it is, without inflating a layout.
            return new EmptyViewHolder(emptyView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        //用户头像
        @BindView(R.id.comment_user_avatar_iv)
        public CircleImageView commentUserAvatarIV;
        //用户名
        @BindView(R.id.comment_user_name_tv)
        public TextView commentUserNameTV;
        //评论时间
        @BindView(R.id.comment_time_tv)
        public TextView commentTimeTV;
        //已精选
        @BindView(R.id.comment_featured_tv)
        public TextView commentFeaturedTV;
        //评论描述
        @BindView(R.id.comment_desc_tv)
        public TextView commentDescTV;
        //评论内容的图片资源
        @BindView(R.id.comment_img_rcv)
        public RecyclerView commentImgRcv;

        /**
         * Row holding the like count; it is hidden for hidden comments.
         */
        @BindView(R.id.comment_like_layout)
        public LinearLayout commentLikeLayout;

        /**
         * Its selected state mirrors comment.isEnjoyed(), and it also receives the like tap.
         */
        @BindView(R.id.comment_like_count_tv)
        public TextView commentLikeCountTV;
        //回复量
        @BindView(R.id.comment_reply_count_tv)
        public TextView commentReplyCountTV;
        //回复评论的分割线
        @BindView(R.id.comment_view_line)
        public View commentViewLine;
        //回复评论的评论列表
        @BindView(R.id.comment_reply_recyclerview)
        public RecyclerView commentReplyRCV;

        public MyDetailHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            // Fills the @BindView fields. This must run before bindComment touches any of them.
            ButterKnife.bind(this, itemView);
        }

        public void bindComment(int position) {

            // position indexes comments directly; in comment mode the rows run only from 0 to
            // comments.size() - 1.
            final CommentsBean comment = comments.get(position);
            // publishTime is parsed last; if it fails to parse, the time label is cleared.
            try {
                //显示头像,点击会打开个人主页
                GlideImageLoader.loadFallbackNoCache(activity, comment.getPublisher().getAvatarUrl(), commentUserAvatarIV);
                // For the article's author, the marker is appended to the nickname.
                String authorHint = comment.isAuthor() ? "(作者)" : "";
                commentUserNameTV.setText(comment.getPublisher().getNickName() + authorHint);
                //正常展示的系统文本信息
                String publishTime = comment.getPublishTime();
                // This text is set again further down, depending on whether the comment is hidden.
                commentDescTV.setText(comment.getText());

                //是否为精选的评论？
                if (comment.isEssenced()) {
                    commentFeaturedTV.setVisibility(View.VISIBLE);
                } else {
                    commentFeaturedTV.setVisibility(View.GONE);
                }

                // Pictures appear only for a comment that is not hidden and has at least one URI.
                // A hidden comment never shows images, even when it has URIs.
                if (!comment.isHided() && comment.getPicUris() != null && comment.getPicUris().size() > 0) {
                    //显示评论中的图片
                    commentImgRcv.setVisibility(View.VISIBLE);

                    //评论内容中的图片列表

                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false);
                    commentImgRcv.setLayoutManager(layoutManager);

                    // A new photo adapter is made on every bind, given the comment id and the
                    // publisher id.
                    CommentPhotoAdapter commentPhotoAdapter = new CommentPhotoAdapter(activity, comment.getCommentId(), comment.getPublisher().getId());
                    commentImgRcv.setAdapter(commentPhotoAdapter);

                    commentPhotoAdapter.setTitle(comment.getText());
                    // The cast requires getPicUris to return an ArrayList; any other List type
                    // throws ClassCastException here.
                    commentPhotoAdapter.setImageUrls((ArrayList<String>) comment.getPicUris());
                } else {
                    commentImgRcv.setVisibility(View.GONE);
                }
                // Appending "" passes text, because setText with an int would treat the number as
                // a string resource id.
                commentLikeCountTV.setText(comment.getEnjoyNum() + "");
                commentReplyCountTV.setText(comment.getReplyNum() + "");
                //评论回复的列表
                if (comment.getReplyComments() == null || comment.getReplyComments().size() <= 0) {
                    commentReplyRCV.setVisibility(View.GONE);
                    commentViewLine.setVisibility(View.GONE);
                } else {
                    commentViewLine.setVisibility(View.VISIBLE);
                    commentReplyRCV.setVisibility(View.VISIBLE);

                    SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) commentReplyRCV.getItemAnimator();
                    // Turns off change animations on the nested list. The cast assumes its item
                    // animator is a SimpleItemAnimator, as the default one is.
                    simpleItemAnimator.setSupportsChangeAnimations(false);

                    commentReplyRCV.setLayoutManager(new LinearLayoutManager(activity));
                    ArticleCommentReplyAdapter articleCommentReplyAdapter = new ArticleCommentReplyAdapter(activity);
                    articleCommentReplyAdapter.setCommentId(position);
                    commentReplyRCV.setAdapter(articleCommentReplyAdapter);

                    articleCommentReplyAdapter.setReplies(comment.getReplyComments());

                }

                commentLikeCountTV.setSelected(comment.isEnjoyed());
                // Both branches set the color, the text and the like row, because recycled rows
                // keep whatever the previous comment left there.
                if (comment.isHided()) {
                    commentDescTV.setTextColor(Color.parseColor("#999999"));
                    commentDescTV.setText("该评论已被隐藏");
                    commentLikeLayout.setVisibility(View.GONE);
                } else {
                    commentDescTV.setTextColor(Color.parseColor("#333333"));
                    commentDescTV.setText(comment.getText());
                    commentLikeLayout.setVisibility(View.VISIBLE);
                }

                //评论点赞点击事件
                commentLikeCountTV.setOnClickListener((v) -> {
                    if (App.instance.checkUser()) {
                        comment.setClickBtn("点赞");
                        comment.setPosition(position);
                        EventBus.getDefault().post(new AllLikeCommentEvent(position, comment));
                    }


                });

                //整条评论点击事件
                itemView.setOnClickListener((v) -> {
                    // A row tap goes through the same checkUser gate and posts AllCommentEvent
                    // tagged as a reply tap.
                    if (App.instance.checkUser()) {
                        comment.setClickBtn("回复按钮");
                        comment.setPosition(position);
                        EventBus.getDefault().post(new AllCommentEvent(position, comment));
                    }

                });

                //评论用户头像点击事件
                commentUserAvatarIV.setOnClickListener((v) -> {


                    // Needs no checkUser, so any viewer can open the publisher's page.
                    ContentJumpHelper.openAlbionMine(activity, comment.getPublisher().getId(),
                            comment.getPublisher().getAvatarUrl(), comment.getPublisher().getNickName()
                            , false, 1
                    );

                });

                Date date = dateFormat.parse(publishTime);

                // An empty label means no relative wording applies, and an absolute format is
                // chosen below.
                String retRelativeTime = DisplayDateUtils.getRelativeLabel(date, new java.util.Date());

                Calendar timeCalendar = Calendar.getInstance();
                timeCalendar.setTime(date);
                // Example: with an empty label, a comment from the adapter's year uses
                // sameYearFormat and one from an earlier year uses otherYearFormat. A date in a
                // later year matches neither branch and leaves the label empty.
                if (retRelativeTime.isEmpty() && timeCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    retRelativeTime = DisplayDateUtils.sameYearFormat.format(date);
                } else if (retRelativeTime.isEmpty() && timeCalendar.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)) {
                    retRelativeTime = DisplayDateUtils.otherYearFormat.format(date);
                }
                commentTimeTV.setText(retRelativeTime);
            } catch (ParseException e) {
                e.printStackTrace();
                // Blanks the label so a recycled row does not keep the previous comment's time;
                // everything else in the row was bound before the parse.
                commentTimeTV.setText("");
            }

        }
    }





}
