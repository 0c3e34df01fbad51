package com.alravik.android.content.news.weather.entities

/** The forecasts for the coming days. */
class DailyForecasts {
    var headline: String? = null
    var forecasts: List<String>? = null
}
