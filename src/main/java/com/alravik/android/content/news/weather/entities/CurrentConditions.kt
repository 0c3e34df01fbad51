package com.alravik.android.content.news.weather.entities

/** The weather now at one place. */
class CurrentConditions {
    var weatherText: String? = null
    var temperature: Double? = null
}
