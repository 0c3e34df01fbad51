package com.alravik.android.subscriptions.di

import com.alravik.android.core_networking.ContentRetriever
import com.fasterxml.jackson.databind.ObjectMapper

/** Provides what the subscription classes need from outside them. */
class SubscriptionModule {
    companion object {
        fun provideGeneralService(): ContentRetriever.GeneralService = ContentRetriever.generalService

        fun provideObjectMapper() = ObjectMapper()
    }
}
