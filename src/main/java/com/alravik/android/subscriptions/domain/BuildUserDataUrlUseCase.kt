package com.alravik.android.subscriptions.domain

/** Builds the URL of the user's subscription data. */
class BuildUserDataUrlUseCase
