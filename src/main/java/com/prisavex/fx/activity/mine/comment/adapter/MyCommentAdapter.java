/*
 * Shows a user's comment history in a RecyclerView, with one row per CommentInfoBean, an optional
 * empty-state view and an optional footer view. getItemCount and getItemViewType decide whether a
 * position is the empty placeholder, the footer or a comment. A comment whose target type is
 * HOTEL_VIEW_TYPE is drawn by ProductCommentHolder, and every other target type is drawn by
 * ArticleCommentHolder. Both holders read the adapter's shared comments list, owner flag and
 * profile fields during binding, and they attach click handlers that open web pages or activities,
 * then report the tap to the analytics helpers.
 */
package com.prisavex.fx.activity.mine.comment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.life.adapter.CommentPhotoAdapter;
import com.prisavex.fx.activity.life.ui.ArticleActivity;
import com.prisavex.fx.activity.mine.comment.CommentEditActivity;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoBean;
import com.prisavex.fx.activity.mine.comment.model.ProductInfoBean;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.bean.UserBean;
import com.prisavex.fx.databinding.ItemMyCommentBinding;
import com.prisavex.fx.databinding.ItemMyCommentHotleLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.ToastUtils;
import unnamed.WebNavigator;

public class MyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row types come from CommentInfoBean.getTargetType(). Only 3 selects the product layout, and
     * 0, 2 and any unlisted value fall through to the article layout.
     */
    public static final int HOTEL_VIEW_TYPE = 3;
    /**
     * Negative values are used so they cannot clash with a comment's target type, and they mark
     * rows that are not backed by a comment.
     */
    public static final int FOOTER = -2;
    public static final int PLACEHOLDER = -1;

    /**
     * Replaced wholesale by setComments and may become null that way. isListEmpty and getItemCount
     * treat null as empty.
     */
    public List<CommentInfoBean> comments = new ArrayList<>();
    public final String userId;
    public final Activity activity;
    public final String nickname;
    public final String avatarUrl;
    /**
     * Computed once in the constructor. It is true only when the given userId and the logged-in
     * user's id are both non-empty and equal, so a later login or logout does not change it for
     * this adapter.
     */
    public final boolean isOwner;
    /**
     * Shown as the single placeholder row when set and the list is empty.
     */
    public View emptyView;
    /**
     * Footer rows appear only when this flag is on, footerView is non-null and the list has at
     * least one comment.
     */
    public boolean footerEnabled;
    public View footerView;

    public MyCommentAdapter(Activity context, String avatarUrl, String nickname, String userId) {
        this.activity = context;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.userId = userId;
        isOwner = TextUtils.equals(userId, AccountController.getInstance().getUserId()) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(AccountController.getInstance().getUserId());
    }

    /**
     * Treats both a null list and a zero-size list as empty.
     */
    public final boolean isListEmpty() {
        return !(comments != null && comments.size() > 0);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public int getItemCount() {
        // The empty view takes priority: with emptyView set and no comments, the count is 1 even
        // if a footer is configured.
        if (emptyView != null && isListEmpty()) {
            return 1;
        } else if (footerView != null && !isListEmpty() && footerEnabled) {
            // Example: 5 comments with the footer enabled and set gives 6 rows, and the footer
            // sits at position 5.
            return comments.size() + 1;
        } else {
            return comments != null ? comments.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder check ignores position, because getItemCount returns 1 in that state, so
        // position 0 is the only one asked for.
        if (emptyView != null || footerView != null) {
            if (isListEmpty() && emptyView != null) {
                return PLACEHOLDER;
            }
            // Mirrors the footer condition in getItemCount, so the extra last position is the only
            // one that maps to FOOTER and never indexes into comments.
            if (footerView != null && !isListEmpty() && position == getItemCount() - 1 && footerEnabled) {
                return FOOTER;
            }
            return comments.get(position).getTargetType();
        }
        return comments.get(position).getTargetType();
    }

    /**
     * Only notifies an insertion when the footer already counts as a row. Call
     * setFooterEnabled(true) first; otherwise the view is stored but RecyclerView is not told
     * about the new row.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        if (footerEnabled && !isListEmpty()) notifyItemInserted(getItemCount() - 1);
    }

    public void setFooterEnabled(boolean enable) {
        this.footerEnabled = enable;
        // Disabling also drops the view, so enabling the footer again requires another
        // setFooterView call before a footer row can appear.
        if (!enable) footerView = null;
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row. Later changes to that
     * list show up only after another notify call.
     */
    public void setComments(List<CommentInfoBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * rank is the adapter position the tap came from. An empty userId chooses the
     * personal-homepage event fields and a non-empty one chooses the my-comments-page fields. Both
     * branches send the same event name.
     */
    public void trackCommentClick(CommentInfoBean commentInfo, int rank) {
        if (TextUtils.isEmpty(userId)) {
            JSONObject sensorsObject = new JSONObject();
            try {
                sensorsObject.put("page_name", "个人主页").put("page_title", "个人中心").put("comment_type", "内容评论")
                        .put("button_name", "查看评论");
                // With a null comment only the page and button fields are sent. A comment without
                // article info sends empty strings for content id and name.
                if (commentInfo != null) {
                    sensorsObject.put("comment_id", commentInfo.getCommentId())
                            .put("comment_rank", rank)
                            .put("content_id", commentInfo.getArticleInfo() != null ? commentInfo.getArticleInfo().getArticleId() : "")
                            .put("content_name", commentInfo.getArticleInfo() != null ? commentInfo.getArticleInfo().getTitle() : "");
                }
                // put on a JSONObject can throw JSONException, so reporting is skipped when any
                // field is rejected.
                SensorsUtils.trackAppClick("MyCommentClick_TCAPP", sensorsObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONObject sensorsObject = new JSONObject();
            try {
                sensorsObject.put("page_name", "我的评论页").put("page_title", "我的评论页").put("comment_type", "内容评论")
                        .put("button_name", "编辑");
                if (commentInfo != null) {
                    sensorsObject.put("comment_id", commentInfo.getCommentId())
                            .put("comment_rank", rank)
                            .put("content_id", commentInfo.getArticleInfo() != null ? commentInfo.getArticleInfo().getArticleId() : "")
                            .put("content_name", commentInfo.getArticleInfo() != null ? commentInfo.getArticleInfo().getTitle() : "");
                }
                SensorsUtils.trackAppClick("MyCommentClick_TCAPP", sensorsObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Re-derives the type from the position rather than from the holder, which relies on
        // onCreateViewHolder having built the matching holder class for that same type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            // Footer and placeholder rows show caller-supplied views unchanged, so there is
            // nothing to bind. PlaceholderHolder.bind is a no-op.
            case FOOTER:
                break;
            case PLACEHOLDER:
                ((PlaceholderHolder) holder).bind();
                break;
            case HOTEL_VIEW_TYPE:
                ((ProductCommentHolder) holder).bindProduct(position);
                break;
            case 0:
            case 2:
            default:
                ((ArticleCommentHolder) holder).bindArticle(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case FOOTER:
                // Footer and empty rows share PlaceholderHolder and wrap the adapter's single view
                // instance rather than inflating a new one.
                return new PlaceholderHolder(footerView);
            case PLACEHOLDER:
                return new PlaceholderHolder(emptyView);
            case HOTEL_VIEW_TYPE:
                // Inflated with the parent for layout params but not attached (false), as
                // RecyclerView requires for item views.
                View productView = LayoutInflater.from(activity).inflate(R.layout.item_my_comment_hotle_layout, parent, false);
                return new ProductCommentHolder(ItemMyCommentHotleLayoutBinding.bind(productView));
            case 0:
            case 2:
            default:
                View articleView = LayoutInflater.from(activity).inflate(R.layout.item_my_comment, parent, false);
                return new ArticleCommentHolder(ItemMyCommentBinding.bind(articleView));
        }
    }

    /**
     * Wraps an externally supplied view with no binding logic of its own.
     */
    public static class PlaceholderHolder extends RecyclerView.ViewHolder {
        public PlaceholderHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind() {
        }
    }


    /**
     * Binds a comment whose target type is 3 to the product layout. The holder is recycled across
     * rows, so every branch resets the visibility it touches.
     */
    public class ProductCommentHolder extends RecyclerView.ViewHolder {
        public ItemMyCommentHotleLayoutBinding binding;

        public ProductCommentHolder(ItemMyCommentHotleLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Any exception while binding is printed and swallowed, which leaves the rest of the row
         * as the previous binding left it.
         */
        public void bindProduct(int position) {
            CommentInfoBean commentInfo = comments.get(position);
            try {
                // Name and avatar come first from the supplied avatarUrl. A non-owner without one
                // gets the supplied nickname and the default avatar. The owner without one gets
                // the logged-in account's name and icon, and if there is no account, both views
                // keep their recycled content.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    binding.userNameText.setText(nickname);
                    loadAvatar(avatarUrl);
                } else if (!isOwner) {
                    binding.userNameText.setText(nickname);
                    loadAvatar(null);
                } else {
                    UserBean user = AccountController.getInstance().getAccount();
                    if (user != null) {
                        binding.userNameText.setText(user.getNamech());
                        loadAvatar(user.getMemberinfo().getIconurl());
                    }
                }

                binding.expandableText.setContent(commentInfo.getText());
                binding.timeText.setText(commentInfo.getPublishTime());
                // A fresh three-column grid manager and photo adapter are built on every bind. The
                // picture list is cast to ArrayList for setImageUrls.
                if (commentInfo.getPicUris() != null && commentInfo.getPicUris().size() > 0) {
                    binding.imageList.setVisibility(View.VISIBLE);
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
                    binding.imageList.setLayoutManager(layoutManager);
                    CommentPhotoAdapter adapter = new CommentPhotoAdapter(activity);
                    binding.imageList.setAdapter(adapter);
                    adapter.setTitle(commentInfo.getText());
                    adapter.setImageUrls((ArrayList) commentInfo.getPicUris());
                } else {
                    binding.imageList.setVisibility(View.GONE);
                }
                // Product card details are only filled for target type 3. The card is hidden when
                // product info is missing, so its click handler only runs for rows that have
                // product info.
                if (commentInfo.getTargetType() == 3) {
                    if (commentInfo.getProductInfo() != null) {
                        ProductInfoBean info = commentInfo.getProductInfo();
                        binding.ratingBar.setRating(info.getAvgScore());
                        // The average score drives both the rating bar and the numeric label
                        // beside it.
                        binding.replyText.setText(String.valueOf(info.getAvgScore()));
                        binding.cardView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(info.getProductPhoto()))
                            GlideImageLoader.loadGifAwareFallback(activity, info.getProductPhoto(), (int) activity.getResources().getDimension(R.dimen.card_my_comment_img_height), (int) activity.getResources().getDimension(R.dimen.card_my_comment_img_height), 90, binding.avatarImage);
                        else binding.avatarImage.setImageResource(R.drawable.ic_default_image);
                        binding.contentText.setText(info.getProductName());
                        binding.nameText.setText(info.getTotalComments() + "条评论");
                    } else {
                        binding.cardView.setVisibility(View.GONE);
                    }
                }
                // Status decides the icons. 0 shows likeIcon with one drawable and hides
                // photoImage. 2 hides likeIcon and shows photoImage, the edit tap target, only to
                // the owner. Any other status shows likeIcon with a second drawable. This
                // overrides the owner-based visibility set just above.
                binding.likeIcon.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                if (commentInfo.getStatus() == 0) {
                    binding.photoImage.setVisibility(View.GONE);
                    binding.likeIcon.setVisibility(View.VISIBLE);
                    binding.likeIcon.setImageResource(R.drawable.qdrease_bghuise_20dp);
                } else if (commentInfo.getStatus() == 2) {
                    binding.likeIcon.setVisibility(View.GONE);
                    binding.photoImage.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                } else {
                    binding.photoImage.setVisibility(View.GONE);
                    binding.likeIcon.setVisibility(View.VISIBLE);
                    binding.likeIcon.setImageResource(R.drawable.qdtongg_huise_20dp);
                }

                // Listeners are re-attached on every bind so they capture this row's comment and
                // position rather than a recycled one.
                binding.cardView.setOnClickListener(v -> onProductClick(commentInfo, v));
                binding.photoImage.setOnClickListener(v -> onEditClick(commentInfo, position, v));
                binding.contentLayout.setOnClickListener(v -> onDetailClick(commentInfo, v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SensorsDataInstrumented
        private void onProductClick(CommentInfoBean commentInfo, View v) {
            WebNavigator.open(activity, commentInfo.getProductInfo().getLinkSrcUri(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onDetailClick(CommentInfoBean commentInfo, View v) {
            if (commentInfo.getStatus() == 2) {
                if (App.instance.checkUser()) {
                    if (AccountController.getInstance().getAccount().isCanUgcPress()) {
                        WebNavigator.open(activity, commentInfo.getEditUrl(), "");
                    } else {
                        ToastUtils.show("功能升级中，敬请期待");
                    }
                }
            } else {
                if (App.instance.checkUser()) {
                    WebNavigator.open(activity, commentInfo.getDetailUrl(), "");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onEditClick(CommentInfoBean commentInfo, int position, View v) {
            if (App.instance.checkUser()) {
                WebNavigator.open(activity, commentInfo.getEditUrl(), "");
                trackCommentClick(commentInfo, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * A non-empty URL is loaded with the default avatar as placeholder. A null or empty URL
         * sets the default directly, so no stale image from a recycled row remains.
         */
        public final void loadAvatar(String avatarUrl) {
            if (!TextUtils.isEmpty(avatarUrl)) {
                GlideImageLoader.loadCustomPlaceholder(activity, avatarUrl, R.drawable.default_avatar, binding.userAvatar);
            } else {
                binding.userAvatar.setImageResource(R.drawable.default_avatar);
            }
        }
    }

    /**
     * Binds comments with target type 0 or 2, and any other non-3 type, to the article layout. For
     * unlisted types only the shared fields are updated, and the card keeps its recycled state.
     */
    public class ArticleCommentHolder extends RecyclerView.ViewHolder {
        public ItemMyCommentBinding binding;

        public ArticleCommentHolder(ItemMyCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindArticle(int position) {
            CommentInfoBean commentInfo = comments.get(position);
            try {
                if (!TextUtils.isEmpty(avatarUrl)) {
                    binding.userNameText.setText(nickname);
                    loadAvatar(avatarUrl);
                } else if (!isOwner) {
                    binding.userNameText.setText(nickname);
                    loadAvatar(null);
                } else {
                    UserBean user = AccountController.getInstance().getAccount();
                    if (user != null) {
                        binding.userNameText.setText(user.getNamech());
                        loadAvatar(user.getMemberinfo().getIconurl());
                    }
                }

                // timeText holds the comment body, and replyCountText holds the publish time. When
                // an IP attribution is present, a publish time T and attribution A become "T · IP
                // A".
                binding.timeText.setText(commentInfo.getText());
                String publishTime = commentInfo.getPublishTime();
                if (!TextUtils.isEmpty(commentInfo.getCommentIpAttribution())) {
                    publishTime += " · IP " + commentInfo.getCommentIpAttribution();
                }
                binding.replyCountText.setText(publishTime);
                if (commentInfo.getPicUris() != null && commentInfo.getPicUris().size() > 0) {
                    binding.imageList.setVisibility(View.VISIBLE);
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
                    binding.imageList.setLayoutManager(layoutManager);
                    CommentPhotoAdapter adapter = new CommentPhotoAdapter(activity);
                    binding.imageList.setAdapter(adapter);
                    adapter.setTitle(commentInfo.getText());
                    adapter.setImageUrls((ArrayList) commentInfo.getPicUris());
                } else {
                    binding.imageList.setVisibility(View.GONE);
                }
                // Type 0 fills the card from article info, and photoImage is shown only when the
                // article's type is 2, the same value that routes taps to the video detail screen.
                if (commentInfo.getTargetType() == 0) {
                    if (commentInfo.getArticleInfo() != null) {
                        binding.cardView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(commentInfo.getArticleInfo().getThemePicUri()))
                            GlideImageLoader.loadGifAwareFallback(activity, commentInfo.getArticleInfo().getThemePicUri(), (int) activity.getResources().getDimension(R.dimen.card_my_comment_img_height), (int) activity.getResources().getDimension(R.dimen.card_my_comment_img_height), 90, binding.avatarImage);
                        else binding.avatarImage.setImageResource(R.drawable.ic_default_image);
                        binding.contentText.setText(commentInfo.getArticleInfo().getTitle());
                        binding.nameText.setText(commentInfo.getArticleInfo().getTotalComments() + "条评论");
                        if (commentInfo.getArticleInfo().getType() == 2) {
                            binding.photoImage.setVisibility(View.VISIBLE);
                        } else {
                            binding.photoImage.setVisibility(View.GONE);
                        }
                    } else {
                        binding.cardView.setVisibility(View.GONE);
                    }
                } else if (commentInfo.getTargetType() == 2) {
                    if (commentInfo.getLifeActInfo() != null) {
                        CommentInfoBean.LifeActInfoBean info = commentInfo.getLifeActInfo();
                        binding.cardView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(info.getThemePicUri()))
                            GlideImageLoader.loadGifAwareFallback(activity, info.getThemePicUri(), (int) activity.getResources().getDimension(R.dimen.card_my_comment_img_height), (int) activity.getResources().getDimension(R.dimen.card_my_comment_img_height), 90, binding.avatarImage);
                        else binding.avatarImage.setImageResource(R.drawable.ic_default_image);
                        binding.contentText.setText(info.getTitle());
                        binding.nameText.setText(info.getTotalComments() + "条评论");
                        binding.photoImage.setVisibility(View.GONE);
                    } else {
                        binding.cardView.setVisibility(View.GONE);
                    }
                }
                // dateText is visible only for status 0. likeIcon, the edit button in this layout,
                // is visible only for status 2 and only to the owner.
                binding.dateText.setVisibility(commentInfo.getStatus() == 0 ? View.VISIBLE : View.GONE);
                if (commentInfo.getStatus() == 0) {
                    binding.likeIcon.setVisibility(View.GONE);
                } else if (commentInfo.getStatus() == 2) {
                    binding.likeIcon.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                } else {
                    binding.likeIcon.setVisibility(View.GONE);
                }

                binding.cardView.setOnClickListener(v -> onArticleClick(commentInfo, v));
                // This holder uses likeIcon for editing, while the product layout uses photoImage.
                binding.likeIcon.setOnClickListener(v -> onEditClick(commentInfo, position, v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SensorsDataInstrumented
        private void onArticleClick(CommentInfoBean commentInfo, View v) {
            if (commentInfo.getTargetType() == 0) {//文章
                Intent intent = new Intent();
                // Assumes article info is present, which holds when the card is visible because
                // bindArticle hides it for type 0 without article info.
                intent.putExtra("articleId", commentInfo.getArticleInfo().getArticleId());
                if (commentInfo.getArticleInfo().getType() == 2)//视频
                    ContentJumpHelper.launchFromActivityWithIntent(activity, UGCVideoDetailActivity.class, intent);
                else
                    ContentJumpHelper.launchFromActivityWithIntent(activity, ArticleActivity.class, intent);
            } else if (commentInfo.getTargetType() == 2) {//活动
                CommentInfoBean.LifeActInfoBean info = commentInfo.getLifeActInfo();
                if (info != null) {
                    WebNavigator.openWithTitle(activity, info.getLinkSrcUri(), info.getTitle());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onEditClick(CommentInfoBean commentInfo, int position, View v) {
            if (App.instance.checkUser()) {
                if (AccountController.getInstance().getAccount().isCanUgcPress()) {
                    activity.startActivity(new Intent(activity, CommentEditActivity.class).putExtra("commentId", commentInfo.getCommentId()));
                } else {
                    ToastUtils.show("功能升级中，敬请期待");
                }
                trackCommentClick(commentInfo, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Same avatar rule as the product holder, applied to this layout's binding.
         */
        public final void loadAvatar(String avatarUrl) {
            if (!TextUtils.isEmpty(avatarUrl)) {
                GlideImageLoader.loadCustomPlaceholder(activity, avatarUrl, R.drawable.default_avatar, binding.userAvatar);
            } else {
                binding.userAvatar.setImageResource(R.drawable.default_avatar);
            }
        }
    }
}
