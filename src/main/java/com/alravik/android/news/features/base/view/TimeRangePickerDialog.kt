/*
 * Shows two TimePickers stacked vertically, start above end, each preset to its ClockTime; OK
 * passes the pickers' current values to the listener as two ClockTimes, and Cancel only dismisses.
 */
package com.alravik.android.news.features.base.view

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TimePicker

/** Asks for a range of two times of day; OK hands both to the listener. */
class TimeRangePickerDialog(
    context: Context,
    listener: OnTimeRangeSetListener,
    fromTime: ClockTime,
    toTime: ClockTime,
    is24HourView: Boolean
) : AlertDialog(context) {
    /**
     * Initialised before init runs, so init can add both pickers.
     */
    val fromPicker = picker(fromTime, is24HourView)
    val toPicker = picker(toTime, is24HourView)

    init {
        setView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(fromPicker)
            addView(toPicker)
        })
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            listener.onTimeSet(ClockTime(fromPicker.hour, fromPicker.minute), ClockTime(toPicker.hour, toPicker.minute))
        }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }

    /**
     * hour is always 0-23, whatever the display: ClockTime(21, 30) shows as 9:30 PM when
     * is24HourView is false.
     */
    private fun picker(time: ClockTime, is24HourView: Boolean) = TimePicker(context).apply {
        setIs24HourView(is24HourView)
        hour = time.hour
        minute = time.minute
    }
}
