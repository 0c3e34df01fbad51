package com.alravik.android.utils

import com.alravik.android.content.CancelableRequest
import java.util.concurrent.FutureTask

/** A FutureTask that callers can hold and cancel as a CancelableRequest. */
open class CancelableFutureTask(work: () -> Unit) : FutureTask<Unit>(work), CancelableRequest {
    override fun cancel() {
        cancel(true)
    }
}
