/*
 * Feeds a RecyclerView with an article's full comment list, one row per CommentsBean, or a single
 * row with a caller-supplied empty view when the list is empty. setComments replaces the list and
 * refreshes every row. getItemCount, getItemViewType and onCreateViewHolder all switch on the same
 * empty-view test: type 1 is the placeholder and type 0 is a comment. Each comment row fills its
 * avatar, name, text, pictures, counts and nested replies, and posts like and reply taps on
 * EventBus as events carrying the position and the bean. A long press on another user's comment
 * opens a report dialog, and the publish time is shown relative to now.
 */
package com.prisavex.fx.activity.life.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.model.AllCommentEvent;
import com.prisavex.fx.activity.life.model.AllLikeCommentEvent;
import com.prisavex.fx.activity.life.model.CommentsBean;
import com.prisavex.fx.activity.life.ui.dialog.DeleteDialogFragment;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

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

public class ArticleAllCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced as a whole by setComments, which may set it to null; isEmpty and getItemCount both
     * allow for null before reading it.
     */
    public List<CommentsBean> comments = new ArrayList<>();
    public Activity activity;
    /**
     * publishTime strings must match this pattern; if one does not, the parse in bind throws.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured when the adapter is built, so bind compares comment years against the year at
     * construction.
     */
    public Calendar calendar = Calendar.getInstance();

    public ArticleAllCommentAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * True for a null list as well as an empty one.
     */
    public final boolean isEmpty() {
        return !(comments != null && !comments.isEmpty());
    }

    /**
     * An empty list gets a placeholder row only when this is set; otherwise it shows no rows at
     * all.
     */
    public View emptyView;

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with emptyView set and zero comments, the count is 1 and the type is 1; with
        // three comments, the count is 3 and the type is 0.
        if (emptyView != null && isEmpty()) {
            return 1;
        }
        return comments != null ? comments.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyView != null && isEmpty()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows have no data to bind.
        if (getItemViewType(position) != 1) {
            MyDetailHolder myMetalHolder = (MyDetailHolder) holder;
            myMetalHolder.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_article_all_comment, parent, false);
            return new MyDetailHolder(view,activity);
        } else {
            // The same emptyView instance becomes the item view of the placeholder holder.
            return new EmptyViewHolder(emptyView);
        }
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
        @BindView(R.id.comment_view_line)
        public View commentViewLine;
        @BindView(R.id.comment_reply_rcv)
        public RecyclerView commentReplyRCV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching binding class, which
            // throws if any required view is missing.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            final CommentsBean comment = comments.get(position);
            // A publishTime that does not match sdf throws at the parse, which runs last; the time
            // text is then cleared.
            try {
                GlideImageLoader.loadFallbackNoCache(activity, comment.getPublisher().getAvatarUrl(), commentUserAvatarIV);
                // Adds the author marker when the commenter is the article's author.
                commentUserNameTV.setText(comment.getPublisher().getNickName() + (comment.isAuthor() ? "(作者)" : ""));
                commentDescTV.setText(comment.getText());
                if (comment.isEssenced()) {
                    commentFeaturedTV.setVisibility(View.VISIBLE);
                } else {
                    commentFeaturedTV.setVisibility(View.GONE);
                }
                // Hidden comments never show pictures, even when picUris is non-empty; the
                // three-column grid gets a new layout manager and adapter on every bind.
                if (!comment.isHided() && comment.getPicUris() != null && comment.getPicUris().size() > 0) {
                    commentImgRcv.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
                    commentImgRcv.setLayoutManager(gridLayoutManager);
                    CommentPhotoAdapter commentPhotoAdapter = new CommentPhotoAdapter(activity, comment.getCommentId(), comment.getPublisher().getId());
                    commentImgRcv.setAdapter(commentPhotoAdapter);
                    commentPhotoAdapter.setTitle(comment.getText());
                    // The raw cast needs getPicUris to return an ArrayList; any other List type
                    // throws ClassCastException.
                    commentPhotoAdapter.setImageUrls((ArrayList) comment.getPicUris());
                } else {
                    commentImgRcv.setVisibility(View.GONE);
                }
                commentLikeCountTV.setText(comment.getEnjoyNum() + "");
                commentReplyCountTV.setText(comment.getReplyNum() + "");
                if (comment.getReplyComments() != null && comment.getReplyComments().size() > 0) {
                    commentViewLine.setVisibility(View.VISIBLE);
                    commentReplyRCV.setVisibility(View.VISIBLE);
                    // The cast expects the RecyclerView's item animator to be a
                    // SimpleItemAnimator; turning off change animations stops updated reply rows
                    // from animating on change.
                    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) commentReplyRCV.getItemAnimator();
                    itemAnimator.setSupportsChangeAnimations(false);
                    commentReplyRCV.setLayoutManager(new LinearLayoutManager(activity));
                    ArticleCommentReplyAdapter articleCommentReplyAdapter = new ArticleCommentReplyAdapter(activity);
                    // The row position is what gets passed as the article id.
                    articleCommentReplyAdapter.setArticleId(position);
                    commentReplyRCV.setAdapter(articleCommentReplyAdapter);
                    articleCommentReplyAdapter.setComments(comment.getReplyComments());
                } else {
                    commentReplyRCV.setVisibility(View.GONE);
                    commentViewLine.setVisibility(View.GONE);
                }

                // The selected state of the like count follows whether the current user has liked
                // the comment.
                commentLikeCountTV.setSelected(comment.isEnjoyed());
                // Replaces the text set earlier: a hidden comment shows a grey placeholder text
                // and loses its like layout.
                if (comment.isHided()) {
                    commentDescTV.setTextColor(Color.parseColor("#999999"));
                    commentDescTV.setText("该评论已被隐藏");
                    commentLikeLayout.setVisibility(View.GONE);
                } else {
                    commentDescTV.setTextColor(Color.parseColor("#333333"));
                    commentDescTV.setText(comment.getText());
                    commentLikeLayout.setVisibility(View.VISIBLE);
                }
                //点赞
                commentLikeCountTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // When checkUser fails, no event is posted, but the click is still
                        // tracked.
                        if (App.instance.checkUser()){
                            comment.setClickBtn("点赞");
                            comment.setPosition(position);
                            // The bean also carries clickBtn and the bound position, so receivers
                            // can tell a like from a reply and find the row.
                            EventBus.getDefault().post(new AllLikeCommentEvent(position, comment));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                //回复
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (App.instance.checkUser()){
                            comment.setClickBtn("回复按钮");
                            comment.setPosition(position);
                            EventBus.getDefault().post(new AllCommentEvent(position, comment));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Returns true only when the report dialog is shown, which consumes the long
                // press. A comment by the current user, a host that is not an AppCompatActivity,
                // or a failed user check all return false.
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (App.instance.checkUser()){
                            if (activity instanceof AppCompatActivity) {
                                if (!TextUtils.equals(comment.getPublisher().getId(), AccountController.getInstance().getUserId())) {
                                    DeleteDialogFragment.newReportInstance(comment.getCommentId(), "comment")
                                            .show(((AppCompatActivity) activity).getSupportFragmentManager(), "DeleteDialogFragment");
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
                commentUserAvatarIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ContentJumpHelper.openUgcMine(activity, comment.getPublisher().getId(), comment.getPublisher().getAvatarUrl(),
                                comment.getPublisher().getNickName(), false,1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Relative text is tried first; if it comes back empty, an absolute format is
                // chosen by comparing years.
                Date commentTime = sdf.parse(comment.getPublishTime());
                String commentTimeText = DisplayDateUtils.getRelativeTime(commentTime,new Date());
                Calendar commentTimeCalendar = Calendar.getInstance();
                commentTimeCalendar.setTime(commentTime);
                // Example: a comment from the construction year uses sameYearFormat, and one from
                // an earlier year uses pastYearFormat; a later year leaves the text empty.
                if (commentTimeText.isEmpty() && commentTimeCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    commentTimeText = DisplayDateUtils.sameYearFormat.format(commentTime);
                } else if (commentTimeText.isEmpty() && commentTimeCalendar.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)) {
                    commentTimeText = DisplayDateUtils.pastYearFormat.format(commentTime);
                }
                // For example, an attribution of X adds " · IP X" to the time text.
                if (!TextUtils.isEmpty(comment.getCommentIpAttribution())) {
                    commentTimeText += " · IP " + comment.getCommentIpAttribution();
                }
                commentTimeTV.setText(commentTimeText);
            } catch (ParseException e) {
                e.printStackTrace();
                commentTimeTV.setText("");
            }
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
