package com.alravik.android.core_networking

/** Told, on the main thread, what a load brought: the content or the failure. */
interface ContentRetrievalListener<T> {
    fun onContentRetrieved(content: T)

    fun onContentRetrievalFailed(error: Throwable)
}
