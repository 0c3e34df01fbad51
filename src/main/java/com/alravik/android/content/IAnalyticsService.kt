package com.alravik.android.content

/** Reports what the user does. */
interface IAnalyticsService {
    fun trackEvent(event: String, value: String)
}
