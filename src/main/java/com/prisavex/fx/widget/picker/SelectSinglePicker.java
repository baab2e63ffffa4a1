/*
 * Wraps a single ScrollerNumberPicker that lists level entries taken from App.dataList. Each
 * constructor points the static dataList at the app list. Inflation then loads the picker through
 * LevelUtil and selects the first entry. When scrolling ends with a non-empty text, a message is
 * posted to the handler, which tells the OnSelectingListener that a selection happened. The
 * getters read the picker's current text and id.
 */
package com.prisavex.fx.widget.picker;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;

import java.util.ArrayList;
import java.util.List;

public class SelectSinglePicker extends LinearLayout {

    private ScrollerNumberPicker date;
    private Context context;
    private LevelUtil levelUtil;

    private static final int REFRESH_VIEW = 0x001;
    /**
     * -1 means no scroll has ended yet, so the first endSelect always counts as a change.
     */
    private int tempProvinceIndex = -1;
    /**
     * Static, so every instance shares one list, which is reassigned at each construction.
     */
    private static List<LevelType> dataList = new ArrayList<>();
    private String level_string;
    private String level_code_string;

    static LevelType levelType;

    private static ArrayList<String> province_list_code = new ArrayList<>();

    public SelectSinglePicker(Context context) {
        super(context);
        this.context = context;
        getData();
    }

    public SelectSinglePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getData();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(R.layout.select_date, this);

        levelUtil = LevelUtil.getSingleton();
        date = (ScrollerNumberPicker) findViewById(R.id.date);

        // With a null or empty list the picker is left without data and no default.
        if (dataList != null && dataList.size() > 0) {
            date.setData(levelUtil.getLevel(dataList));
            if (dataList.size() > 0) {
                date.setDefault(0);
            }
        }
        date.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {

            @Override
            public void selecting(int id, String text) {

            }

            @Override
            public void endSelect(int id, String text) {

                System.out.println("id-->" + id + "text----->" + text);
                // An empty or null text ends the callback early, and the listener is not notified.
                if (text == null || text.equals("")) {
                    return;
                }
                if (tempProvinceIndex != id) {
                    System.out.println("endselect");
                    // With 5 entries and id 7, the picker snaps back to index 4; id 5 equals the
                    // size and is not corrected.
                    Integer integer = Integer.valueOf(date.getListSize());
                    if(id > integer){
                        date.setDefault(integer - 1);
                    }
                }
                tempProvinceIndex = id;

                // Notification goes through the handler, so the listener runs on a later loop pass
                // rather than inside the picker callback.
                Message message = new Message();
                message.what = REFRESH_VIEW;
                handler.sendMessage(message);
            }
        });

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_VIEW) {
                if (onSelectingListener != null) {
                    onSelectingListener.selected(true);
                }

            }
        }

    };

    private OnSelectingListener onSelectingListener;

    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    public interface OnSelectingListener {
        void selected(boolean selected);
    }

    public String getLevel_code_string() {
        // Reads the picker live and caches the value in the field, so it needs onFinishInflate to
        // have run.
        return level_code_string = date.getSelectedTextId();
    }

    public String getLevel_string() {
        return level_string = date.getSelectedText();
    }

    /**
     * Assigns the same list object, not a copy, so later changes to App.dataList show up here.
     */
    public static void getData() {
        dataList = App.dataList;
    }
}
