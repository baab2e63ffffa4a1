/*
 * Builds a three-wheel birthday picker whose year, month and day wheels never go past today.
 * onFinishInflate inflates the layout and finds the wheels, then initDate reads the clock and
 * fills each wheel's list. Moving the year or month wheel rebuilds the dependent lists through
 * getMonth and getDay. getMonth and getDay read the CUR_* fields and the year wheel's current
 * text. getData_string and getLevel_string read back the selection as a dashed year-month-day
 * string.
 */
package com.prisavex.fx.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CustomWheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.prisavex.fx.util.LogUtil;

public class SelectBirthdayPicker extends LinearLayout {

    /**
     * 刷新界面
     */
    private static final int REFRESH_VIEW = 0x001;
    /**
     * 当前年月日
     */
    private int CUR_YEAR, CUR_MONTH, CUR_DAY;

    private ScrollerNumberPicker spareNumberPicker;

    /**
     * Static, so every picker instance shares this list; getYear clears and refills it in place.
     */
    private static List<LevelType> yearList = new ArrayList<LevelType>();
    private List<LevelType> monthList = new ArrayList<LevelType>();
    private List<LevelType> dayList = new ArrayList<LevelType>();
    private List<LevelType> apList = new ArrayList<LevelType>();
    public static LevelType levelType;
    private LevelUtil levelUtil;
    private ScrollerNumberPicker year;
    private ScrollerNumberPicker month;
    private ScrollerNumberPicker day;
    private String level_code_string;
    private String level_string;
    public Calendar c;
    private OnSelectingListener onSelectingListener;
    private WheelView year_WV;
    private WheelView month_WV;
    private WheelView day_WV;
    private Context context;
    private static ArrayList<String> province_list_code = new ArrayList<String>();
    private int tempProvinceIndex = -1;


    /**
     * Fills the year list and loads the month and day wheels for the current year and month. The wheels must
     * already be found before this runs. c is set first because getYear reads it.
     */
    private void initDate() {
        c = Calendar.getInstance();
        CUR_YEAR = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so adding 1 gives 1 to 12, the same range getMonth and
        // getDay compare against.
        CUR_MONTH = c.get(Calendar.MONTH) + 1;
        // CUR_DAY holds the day after today so it can serve as an exclusive loop bound: on the
        // 15th it is 16, and getDay lists days 1 to 15.
        CUR_DAY = c.get(Calendar.DAY_OF_MONTH) + 1;

        levelUtil = LevelUtil.getSingleton();
        getYear();
        getMonth(CUR_YEAR);
        getDay(CUR_YEAR, CUR_MONTH);
    }

    /**
     * Joins each wheel's text with "-". The texts are plain numbers with no unit after them.
     */
    public String getData_string() {
        level_string = year.getSelectedText() +
                "-" +
                month.getSelectedText() +
                "-" + day.getSelectedText();

        return level_string;
    }

    /**
     * Rebuilds the day wheel for a 1-based month of the given year and selects a default row. In
     * the current year and month only days up to today are listed. Otherwise the month's full
     * length is listed. Names are padded to two digits while ids are not, so day 7 becomes id "7"
     * and name "07".
     */
    public void getDay(int year_int, int month_int) {
        dayList.clear();
        if (year_int == CUR_YEAR && month_int == CUR_MONTH) {
            for (int i = 1; i < CUR_DAY; i++) {
                levelType = new LevelType();
                levelType.setId(i + "");
                if (i < 10) {
                    levelType.setName("0" + i);
                } else {
                    levelType.setName(i + "");
                }

                dayList.add(levelType);
            }
        } else {
            // Thirty-one-day months; the next branch handles the thirty-day ones.
            if (month_int == 1 || month_int == 3 || month_int == 5 || month_int == 7 || month_int == 8 ||
                    month_int == 10 || month_int == 12) {
                for (int i = 1; i <= 31; i++) {
                    levelType = new LevelType();
                    levelType.setId(i + "");
                    if (i < 10) {
                        levelType.setName("0" + i);
                    } else {
                        levelType.setName(i + "");
                    }

                    dayList.add(levelType);
                }
            } else if (month_int == 4 || month_int == 6 || month_int == 9 || month_int == 11) {
                for (int i = 1; i <= 30; i++) {
                    levelType = new LevelType();
                    levelType.setId(i + "");
                    if (i < 10) {
                        levelType.setName("0" + i);
                    } else {
                        levelType.setName(i + "");
                    }

                    dayList.add(levelType);
                }
            } else if ((month_int == 2 && year_int % 400 == 0) || ((year_int % 4 == 0) && (year_int %
                    100 != 0))) {
                // For months 1 to 12 only February gets this far, so this is the leap-year case:
                // divisible by 400, or by 4 but not by 100. 2000 and 2024 get 29 days, while 1900
                // falls through to 28.
                for (int i = 1; i <= 29; i++) {
                    levelType = new LevelType();
                    levelType.setId(i + "");
                    if (i < 10) {
                        levelType.setName("0" + i);
                    } else {
                        levelType.setName(i + "");
                    }

                    dayList.add(levelType);
                }
            } else if (month_int == 2 && (year_int % 400 != 0)) {
                for (int i = 1; i <= 28; i++) {
                    levelType = new LevelType();
                    levelType.setId(i + "");
                    if (i < 10) {
                        levelType.setName("0" + i);
                    } else {
                        levelType.setName(i + "");
                    }

                    dayList.add(levelType);
                }
            }
        }

        // The strings handed to the wheel are what the padded lookup below searches, so the
        // default row follows the same ordering as dayList.
        ArrayList<String> arrayList = levelUtil.getLevel(dayList);
        day.setData(arrayList);

        // Looks up today, one before CUR_DAY. On the 15th, "15" sits at index 14. If it is not
        // listed, the default is the first row.
        int location = 0;
        String day_selected = String.valueOf(CUR_DAY - 1);
        if (CUR_DAY - 1 < 10) {
            day_selected = "0" + day_selected;
        }
        if (arrayList.contains(day_selected)) {
            location = arrayList.indexOf(day_selected);
        }

        day.setDefault(location);
    }

    /**
     * Only stores the context; the wheels are created and filled later in onFinishInflate.
     */
    public SelectBirthdayPicker(Context context) {
        super(context);
        this.context = context;
    }

    public SelectBirthdayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The result comes from the day wheel alone, through its getSelectedTextId, and is kept in
     * level_code_string.
     */
    public String getLevel_code_string() {
        level_code_string = day.getSelectedTextId();
        return level_code_string;
    }

    /**
     * Builds the same dashed string as getData_string, for example "2001-03-09" when those rows
     * are selected.
     */
    public String getLevel_string() {
        level_string = year.getSelectedText() + "-" + month.getSelectedText() + "-" + day
                .getSelectedText();
        return level_string;
    }


    /**
     * Rebuilds the month wheel for the given year. In the current year only months up to CUR_MONTH
     * are listed, for example 01 to 03 in March; any other year gets 01 to 12. Either way the
     * default row is the current month's, index CUR_MONTH - 1, because the list starts at "01".
     */
    public void getMonth(int year_int) {
        monthList.clear();
        for (int i = 1; i <= (year_int == CUR_YEAR ? CUR_MONTH : 12); i++) {
            levelType = new LevelType();
            levelType.setId(i + "");
            if (i < 10) {
                levelType.setName("0" + i);
            } else {
                levelType.setName(i + "");
            }

            monthList.add(levelType);
        }
        ArrayList<String> arrayList = levelUtil.getLevel(monthList);
        month.setData(arrayList);

        int location = 0;

        String month_selected = String.valueOf(CUR_MONTH);
        if (CUR_MONTH < 10) {
            month_selected = "0" + month_selected;
        }

        if (arrayList.contains(month_selected)) {
            location = arrayList.indexOf(month_selected);
        }
        if (location < 0) {
            location = 0;
        }
        month.setDefault(location);
    }

    /**
     * Needs c to be set first, as initDate does, and lists 1900 through that year inclusive, with
     * id and name both the unpadded year. Only yearList changes; the year wheel keeps its data
     * until setData is called with the converted list.
     */
    public void getYear() {
        yearList.clear();
        for (int i = 1900; i <= c.get(Calendar.YEAR); i++) {
            levelType = new LevelType();
            levelType.setId(i + "");
            levelType.setName(i + "");
            yearList.add(levelType);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The layout has to be inflated into this view before findViewById can find the three
        // wheels.
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_birthday, this);
        year = (ScrollerNumberPicker) findViewById(R.id.year);
        month = (ScrollerNumberPicker) findViewById(R.id.month);
        day = (ScrollerNumberPicker) findViewById(R.id.day);

        //获取当前的年月日
        initDate();
        ArrayList<String> arrayList = levelUtil.getLevel(yearList);
        year.setData(arrayList);
        // With 1900 at row 0, the current year sits at CUR_YEAR - 1900, so 2024 gives row 124. The
        // fixed 91 applies only if the current year's text is not in the list.
        int location = 91;
        if (arrayList.contains(String.valueOf(CUR_YEAR))) {
            location = arrayList.indexOf(String.valueOf(CUR_YEAR));
        }
        if (location < 0) {
            location = 91;
        }
        year.setDefault(location);

        // Only the end of a scroll rebuilds data; selecting is left empty, so the other wheels do
        // not change while this one is still moving.
        year.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                LogUtil.d("Birthday", id + "  " + text);
                // The day wheel is rebuilt for the current month of the chosen year, matching the
                // month wheel's default row. A parse failure is printed and the wheels
                // keep their old data.
                try {
                    getYear();
                    getMonth(Integer.parseInt(text));
                    getDay(Integer.parseInt(text), CUR_MONTH);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        // The year comes from the year wheel's current text, so a month change keeps the chosen
        // year. A text that does not parse is printed and the day wheel stays as it was.
        month.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                try {
                    getDay(Integer.parseInt(year.getSelectedText()), Integer.parseInt(text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        // Nothing needs rebuilding when a day changes; the chosen day is read on demand through
        // the getters.
        day.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    /**
     * Callback with a single boolean about the selection state; this class only stores it.
     */
    public interface OnSelectingListener {

        public void selected(boolean selected);
    }

}
