/*
 * Stores the chosen home screen under home_screen in the private preferences file named
 * preferences.
 */
package com.alravik.android.euclid_repository

import android.content.Context

/** IPreferencesRepository over the app's SharedPreferences. */
class SharedPreferencesRepository(context: Context) : IPreferencesRepository {
    private val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * apply saves in the background; setting null removes the key, so the getter returns null
     * again.
     */
    override var homeScreen: String?
        get() = preferences.getString(HOME_SCREEN, null)
        set(value) = preferences.edit().putString(HOME_SCREEN, value).apply()

    private companion object {
        const val HOME_SCREEN = "home_screen"
    }
}
