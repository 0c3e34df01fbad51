/*
 * Builds the application's graph, then starts building the HTTP stack on a background thread,
 * before any activity is created.
 */
package com.alravik.android.news

import android.app.Application
import com.alravik.android.core_networking.ContentRetriever
import com.alravik.android.news.di.AppComponent

class NewsApplication : Application() {
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
        ContentRetriever.start(this)
    }
}
