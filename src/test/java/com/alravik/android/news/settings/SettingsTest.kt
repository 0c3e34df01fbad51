/*
 * Robolectric tests for two parts of the settings screen: choosing a home screen in a separate
 * selection activity, and the window inset listeners that pad views. The first test chains the
 * activities by hand. It takes the intent SettingsActivity starts, builds
 * ActivityHomeScreenSelection from that intent, and then checks the preferences and the analytics
 * lines that LogAnalyticsService writes to Logcat. The second test sends one fixed set of system
 * bar insets to the content view and to a bare view and compares their padding.
 */
package com.alravik.android.news.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alravik.android.news.NewsApplication
import com.alravik.android.news.R
import com.alravik.android.news.settings.home_selection.ActivityHomeScreenSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun launch() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun homeScreenSelectionShowsTheChoicesAndStoresAndReportsTheChosenOne() {
        val settings = launch()
        // "Sports" is stored before the selection opens, so its preselected radio button shows
        // that the selection reads the stored value.
        settings.preferences.homeScreen = "Sports"
        settings.findViewById<View>(R.id.home_screen_selection).performClick()
        // Robolectric records started activities instead of launching them, so the test takes the
        // intent and builds the target itself.
        val intent = shadowOf(settings).nextStartedActivity
        val activity = Robolectric.buildActivity(ActivityHomeScreenSelection::class.java, intent).setup().get()

        // The radio group is expected as the first child of the content frame.
        val choices = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RadioGroup
        val buttons = (0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }
        assertEquals(listOf("Top Stories", "Sports", "Weather"), buttons.map { it.text.toString() })
        assertEquals(listOf(false, true, false), buttons.map { it.isChecked })

        // Clicking the third choice is read back through the first activity's preferences, so both
        // activities must write to and read from the same stored value.
        buttons[2].performClick()
        assertEquals("Weather", settings.preferences.homeScreen)
        // The event is found in Logcat under the "Analytics" tag, in the "event: value" form that
        // trackEvent writes.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "home_screen_selected: Weather" })
    }

    @Test
    fun insetsListenersPadTheViewAndSetTheBackgroundColour() {
        val activity = launch()
        // Distinct insets for left, top, right and bottom (1, 2, 3, 4), so padding applied to the
        // wrong side fails the comparison.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4))
            .build()
        fun View.padding() = listOf(paddingLeft, paddingTop, paddingRight, paddingBottom)

        val content = activity.findViewById<View>(android.R.id.content)
        ViewCompat.dispatchApplyWindowInsets(content, insets)
        assertEquals(listOf(1, 2, 3, 4), content.padding())

        val view = View(activity)
        // The factory comes from the application's component. The listener from create(Color.RED)
        // must pad the view just like the content view and also set a red ColorDrawable
        // background.
        val factory = (activity.application as NewsApplication).component.windowInsetsListenerWithBackgroundColorFactory
        ViewCompat.setOnApplyWindowInsetsListener(view, factory.create(Color.RED))
        ViewCompat.dispatchApplyWindowInsets(view, insets)
        assertEquals(listOf(1, 2, 3, 4), view.padding())
        assertEquals(Color.RED, (view.background as ColorDrawable).color)
    }
}
