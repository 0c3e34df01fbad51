// Stand-in for the analytics backend, which can't be had here: it writes each event to Logcat.
package com.alravik.android.content

import android.util.Log

class LogAnalyticsService : IAnalyticsService {
    override fun trackEvent(event: String, value: String) {
        Log.i("Analytics", "$event: $value")
    }
}
