package com.alravik.android.utils

import android.os.Handler
import android.os.Looper
import com.alravik.android.content.CancelableRequest
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask

private val waiters = Executors.newCachedThreadPool()

/**
 * Runs request() at once when the initializer has finished. Otherwise returns a task that waits
 * for the initializer and for the previous task, then runs request() on the main thread.
 * Cancelling the task before then means request() never runs; afterwards, it cancels the request.
 */
fun maybeAddCancelableMainThreadRequest(
    initializer: CancelableFutureTask,
    previous: CancelableFutureTask?,
    request: () -> CancelableRequest
): CancelableRequest {
    if (initializer.isDone) return request()
    // A cancelled task still runs and finishes in its turn, so the tasks queued after it keep their
    // order; it only skips request().
    var cancelled = false
    var started: CancelableRequest? = null
    val startOnMainThread = FutureTask<Unit> { if (!cancelled) started = request() }
    val task = object : CancelableFutureTask({
        initializer.get()
        // The previous request only sets the order: its failure does not matter.
        runCatching { previous?.get() }
        Handler(Looper.getMainLooper()).post(startOnMainThread)
        startOnMainThread.get()
    }) {
        override fun cancel() {
            cancelled = true
            started?.cancel()
        }
    }
    waiters.execute(task)
    return task
}
