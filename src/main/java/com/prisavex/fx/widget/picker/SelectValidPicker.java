/*
 * Shows a three-column year, month and day picker that offers only dates from today onward, up to
 * thirty years ahead. Each constructor builds the year, month and day lists for the current date.
 * onFinishInflate then inflates the layout, hands those lists to the three ScrollerNumberPicker
 * columns and wires listeners: choosing a year rebuilds the month and day columns, and choosing a
 * month rebuilds the day column. The list builders share the Calendar c as their notion of today.
 * Callers read the choice back as a dash-joined string or as the selected day's id.
 */
package com.prisavex.fx.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.prisavex.fx.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectValidPicker extends LinearLayout {
    /**
     * Scratch reference reused by every list builder for the entry being added; being static, it
     * is shared by all instances.
     */
    public static LevelType levelType;

    /**
     * Static, so all instances share one year list, and each constructor clears and refills it
     * through getYear.
     */
    private static List<LevelType> yearList = new ArrayList<>();
    private static ArrayList<String> province_list_code = new ArrayList<>();

    //省级选中的位置
    private int tempProvinceIndex = -1;
    /**
     * Month entries have a zero-based id and a zero-padded, one-based name ending in 月; day
     * entries have the plain day number as id and a zero-padded name ending in 日.
     */
    private List<LevelType> monthList = new ArrayList<>();
    private List<LevelType> dayList = new ArrayList<>();
    private List<LevelType> apList = new ArrayList<>();

    private Context context;
    private LevelUtil levelUtil;

    private ScrollerNumberPicker year;
    private ScrollerNumberPicker month;
    private ScrollerNumberPicker day;
    private ScrollerNumberPicker ap;
    private String level_string;
    private String level_code_string;
    //回调观察者接口
    private OnSelectingListener onSelectingListener;
    public String currentMonth = "";
    public String currentDay = "";
    /**
     * Captured once at construction, so the today used to trim the month and day lists does not
     * advance while the view lives.
     */
    public Calendar c = Calendar.getInstance();//获取当前年月日


    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread. A
     * message whose what is REFRESH_VIEW tells the registered listener, if any, that a selection
     * was made, and other messages are ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_VIEW) {

                if (onSelectingListener!=null){
                    onSelectingListener.selected(true);
                }

            }
        }
    };




    private static final int REFRESH_VIEW = 0x001;


    /**
     * The lists must be filled before onFinishInflate hands them to the pickers: years, then
     * months of the current year, then days for the current month of the current year.
     */
    public SelectValidPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getYear();
        getMonth(c.get(Calendar.YEAR));
        getDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);

    }

    /**
     * Builds thirty-one entries, from the current year through thirty years later; year Y gets id
     * "Y" and name "Y年".
     */
    public static void getYear(){
        yearList.clear();
        Calendar calendar = Calendar.getInstance();
        for (int i = calendar.get(Calendar.YEAR); i <= calendar.get(Calendar.YEAR)+30; i++) {
            levelType = new LevelType();
            levelType.setId(i+"");
            levelType.setName(i+"年");
            yearList.add(levelType);
        }
    }

    /**
     * Drops the last character (the 年, 月 or 日 suffix) of each column's selected text and joins the
     * rest with dashes, so Y年, 04月 and 09日 give "Y-04-09".
     */
    public String getData_string(){
        level_string = year.getSelectedText().substring(0,year.getSelectedText().length()-1) + "-" + month.getSelectedText().substring(0,month.getSelectedText().length()-1) + "-" + day.getSelectedText().substring(0,day.getSelectedText().length()-1);
        return level_string;
    }

    /**
     * 初始化日列表
     */
    public void getDay(int y, int m) {
        // m is one-based, as parsed from a 月 name. Months 1, 3, 5, 7, 8, 10 and 12 run to 31 and
        // months 4, 6, 9 and 11 to 30. The list is rebuilt on every call, so a column must get it
        // again through setData.
        dayList.clear();
        // In the year and month held by c, the list starts at today's day of month;
        // other months start at day 1.
        if (c.get(Calendar.YEAR) == y && c.get(Calendar.MONTH) + 1 == m){
            if (m==1||m==3||m==5||m==7|m==8||m==10||m==12){
                // Starting at today's day of month keeps the days already past out of the list.
                for (int i=c.get(Calendar.DATE);i<=31;i++){
                    levelType = new LevelType();
                    levelType.setId(i+"");
                    // Only the name is padded: day 7 has id "7" and name 07日.
                    if (i<10){
                        levelType.setName("0"+i+"日");
                    }else {
                        levelType.setName(i+"日");
                    }
                    dayList.add(levelType);
                }
            }else if (m==4||m==6||m==9||m==11){
                // For example, on day 28 of a 30-day month the list holds 28日, 29日 and 30日.
                for (int i=c.get(Calendar.DATE);i<=30;i++){
                    levelType = new LevelType();
                    levelType.setId(i+"");
                    if (i<10){
                        levelType.setName("0"+i+"日");
                    }else {
                        levelType.setName(i+"日");
                    }
                    dayList.add(levelType);
                }
            }else if (m==2&& y%400==0||(y%4==0&&y%400!=0)){
                for (int i=c.get(Calendar.DATE);i<=29;i++){
                    levelType = new LevelType();
                    levelType.setId(i+"");
                    if (i<10){
                        levelType.setName("0"+i+"日");
                    }else {
                        levelType.setName(i+"日");
                    }
                    dayList.add(levelType);
                }
            }else if (m==2&& y%400!=0) {
                for (int i = c.get(Calendar.DATE); i <= 28; i++) {
                    levelType = new LevelType();
                    levelType.setId(i+"");
                    if (i<10){
                        levelType.setName("0"+i+"日");
                    }else {
                        levelType.setName(i+"日");
                    }
                    dayList.add(levelType);
                }
            }
        }else {
            // Any other year or month lists every day from 1, such as 30 entries for month 4.
            if (m==1||m==3||m==5||m==7|m==8||m==10||m==12){
                for (int i=1;i<=31;i++){
                    levelType = new LevelType();
                    levelType.setId(i+"");
                    if (i<10){
                        levelType.setName("0"+i+"日");
                    }else {
                        levelType.setName(i+"日");
                    }
                    dayList.add(levelType);
                }
            }else if (m==4||m==6||m==9||m==11){
                for (int i=1;i<=30;i++){
                    levelType = new LevelType();
                    levelType.setId(i+"");
                    if (i<10){
                        levelType.setName("0"+i+"日");
                    }else {
                        levelType.setName(i+"日");
                    }
                    dayList.add(levelType);
                }
            }else if (m==2&& y%400==0||(y%4==0&&y%400!=0)){
                for (int i=1;i<=29;i++){
                    levelType = new LevelType();
                    levelType.setId(i+"");
                    if (i<10){
                        levelType.setName("0"+i+"日");
                    }else {
                        levelType.setName(i+"日");
                    }
                    dayList.add(levelType);
                }
            }else if (m==2&& y%400!=0) {
                for (int i = 1; i <= 28; i++) {
                    levelType = new LevelType();
                    levelType.setId(i+"");
                    if (i<10){
                        levelType.setName("0"+i+"日");
                    }else {
                        levelType.setName(i+"日");
                    }
                    dayList.add(levelType);
                }
            }
        }
    }


    /**
     * 获取选中日的编码
     *
     * @return 日的id
     */
    public String getLevel_code_string() {
        // Returns the unpadded day number held as the entry id, such as "9" for 09日.
        level_code_string = day.getSelectedTextId();
        return level_code_string;
    }

    /**
     * 获取选中的日期
     *
     * @return 日期字符串, 如：2030-01-01
     */
    public String getLevel_string() {
        // Builds the same string in the same way as getData_string and also overwrites
        // level_string.
        level_string = year.getSelectedText().substring(0,year.getSelectedText().length()-1) + "-" + month.getSelectedText().substring(0,month.getSelectedText().length()-1) + "-" + day.getSelectedText().substring(0,day.getSelectedText().length()-1);
        return level_string;
    }

    /**
     * 初始化月列表
     */
    public void getMonth(int y) {
        monthList.clear();
        if (c.get(Calendar.YEAR) == y){
            // Calendar.MONTH is zero-based, so when c is in March the list holds ids 2 to 11,
            // named 03月 to 12月.
            for (int i=c.get(Calendar.MONTH);i<12;i++){
                levelType = new LevelType();
                levelType.setId(i+"");
                // i below 9 means a one-digit month number i+1, which gets a leading zero; i from
                // 9 to 11 gives 10月 to 12月.
                if (i<9){
                    levelType.setName("0"+(i+1)+"月");
                }else {
                    levelType.setName(i+1+"月");
                }
                monthList.add(levelType);
            }
        }else {
            // Other years list all twelve months, with ids 0 to 11.
            for (int i=0;i<12;i++){
                levelType = new LevelType();
                levelType.setId(i+"");
                if (i<9){
                    levelType.setName("0"+(i+1)+"月");
                }else {
                    levelType.setName(i+1+"月");
                }
                monthList.add(levelType);
            }
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.date_layout, this);
        levelUtil = LevelUtil.getSingleton();

        Date date = new Date();

        // The inflated layout must supply ScrollerNumberPicker views with the ids year, month and
        // day, or these casts fail.
        year = (ScrollerNumberPicker) findViewById(R.id.year);
        month = (ScrollerNumberPicker) findViewById(R.id.month);
        day = (ScrollerNumberPicker) findViewById(R.id.day);

        year.setData(levelUtil.getLevel(yearList));
        // Index 0 in each column is the current year, the first listed month and the first listed
        // day, which is today when the view is built.
        year.setDefault(0);

        //初始化月列表
        month.setData(levelUtil.getLevel(monthList));
        month.setDefault(0);

        //初始化日列表
        day.setData(levelUtil.getLevel(dayList));
        day.setDefault(0);

year.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
    @Override
    public void endSelect(int id, String text) {
        try {
            // A new year rebuilds both lists: months for that year, then days for its first listed month. If the
            // text does not parse, the exception is printed and both pickers keep their old data.
            int y = Integer.parseInt(text.substring(0,text.length()-1));
            getMonth(y);
            month.setData(levelUtil.getLevel(monthList));
            month.setDefault(0);
            // The day list must match the month column's new first entry: the current month in the
            // current year, otherwise month 1.
            getDay(y, y == c.get(Calendar.YEAR) ? c.get(Calendar.MONTH) + 1 : 1);
            day.setData(levelUtil.getLevel(dayList));
            day.setDefault(0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void selecting(int id, String text) {

    }
});

month.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
    @Override
    public void endSelect(int id, String text) {


        try {
            // The year is read from the year column's text, and the month is parsed from this
            // column's one-based 月 name rather than its zero-based id.
            getDay(Integer.parseInt(year.getSelectedText().substring(0,year.getSelectedText().length()-1)),Integer.parseInt(text.substring(0,text.length()-1)));
            day.setData(levelUtil.getLevel(dayList));
            day.setDefault(0);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void selecting(int id, String text) {

    }

});

// A day change needs no rebuild, so both callbacks are empty.
day.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
    @Override
    public void endSelect(int id, String text) {

    }

    @Override
    public void selecting(int id, String text) {

    }
});

    }


    /**
     * In this class the listener is called only from handler, on a REFRESH_VIEW message.
     */
    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    /**
     * Builds the same year, month and day lists as the attribute constructor.
     */
    public SelectValidPicker(Context context) {
        super(context);
        this.context = context;
        getYear();
        getMonth(c.get(Calendar.YEAR));
        getDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }


    /**
     * Receives true when handler processes a REFRESH_VIEW message.
     */
    public interface OnSelectingListener {
        void selected(boolean selected);
    }

}
