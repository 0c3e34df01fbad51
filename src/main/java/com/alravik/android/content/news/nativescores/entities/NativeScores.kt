package com.alravik.android.content.news.nativescores.entities

/** The scores of one league's games, as Jackson reads them. */
class NativeScores {
    var league: String? = null
    var scores: List<String>? = null
}
