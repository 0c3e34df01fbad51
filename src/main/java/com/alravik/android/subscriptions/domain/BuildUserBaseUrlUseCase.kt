package com.alravik.android.subscriptions.domain

/** Builds the base URL of the user's subscription data; isTest tells whether this is a test build. */
class BuildUserBaseUrlUseCase(private val isTest: () -> Boolean)
