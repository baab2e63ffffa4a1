package com.prisavex.fx.activity.brand.hotel.model

/**
 * A month of the check-in calendar, and one day cell of it. A day of 0 is a blank cell before the
 * 1st; monthPosition is the month's index in the calendar list and dayPosition the cell's index.
 */
class MonthTimeBean(var year: Int, var month: Int) {

    class DayTimeBean(var day: Int, var month: Int, var year: Int, var monthPosition: Int) {
        var dayPosition: Int = 0
    }
}
