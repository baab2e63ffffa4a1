/*
 * Shows a bottom sheet with a date picker and a 24-hour time picker that chooses either a start
 * time (type 0) or an end time (type 1), and writes the result to a LifecircleViewModel shared
 * with the activity. The start value is read from viewModel.startDate and the end value from
 * viewModel.place, both in the form that dateFormat parses. onViewCreated seeds the year, month,
 * day, hour and minute fields from those values, finds the pickers' inner NumberPickers to set
 * labels and lower bounds, and wires listeners that keep the fields current. On confirm, the
 * fields become two strings for the view model, and end times pass through submitTime's 10-minute
 * check first.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisavex.fx.activity.lifecircle.editcontent.ui.main.LifecircleViewModel
import com.prisavex.fx.databinding.FragmentLifePickerDialogListDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.DisplayUtils
import unnamed.ToastUtils

class LifePickerDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the hosting activity, so values set here are visible to other fragments of that
     * activity.
     */
    private val viewModel: LifecircleViewModel by activityViewModels()
    /**
     * Must match both the first string built on confirm and the stored startDate and place values,
     * because parse reads those back.
     */
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
    private val binding by lazy { FragmentLifePickerDialogListDialogBinding.inflate(layoutInflater) }
    /**
     * Current selection. Month is zero-based as in Calendar and hour runs 0-23. Picker listeners
     * update these fields, and confirm reads them.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private var hour = 0
    private var minute = 0
    private var subTitle: String? = null

    // 0 picks the start time, 1 picks the end time
    private var type: Int? = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subTitle = arguments?.getString("sub_title")
        // Stays null without arguments; then confirm does nothing and cancel only dismisses.
        type = arguments?.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the background of the Material bottom sheet container, so only this layout's own
        // background is drawn.
        dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // Posted so it runs after the view is attached and has a parent, which expandBottomSheet
        // reads through requireView().
        view?.post { expandBottomSheet(this@LifePickerDialogFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both the preselection and the start* floor default to now, so with no stored start the
        // earliest choice is the current minute.
        val calendar = Calendar.getInstance()
        binding.datePickerView.minDate = calendar.timeInMillis
        var startYear = calendar.get(Calendar.YEAR)
        var startMonth = calendar.get(Calendar.MONTH)
        var startDay = calendar.get(Calendar.DAY_OF_MONTH)
        var startHour = calendar.get(Calendar.HOUR_OF_DAY)
        var startMinute = calendar.get(Calendar.MINUTE)
        val startDate = viewModel.startDate.value
        val place = viewModel.place.value
        // Start picker: preselect the stored start, keeping the floor at now.
        if (!TextUtils.isEmpty(startDate) && type == 0) {
            calendar.time = dateFormat.parse(startDate)
        } else if (!TextUtils.isEmpty(place) && type == 1) {
            if (!TextUtils.isEmpty(startDate)) {
                calendar.time = dateFormat.parse(startDate)
                // Calendar.add carries across hour and day, e.g. a start of 23:55 gives a floor of
                // 00:05 on the next day.
                calendar.add(Calendar.MINUTE, 10)
                startYear = calendar.get(Calendar.YEAR)
                startMonth = calendar.get(Calendar.MONTH)
                startDay = calendar.get(Calendar.DAY_OF_MONTH)
                startHour = calendar.get(Calendar.HOUR_OF_DAY)
                startMinute = calendar.get(Calendar.MINUTE)
                binding.datePickerView.minDate = calendar.timeInMillis
            }
            calendar.time = dateFormat.parse(place)
        } else if (!TextUtils.isEmpty(startDate) && type == 1) {
            calendar.time = dateFormat.parse(startDate)
            calendar.add(Calendar.MINUTE, 10)
            startYear = calendar.get(Calendar.YEAR)
            startMonth = calendar.get(Calendar.MONTH)
            startDay = calendar.get(Calendar.DAY_OF_MONTH)
            startHour = calendar.get(Calendar.HOUR_OF_DAY)
            startMinute = calendar.get(Calendar.MINUTE)
            binding.datePickerView.minDate = calendar.timeInMillis
        }
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        binding.timePickerView.setIs24HourView(true)

        // Looks up the platform's ids for the pickers' inner NumberPickers; the casts below assume
        // every lookup finds one.
        val resources = Resources.getSystem()
        val hourId: Int = resources.getIdentifier("hour", "id", "android")
        val minuteID: Int = resources.getIdentifier("minute", "id", "android")
        val hourPicker = binding.timePickerView.findViewById<NumberPicker>(hourId) as NumberPicker
        val minutePicker = binding.timePickerView.findViewById<NumberPicker>(minuteID) as NumberPicker
        val monthId: Int = resources.getIdentifier("month", "id", "android")
        val yearID: Int = resources.getIdentifier("year", "id", "android")
        val dayID: Int = resources.getIdentifier("day", "id", "android")

        val yearPicker = binding.datePickerView.findViewById<NumberPicker>(yearID) as NumberPicker
        val dayPicker = binding.datePickerView.findViewById<NumberPicker>(dayID) as NumberPicker
        val monthPicker = binding.datePickerView.findViewById<NumberPicker>(monthId) as NumberPicker
        // The latest selectable day is maxDaysAhead() days from now, roughly six months.
        val maxSelectDate = Calendar.getInstance()
        maxSelectDate.add(Calendar.DATE, maxDaysAhead())
        binding.datePickerView.maxDate = maxSelectDate.timeInMillis
        // When the preselected day is on or before the floor's day and its hour is not past the
        // floor hour, the hour and minute wheels start at the floor.
        if (isValidTime(startYear, startMonth, startDay, startHour)) {
            hourPicker.minValue = startHour
            minutePicker.minValue = startMinute
        }
        // The date listener stores the new date and raises or drops the time lower bounds
        // depending on whether the day is still on or before the floor's day.
        binding.datePickerView.init(
            year, month, day
        ) { _, year, monthOfYear, dayOfMonth ->
            monthPicker.displayedValues = null
            this@LifePickerDialogFragment.year = year
            this@LifePickerDialogFragment.month = monthOfYear
            this@LifePickerDialogFragment.day = dayOfMonth
            if (isDateBefore(year, startYear, monthOfYear, startMonth, dayOfMonth, startDay)) {
                hourPicker.minValue = startHour
                minutePicker.minValue = startMinute
                if (this@LifePickerDialogFragment.hour < startHour) {
                    // Writes the field, so a later confirm cannot use an hour earlier than the
                    // floor.
                    hour = startHour
                }
                if (this@LifePickerDialogFragment.minute < startMinute) {
                    minute = startMinute
                }
            } else {
                hourPicker.minValue = 0
                minutePicker.minValue = 0
            }
        }

        // Month wheel values run 0-11, hence i + 1; each formatter appends a unit suffix.
        monthPicker.setFormatter { i ->
            "${i + 1} 月"
        }
        hourPicker.setFormatter { i ->
            "$i 时"
        }
        minutePicker.setFormatter { i ->
            "$i 分"
        }
        yearPicker.setFormatter { i ->
            "$i 年"
        }
        dayPicker.setFormatter { i ->
            "$i 日"
        }
        // An empty filter array removes the InputFilter that each NumberPicker puts on its text
        // field.
        for (child in hourPicker.children) {
            if (child is EditText) {
                child.filters = arrayOfNulls(0)
            }
        }
        for (child in minutePicker.children) {
            if (child is EditText) {
                child.filters = arrayOfNulls(0)
            }
        }
        for (child in dayPicker.children) {
            if (child is EditText) {
                child.filters = arrayOfNulls(0)
            }
        }
        for (child in yearPicker.children) {
            if (child is EditText) {
                child.filters = arrayOfNulls(0)
            }
        }
        for (child in monthPicker.children) {
            if (child is EditText) {
                child.filters = arrayOfNulls(0)
            }
        }
        // Picking an hour that is still at or before the floor hour on the floor's day resets the
        // minute to the floor minute; otherwise any minute is allowed.
        hourPicker.setOnValueChangedListener { picker, _, newVal ->
            hour = picker.value
            if (isValidTime(startYear, startMonth, startDay, startHour)) {
                minutePicker.minValue = startMinute
                minute = startMinute
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.timePickerView.minute = minute
                } else {
                    binding.timePickerView.currentMinute = minute
                }
            } else {
                minutePicker.minValue = 0
            }
        }

        minutePicker.setOnValueChangedListener { picker, _, _ ->
            minute = picker.value
        }
        // Pushes the seeded hour and minute into the TimePicker after the lower bounds are set.
        syncTimePicker()
        // NumberPicker uses displayedValues in preference to a formatter, so clearing them lets
        // the month labels show.
        monthPicker.displayedValues = null
        binding.confirmTv.setOnClickListener {
            // month + 1 turns the zero-based month into a calendar month. For example, month 0,
            // day 7, 09:05 gives "01.07 09:05" in start and "-01-07 09:05:00" in end.
            val start = String.format(
                "%d.%02d.%02d %02d:%02d",
                year,
                month + 1,
                day,
                hour,
                minute
            )
            val end = String.format(
                "%d-%02d-%02d %02d:%02d:00",
                year,
                month + 1,
                day,
                hour,
                minute
            )
            when (type) {
                0 -> {
                    // Choosing a new start also clears any chosen end.
                    viewModel.setDateRange(start, end)
                    viewModel.setPlace(null, null)
                    dismiss()
                }

                1 -> {
                    submitTime(startDate, start, end);
                }
            }
        }
        binding.textTitle.text = subTitle
        // Cancel clears start and end for the start picker, only the end for the end picker, and
        // always dismisses.
        binding.cancelTv.setOnClickListener {
            when (type) {
                0 -> {
                    viewModel.setDateRange(null, null)
                    viewModel.setPlace(null, null)
                }

                1 -> {
                    viewModel.setPlace(null, null)
                }
            }
            dismiss()
        }
        binding.datePickerView.findNumberPickers().forEach { it.stylePicker() }
        binding.timePickerView.findNumberPickers().forEach { it.stylePicker() }
    }

    /**
     * With a stored start, the chosen end must be at least 600000 ms after it. For example, start
     * 10:00 and end 10:05 differ by 300000 ms, so a toast shows and the sheet stays open.
     */
    private fun submitTime(startTime: String?, start: String, end: String) {
        if (!TextUtils.isEmpty(startTime)) {
            val diff = dateFormat.parse(start)!!.time - dateFormat.parse(startTime)!!.time
            if (diff < 10 * 60 * 1000) {
                ToastUtils.show("结束时间比开始时间要至少晚10分钟~")
            } else {
                viewModel.setPlace(start, end);
                dismiss()
            }
        } else {
            viewModel.setPlace(start, end);
            dismiss()
        }
    }

    /**
     * Returns the days from now to the same moment six months later. A month past 11 rolls into
     * the next year, because Calendar is lenient by default. The Long division already yields
     * whole days.
     */
    private fun maxDaysAhead(): Int {
        val currentDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        val startTime = currentDate.timeInMillis
        maxDate.set(Calendar.MONTH, maxDate.get(Calendar.MONTH) + 6)
        val endTime = maxDate.timeInMillis

        val diff = endTime - startTime
        val days = diff / (1000 * 60 * 60 * 24)
        return Math.ceil(days.toDouble()).toInt()
    }

    /**
     * True when the selected day is on or before the floor's day and the selected hour is at or
     * below the floor hour.
     */
    private fun isValidTime(startYear: Int, startMonth: Int, startDay: Int, startHour: Int): Boolean {
        return (isDateBefore(year, startYear, month, startMonth, day, startDay) && hour <= startHour)
    }

    /**
     * Inclusive day comparison. For example, the same year and month with days 5 and 5 returns
     * true, and days 6 and 5 return false.
     */
    private fun isDateBefore(
        selectYear: Int,
        startYear: Int,
        selectMonth: Int,
        startMonth: Int,
        selectDay: Int,
        startDay: Int
    ): Boolean {
        return selectYear < startYear ||
                (selectYear <= startYear && selectMonth < startMonth) ||
                (selectYear == startYear && selectMonth == startMonth && selectDay <= startDay)
    }

    /**
     * Splits the screen width, less 100 dp, among five pickers, each with 5 dp side margins. For
     * example, on a 1080 px screen where dpToPx(100f) is 300, each picker is 156 px wide.
     */
    private fun NumberPicker.stylePicker() {
        val displayMetrics = this@LifePickerDialogFragment.resources.displayMetrics
        val width = (displayMetrics.widthPixels - DisplayUtils.dpToPx(100f)) / 5
        val layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(DisplayUtils.dpToPx(5f), 0, DisplayUtils.dpToPx(5f), 0)
        this.layoutParams = layoutParams
    }

    /**
     * Collects direct NumberPicker children, but returns at once with the first non-empty result
     * from a nested LinearLayout, dropping pickers already collected at this level.
     */
    private fun ViewGroup.findNumberPickers(): MutableList<NumberPicker> {
        val numberPickers = mutableListOf<NumberPicker>()
        val count = this.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child = this.getChildAt(i)
                when (child) {
                    is NumberPicker -> {
                        numberPickers.add(child)
                    }

                    is LinearLayout -> {
                        val found = child.findNumberPickers()
                        if (found.isNotEmpty()) {
                            return found
                        }
                    }
                }
            }
        }
        return numberPickers
    }

    /**
     * From API 23 it uses the hour and minute properties, and below that the deprecated
     * currentHour and currentMinute.
     */
    @Suppress("DEPRECATION")
    private fun syncTimePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePickerView.hour = hour
            binding.timePickerView.minute = minute
        } else {
            binding.timePickerView.currentHour = hour
            binding.timePickerView.currentMinute = minute
        }
    }

    /**
     * The factories set the sub_title and type arguments that onCreate reads.
     */
    companion object {
        fun newStartInstance(subTitle: String) = LifePickerDialogFragment().apply {
            arguments = Bundle().apply {
                putString("sub_title", subTitle)
                putInt("type", 0)
            }
        }

        fun newEndInstance(subTitle: String) = LifePickerDialogFragment().apply {
            arguments = Bundle().apply {
                putString("sub_title", subTitle)
                putInt("type", 1)
            }
        }
    }

    /**
     * Sets the content to wrap its height and opens the sheet fully expanded. MATCH_PARENT is -1,
     * the same value as BottomSheetBehavior.PEEK_HEIGHT_AUTO.
     */
    private fun expandBottomSheet(dialog: LifePickerDialogFragment) {
        val layoutParams: ViewGroup.LayoutParams = (dialog.requireView().layoutParams)
        val parent: View = dialog.requireView().parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.requireView().layoutParams = layoutParams
        behavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
