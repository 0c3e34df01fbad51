package com.alravik.android.content.news.weather.entities

/** The URLs of the radar image frames. */
class RadarImages {
    var images: List<String>? = null
}
