/*
 * Feeds one month of day cells into a RecyclerView and lets the user pick a check-in and a
 * check-out day by tapping. The selection lives in two static objects, checkInDay and checkOutDay,
 * owned by CheckInDateDialogAc, so every month's adapter reads and writes the same state. Each tap
 * updates that state and then calls clickCallback. onBindViewHolder draws each cell from the
 * shared state: labels on the chosen days, range shapes or fill on days between them, and blank or
 * greyed, disabled cells for padding entries and past days. MyDetailHolder makes every cell
 * square, using the width measured in the first layout pass.
 */
package com.prisavex.fx.activity.brand.hotel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.hotel.model.MonthTimeBean;
import com.prisavex.fx.widget.dialog.FixedPopupWindow;
import com.prisavex.fx.widget.listener.ClickCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateDiffCalculator;

import static com.prisavex.fx.activity.brand.hotel.ui.CheckInDateDialogAc.checkInDay;
import static com.prisavex.fx.activity.brand.hotel.ui.CheckInDateDialogAc.checkOutDay;

/**
 * The range styling treats index i % 7 == 0 as the first column and (i + 1) % 7 == 0 as the last
 * column of a seven-cell row; entries with day <= 0 are drawn blank and disabled.
 */
public class CheckInDateChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Cell size shared by all holders, measured from the first laid-out item
    public static int itemWidth;
    public Activity activity;
    public List<MonthTimeBean.DayTimeBean> days;
    public ClickCallback clickCallback;
    List<MonthTimeBean.DayTimeBean> daysList = new ArrayList<>();
    /**
     * One LayoutParams object is shared by every holder of this adapter; each holder writes
     * itemWidth into its width and height before applying it to ll_day.
     */
    public LinearLayout.LayoutParams layoutParams;

    /**
     * Today's date as text, fixed when the adapter is built; onBindViewHolder parses it back to
     * midnight of that day and greys any cell before it.
     */
    public String todayString = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    public SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Requires a non-empty days list, because days.get(0) is read whenever no check-out day is
     * set.
     */
    public CheckInDateChildAdapter(Activity activity, List<MonthTimeBean.DayTimeBean> days, ClickCallback clickCallback) {
        this.activity = activity;
        this.days = days;
        this.clickCallback = clickCallback;
        activity.getWindowManager();
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A popup is closed once a check-out day exists (cleared days hold -1, so day >= 0 means
        // chosen), or when the check-in day lies in a different year or month than this adapter's
        // first entry.
        if (checkOutDay.getDay() >= 0) {
            dismissPopup();
        } else {
            if (checkInDay.getYear() != days.get(0).getYear() || checkInDay.getMonth() != days.get(0).getMonth())
                dismissPopup();
        }


    }

    public FixedPopupWindow popupWindow = null;

    /**
     * Does nothing while popupWindow is null or already hidden.
     */
    public void dismissPopup() {
        if (null != popupWindow && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    /**
     * Swaps in another list of days and redraws all cells, then applies the same popup rule as the
     * constructor; the new list must be non-empty for the same reason.
     */
    public void updateDays(List<MonthTimeBean.DayTimeBean> days) {
        this.days = days;
        notifyDataSetChanged();
        if (checkOutDay.getDay() >= 0) {
            dismissPopup();
        } else {
            if (checkInDay.getYear() != days.get(0).getYear() || checkInDay.getMonth() != days.get(0).getMonth())
                dismissPopup();
        }

    }

    @Override
    public int getItemCount() {
        // A null list simply shows no cells.
        return null != days ? days.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // The cast holds because onCreateViewHolder only creates MyDetailHolder.
        final MyDetailHolder detailHolder = (MyDetailHolder) holder;
        final MonthTimeBean.DayTimeBean day = days.get(i);
        // Entries with day <= 0 are padding cells: blank text and no clicks.
        if (day.getDay() > 0) {
            detailHolder.tv_calendar_day.setText(day.getDay() + "");
            detailHolder.ll_day.setEnabled(true);
        } else {
            detailHolder.tv_calendar_day.setText("");
            detailHolder.ll_day.setEnabled(false);
        }
        // A new listener is set on every bind so it captures this day and position i, which is
        // stored as dayPosition of whichever pick it sets.
        detailHolder.ll_day.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A check-in year of 0 means nothing is picked yet, so the tap becomes the
                // check-in day.
                if (checkInDay.getYear() == 0){
                    checkInDay.setDay( day.getDay());
                    checkInDay.setMonth( day.getMonth());
                    checkInDay.setYear( day.getYear());
                    checkInDay.setMonthPosition(day.getMonthPosition());
                    checkInDay.setDayPosition(i);
                }else if (checkInDay.getYear() > 0 && checkOutDay.getYear() == -1) {
                    if (day.getYear() > checkInDay.getYear()) {
                        checkOutDay.setDay( day.getDay());
                        checkOutDay.setMonth( day.getMonth());
                        checkOutDay.setYear( day.getYear());
                        checkOutDay.setMonthPosition(day.getMonthPosition());
                        checkOutDay.setDayPosition(i);
                    } else if (day.getYear() == checkInDay.getYear()) {
                        if (day.getMonth() > checkInDay.getMonth()) {
                            checkOutDay.setDay( day.getDay());
                            checkOutDay.setMonth( day.getMonth());
                            checkOutDay.setYear( day.getYear());
                            checkOutDay.setMonthPosition(day.getMonthPosition());
                            checkOutDay.setDayPosition(i);
                        } else if (day.getMonth()== checkInDay.getMonth()) {
                            if (day.getDay() > checkInDay.getDay()) {
                                checkOutDay.setDay( day.getDay());
                                checkOutDay.setMonth( day.getMonth());
                                checkOutDay.setYear( day.getYear());
                                checkOutDay.setMonthPosition(day.getMonthPosition());
                                checkOutDay.setDayPosition(i);
                            } else {
                                checkInDay.setDay( day.getDay());
                                checkInDay.setMonth( day.getMonth());
                                checkInDay.setYear( day.getYear());
                                checkInDay.setMonthPosition(day.getMonthPosition());
                                checkInDay.setDayPosition(i);
                                // All five check-out fields go back to -1, the not-chosen marker
                                // the other branches and the drawing code test for.
                                checkOutDay.setDay( -1);
                                checkOutDay.setMonth( -1);
                                checkOutDay.setYear( -1);
                                checkOutDay.setMonthPosition(-1);
                                checkOutDay.setDayPosition(-1);
                            }
                        } else {
                            checkInDay.setDay( day.getDay());
                            checkInDay.setMonth( day.getMonth());
                            checkInDay.setYear( day.getYear());
                            checkInDay.setMonthPosition(day.getMonthPosition());
                            checkInDay.setDayPosition(i);
                            checkOutDay.setDay( -1);
                            checkOutDay.setMonth( -1);
                            checkOutDay.setYear( -1);
                            checkOutDay.setMonthPosition(-1);
                            checkOutDay.setDayPosition(-1);
                        }
                    } else {
                        checkInDay.setDay( day.getDay());
                        checkInDay.setMonth( day.getMonth());
                        checkInDay.setYear( day.getYear());
                        checkInDay.setMonthPosition(day.getMonthPosition());
                        checkInDay.setDayPosition(i);
                        checkOutDay.setDay( -1);
                        checkOutDay.setMonth( -1);
                        checkOutDay.setYear( -1);
                        checkOutDay.setMonthPosition(-1);
                        checkOutDay.setDayPosition(-1);
                    }
                } else if (checkInDay.getYear() > 0 && checkInDay.getYear() > 1) {
                    checkInDay.setDay( day.getDay());
                    checkInDay.setMonth( day.getMonth());
                    checkInDay.setYear( day.getYear());
                    checkInDay.setMonthPosition(day.getMonthPosition());
                    checkInDay.setDayPosition(i);
                    checkOutDay.setDay( -1);
                    checkOutDay.setMonth( -1);
                    checkOutDay.setYear( -1);
                    checkOutDay.setMonthPosition(-1);
                    checkOutDay.setDayPosition(-1);
                }
                // Nothing here calls notifyDataSetChanged, so redrawing cells for the new
                // selection is left to whoever receives clickCallback.
                clickCallback.callback(i, "", 0);
                // Reports the click to the SensorsData analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Reset first because holders are recycled; without it a background left by a previously
        // bound day could stay visible on this one.
        detailHolder.itemCalendarView.setBackgroundColor(Color.parseColor("#00000000"));
        /*随便看的时候显示入住退房的状态*/
        if (
                (checkInDay.getYear() == day.getYear() && checkInDay.getMonth() == day.getMonth() && checkInDay.getDay() == day.getDay()) &&
                        (checkOutDay.getYear() == day.getYear() && checkOutDay.getMonth() == day.getMonth() && checkOutDay.getDay() == day.getDay())) {
            detailHolder.tv_start_end.setVisibility(View.VISIBLE);
            detailHolder.tv_start_end.setText("入住");
            detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_day_normal);
        } else if (checkInDay.getYear() == day.getYear() && checkInDay.getMonth() == day.getMonth() && checkInDay.getDay() == day.getDay()) {
            detailHolder.tv_start_end.setVisibility(View.VISIBLE);
            detailHolder.tv_start_end.setText("入住");
            detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_day_normal);
            if (checkOutDay.getYear() <= 0){
                detailHolder.itemCalendarView.setBackgroundColor(Color.parseColor("#00000000"));
                detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_day_normal);
            }
            else if (DateDiffCalculator.daysBetween(day.getYear() + "/" + day.getMonth() + "/" + day.getDay(),
                    checkOutDay.getYear() + "/" + checkOutDay.getMonth() + "/" + checkOutDay.getDay()) > 1) {
                // Column cases: the first column gets the start shape with an itemCalendarView
                // background, while the last column and the month's last cell stay plain. For
                // instance i = 13 gives (13 + 1) % 7 == 0, the seventh cell of the second row.
                if (i % 7 == 0) {
                    detailHolder.itemCalendarView.setBackgroundResource(R.drawable.calendar_day_normal);
                    detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);
                } else if ((i + 1) % 7 == 0) {
                    detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_day_normal);
                    detailHolder.itemCalendarView.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (i == days.size()-1){
                    detailHolder.itemCalendarView.setBackgroundColor(Color.parseColor("#00000000"));
                    detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_day_normal);
                }else {
                    detailHolder.itemCalendarView.setBackgroundResource(R.drawable.calendar_day_normal);
                    detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);
                }
            }else {
                detailHolder.itemCalendarView.setBackgroundColor(Color.parseColor("#00000000"));
                detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_single);
            }
        } else if (checkOutDay.getYear() == day.getYear() && checkOutDay.getMonth() == day.getMonth() && checkOutDay.getDay() == day.getDay()) {
            detailHolder.tv_start_end.setVisibility(View.VISIBLE);
            detailHolder.tv_start_end.setText("退房");
            String end = day.getYear() + "/" + day.getMonth() + "/" + day.getDay();
            if (DateDiffCalculator.daysBetween(checkInDay.getYear()  + "/" + checkInDay.getMonth() + "/" + checkInDay.getDay(),
                    end) > 1) {
                detailHolder.itemCalendarView.setBackgroundResource(R.drawable.calendar_day_normal);
                detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);

                // Here the first column and day 1 fall back to plain, the opposite edge from the
                // check-in case.
                if (i % 7 == 0) {
                    detailHolder.itemCalendarView.setBackgroundColor(Color.parseColor("#00000000"));
                    detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_day_normal);
                } else if ((i + 1) % 7 == 0) {
                    detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    detailHolder.itemCalendarView.setBackgroundResource(R.drawable.calendar_day_normal);
                } else if (day.getDay()==1){
                    detailHolder.itemCalendarView.setBackgroundColor(Color.parseColor("#00000000"));
                    detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_day_normal);
                }else {
                    detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    detailHolder.itemCalendarView.setBackgroundResource(R.drawable.calendar_day_normal);
                }
            } else {
                detailHolder.itemCalendarView.setBackgroundColor(Color.parseColor("#00000000"));
                detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_range_middle);
            }
        } else if (day.getMonthPosition() >= checkInDay.getMonthPosition() && day.getMonthPosition() <= checkOutDay.getMonthPosition()) {
            detailHolder.tv_start_end.setVisibility(View.GONE);
            // Same month: only days strictly between the two picks are drawn; row starts and day 1
            // take the start shape, row ends and the month's last cell take the end shape, all
            // others the flat #FFF5CF fill.
            if (day.getMonthPosition() == checkInDay.getMonthPosition()
                    && day.getMonthPosition() == checkOutDay.getMonthPosition()) {
                if (day.getDay() > checkInDay.getDay() && day.getDay() < checkOutDay.getDay()) {
                    if (i % 7 == 0) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);
                    } else if ((i + 1) % 7 == 0) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    } else if (day.getDay()==1) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);
                    }else if (i == days.size()-1){
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    } else {
                        detailHolder.ll_day.setBackgroundColor(Color.parseColor("#FFF5CF"));
                    }
                } else {
                    detailHolder.ll_day.setBackgroundResource(R.color.white);
                }
            } else if (checkInDay.getMonthPosition() != checkOutDay.getMonthPosition()) {
                if (day.getDay() > 0 && day.getMonthPosition() == checkInDay.getMonthPosition()
                        && day.getDay() > checkInDay.getDay()) {
                    if (i % 7 == 0) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);
                    } else if ((i + 1) % 7 == 0) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    }  else if (day.getDay()==1) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);}
                    else if (i == days.size()-1){
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    }else {
                        detailHolder.ll_day.setBackgroundColor(Color.parseColor("#FFF5CF"));
                    }
                } else if (day.getDay() > 0 && day.getMonthPosition() == checkOutDay.getMonthPosition()
                        && day.getDay() < checkOutDay.getDay()) {
                    if (i % 7 == 0) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);
                    } else if ((i + 1) % 7 == 0) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    } else if (day.getDay()==1) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);}
                    else if (i == days.size()-1){
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    }else {
                        detailHolder.ll_day.setBackgroundColor(Color.parseColor("#FFF5CF"));
                    }
                } else if (day.getDay() > 0 && day.getMonthPosition() != checkInDay.getMonthPosition()
                        && day.getMonthPosition() != checkOutDay.getMonthPosition()) {
                    if (i % 7 == 0) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);
                    } else if ((i + 1) % 7 == 0) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    }  else if (day.getDay()==1) {
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_in_start);}
                    else if (i == days.size()-1){
                        detailHolder.ll_day.setBackgroundResource(R.drawable.calendar_check_out_end);
                    }
                    else {
                        detailHolder.ll_day.setBackgroundColor(Color.parseColor("#FFF5CF"));
                    }
                } else {
                    detailHolder.ll_day.setBackgroundResource(R.color.white);
                }
            }
        } else {
            detailHolder.tv_start_end.setVisibility(View.GONE);
            detailHolder.ll_day.setBackgroundResource(R.color.white);
        }
        // Runs last, so it overrides the enabled state set at the top of this method: any real day
        // earlier than today is greyed and unclickable even inside the selected range.
        try {
            if (day.getDay() > 0) {
                // The date text is not zero-padded, e.g. a month of 5 gives "5", which
                // SimpleDateFormat still reads against yyyy/MM/dd; both sides parse to midnight,
                // so today itself is not greyed.
                if (simpleDateformat.parse(day.getYear() + "/" + day.getMonth() + "/" + day.getDay()).getTime() < simpleDateformat.parse(todayString).getTime()) {
                    detailHolder.tv_calendar_day.setTextColor(Color.parseColor("#999999"));
                    detailHolder.ll_day.setEnabled(false);
                } else {
                    // Restores the holder's original text colours, needed because a recycled
                    // holder may still carry the grey of a past day.
                    detailHolder.tv_calendar_day.setTextColor(detailHolder.dayTextColors);
                    detailHolder.ll_day.setEnabled(true);
                }
            } else {
                detailHolder.ll_day.setEnabled(false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still lets the layout's own params resolve against it.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_date_child, viewGroup, false);
        return new MyDetailHolder(itemView, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemCalendarView)
        public View itemCalendarView;
        @BindView(R.id.tv_calendar_day)
        public TextView tv_calendar_day;
        @BindView(R.id.tv_start_end)
        public TextView tv_start_end;
        @BindView(R.id.ll_day)
        public RelativeLayout ll_day;
        /**
         * Captured at creation, before any greying, so past-day styling can be undone on a later
         * bind.
         */
        private final ColorStateList dayTextColors;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dayTextColors = tv_calendar_day.getTextColors();
            // Until a width has been measured, sizing waits for a layout pass via post; later
            // holders reuse itemWidth at once. Because itemWidth is static, a width measured in
            // one adapter also sizes the cells of every adapter built afterwards.
            if (itemWidth <= 0) {
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        // getWidth only returns the laid-out size after layout, which is why this
                        // runs in the posted Runnable; width and height both take it so the cell
                        // is square.
                        itemWidth = itemView.getWidth();
                        layoutParams.width = itemWidth;
                        layoutParams.height = itemWidth;
                        ll_day.setLayoutParams(layoutParams);
                    }
                });
            } else {
                layoutParams.width = itemWidth;
                layoutParams.height = itemWidth;
                ll_day.setLayoutParams(layoutParams);
            }
        }
    }
}
