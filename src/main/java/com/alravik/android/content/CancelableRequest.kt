package com.alravik.android.content

/** A load that the caller may cancel. */
fun interface CancelableRequest {
    fun cancel()
}
