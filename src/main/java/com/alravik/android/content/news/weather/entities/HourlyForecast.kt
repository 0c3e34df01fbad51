package com.alravik.android.content.news.weather.entities

/** The forecast for one hour. */
class HourlyForecast {
    var dateTime: String? = null
    var temperature: Double? = null
}
