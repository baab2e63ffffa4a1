/*
 * Shows a list of live-stream plans in a RecyclerView, each row with a title, a cover image, a
 * status label and a day/hour/minute/second countdown. The constructor starts a one-second timer
 * that, on the UI thread, lowers each active item's countdown by 1000 ms and calls
 * notifyItemChanged. That makes onBindViewHolder rebind the row, and setTime redraws the countdown
 * through setTimeShow and setTimeInView. The list passed in is stored as is, so the caller and the
 * adapter share the same items, and the timer writes into them. Row clicks go to the listener with
 * the row's item.
 */
package com.tencent.qcloud.xiaozhibo.main.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;
import com.tencent.qcloud.xiaozhibo.common.widget.VerticalCenterSpan;
import com.tencent.qcloud.xiaozhibo.entity.LivePushlistResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TCAnchorListAdapter extends RecyclerView.Adapter   {

    /**
     * Same list object the caller passed; the timer mutates countdown values and flags on these
     * items in place.
     */
    private List<LivePushlistResponse> mValues;
    /**
     * May be null; row clicks are then ignored.
     */
    private final OnListFragmentInteractionListener mListener;
    private final SimpleDateFormat mSimple;
    private Context mContext;
    /**
     * Pixel size for the digit pairs of the countdown, converted from 23sp; mdySize is the 12sp
     * size used for the unit characters.
     */
    private final int textSize;
    private final int mdySize;

    /**
     * mContext must be an Activity, because the timer started here casts it to reach the UI
     * thread; ticks begin at once, even before the adapter is attached.
     */
    public TCAnchorListAdapter(List<LivePushlistResponse> items, TCAnchorListAdapter.OnListFragmentInteractionListener listener,Context mContext) {
        mValues = items;
        mListener = listener;
        this.mContext = mContext;
        mSimple = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
        textSize = (int)TCUtils.sp2px(mContext,23);
        mdySize = (int) TCUtils.sp2px(mContext, 12);
        startTime();
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        RecyclerView.ViewHolder holder;
        if(viewType==0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tc_live_anchor_video_list_heard, parent, false);
            holder =  new TCAnchorListAdapter.HeardViewHolder(view);
        }else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tc_live_anchor_video_list, parent, false);
            holder =  new TCAnchorListAdapter.ViewHolder(view);
        }
        return  holder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder  holder, final int position) {

       if( getItemViewType(position)==0){
           HeardViewHolder mholder=((HeardViewHolder)holder);
           // The header shows the item's title after the fixed prefix "我的直播计划：".
           mholder.mItem = mValues.get(position);
           mholder.mHotelName.setText(String.format("我的直播计划：%s",mholder.mItem.getTitle()));
       }else {
           final TCAnchorListAdapter.ViewHolder mholder = ((TCAnchorListAdapter.ViewHolder) holder);
           mholder.mItem = mValues.get(position);
           mholder.mHotelName.setText(mholder.mItem.getTitle());
           //加载封面
           TCUtils.displayImage(mContext, mholder.mItem.getCoverPicUri(), mholder.mCoverImage);
           // A new listener is set on every bind and reads mholder.mItem only when clicked, so a
           // recycled holder reports the item it currently shows.
           mholder.mView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (null != mListener) {
                       // Notify the active callbacks interface (the activity, if the
                       // fragment is attached to one) that an item has been selected.
                       mListener.onListFragmentInteraction(mholder.mItem);
                   }
               }
           });
           // Status 1 hides the countdown. Statuses 2 and 3 make it visible and clear mLiveStatus
           // text, so a recycled row shows no label of an earlier item. Status 0 and any other
           // value show the countdown label.
           if (1 == mholder.mItem.getStatus()) {
               mholder.mLiveStatus.setText(R.string.tc_push_ing);
               mholder.mLiveCountdown.setVisibility(View.INVISIBLE);
           }else if (2==mholder.mItem.getStatus()){
               mholder.mLiveStatus.setText("");
               mholder.mLiveCountdown.setVisibility(View.VISIBLE);
           } else if (3==mholder.mItem.getStatus()){
               mholder.mLiveStatus.setText("");
               mholder.mLiveCountdown.setVisibility(View.VISIBLE);
           }
           else if (0==mholder.mItem.getStatus()  ){
               mholder.mLiveStatus.setText(R.string.countdown);
               mholder.mLiveCountdown.setVisibility(View.VISIBLE);
           }else{
               mholder.mLiveStatus.setText(R.string.countdown);
               mholder.mLiveCountdown.setVisibility(View.VISIBLE);
           }
           // Redraws the countdown on each bind, which is how the timer's notifyItemChanged calls
           // reach the screen.
           try {
               setTime(mholder, position);
           } catch (ParseException e) {
               e.printStackTrace();
           }

       }

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Countdowns of 1000 ms or less show all zeros; larger values are cut to whole seconds, so
     * 2500 ms becomes 2 s.
     */
    private void setTime(ViewHolder holder, int position) throws ParseException {
        LivePushlistResponse tcAnchorInfo=mValues.get(position);
        if (tcAnchorInfo.getCountdownMillsenconds() >1000) {
            setTimeShow(tcAnchorInfo.getCountdownMillsenconds() / 1000, holder);
        } else {
            setTimeInView(holder,textSize,mdySize,"00天00时00分00秒");
        }
    }

    /**
     * Splits s seconds into days, hours, minutes and seconds, then shows one second less than s.
     * For example, s = 90061 gives hour 25, day 1, hours 1, minute 1 and seconds 1, displayed as
     * 01天01时01分00秒.
     */
    private void setTimeShow(long  s, ViewHolder holder) {
        long secondsALL = s;

        long hour = secondsALL/3600;

        int day = (int) (hour/24);
        int hours = (int) (hour % 24);// 剩下的小时
        int minute = (int) (secondsALL/60 % 60);// 剩下的分钟
        int seconds = (int)(secondsALL % 60);// 剩下的秒

        // Borrowing runs from seconds up to days. For s = 86400 all fields start at 0, then
        // seconds and minute go negative, minute and seconds become 59, hours becomes -1 and a day
        // is borrowed, giving 00天23时59分59秒.
        seconds--;
        if (seconds < 0) {
              minute--;
              if(minute<0){
                  hours--;
                  minute=59;
                  seconds=59;
                  if (hours < 0) {
                      // 向天借位，已无剩余时间则归零
                      if (day > 0) {
                          day--;
                          hours = 23;
                      } else {
                          hours = 0;
                          minute = 0;
                          seconds = 0;
                      }
                  }
              }else {
                  seconds = 59;
              }
        }
        // Every field is padded to two digits because setTimeInView styles fixed character offsets
        // that expect the 12-character form DD天HH时MM分SS秒.
        String hourStr = hours <=0 ? "00" : (hours < 10 ? "0" + hours : "" + hours);
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;
        String secondStr = seconds < 10 ? "0" + seconds : "" + seconds;
        String dayStr = day < 10 ? "0" + day : String.valueOf(day);
        String str = dayStr + "天" + hourStr +"时"+ minuteStr + "分" + secondStr + "秒";


        setTimeInView(holder, textSize, mdySize, str);
    }

    /**
     * Digit pairs at offsets 0-2, 3-5, 6-8 and 9-11 get black, bold text at size px. The unit
     * characters at 2, 5, 8 and 11 get VerticalCenterSpan with mdySize. The text must be at least
     * 12 characters long, since setSpan throws when an end index passes the text length.
     */
    private void setTimeInView(ViewHolder holder, int size, int mdySize, String timeStr) {
        SpannableStringBuilder style = new SpannableStringBuilder(timeStr);

              style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              style.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              style.setSpan(new AbsoluteSizeSpan(size), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

              style.setSpan(new VerticalCenterSpan(mdySize), 2, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


              style.setSpan(new ForegroundColorSpan(Color.BLACK), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              style.setSpan(new StyleSpan(Typeface.BOLD), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              style.setSpan(new AbsoluteSizeSpan(size), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

              style.setSpan(new VerticalCenterSpan(mdySize), 5, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


              style.setSpan(new ForegroundColorSpan(Color.BLACK), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              style.setSpan(new StyleSpan(Typeface.BOLD), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              style.setSpan(new AbsoluteSizeSpan(size), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

              style.setSpan(new VerticalCenterSpan(mdySize), 8, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


              style.setSpan(new ForegroundColorSpan(Color.BLACK), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              style.setSpan(new StyleSpan(Typeface.BOLD), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              style.setSpan(new AbsoluteSizeSpan(size), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

              style.setSpan(new VerticalCenterSpan(mdySize), 11, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);



        // Rows whose layout lacks the countdown view are skipped instead of failing.
        if(holder.mLiveCountdown!=null) {
            holder.mLiveCountdown.setText(timeStr);
            holder.mLiveCountdown.setText(style);
        }

    }

    /**
     * Runs every 1000 ms, starting at once, and hops to the UI thread so list edits and
     * notifyItemChanged happen where RecyclerView expects them.
     */
    private void  startTime(){
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                //切换到UI线程执行
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Only items above 1000 ms with timeFlag set are counted down. A value of
                        // 3500 goes to 2500, then 1500, then 500; at 500 the flag is cleared and
                        // later ticks skip the item.
                        for (int i = 0; i < mValues.size(); i++) {
                            LivePushlistResponse tcAnchorInfo=mValues.get(i);
                            long time=tcAnchorInfo.getCountdownMillsenconds();
                            if(time >1000) {
                                 if(tcAnchorInfo.isTimeFlag()) {
                                     time = time - 1000;
                                     tcAnchorInfo.setCountdownMillsenconds(time);
                                     if (!mValues.isEmpty()) {
                                         //倒计时结束时关闭isTimeFlag
                                         if (time <= 1000&&mValues.get(i).isTimeFlag()) {
                                             mValues.get(i).setTimeFlag(false);
                                             notifyItemChanged(i);
                                         } else {
                                             // Still counting: the flag stays set and the row is
                                             // rebound to show the lowered value.
                                             mValues.get(i).setTimeFlag(true);
                                             notifyItemChanged(i);
                                         }
                                     }
                                 }
                            }
                        }
                    }
                });
            }}, 0, 1000);
    }

    /**
     * Every position reports type 1, so each row is built and bound as a ViewHolder row.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Caches one row's views; mItem is reassigned on every bind and is what a click reports.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mHotelName;
        public final TextView mLiveCountdown;
        public final ImageView mCoverImage;
        public final DrawableTextView mLiveStatus;
        public LivePushlistResponse mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mHotelName =  view.findViewById(R.id.hotel_list_item_hotel_name);
            mLiveCountdown =  view.findViewById(R.id.hotel_list_item_description);
            mCoverImage = (ImageView) view.findViewById(R.id.hotel_list_item_hotel_cover);
            mLiveStatus =  view.findViewById(R.id.hotel_list_item_description_label);

        }

        @Override
        public String toString() {
            // Includes the countdown text currently shown, for debugging output.
            return super.toString() + " '" + mLiveCountdown.getText() + "'";
        }
    }
    /**
     * Holds the views of the header layout, which shows the plan title.
     */
    public class HeardViewHolder extends  RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mHotelName;
        private final TextView mCountdownLabel;
        public LivePushlistResponse mItem;

        public HeardViewHolder(View view) {
            super(view);
            mView = view;
            mHotelName =  view.findViewById(R.id.tc_my_live_plan);
            mCountdownLabel =  view.findViewById(R.id.hotel_list_item_description_label);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mHotelName.getText() + "'";
        }
    }

    /**
     * Called with the row's bound item when a row is clicked, if a listener was supplied.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(LivePushlistResponse item);
    }

}
