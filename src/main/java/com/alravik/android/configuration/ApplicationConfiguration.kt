/*
 * Reads the home-screen names once, at construction, from the home_screens string array, in
 * resource order.
 */
package com.alravik.android.configuration

import android.content.Context
import com.alravik.android.news.R

/** IApplicationConfiguration read from the app's resources. */
class ApplicationConfiguration(context: Context) : IApplicationConfiguration {
    override val homeScreens: List<String> = context.resources.getStringArray(R.array.home_screens).toList()
}
