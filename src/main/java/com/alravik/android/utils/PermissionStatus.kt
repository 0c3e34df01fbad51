package com.alravik.android.utils

/** The state of a runtime permission. */
sealed class PermissionStatus {
    object Granted : PermissionStatus()
    object Denied : PermissionStatus()
    object ShowRationale : PermissionStatus()
}
