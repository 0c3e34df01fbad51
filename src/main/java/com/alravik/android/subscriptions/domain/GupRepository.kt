package com.alravik.android.subscriptions.domain

import com.alravik.android.subscriptions.data.GupLocalDataSource
import com.alravik.android.subscriptions.data.GupRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The user's subscription data, kept locally and fetched remotely. */
class GupRepository(
    private val gupLocalDataSource: GupLocalDataSource,
    private val gupRemoteDataSource: GupRemoteDataSource,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
)
