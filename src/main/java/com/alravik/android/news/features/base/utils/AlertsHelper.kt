package com.alravik.android.news.features.base.utils

import android.content.Context
import java.util.Observable
import java.util.Observer

/**
 * Whether alerts are on, per category (null: all alerts), stored in SharedPreferences and on by
 * default. Observers are told the state as a Boolean.
 */
object AlertsHelper {
    private const val ALL_ALERTS = "all_alerts"

    private class AlertsEnabledObservable : Observable() {
        fun tell(enabled: Boolean) {
            setChanged()
            notifyObservers(enabled)
        }
    }

    private val observables = HashMap<String, AlertsEnabledObservable>()

    /** Registers the observer for the category and tells it the current state at once. */
    fun addAlertsEnabledObserver(context: Context, observer: Observer, category: String?) {
        val observable = observables.getOrPut(key(category)) { AlertsEnabledObservable() }
        observable.addObserver(observer)
        observer.update(observable, preferences(context).getBoolean(key(category), true))
    }

    fun removeAlertsEnabledObserver(observer: Observer) {
        observables.values.forEach { it.deleteObserver(observer) }
    }

    /** Stores the state of the category and tells its observers. */
    fun setAlertsEnabled(context: Context, category: String?, enabled: Boolean) {
        preferences(context).edit().putBoolean(key(category), enabled).apply()
        observables[key(category)]?.tell(enabled)
    }

    private fun key(category: String?) = category ?: ALL_ALERTS

    private fun preferences(context: Context) = context.getSharedPreferences("alerts", Context.MODE_PRIVATE)
}
