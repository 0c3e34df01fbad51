package com.alravik.android.configuration

/** What this build of the app offers. */
interface IApplicationConfiguration {
    val homeScreens: List<String>
}
