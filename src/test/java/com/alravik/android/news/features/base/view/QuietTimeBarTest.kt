/*
 * Robolectric tests that start SettingsActivity and drive the quiet time bar through its views,
 * checking both what it shows and what it stores. The first test toggles the switch and reads the
 * stored flag back through the isQuietTimeEnabled extension. The second opens the range dialog and
 * follows the chosen times into the labels and into storage. The third flips alert settings and
 * the notification permission status and watches the bar's visibility. Each test launches its own
 * activity, and a second launch proves that state outlives one activity.
 */
package com.alravik.android.news.features.base.view

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import com.alravik.android.news.R
import com.alravik.android.news.features.base.utils.AlertsHelper
import com.alravik.android.news.features.notifications.NotificationModalViewModel
import com.alravik.android.news.settings.SettingsActivity
import com.alravik.android.news.utils.getQuietTimeFrom
import com.alravik.android.news.utils.getQuietTimeTo
import com.alravik.android.news.utils.isQuietTimeEnabled
import com.alravik.android.news.utils.setQuietTimeEnabled
import com.alravik.android.utils.PermissionStatus
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuietTimeBarTest {
    /**
     * setup() takes the activity through create, start and resume, so the views are laid out and
     * the bar has already read the stored state when the activity is returned.
     */
    private fun launch() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun SettingsActivity.bar() = findViewById<QuietTimeBar>(R.id.quiet_time_bar)

    @Test
    fun switchShowsAndStoresTheStateAndShowsOrHidesTheRange() {
        val activity = launch()
        val switch = activity.findViewById<SwitchCompat>(R.id.preference_switch)
        val title = activity.findViewById<TextView>(R.id.quiet_time_schedule_title)
        val range = activity.findViewById<View>(R.id.quiet_time_range)
        // The expected defaults, switch off and range hidden, hold only while no quiet time flag
        // has been stored.
        assertFalse(switch.isChecked)
        assertEquals(View.GONE, range.visibility)

        // No looper idling follows the click, so storing the flag and redrawing the title and
        // range must both happen within the click itself.
        switch.performClick()
        assertTrue(activity.isQuietTimeEnabled)
        assertEquals("Quiet time is on", title.text)
        assertEquals(View.VISIBLE, range.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.quiet_time_settings_divider).visibility)

        switch.performClick()
        assertFalse(activity.isQuietTimeEnabled)
        assertEquals("Quiet time is off", title.text)
        assertEquals(View.GONE, range.visibility)

        // This writes the flag directly rather than through the switch. The fresh activity from
        // launch() must then show it checked, so the switch is set from storage when the bar is
        // built, not from memory.
        activity.setQuietTimeEnabled(true)
        assertTrue(launch().findViewById<SwitchCompat>(R.id.preference_switch).isChecked)
    }

    @Test
    fun rangePickerOpensOnTheStoredTimesAndStoresTheChosenOnes() {
        val activity = launch()
        activity.findViewById<View>(R.id.quiet_time_range).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimeRangePickerDialog
        // These are the times the dialog opens on when none have been stored: 22:00 to 07:00.
        assertEquals(listOf(22, 0, 7, 0), listOf(dialog.fromPicker.hour, dialog.fromPicker.minute, dialog.toPicker.hour, dialog.toPicker.minute))

        dialog.fromPicker.hour = 23
        dialog.fromPicker.minute = 15
        dialog.toPicker.hour = 6
        dialog.toPicker.minute = 45
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs any work that the positive click posted to the main thread before the labels and
        // stored values are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The labels use 12-hour time with AM/PM, so 23:15 shows as "11:15 PM" and 6:45 as "6:45
        // AM".
        assertEquals("11:15 PM", activity.findViewById<TextView>(R.id.quiet_time_from).text)
        assertEquals("6:45 AM", activity.findViewById<TextView>(R.id.quiet_time_to).text)
        // The stored values are epoch milliseconds. Each one goes through a Calendar in the
        // default zone, and only the hour and minute are kept, so the date part never affects the
        // check.
        val stored = listOf(activity.getQuietTimeFrom(), activity.getQuietTimeTo()).map {
            Calendar.getInstance().apply { timeInMillis = it }.let { c -> c.get(Calendar.HOUR_OF_DAY) to c.get(Calendar.MINUTE) }
        }
        assertEquals(listOf(23 to 15, 6 to 45), stored)
    }

    @Test
    fun alertsOfTheBarsCategoryAndThePermissionStatusShowOrHideIt() {
        val activity = launch()
        val bar = activity.bar()
        // Turning off "sports" leaves the bar visible, while turning off "breaking_news" hides it.
        // The bar therefore follows that category's alerts alone, and it updates without any
        // looper idling.
        AlertsHelper.setAlertsEnabled(activity, "sports", false)
        assertEquals(View.VISIBLE, bar.visibility)
        AlertsHelper.setAlertsEnabled(activity, "breaking_news", false)
        assertEquals(View.GONE, bar.visibility)
        AlertsHelper.setAlertsEnabled(activity, "breaking_news", true)
        assertEquals(View.VISIBLE, bar.visibility)

        // With the activity as owner, the provider returns the activity-scoped view model, and the
        // bar reacts to changes in its status.
        val status = ViewModelProvider(activity)[NotificationModalViewModel::class.java].notificationPermissionStatus
        // Setting value delivers the change synchronously to active observers, so visibility can
        // be asserted at once: Granted keeps the bar shown and ShowRationale hides it.
        status.value = PermissionStatus.Granted
        assertEquals(View.VISIBLE, bar.visibility)
        status.value = PermissionStatus.ShowRationale
        assertEquals(View.GONE, bar.visibility)

        // Detaching and reattaching the bar must leave the lifecycle's observer count unchanged,
        // so any observer added on attach has to go on detach.
        val lifecycle = activity.lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        val parent = bar.parent as ViewGroup
        parent.removeView(bar)
        parent.addView(bar)
        assertEquals(observers, lifecycle.observerCount)
        // After reattaching, the bar still responds: alerts are on, yet a Denied status hides it.
        AlertsHelper.setAlertsEnabled(activity, "breaking_news", true)
        status.value = PermissionStatus.Denied
        assertEquals(View.GONE, bar.visibility)
    }
}
