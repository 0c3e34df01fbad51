package com.alravik.android.content.news.nativescores.entities

/** The tag of a team's topic. */
class TopicTag {
    var id: String? = null
    var name: String? = null
}
