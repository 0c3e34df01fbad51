/*
 * Launches the manifest's launcher activity under Robolectric, after NewsApplication's onCreate,
 * and checks that it is a settings screen with the quiet-time bar shown.
 */
package com.alravik.android.news

import android.app.Activity
import android.view.View
import com.alravik.android.news.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app as Android does: the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner::class)
class NewsApplicationTest {
    @Test
    fun launcherOpensSettingsWithTheQuietTimeBar() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NewsApplication)
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest names.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() creates, starts, resumes and shows the activity, so isShown reflects a visible,
        // attached hierarchy.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        assertTrue(activity is SettingsActivity)
        assertTrue(activity.findViewById<View>(R.id.quiet_time_bar).isShown)
    }
}
