package com.alravik.android.euclid_repository

/** The user's stored choices. */
interface IPreferencesRepository {
    /** The chosen home screen; null until one is chosen. */
    var homeScreen: String?
}
