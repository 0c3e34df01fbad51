package com.alravik.android.content.news.nativescores.entities

/** The leagues that scores are offered for. */
class Leagues {
    var leagues: List<String>? = null
}
