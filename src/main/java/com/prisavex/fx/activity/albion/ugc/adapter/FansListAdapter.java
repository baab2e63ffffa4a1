/*
 * Lists a user's followers in a RecyclerView, with an avatar, a nickname and a follow button on
 * each row. If a header view has been set and the list is null or empty, the adapter shows a
 * single empty-state row built from that header view. In that case the empty-state row is the only
 * item, with view type 1; normal rows use view type 0. Clicks on a row or its follow button go to
 * the listener along with the entity and its position. A partial rebind with payloads redraws only
 * the follow button.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.ugc.entity.UserFansEntity;
import com.prisavex.fx.base.AccountController;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.GlideImageLoader;

public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.FansViewHolder> {
    public Context context;
    public List<UserFansEntity> items;
    /**
     * Selects the empty-state message: 4 shows the fans text, and any other value shows the
     * collect text.
     */
    public final int type;
    public OnItemActionListener listener;
    /**
     * Used as the empty-state row itself; while it is null the adapter never shows an empty state.
     */
    public View headerView;

    public FansListAdapter(List<UserFansEntity> items, Context context, int type, String tag, OnItemActionListener listener) {
        this.items = items;
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    // A single empty-state item is shown when a header view is set and there is no data.
    public final boolean isEmpty() {
        if (headerView == null) {
            return false;
        }
        return items == null || items.size() <= 0;
    }

    @Override
    public int getItemCount() {
        // For example, with a header view set and no items the count is 1, while with no header
        // view and null items it is 0.
        if (isEmpty()) {
            return 1;
        }
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type does not depend on position: every position is 1 while empty and 0 otherwise.
        if (isEmpty()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, int position) {
        if (getItemViewType(position) != 1) {
            holder.entity = items.get(position);
            holder.bindData();
        } else {
            holder.bindEmptyState();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload means only the follow state changed, so avatar and name are left as
        // they are and only the button is redrawn.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (getItemViewType(position) != 1) {
                holder.entity = items.get(position);
                holder.refreshFollowState();
            } else {
                holder.bindEmptyState();
            }
        }
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FansViewHolder result;
        if (viewType != 1) {
            result = new FansViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ugc_fans_user, parent, false), 0);
            FansViewHolder itemHolder = result;
            // The lambdas capture the holder rather than a position, so the position is read when
            // the click happens and is not stale after items move.
            result.followButton.setOnClickListener(v -> handleFocusClick(itemHolder, v));
            result.contentLayout.setOnClickListener(v -> handleItemClick(itemHolder, v));
        } else {
            // The header view instance is wrapped directly, so the empty state reuses that one
            // view and needs no inflation.
            result = new FansViewHolder(headerView, 1);
        }
        return result;
    }

    @SensorsDataInstrumented
    private void handleFocusClick(FansViewHolder holder, View v) {
        // The layout position indexes items directly, which holds because the empty-state row has
        // no click handlers.
        int adapterPosition = holder.getLayoutPosition();
        if (listener != null) {
            listener.onFocusClick(items.get(adapterPosition), adapterPosition);
        }
        // The click is reported to analytics even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void handleItemClick(FansViewHolder holder, View v) {
        int adapterPosition = holder.getLayoutPosition();
        if (listener != null) {
            listener.onItemClick(items.get(adapterPosition), adapterPosition);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // A full refresh is needed because the count and the view types can change when the header
        // view appears or goes away.
        notifyDataSetChanged();
    }

    public class FansViewHolder extends RecyclerView.ViewHolder {
        public UserFansEntity entity;
        public ViewGroup contentLayout;
        public TextView nameView;
        public DrawableTextView followButton;
        public ImageView avatar;

         public FansViewHolder(@NonNull View itemView, int type) {
             super(itemView);
             // An empty-state holder binds only avatar and nameView; contentLayout and
             // followButton stay null. It must therefore only get bindEmptyState, which the
             // view-type checks in onBindViewHolder ensure.
             if (type == 1) {
                 avatar = itemView.findViewById(R.id.item_empty_icon);
                 nameView = itemView.findViewById(R.id.item_empty_text);
             } else {
                 contentLayout = (ViewGroup)itemView.findViewById(R.id.ugc_item_fanslist_user);
                 nameView = itemView.findViewById(R.id.ugc_item_fanslist_user_name);
                 followButton = itemView.findViewById(R.id.ugc_item_fanslist_btn_focus);
                 avatar = itemView.findViewById(R.id.ugc_item_fanslist_user_avatar);
             }
         }

        public void bindData() {
            GlideImageLoader.loadFallbackImage(context, entity.getAvatar(), avatar);
            nameView.setText(entity.getNickname());
            updateFollowState(entity.isFocused(), entity.isBeFocused());
            // The button is hidden only for the signed-in user's own entry. An empty member id
            // keeps it visible. Both branches set visibility, because recycled holders may carry
            // the last row's state.
            if (TextUtils.isEmpty(entity.getMemberId()) || !TextUtils.equals(entity.getMemberId(), AccountController.getInstance().getUserId())) {
                followButton.setVisibility(View.VISIBLE);
            } else {
                followButton.setVisibility(View.GONE);
            }
        }

        public void bindEmptyState() {
            if (type == 4) {
                nameView.setText(R.string.albion_ugc_empty_fans);
            } else {
                nameView.setText(R.string.albion_ugc_empty_collect);
            }

        }

        public void refreshFollowState() {
            updateFollowState(entity.isFocused(), entity.isBeFocused());
        }

        /**
         * There are three outcomes. Followed both ways shows the mutual label with no left icon.
         * Followed only by the current user shows the followed label with the on icon. Anything
         * else, including a user who follows you but whom you do not follow, shows the follow
         * label in white with the off icon.
         */
        public final void updateFollowState(boolean focused, boolean beFocused) {
            if (focused && beFocused) {
                updateFollowButton(R.drawable.ugc_bg_btn_fans_on, "互相关注", R.color.color_BABABA, null);
            } else if (focused) {
                updateFollowButton(R.drawable.ugc_bg_btn_fans_on, "已关注", R.color.color_BABABA,
                        context.getDrawable(R.drawable.albion_ugc_focus_icon_on));
            } else {
                updateFollowButton(R.drawable.ugc_bg_btn_fans_off, "关注", R.color.white,
                        context.getDrawable(R.drawable.albion_ugc_focus_icon_off));
            }
        }

        public final void updateFollowButton(int bgId, String text, int textColorId, Drawable left) {
            followButton.setBackgroundResource(bgId);
            followButton.setText(text);
            // Resources.getColor resolves the color id against the adapter's context.
            followButton.setTextColor(context.getResources().getColor(textColorId));
            followButton.setDrawableLeft(left);
        }
    }

    public interface OnItemActionListener {
        void onFocusClick(UserFansEntity entity, int position);
        void onItemClick(UserFansEntity entity, int position);
    }
}
