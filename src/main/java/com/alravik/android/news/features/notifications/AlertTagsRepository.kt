package com.alravik.android.news.features.notifications

/** The alert tags the user follows; created once by the application's graph. */
class AlertTagsRepository
