/*
 * Replaces the settings layout with one radio button per configured home screen, checks the stored
 * choice, and stores and reports each new choice.
 */
package com.alravik.android.news.settings.home_selection

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alravik.android.configuration.IApplicationConfiguration
import com.alravik.android.content.IAnalyticsService
import com.alravik.android.news.settings.SettingsActivity
import javax.inject.Inject

/** Lets the user choose the home screen among those the configuration offers. */
class ActivityHomeScreenSelection : SettingsActivity() {
    @Inject
    lateinit var configs: IApplicationConfiguration
    @Inject
    lateinit var analytics: IAnalyticsService

    override fun setUpContent() {
        val choices = RadioGroup(this)
        configs.homeScreens.forEach { screen ->
            choices.addView(RadioButton(this).apply {
                // RadioGroup and the listener find buttons by id, so each needs its own.
                id = View.generateViewId()
                text = screen
                // Set before the listener is attached, so the stored choice is neither stored nor
                // reported again; with no choice stored (null) no button is checked.
                isChecked = screen == preferences.homeScreen
            })
        }
        choices.setOnCheckedChangeListener { group, checkedId ->
            val screen = group.findViewById<RadioButton>(checkedId).text.toString()
            preferences.homeScreen = screen
            analytics.trackEvent("home_screen_selected", screen)
        }
        setContentView(choices)
    }
}
