package com.alravik.android.content.news.weather.entities

/** A place that weather can be looked up for. */
class Location {
    var key: String? = null
    var name: String? = null
}
