/*
 * Shows a list of fan entries (avatar, nickname and follow button), or a single placeholder row
 * when an empty view has been set and the list is null or empty. isShowingEmpty decides which case
 * applies, and that choice drives the item count, the view type and which views the holder looks
 * up. A full bind fills every field, while a bind with any payload only restyles the follow button
 * from the entry's two follow flags. Taps on the follow button and on its action container reach
 * the listener's two callbacks with the entry and its position at tap time.
 */
package com.prisavex.fx.activity.ugc.adapter;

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
import com.prisavex.fx.activity.ugc.entity.UserFansEntity;
import com.prisavex.fx.base.AccountController;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.GlideImageLoader;

public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.FanViewHolder> {

    /**
     * Only compared with 4, which selects the alternative placeholder text in bindPlaceholder.
     */
    public final int pageType;
    /**
     * While this is null no placeholder is shown, so an empty or null list yields zero rows.
     */
    public View emptyView;
    public Context context;
    public List<UserFansEntity> fansList;
    public OnFansActionListener listener;

    public FansListAdapter(List<UserFansEntity> fansList, Context context, int pageType, String operationSource, OnFansActionListener listener) {
        this.fansList = fansList;
        this.context = context;
        this.pageType = pageType;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (isShowingEmpty()) {
            return 1;
        } else {
            return fansList == null ? 0 : fansList.size();
        }
    }

    public final boolean isShowingEmpty() {
        if (emptyView == null) {
            return false;
        } else {
            // Example: with emptyView set and a fansList of size 0 this is true, so getItemCount
            // returns 1 and getItemViewType returns 1.
            return fansList == null || !(fansList.size() > 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1: 空数据时的占位视图
        if (isShowingEmpty()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FanViewHolder holder, int position) {
        // Type 1 rows have no entry, and fansList is empty or null at that point, so they must
        // never index it.
        if (getItemViewType(position) != 1) {
            holder.entity = fansList.get(position);
            holder.bindData();
        } else {
            holder.bindPlaceholder();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FanViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload, whatever its value, only
        // refreshes the follow button, so avatar and nickname are not reloaded.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (getItemViewType(position) != 1) {
                holder.entity = fansList.get(position);
                holder.rebindFollowState();
            } else {
                holder.bindPlaceholder();
            }
        }
    }

    @NonNull
    @Override
    public FanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FanViewHolder fanViewHolder;
        if (viewType != 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ugc_item_fan, parent, false);
            fanViewHolder = new FanViewHolder(view, 0);
            // Handlers are attached once per holder and read the layout position at click time, so
            // a row that moved since binding reports its current index.
            final FanViewHolder createdHolder = fanViewHolder;
            fanViewHolder.followButton.setOnClickListener((View v) -> {
                onItemClick(createdHolder, v);
            });
            fanViewHolder.actionContainer.setOnClickListener((View v) -> {
                onFocusClick(createdHolder, v);
            });
        } else {
            // The placeholder holder wraps the emptyView instance itself, so that view must
            // contain the empty-list ids that FanViewHolder looks up.
            fanViewHolder = new FanViewHolder(emptyView, 1);
        }
        return fanViewHolder;
    }

    @SensorsDataInstrumented
    private void onItemClick(FanViewHolder holder, View v) {
        final int position = holder.getLayoutPosition();
        if (listener != null) {
            listener.onItemClick(fansList.get(position), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFocusClick(FanViewHolder holder, View v) {
        final int position = holder.getLayoutPosition();
        if (listener != null) {
            listener.onFocusClick(fansList.get(position), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Setting or clearing the empty view changes both the item count and the view type for an
        // empty list, hence the full refresh.
        notifyDataSetChanged();
    }

    public class FanViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView nicknameView;
        public ViewGroup actionContainer;
        public DrawableTextView followButton;
        public UserFansEntity entity;

        /**
         * For viewType 1 only the empty-layout avatar and name are found, and actionContainer and
         * followButton stay null. bindData and the follow-state methods must therefore run only on
         * type 0 holders.
         */
        public FanViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 1) {
                avatar = itemView.findViewById(R.id.head_avatar_empty_list);
                nicknameView = itemView.findViewById(R.id.name_avatar_empty_list);
            } else {
                actionContainer = itemView.findViewById(R.id.outer_action_item_fan);
                nicknameView = itemView.findViewById(R.id.name_item_fan);
                followButton = itemView.findViewById(R.id.action_item_fan);
                avatar = itemView.findViewById(R.id.head_item_fan);
            }

        }

        public void bindData() {
            GlideImageLoader.loadFallbackImage(context, entity.getAvatar(), avatar);
            nicknameView.setText(entity.getNickname());
            updateFollowState(entity.isFocused(), entity.isBeFocused());
            // The button is hidden only when the entry has a non-empty member id equal to the
            // signed-in user's id. An empty id keeps it visible.
            if (TextUtils.isEmpty(entity.getMemberId()) || !TextUtils.equals(entity.getMemberId(), AccountController.getInstance().getUserId())) {
                followButton.setVisibility(View.VISIBLE);
            } else {
                followButton.setVisibility(View.GONE);
            }
        }

        public void bindPlaceholder() {
            // pageType 4 uses the no_get_likes_user string, and every other page type uses
            // no_fan_user.
            if (pageType == 4) {
                nicknameView.setText(R.string.no_get_likes_user);
            } else {
                nicknameView.setText(R.string.no_fan_user);
            }
        }

        public void rebindFollowState() {
            updateFollowState(entity.isFocused(), entity.isBeFocused());
        }


        public final void updateFollowState(boolean follow, boolean beFollow) {
            // Precedence: both flags give the mutual-follow style with no icon, and follow alone
            // gives the followed style with its icon. Anything else, including beFollow alone,
            // gives the plain follow style with the add icon.
            if (follow && beFollow) {
                setFollowStyle(R.drawable.ic_background_fan_white, "互相关注", R.color.color_primary, null);
            } else if (follow) {
                setFollowStyle(R.drawable.ic_background_fan_white, "已关注", R.color.color_primary, context.getDrawable(R.drawable.ic_btn_already_follow_fan));
            } else {
                setFollowStyle(R.drawable.bg_corner_28dp_white, "关注", R.color.bg_primary, context.getDrawable(R.drawable.ic_btn_add_follow));
            }
        }

        /**
         * Background, label, text colour and left icon are always set together, so a recycled
         * button keeps nothing from a previous row. color is a colour resource id resolved through
         * context.
         */
        public final void setFollowStyle(int background, String text, int color, Drawable leftDrawable) {
            followButton.setBackgroundResource(background);
            followButton.setText(text);
            followButton.setTextColor(context.getResources().getColor(color));
            followButton.setDrawableLeft(leftDrawable);
        }
    }

    /**
     * onItemClick is fired by the follow button and onFocusClick by the action container. Each
     * receives the tapped entry and its layout position.
     */
    public interface OnFansActionListener {

        void onItemClick(UserFansEntity entity, int position);

        void onFocusClick(UserFansEntity entity, int position);
    }
}
