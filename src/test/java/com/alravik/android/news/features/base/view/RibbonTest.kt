/*
 * Hosts RibbonContent for a RibbonViewModel in a ComposeView inside SettingsActivity and checks
 * the rendered text through the Compose semantics tree rather than through Android views.
 */
package com.alravik.android.news.features.base.view

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alravik.android.news.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RibbonTest {
    /**
     * Gathers text depth first: this node's Text entries, or none when it has no Text property,
     * followed by those of every child in order.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun ribbonShowsTheViewModelsText() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val composeView = ComposeView(activity)
        activity.setContentView(composeView)
        // RibbonContent(...) yields something that is then invoked inside the composable lambda,
        // hence the trailing ().
        composeView.setContent { RibbonContent(RibbonViewModel("Breaking news"))() }
        // Composition and layout run as posted main-looper work, so the looper is idled before the
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child is its compose owner, which implements ViewRootForTest.
        // The unmerged tree keeps each Text node separate, so texts() finds exactly one "Breaking
        // news".
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("Breaking news"), root.texts())
    }
}
