/*
 * Shows a user's comments in a RecyclerView, with an optional empty-state view when there are no
 * comments and an optional footer after the last comment. getItemCount and getItemViewType decide
 * which of these rows exist. onCreateViewHolder wraps the empty or footer view in a
 * HeaderFooterHolder or inflates a comment row, and onBindViewHolder fills comment rows through
 * MyDetailHolder.bindData. Each comment row shows the author, a relative or formatted publish
 * time, attached pictures, a card for the commented article or activity, and an edit button
 * governed by status and ownership. Card clicks open detail screens, and edit clicks open the
 * editor and also send an analytics event through trackCommentClick.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prisavex.fx.activity.mine.comment.CommentEditActivity;
import com.prisavex.fx.activity.albion.details.adapter.CommentPhotoAdapter;
import com.prisavex.fx.activity.albion.details.ui.ArticleActivity;
import com.prisavex.fx.activity.albion.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoBean;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.bean.UserBean;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DisplayDateUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.ToastUtils;
import unnamed.WebNavigator;

import www.linwg.org.lib.LCardView;
import com.prisavex.fx.R;

public class MyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the empty-state row. Comment rows use the default type 0 that the superclass
     * returns.
     */
    private final static int HEADER_FOOTER_TYPE = 1;
    /**
     * View type for the footer row that follows the last comment.
     */
    private final static int FOOTER_TYPE = 2;
    public Activity activity;
    public String avatarUrl;
    public String userName;
    /**
     * Computed once in the constructor, so a later account change does not update it.
     */
    public final boolean isOwner;
    public final String ownerId;
    public View footerView;
    public View emptyView;
    public List<CommentInfoBean> comments = new ArrayList<>();
    /**
     * Parses each comment's publish time string. If parsing fails, the exception is caught in
     * bindData and the rest of that row's binding is skipped.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured at construction, so bindData's year comparisons use the year in which the adapter
     * was created.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * The footer row is counted only while this is true and a footer view exists.
     */
    public boolean hasFooter;

    public MyCommentAdapter(Activity activity, String avatarUrl, String userName, String ownerId) {
        this.activity = activity;
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.ownerId = ownerId;
        // True only when ownerId equals the signed-in user id and neither is empty, so two empty
        // ids do not count as the owner.
        this.isOwner = TextUtils.equals(ownerId, AccountController.getInstance().getUserId()) && !TextUtils.isEmpty(ownerId) && !TextUtils.isEmpty(AccountController.getInstance().getUserId());
    }

    @Override
    public int getItemCount() {
        // With an empty view set and no comments, the list shows one row. With 5 comments, a
        // footer view and hasFooter on, it shows 6 rows, the sixth being the footer.
        if (emptyView != null && isListEmpty()) {
            return 1;
        } else if (footerView != null && !isListEmpty() && hasFooter) {
            return comments.size() + 1;
        }
        // Otherwise only the comments are counted, so a footer view is ignored while hasFooter is
        // off.
        return comments != null ? comments.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyView != null || footerView != null) {
            // While the list is empty and an empty view exists, every position maps to the
            // empty-state type, and getItemCount is 1 then.
            if (isListEmpty() && emptyView != null) {
                return HEADER_FOOTER_TYPE;
            } else if (footerView != null && !isListEmpty() && position == getItemCount() - 1 && hasFooter) {
                return FOOTER_TYPE;
            }
        }

        return super.getItemViewType(position);
    }

    public final boolean isListEmpty() {
        // A null list and a zero-size list both count as empty.
        return !(comments != null && comments.size() > 0);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setFooterView(View footerView) {
        // Reports an insert at the last index only when hasFooter is on and the list is
        // non-empty, as only then getItemCount includes the footer.
        this.footerView = footerView;
        if (hasFooter && !isListEmpty()) notifyItemInserted(getItemCount() - 1);
    }

    public void setFooterEnabled(boolean footerEnabled) {
        // Turning the footer off also drops the footer view, so re-enabling it needs another
        // setFooterView call.
        this.hasFooter = footerEnabled;
        if (!footerEnabled) {
            this.footerView = null;
        }
    }

    public void setComments(List<CommentInfoBean> comments) {
        // The list is kept by reference, and the full refresh lets getItemCount re-evaluate the
        // empty and footer rows.
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the same type that was used to create the holder, so the casts below match
        // what onCreateViewHolder built.
        switch (getItemViewType(position)) {
            case HEADER_FOOTER_TYPE:
                ((HeaderFooterHolder) holder).bind();
                break;
            case FOOTER_TYPE:
                // The footer's content is whatever the caller put in footerView, so nothing is
                // bound here.
                break;
            default:
                ((MyDetailHolder) holder).bindData(position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_FOOTER_TYPE:
                // This holder reuses the emptyView instance, and at most one such row is shown.
                return new HeaderFooterHolder(emptyView);
            case FOOTER_TYPE:
                return new HeaderFooterHolder(footerView);
            default:
                // Inflated without attaching to parent, so the RecyclerView attaches the row
                // itself.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_my_comment, parent, false);
                return new MyDetailHolder(view, activity);
        }
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commentUserAvatarIV)
        public CircleImageView commentUserAvatarIV;
        @BindView(R.id.commentUserNameTV)
        public TextView commentUserNameTV;
        @BindView(R.id.commentTimeTV)
        public TextView commentTimeTV;
        @BindView(R.id.commentDescTV)
        public TextView commentDescTV;
        @BindView(R.id.commentImgRcv)
        public RecyclerView commentImgRcv;
        @BindView(R.id.commentEditIV)
        public ImageView commentEditIV;
        //评论挂载详情
        @BindView(R.id.commentArticleLayout)
        public LCardView commentArticleLayout;
        @BindView(R.id.commentArticleImgIV)
        public ImageView commentArticleImgIV;
        @BindView(R.id.commentArticlePlayIV)
        public ImageView commentArticlePlayIV;
        @BindView(R.id.commentArticleTitleTV)
        public TextView commentArticleTitleTV;
        @BindView(R.id.commentArticleCountTV)
        public TextView commentArticleCountTV;
        @BindView(R.id.subscript)
        public TextView mSubscript;

        public MyDetailHolder(View view, Activity context) {
            super(view);
            // Fills the @BindView fields through MyCommentAdapter$MyDetailHolder_ViewBinding.
            // Until this runs, those fields are null.
            ButterKnife.bind(this, view);
        }

        public void bindData(final int position) {
            CommentInfoBean commentInfoBean = comments.get(position);
            // Any exception during binding, such as a publish time that fails to parse, is printed
            // and the remaining steps are skipped, so those views keep what the recycled row last
            // showed.
            try {
                //用户信息
                if (!TextUtils.isEmpty(avatarUrl)) {
                    commentUserNameTV.setText(userName);
                    loadAvatar(avatarUrl);
                } else {
                    if (!isOwner) {
                        commentUserNameTV.setText(userName);
                        loadAvatar(null);
                    } else {
                        UserBean userBean = AccountController.getInstance().getAccount();
                        if (userBean != null) {
                            commentUserNameTV.setText(userBean.getNamech());
                            loadAvatar(userBean.getMemberinfo().getIconurl());
                        }
                    }
                }
                //评论时间
                commentDescTV.setText(commentInfoBean.getText());
                Date date = dateFormat.parse(commentInfoBean.getPublishTime());
                // When getRelativeDate returns an empty string, the checks below fall back by
                // year. A date in the same year as calendar uses sameYearFormat, an earlier year
                // uses otherYearFormat, and a later year keeps the empty text.
                String dateStr = DisplayDateUtils.getRelativeDate(date, new Date());
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                if (dateStr.isEmpty() && instance.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    //同一年
                    dateStr = DisplayDateUtils.sameYearFormat.format(date);
                } else if (dateStr.isEmpty() && instance.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)) {
                    //不同年
                    dateStr = DisplayDateUtils.otherYearFormat.format(date);
                }
                commentTimeTV.setText(dateStr);
                //评论区的图片
                if (commentInfoBean.getPicUris() != null && commentInfoBean.getPicUris().size() > 0) {
                    commentImgRcv.setVisibility(View.VISIBLE);
                    // A new three-column vertical grid and a new CommentPhotoAdapter are created
                    // on every bind, so a recycled row does not keep another comment's pictures.
                    GridLayoutManager manager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
                    commentImgRcv.setLayoutManager(manager);
                    CommentPhotoAdapter adapter = new CommentPhotoAdapter(activity);
                    commentImgRcv.setAdapter(adapter);
                    adapter.setTitle(commentInfoBean.getText());
                    // The cast works only if getPicUris returns an ArrayList at runtime. Any other
                    // List type throws here, and the surrounding handler catches it.
                    adapter.setImageUrls((ArrayList<String>) commentInfoBean.getPicUris());
                } else {
                    commentImgRcv.setVisibility(View.GONE);
                }
                // Target type 0 fills the card from the article info and type 2 from the activity
                // info. Any other type leaves the card's visibility as it was.
                if (commentInfoBean.getTargetType() == 0) {
                    if (commentInfoBean.getArticleInfo() != null) {
                        commentArticleLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(commentInfoBean.getArticleInfo().getThemePicUri())) {
                            // Width and height are both the same product image dimension, so the
                            // thumbnail is requested square.
                            GlideImageLoader.loadGifAwareFallback(activity, commentInfoBean.getArticleInfo().getThemePicUri(), (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size), (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size), 90, commentArticleImgIV);
                        } else {
                            commentArticleImgIV.setImageResource(R.drawable.ic_default_image);
                        }
                        commentArticleTitleTV.setText(commentInfoBean.getArticleInfo().getTitle());
                        commentArticleCountTV.setText(commentInfoBean.getArticleInfo().getTotalComments() + "条评论");
                        // Article type 2 shows the play icon. onArticleClick uses the same value
                        // to open the video screen instead of the article screen.
                        if (commentInfoBean.getArticleInfo().getType() == 2) {
                            commentArticlePlayIV.setVisibility(View.VISIBLE);
                        } else {
                            commentArticlePlayIV.setVisibility(View.GONE);
                        }
                    } else {
                        commentArticleLayout.setVisibility(View.GONE);
                    }

                } else if (commentInfoBean.getTargetType() == 2) {
                    if (commentInfoBean.getLifeActInfo() != null) {
                        CommentInfoBean.LifeActInfoBean lifeActInfo = commentInfoBean.getLifeActInfo();
                        commentArticleLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(lifeActInfo.getThemePicUri())) {
                            GlideImageLoader.loadGifAwareFallback(activity, lifeActInfo.getThemePicUri(), (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size), (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size), 90, commentArticleImgIV);
                        } else {
                            commentArticleImgIV.setImageResource(R.drawable.ic_default_image);
                        }
                        commentArticleTitleTV.setText(lifeActInfo.getTitle());
                        commentArticleCountTV.setText(lifeActInfo.getTotalComments() + "条评论");
                        // Activity cards never show the play icon.
                        commentArticlePlayIV.setVisibility(View.GONE);
                    } else {
                        commentArticleLayout.setVisibility(View.GONE);
                    }
                }

                // 状态 0 显示角标、不可编辑；状态 2 时本人可编辑
                mSubscript.setVisibility((commentInfoBean.getStatus() == 0) ? View.VISIBLE : View.GONE);
                if (commentInfoBean.getStatus() == 0) {
                    commentEditIV.setVisibility(View.GONE);
                } else if (commentInfoBean.getStatus() == 2) {
                    commentEditIV.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                } else {
                    // Any status other than 0 and 2 also hides the edit button.
                    commentEditIV.setVisibility(View.GONE);
                }
                // Listeners are set on every bind so that they capture this row's comment and
                // position, not those of the row the view showed before it was recycled.
                commentArticleLayout.setOnClickListener(view -> onArticleClick(commentInfoBean, view));
                commentEditIV.setOnClickListener(v -> onEditClick(commentInfoBean, position, v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void loadAvatar(String avatarUrl) {
            if (!TextUtils.isEmpty(avatarUrl)) {
                // Glide.with throws for a destroyed activity, so loading stops early when the host
                // is gone or finishing, and the view keeps its current image.
                if ((activity == null) || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                Glide.with(activity).load(avatarUrl).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(commentUserAvatarIV);
            } else {
                // An empty URL shows the default avatar directly, without going through Glide.
                commentUserAvatarIV.setImageResource(R.drawable.default_avatar);
            }
        }

        @SensorsDataInstrumented
        private void onArticleClick(CommentInfoBean commentInfoBean, View view) {
            // For articles, the article id goes into the intent and type 2 picks the video screen.
            // Activity targets open their link with their title through WebNavigator, and a
            // missing activity info does nothing.
            if (commentInfoBean.getTargetType() == 0) {//文章
                Intent intent = new Intent();
                intent.putExtra("articleId", commentInfoBean.getArticleInfo().getArticleId());
                if (commentInfoBean.getArticleInfo().getType() == 2) {
                    //视频
                    ContentJumpHelper.launchFromActivityWithIntent(activity, UGCVideoDetailActivity.class, intent);
                } else {
                    //文章
                    ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class, intent);
                }
            } else if (commentInfoBean.getTargetType() == 2){//活动
                CommentInfoBean.LifeActInfoBean lifeActInfo = commentInfoBean.getLifeActInfo();
                if (lifeActInfo != null) {
                    WebNavigator.openUrl(activity, lifeActInfo.getLinkSrcUri(), lifeActInfo.getTitle());
                }
            }
            // Reports the click to Sensors Data on every path, including when no screen opens.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onEditClick(CommentInfoBean commentInfoBean, int position, View view) {
            // Nothing happens unless checkUser passes. After that, an account without UGC
            // permission gets a toast instead of the edit screen, and in either case the edit
            // click is tracked.
            if (App.instance.checkUser()) {
                if (!AccountController.getInstance().getAccount().isCanUgcPress()) {
                    ToastUtils.show("功能升级中，敬请期待");
                } else {
                    Intent intent = new Intent(activity, CommentEditActivity.class).putExtra("commentId", commentInfoBean.getCommentId());
                    activity.startActivity(intent);
                }
                trackCommentClick(commentInfoBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Builds one MyCommentClick_TCAPP event. An empty ownerId selects the first set of page and
     * button labels, and any other ownerId selects the second. comment_rank is the adapter
     * position, and the content fields fall back to empty strings when the comment has no article
     * info.
     */
    public void trackCommentClick(CommentInfoBean commentInfoBean, int position) {
        if (TextUtils.isEmpty(ownerId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_name", "个人主页").put("page_title", "个人中心").put("comment_type", "内容评论").put("button_name", "查看评论");
                if (commentInfoBean != null) {
                    jsonObject.put("comment_id", commentInfoBean.getCommentId())
                            .put("comment_rank", position)
                            .put("content_id", commentInfoBean.getArticleInfo() != null ? commentInfoBean.getArticleInfo().getArticleId() : "")
                            .put("content_name", commentInfoBean.getArticleInfo() != null ? commentInfoBean.getArticleInfo().getTitle() : "");
                }
                SensorsUtils.trackAppClick("MyCommentClick_TCAPP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_name", "我的评论页").put("page_title", "我的评论页").put("comment_type", "内容评论").put("button_name", "编辑");
                if (commentInfoBean != null) {
                    jsonObject.put("comment_id", commentInfoBean.getCommentId())
                            .put("comment_rank", position)
                            .put("content_id", commentInfoBean.getArticleInfo() != null ? commentInfoBean.getArticleInfo().getArticleId() : "")
                            .put("content_name", commentInfoBean.getArticleInfo() != null ? commentInfoBean.getArticleInfo().getTitle() : "");
                }
                SensorsUtils.trackAppClick("MyCommentClick_TCAPP", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Plain holder for the empty and footer views. bind does nothing, so their content comes
     * entirely from the views passed in.
     */
    public class HeaderFooterHolder extends RecyclerView.ViewHolder {

        public HeaderFooterHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind() {

        }
    }
}
