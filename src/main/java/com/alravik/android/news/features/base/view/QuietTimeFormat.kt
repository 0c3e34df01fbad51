package com.alravik.android.news.features.base.view

import java.text.SimpleDateFormat
import java.util.Calendar

/** The one calendar that QuietTimeBar reuses to convert and format its times. */
val calendar: Calendar = Calendar.getInstance()

/** Formats a quiet-time bound as hour and minute, 12-hour with AM/PM. */
val FORMATTER = SimpleDateFormat("h:mm a")
