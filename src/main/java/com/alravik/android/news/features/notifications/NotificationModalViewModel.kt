package com.alravik.android.news.features.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravik.android.utils.PermissionStatus

/** Holds whether the app may post notifications, for the views of one screen. */
class NotificationModalViewModel : ViewModel() {
    val notificationPermissionStatus = MutableLiveData<PermissionStatus>()
}
