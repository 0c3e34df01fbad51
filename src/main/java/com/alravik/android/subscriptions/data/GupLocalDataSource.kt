package com.alravik.android.subscriptions.data

/** The user's subscription data as stored on the device. */
class GupLocalDataSource
