package com.alravik.android.news.features.base.view

/** Receives the range picked in a TimeRangePickerDialog. */
interface OnTimeRangeSetListener {
    fun onTimeSet(fromTime: ClockTime, toTime: ClockTime)
}
