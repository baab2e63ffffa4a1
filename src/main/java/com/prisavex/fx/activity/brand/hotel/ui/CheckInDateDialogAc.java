/*
 * Lets the user pick check-in and check-out days from thirteen consecutive months starting with
 * the current one. Starting dates come from optional inday and outday extras in yyyy/MM/dd form,
 * or default to today and tomorrow. Shortly after onCreate, init parses them, builds the month
 * list, marks matching days in the static checkInDay and checkOutDay, and attaches
 * CheckInDateParentAdapter with this activity as its ClickCallback. Selection events arriving
 * through callback rebuild the checkInDate and checkOutDate strings, and the OK button checks them
 * before returning both as extras.
 */
package com.prisavex.fx.activity.brand.hotel.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.hotel.adapter.CheckInDateParentAdapter;
import com.prisavex.fx.activity.brand.hotel.model.MonthTimeBean;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.ProLoadingDialog;
import com.prisavex.fx.widget.listener.ClickCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DateDiffCalculator;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;

@SensorsDataIgnoreTrackAppViewScreen
@SuppressLint("SimpleDateFormat")
public class CheckInDateDialogAc extends BaseActivity implements ClickCallback {
    /**
     * These are static so CheckInDateParentAdapter can read the check-in day. A day of 0 or less
     * means not chosen: init starts check-in at all zeros and check-out at all -1.
     */
    public static MonthTimeBean.DayTimeBean checkInDay;
    public static MonthTimeBean.DayTimeBean checkOutDay;
    @BindView(R.id.rcv_date)
    public RecyclerView rcv_date;

    @BindView(R.id.dialog_date_none_view)
    public LinearLayout dialog_date_none_view;

    public CheckInDateParentAdapter adapter;
    public List<MonthTimeBean> months = new ArrayList<>();
    public String checkInDate;
    public String checkOutDate;
    public ProLoadingDialog loadingDialog3;
    public String startDate;
    public String initialCheckIn;
    public String initialCheckOut;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat yearFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_select_view);
        ButterKnife.bind(this);
        loadingDialog3 = new ProLoadingDialog(this);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        checkInDate = getIntent().getStringExtra("inday");
        dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        // Initialize dates
        if (!TextUtils.isEmpty(checkInDate)) {
            // With an inday extra, the outday extra is used as given. init later splits both on
            // slashes, so each must be year/month/day.
            checkOutDate = getIntent().getStringExtra("outday");
            startDate = checkInDate;
            initialCheckIn = checkInDate;
            initialCheckOut = checkOutDate;
        } else {
            // Without one, check-in is today and check-out is tomorrow. Calendar.add rolls month
            // and year, so opening on a year's last day puts check-out on January 1 of the next.
            Calendar defaultCalendar = Calendar.getInstance();
            defaultCalendar.add(Calendar.DAY_OF_MONTH, 1);
            checkInDate = dateFormat.format(new Date());
            checkOutDate = dateFormat.format(defaultCalendar.getTime());
            startDate = checkInDate;
            initialCheckIn = checkInDate;
            initialCheckOut = checkOutDate;
        }

        yearFormat = new SimpleDateFormat("yyyy");
        // init runs 50 ms later on the main thread, so adapter stays null until then.
        new Handler().postDelayed(this::initAfterLayout, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        loadingDialog3.dismiss();
    }

    @SensorsDataInstrumented
    @OnClick({R.id.tv_ok, R.id.dialog_date_none_view, R.id.back_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                // leaves without returning the chosen dates
                break;
            case R.id.tv_ok:
                // OK needs a non-empty check-in string and a check-out day with positive year,
                // month and day. A span above 28 by DateDiffCalculator.daysBetween is refused;
                // otherwise both strings go back under inday and outday with result code 0.
                if (TextUtils.isEmpty(checkInDate)) {
                    ToastUtils.showToast(this, "请选择入住日期");
                } else if (checkOutDay.getYear() > 0 && checkOutDay.getMonth() > 0 && checkOutDay.getDay() > 0) {
                    long count = DateDiffCalculator.daysBetween(checkInDate, checkOutDate);
                    if (count > 28) {
                        ToastUtils.showToast(this, "入离日期间隔不能大于28天");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("inday", checkInDate);
                        intent.putExtra("outday", checkOutDate);
                        setResult(0, intent);
                        finish();
                    }
                } else {
                    ToastUtils.showToast(this, "请选择退房日期");
                }
                break;
            case R.id.tv_close:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initAfterLayout() {
        init();
    }

    @Override
    public void callback(int currentType, String loadUrl, int pagePos) {
        // Type -1 comes from the scroll listener: while check-in is set and check-out is not,
        // refreshToday dismisses the popup on the check-in month.
        if (currentType == -1) {
            if (checkInDay.getDay() > 0 && (checkOutDay.getDay() <= 0)) {
                adapter.refreshToday();
            }
        } else {
            // Any other type is a selection and the grid is redrawn. With no check-out yet, the
            // check-in string is rebuilt and the check-out string cleared; otherwise only the
            // check-out string is rebuilt.
            adapter.notifyDataSetChanged();
            if (checkOutDay.getDay() <= 0) {
                // Month and day are zero-padded to match yyyy/MM/dd, so month 3 and day 7 become
                // /03/07.
                checkInDate = checkInDay.getYear() + "/"
                        + (checkInDay.getMonth() < 10 ? "0" + checkInDay.getMonth() : checkInDay.getMonth()) + "/"
                        + (checkInDay.getDay() < 10 ? "0" + checkInDay.getDay() : checkInDay.getDay());
                checkOutDate = "";
            } else {
                checkOutDate = checkOutDay.getYear()
                        + "/" + (checkOutDay.getMonth() < 10 ? "0" + checkOutDay.getMonth() : checkOutDay.getMonth())
                        + "/" + (checkOutDay.getDay() < 10 ? "0" + checkOutDay.getDay() : checkOutDay.getDay());
            }
        }
    }

    public final void init() {
        // Each starting date is split on slashes into year, month and day; a string without three
        // numeric parts throws here.
        int initialCheckInYear = Integer.parseInt(initialCheckIn.split("/")[0]);
        int initialCheckInMonth = Integer.parseInt(initialCheckIn.split("/")[1]);
        int initialCheckInDay = Integer.parseInt(initialCheckIn.split("/")[2]);
        int initialCheckOutYear = Integer.parseInt(initialCheckOut.split("/")[0]);
        int initialCheckOutMonth = Integer.parseInt(initialCheckOut.split("/")[1]);
        int initialCheckOutDay = Integer.parseInt(initialCheckOut.split("/")[2]);

        // These reset before matching, so a starting date outside the thirteen listed months
        // leaves that day unset.
        checkInDay = new MonthTimeBean.DayTimeBean(0, 0, 0, 0);
        checkOutDay = new MonthTimeBean.DayTimeBean(-1, -1, -1, -1);
        int moveTo = 0;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcv_date.setLayoutManager(layoutManager);
        buildMonthList();
        for (int i = 0; i < months.size(); i++) {
            // The fourth argument is the matching month's list index. moveTo follows the check-in
            // month so the list opens scrolled to it, and stays 0 if none matches.
            if (initialCheckInYear == months.get(i).getYear() && initialCheckInMonth == months.get(i).getMonth()) {
                checkInDay = new MonthTimeBean.DayTimeBean(initialCheckInDay, initialCheckInMonth, initialCheckInYear, i);
                moveTo = i;
            }

            if (initialCheckOutYear == months.get(i).getYear() && initialCheckOutMonth == months.get(i).getMonth()) {
                checkOutDay = new MonthTimeBean.DayTimeBean(initialCheckOutDay, initialCheckOutMonth, initialCheckOutYear, i);
            }
        }

        adapter = new CheckInDateParentAdapter(this, months, this);
        rcv_date.setAdapter(adapter);
        rcv_date.scrollToPosition(moveTo);

        // Any scroll that leaves the list more than one pixel from its top sends callback(-1).
        rcv_date.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int offset = computeScrollOffset();
                if (offset > 1) {
                    callback(-1, "", 0);
                }
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    public List<String> buildMonthList() {
        List<String> list = new ArrayList<>();
        Date date = new Date();
        // Date.getMonth is zero-based, so one is added; the year comes from yearFormat.
        int currentMonth = date.getMonth() + 1;
        int currentYear = Integer.parseInt(yearFormat.format(date));

        // Appends thirteen months to the months field, wrapping to January of the next year after
        // 12. Starting in November gives November and December, then January through November of
        // the next year.
        for (int i = 0; i < 13; i++) {
            if (currentMonth > 12) {
                currentYear++;
                currentMonth = 1;
            }
            months.add(new MonthTimeBean(currentYear, currentMonth));
            currentMonth++;
        }
        return list;
    }

    public final int computeScrollOffset() {
        // Estimates scroll distance as if every row were as tall as the first visible one: its
        // position times its height, minus its top. Row 2 with height 900 and top -150 gives 1950;
        // an unscrolled list gives 0.
        LinearLayoutManager myLayoutManager = (LinearLayoutManager) rcv_date.getLayoutManager();
        int firstVisibleItemPosition = myLayoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = myLayoutManager.findViewByPosition(firstVisibleItemPosition);
        int itemHeight = firstVisibleChildView.getHeight();
        return firstVisibleItemPosition * itemHeight - firstVisibleChildView.getTop();
    }
}
