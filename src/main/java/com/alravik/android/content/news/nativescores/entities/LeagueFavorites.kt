package com.alravik.android.content.news.nativescores.entities

/** The leagues the user follows. */
class LeagueFavorites {
    var favorites: List<String>? = null
}
