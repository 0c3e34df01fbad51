package com.alravik.android.news.features.base.view

import java.util.Calendar

/** A time of day: hour (0-23) and minute. */
class ClockTime(val hour: Int, val minute: Int) {
    constructor(calendar: Calendar) : this(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
}
