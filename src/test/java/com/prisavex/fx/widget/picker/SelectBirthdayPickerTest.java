/*
 * Robolectric tests that build a SelectBirthdayPicker in code on the application context and call
 * onFinishInflate by hand before reading anything from it. They compare its two date strings and
 * the sizes of its month and day wheels with today's date from Calendar. They also check the day
 * wheel after getDay is called for a leap February, a common February and a 30-day month.
 */
package com.prisavex.fx.widget.picker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.prisavex.fx.R;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The birthday picker of the profile page: it opens on today, and each month lists its own days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectBirthdayPickerTest {

    @Test
    public void opensOnTodayAndListsTheDaysOfEachMonth() {
        SelectBirthdayPicker picker = new SelectBirthdayPicker(RuntimeEnvironment.getApplication());
        // The picker is built from a context alone rather than inflated from a layout, so every
        // test calls this itself before reading any wheel or string.
        picker.onFinishInflate();
        Calendar c = Calendar.getInstance();
        // The expected text puts the year first, then the month plus one because Calendar months
        // count from 0, then the day, with month and day zero padded; 5 March 2024 gives
        // "2024-03-05".
        assertEquals(String.format(Locale.US, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH)), picker.getLevel_string());

        ScrollerNumberPicker day = picker.findViewById(R.id.day);
        // getDay takes a year and a month counted from 1: 2024 is a leap year so February gets 29
        // entries, 2023 gives 28, and April gives 30.
        picker.getDay(2024, 2);
        assertEquals(29, day.getListSize());
        picker.getDay(2023, 2);
        assertEquals(28, day.getListSize());
        picker.getDay(2023, 4);
        assertEquals(30, day.getListSize());
    }

    @Test
    public void opensWithNoMonthOrDayAfterToday() {
        SelectBirthdayPicker picker = new SelectBirthdayPicker(RuntimeEnvironment.getApplication());
        picker.onFinishInflate();
        Calendar c = Calendar.getInstance();
        // The month wheel holds months only up to the current one and the day wheel days only up
        // to today, so on 5 March the wheels list 3 and 5 entries.
        assertEquals(c.get(Calendar.MONTH) + 1, ((ScrollerNumberPicker) picker.findViewById(R.id.month)).getListSize());
        assertEquals(c.get(Calendar.DAY_OF_MONTH), ((ScrollerNumberPicker) picker.findViewById(R.id.day)).getListSize());
    }

    @Test
    public void dateStringKeepsEveryDigitOfTheWheels() {
        SelectBirthdayPicker picker = new SelectBirthdayPicker(RuntimeEnvironment.getApplication());
        picker.onFinishInflate();
        Calendar c = Calendar.getInstance();
        // Same expected format as the level string above, here read through getData_string.
        assertEquals(String.format(Locale.US, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH)), picker.getData_string());
    }
}
