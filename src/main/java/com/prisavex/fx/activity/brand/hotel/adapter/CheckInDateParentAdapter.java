/*
 * Shows one row per MonthTimeBean in a vertical list, each row holding a title and a seven-column
 * grid of day cells built from the calendar when the row is bound. The day cells go to a
 * CheckInDateChildAdapter cached per list position, so a rebound row reuses its child adapter and
 * refreshToday can reach it later. The click callback given at construction is handed to every
 * child adapter. refreshToday reads the check-in day held statically by CheckInDateDialogAc to
 * pick which cached child to act on.
 */
package com.prisavex.fx.activity.brand.hotel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.hotel.model.MonthTimeBean;
import com.prisavex.fx.activity.brand.hotel.ui.CheckInDateDialogAc;
import com.prisavex.fx.widget.listener.ClickCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CheckInDateParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<MonthTimeBean> months;
    public ClickCallback callback;
    /**
     * One cached child adapter per position from 0 to 12, created lazily in onBindViewHolder; each
     * field stays null until its row has been bound once.
     */
    public CheckInDateChildAdapter monthAdapter0;
    public CheckInDateChildAdapter monthAdapter1;
    public CheckInDateChildAdapter monthAdapter2;
    public CheckInDateChildAdapter monthAdapter3;
    public CheckInDateChildAdapter monthAdapter4;
    public CheckInDateChildAdapter monthAdapter5;
    public CheckInDateChildAdapter monthAdapter6;
    public CheckInDateChildAdapter monthAdapter7;
    public CheckInDateChildAdapter monthAdapter8;
    public CheckInDateChildAdapter monthAdapter9;
    public CheckInDateChildAdapter monthAdapter10;
    public CheckInDateChildAdapter monthAdapter11;
    public CheckInDateChildAdapter monthAdapter12;

    public CheckInDateParentAdapter(Activity context, List<MonthTimeBean> months, ClickCallback callback) {
        this.activity = context;
        this.months = months;
        this.callback = callback;
    }

    /**
     * Finds each month whose year and month equal the static check-in day and calls dismissPopup
     * on the child adapter cached for that position. CheckInDateDialogAc calls this on scroll
     * while a check-in is chosen and no check-out is.
     */
    public void refreshToday() {
        for (int i = 0; i < months.size(); i++) {
            MonthTimeBean monthTimeBean = months.get(i);
            if (CheckInDateDialogAc.checkInDay.getYear() == monthTimeBean.getYear() && CheckInDateDialogAc.checkInDay.getMonth() == monthTimeBean.getMonth()) {
                if (i == 0) {
                    monthAdapter0.dismissPopup();
                } else if (i == 1) {
                    monthAdapter1.dismissPopup();
                } else if (i == 2) {
                    monthAdapter2.dismissPopup();
                } else if (i == 3) {
                    monthAdapter3.dismissPopup();
                } else if (i == 4) {
                    monthAdapter4.dismissPopup();
                } else if (i == 5) {
                    monthAdapter5.dismissPopup();
                } else if (i == 6) {
                    monthAdapter6.dismissPopup();
                } else if (i == 7) {
                    monthAdapter7.dismissPopup();
                } else if (i == 8) {
                    monthAdapter8.dismissPopup();
                } else if (i == 9) {
                    monthAdapter9.dismissPopup();
                } else if (i == 10) {
                    monthAdapter10.dismissPopup();
                } else if (i == 11) {
                    monthAdapter11.dismissPopup();
                } else if (i == 12) {
                    monthAdapter12.dismissPopup();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return months != null ? months.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder myHolder = (MyDetailHolder) holder;
        MonthTimeBean monthTimeBean = months.get(position);
        // The month is shown as stored, one-based and without zero padding, so year 2024 and month
        // 3 read 2024年3月.
        myHolder.tv_year_month.setText(monthTimeBean.getYear() + "年" + monthTimeBean.getMonth() + "月");

        // Day of the week on which the month starts
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, monthTimeBean.getYear());
        // MonthTimeBean months are one-based while Calendar.MONTH is zero-based, so month 3 sets
        // Calendar.MONTH to 2.
        calendar.set(Calendar.MONTH, monthTimeBean.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the grid's first column is
        // Sunday.
        int firstMonthDay = calendar.get(Calendar.DAY_OF_WEEK);

        // Add empty calendar cells for the first week
        ArrayList<MonthTimeBean.DayTimeBean> currentCalendarDays = new ArrayList<>();
        // Adds one placeholder cell with day 0 for each weekday before the 1st. A month starting
        // on Wednesday (4) gets three blanks, and one starting on Sunday gets none.
        for (int i = 0; i < firstMonthDay - 1; i++) {
            currentCalendarDays.add(new MonthTimeBean.DayTimeBean(0, monthTimeBean.getMonth(), monthTimeBean.getYear(),position));
        }

        // Add calendar items
        calendar.add(Calendar.MONTH,1);
        // Going from the 1st to the 1st of next month and back one day lands on this month's last
        // day. For February 2024 that is March 1, then February 29, so 29 day cells follow.
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        int lastMonthDay = calendar.get(Calendar.DAY_OF_MONTH);
        for (int j = 1; j <= lastMonthDay; j++) {
            // Each cell also records this row's position, the same index init stores as the fourth
            // argument of the check-in and check-out days.
            currentCalendarDays.add(new MonthTimeBean.DayTimeBean(j, monthTimeBean.getMonth(), monthTimeBean.getYear(),position));
        }

        // The spacer shows only under the last month and is hidden on every other row, because
        // holders are recycled between positions.
        if (position == months.size() - 1) {
            myHolder.itemEmptyView.setVisibility(View.VISIBLE);
        } else {
            myHolder.itemEmptyView.setVisibility(View.GONE);
        }

        // On the first bind a position creates its child adapter with the day list, and later
        // binds swap the days in through updateDays. setAdapter runs in both branches because a
        // recycled holder may still show another month's adapter.
        if (position == 0) {
            if (monthAdapter0 == null) {
                monthAdapter0 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter0);
            } else {
                monthAdapter0.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter0);
            }
        } else if (position == 1) {
            if (monthAdapter1 == null) {
                monthAdapter1 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter1);
            } else {
                monthAdapter1.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter1);
            }
        } else if (position == 2) {
            if (monthAdapter2 == null) {
                monthAdapter2 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter2);
            } else {
                monthAdapter2.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter2);
            }
        } else if (position == 3) {
            if (monthAdapter3 == null) {
                monthAdapter3 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter3);
            } else {
                monthAdapter3.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter3);
            }
        } else if (position == 4) {
            if (monthAdapter4 == null) {
                monthAdapter4 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter4);
            } else {
                monthAdapter4.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter4);
            }
        } else if (position == 5) {
            if (monthAdapter5 == null) {
                monthAdapter5 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter5);
            } else {
                monthAdapter5.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter5);
            }
        } else if (position == 6) {
            if (monthAdapter6 == null) {
                monthAdapter6 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter6);
            } else {
                monthAdapter6.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter6);
            }
        } else if (position == 7) {
            if (monthAdapter7 == null) {
                monthAdapter7 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter7);
            } else {
                monthAdapter7.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter7);
            }
        } else if (position == 8) {
            if (monthAdapter8 == null) {
                monthAdapter8 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter8);
            } else {
                monthAdapter8.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter8);
            }
        } else if (position == 9) {
            if (monthAdapter9 == null) {
                monthAdapter9 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter9);
            } else {
                monthAdapter9.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter9);
            }
        } else if (position == 10) {
            if (monthAdapter10 == null) {
                monthAdapter10 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter10);
            } else {
                monthAdapter10.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter10);
            }
        } else if (position == 11) {
            if (monthAdapter11 == null) {
                monthAdapter11 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter11);
            } else {
                monthAdapter11.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter11);
            }
        } else if (position == 12) {
            if (monthAdapter12 == null) {
                monthAdapter12 = new CheckInDateChildAdapter(activity, currentCalendarDays, callback);
                myHolder.gv_calendar.setAdapter(monthAdapter12);
            } else {
                monthAdapter12.updateDays(currentCalendarDays);
                myHolder.gv_calendar.setAdapter(monthAdapter12);
            }
        }

        // A row click only reports the view to tracking.
        myHolder.itemView.setOnClickListener(CheckInDateParentAdapter::trackItemClick);
    }

    @SensorsDataInstrumented
    public static void trackItemClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, as
        // RecyclerView requires for item views.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_date_calendar_item, parent, false);
        return new MyDetailHolder(view);
    }

    /**
     * This is an inner rather than static class because its layout manager is built from the outer
     * adapter's activity.
     */
    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_year_month)
        public TextView tv_year_month;

        @BindView(R.id.gv_calendar)
        public RecyclerView gv_calendar;

        @BindView(R.id.item_empty_view)
        public View itemEmptyView;

        /**
         * Each holder gets its own vertical grid with seven columns, one per weekday. Field
         * initializers run before the constructor body, so the grid exists by the time it is
         * attached.
         */
        public RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 7, RecyclerView.VERTICAL, false);

        public MyDetailHolder(View itemView) {
            super(itemView);
            // Binding must come before setLayoutManager, since gv_calendar is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            gv_calendar.setLayoutManager(layoutManager);
        }
    }
}
