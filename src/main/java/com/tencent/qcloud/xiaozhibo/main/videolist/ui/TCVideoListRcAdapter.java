/*
 * Binds a caller-owned list of TCVideoInfo live entries to RecyclerView cards: cover, first
 * pusher's avatar and name, location, title, an audience number, and a badge chosen by the entry's
 * status. addAll appends entries, refreshes everything and restarts a one-second Timer whose ticks
 * run on the UI thread, shorten the countdown of status 0 entries and re-bind those rows. The
 * list, the Timer and the click listener are state shared between binding, the timer task and the
 * public mutators. A tap on a card reports its bound position to the listener, if one is set.
 */
package com.tencent.qcloud.xiaozhibo.main.videolist.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;
import com.tencent.qcloud.xiaozhibo.common.widget.MTextView;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Module:   TCVideoListRcAdapter
 *
 * Function: 直播列表
 *
 */
public class TCVideoListRcAdapter extends RecyclerView.Adapter<TCVideoListRcAdapter.ViewHolder> {

    /**
     * Used for image loading, string lookup, screen width, posting to the UI thread and the
     * timer's finishing or destroyed check.
     */
    private Activity mActivity;

    /**
     * At most one live instance, since addAll and startTime cancel the previous Timer before a new
     * one is stored.
     */
    private Timer mTimer;
    /**
     * The same list object the caller passed in, not a copy, so clear, addAll and the timer all
     * change the caller's data directly.
     */
    private final ArrayList<TCVideoInfo> mlistdata;

    private int resourceId;

    private OnItemClickListener mOnItemClickListener;


    public TCVideoListRcAdapter(@NonNull Activity context, @NonNull ArrayList<TCVideoInfo> data) {
        this.mlistdata = data;
        this.resourceId = R.layout.listview_video_item_rc_new;
        this.mActivity = context;
    }

    @Override
    public int getItemCount() {
        return mlistdata.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Every view below is set on every bind, because recycled holders keep the state of the
        // entry they showed before.
        TCVideoInfo item = mlistdata.get(i);
        String coverUrl = item.getCoverPicUri();
        if (TextUtils.isEmpty(coverUrl)) {
            viewHolder.ivCover.setImageResource(R.drawable.ic_tc_anchor_bg);
        } else {
            TCUtils.displayImage(mActivity, coverUrl, viewHolder.ivCover);
            // The background image is only preloaded when a cover URL exists.
            TCUtils.preloadImage(mActivity, item.getBackgroundPicUri());
        }

        // Only the first pusher is shown; a null or empty pusher list clears the name and loads
        // the same placeholder string as an empty avatar.
        if (item.getPushers() != null && !item.getPushers().isEmpty() && item.getPushers().get(0) != null) {
            String headPic = item.getPushers().get(0).getUserAvatar();
            TCUtils.displayCircleImage(mActivity, TextUtils.isEmpty(headPic) ? "avatar is empty" : headPic, viewHolder.ivAvatar);
            // Falls back to the user ID when the pusher has no user name.
            if (TextUtils.isEmpty(item.getPushers().get(0).getUserName())) {
                viewHolder.tvNickName.setText(item.getPushers().get(0).getUserID());
            } else {
                viewHolder.tvNickName.setText(item.getPushers().get(0).getUserName());
            }
        } else {
            viewHolder.tvNickName.setText("");
            TCUtils.displayCircleImage(mActivity, "avatar is empty", viewHolder.ivAvatar);
        }
        // Reset to visible here because the status 0 branch hides it and the holder may be reused
        // for another status.
        viewHolder.mIntensity.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(item.getPoiName())) {
            viewHolder.tvLbs.setText(mActivity.getString(R.string.live_unknown));
        }else {
            viewHolder.tvLbs.setText(item.getPoiName());
        }

        // Status 1 shows the live badge, 0 the countdown, and 2 and 3 the replay badge; any other
        // value leaves the badges as the recycled holder had them.
        if (item.getStatus() == 1) {
            viewHolder.mPushing.setVisibility(View.VISIBLE);
            viewHolder.mReplay.setVisibility(View.GONE);
            viewHolder.mCountDown.setVisibility(View.GONE);
            // The shown count adds the virtual popularity when live data exists, e.g. intensity
            // 120 plus 30 gives "150"; without live data only the intensity is shown.
            if (item.getLiveData() != null) {
                viewHolder.tvMembers.setText(String.format(Locale.CHINA, "%d", item.getIntensityNum() + item.getLiveData().getVirtualPopularity()));
            } else {
                viewHolder.tvMembers.setText(String.format(Locale.CHINA, "%d", item.getIntensityNum()));
            }
        } else  if (item.getStatus() == 0) {
            viewHolder.mPushing.setVisibility(View.GONE);
            viewHolder.mReplay.setVisibility(View.GONE);
            viewHolder.mCountDown.setVisibility(View.VISIBLE);
            viewHolder.tvMembers.setText(String.format(Locale.CHINA, "%d", item.getIntensityNum()));
            // The timer stops decrementing at 1000 ms or less, so any remaining value up to one
            // second is shown as the zero time text.
            if (item.countdownMillsenconds > 1000)  {
                TCUtils.setTimeShow48(item.countdownMillsenconds, viewHolder.mCountDownTV, false);
            } else {
                viewHolder.mCountDownTV.setText("00时00分00秒");
            }
            viewHolder.mIntensity.setVisibility(View.INVISIBLE);
        }  else if (item.getStatus() == 2) {
            viewHolder.mPushing.setVisibility(View.GONE);
            viewHolder.mReplay.setVisibility(View.VISIBLE);
            viewHolder.mCountDown.setVisibility(View.GONE);
            if (item.getLiveData() != null) {
                viewHolder.tvMembers.setText(String.format(Locale.CHINA, "%d", item.getIntensityNum() + item.getLiveData().getVirtualPopularity()));
            } else {
                viewHolder.tvMembers.setText(String.format(Locale.CHINA, "%d", item.getIntensityNum()));
            }
        } else if (item.getStatus() == 3) {
            viewHolder.mPushing.setVisibility(View.GONE);
            viewHolder.mReplay.setVisibility(View.VISIBLE);
            viewHolder.mCountDown.setVisibility(View.GONE);
            if (item.getLiveData() != null) {
                viewHolder.tvMembers.setText(String.format(Locale.CHINA, "%d", item.getIntensityNum() + item.getLiveData().getVirtualPopularity()));
            } else {
                viewHolder.tvMembers.setText(String.format(Locale.CHINA, "%d", item.getIntensityNum()));
            }
        }
        viewHolder.tvTitle.setText(item.getTitle());

        // The listener captures i from this bind, so it reports the position the row had when last
        // bound; a listener set later is still used because the field is read on each click.
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(i);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Always inflates the same layout; the view type argument is ignored.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_video_item_rc_new, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public TCVideoInfo getItem(int position) {
        return mlistdata.get(position);
    }

    /**
     * Empties the shared list without notifying the RecyclerView; addAll is what calls
     * notifyDataSetChanged.
     */
    public void clear() {
        if (mlistdata != null) {
            mlistdata.clear();
        }
    }

    /**
     * The running timer is cancelled before the list grows, then a fresh one is started after the
     * full refresh.
     */
    public void addAll(ArrayList<TCVideoInfo> elements) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mlistdata != null) {
            mlistdata.addAll(elements);
        }
        notifyDataSetChanged();
        startTime();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        MTextView tvTitle;
        TextView tvNickName;

        TextView tvHost;
        TextView tvAdmires;
        TextView tvMembers;
        ImageView ivCover;
        ImageView ivAvatar;
        TextView tvLbs;

        ViewGroup mAnchorInfoCard;
        CardView mItemView;
        ViewGroup mIntensity;
        private final ViewGroup mCountDown;
        private final MTextView mCountDownTV;

        private final DrawableTextView mPushing;
        private final DrawableTextView mReplay;



        ViewGroup mCardView;
        ImageView ivLogo;



        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.anchor_tv_title);
            tvHost = view.findViewById(R.id.host_name);
            tvNickName = view.findViewById(R.id.anchor_tv_nick_name);
            tvMembers = view.findViewById(R.id.live_members);
            tvLbs = view.findViewById(R.id.live_lbs);
            mReplay = view.findViewById(R.id.tc_anchor_tv_member_audience_counts_replay);
            mPushing = view.findViewById(R.id.tc_anchor_tv_member_audience_counts);

            ivCover = view.findViewById(R.id.anchor_btn_cover);
            ivAvatar = view.findViewById(R.id.anchor_btn_avater);
            mItemView = view.findViewById(R.id.tc_live_list_view_rcl_item);

            mCountDown = view.findViewById(R.id.icon_time_live_item_countdown);
            mCountDownTV = view.findViewById(R.id.icon_time_live_item_countdown_tv);

            mAnchorInfoCard = view.findViewById(R.id.anchor_info_card_view);
            mIntensity = view.findViewById(R.id.live_members_ll_group);
            mCardView = view.findViewById(R.id.tc_live_list_view_rcl_item);
            ViewGroup.LayoutParams rlParams = mCardView.getLayoutParams();
            // Card height is 0.745 of the screen width minus the value dp2pxConvertInt returns for
            // 12, e.g. width 1000 and 30 gives 745 - 30 = 715 pixels; this inner class reads the
            // adapter's mActivity to get them.
            rlParams.height = (int) (TCUtils.getScreenWidth(mActivity) * 0.745 - TCUtils.dp2pxConvertInt(mActivity, 12));
        }
    }

    /**
     * The first tick runs with zero delay, so countdowns drop by 1000 ms as soon as addAll starts
     * the timer.
     */
    private void startTime() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer();
        // The local copy lets the task cancel the Timer that scheduled it even after mTimer has
        // been replaced or set to null.
        final Timer timer = mTimer;
        // Ticks every second, counting down the scheduled (status 0) items
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Stops ticking for good once the activity is finishing or destroyed, so no
                // further UI work is posted to it.
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                // The TimerTask runs on the Timer's own thread, while the list scan and
                // notifyItemChanged run on the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < mlistdata.size(); i++) {
                            final TCVideoInfo bean = mlistdata.get(i);
                            long countDown = bean.getCountdownMillsenconds();
                            // Only status 0 entries with more than one second left are changed,
                            // e.g. 3500 becomes 2500, then 1500, then 500 and stays there; each
                            // changed row alone is re-bound.
                            if (countDown > 1000 && bean.getStatus() == 0) {
                                bean.setCountdownMillsenconds(countDown - 1000);
                                notifyItemChanged(i);
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Receives the adapter position captured when the clicked row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
