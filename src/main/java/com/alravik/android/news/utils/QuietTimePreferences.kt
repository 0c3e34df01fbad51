/*
 * Keeps quiet-time settings in the private preferences file quiet_time: an on/off flag, off by
 * default, and start and end as epoch milliseconds. Unset bounds come from todayAt, so their
 * defaults move with each day, while stored bounds keep the date they were saved with.
 */
package com.alravik.android.news.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

private const val QUIET_TIME_ENABLED = "quiet_time_enabled"
private const val QUIET_TIME_FROM = "quiet_time_from"
private const val QUIET_TIME_TO = "quiet_time_to"

private val Context.quietTimePreferences: SharedPreferences
    get() = getSharedPreferences("quiet_time", Context.MODE_PRIVATE)

val Context.isQuietTimeEnabled: Boolean
    get() = quietTimePreferences.getBoolean(QUIET_TIME_ENABLED, false)

fun Context.setQuietTimeEnabled(enabled: Boolean) =
    quietTimePreferences.edit().putBoolean(QUIET_TIME_ENABLED, enabled).apply()

/** Epoch millis of the start of quiet time; 22:00 today when unset. */
fun Context.getQuietTimeFrom(): Long = quietTimePreferences.getLong(QUIET_TIME_FROM, todayAt(22))

/** Epoch millis of the end of quiet time; 07:00 today when unset. */
fun Context.getQuietTimeTo(): Long = quietTimePreferences.getLong(QUIET_TIME_TO, todayAt(7))

/**
 * Both bounds go in one edit, so readers see both new values together.
 */
fun Context.setQuietTime(from: Long, to: Long) =
    quietTimePreferences.edit().putLong(QUIET_TIME_FROM, from).putLong(QUIET_TIME_TO, to).apply()

/**
 * Only the time fields change, so the date stays today: at 15:30, todayAt(7) gives 07:00 earlier
 * that same day.
 */
private fun todayAt(hour: Int) = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis
