/*
 * Injects its fields from the application's graph, builds its content, then pads the content root
 * clear of the system bars. Subclasses replace only the content, by overriding setUpContent, which
 * runs after injection so their own injected fields are ready.
 */
package com.alravik.android.news.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.alravik.android.euclid_repository.IPreferencesRepository
import com.alravik.android.news.NewsApplication
import com.alravik.android.news.R
import com.alravik.android.news.settings.home_selection.ActivityHomeScreenSelection
import com.alravik.android.utils.WindowInsetsListener
import javax.inject.Inject

/** The settings screen: the quiet-time bar and the way to the home screen selection. */
open class SettingsActivity : AppCompatActivity() {
    @Inject
    lateinit var preferences: IPreferencesRepository
    @Inject
    lateinit var windowInsetsListener: WindowInsetsListener

    /**
     * Injection comes first because setUpContent and the insets listener setup read lateinit
     * fields, which throw if read unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as NewsApplication).component.inject(this)
        super.onCreate(savedInstanceState)
        setUpContent()
        // android.R.id.content holds whatever setUpContent set, so subclasses' content is padded
        // too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), windowInsetsListener)
    }

    protected open fun setUpContent() {
        setContentView(R.layout.activity_settings)
        findViewById<View>(R.id.home_screen_selection).setOnClickListener {
            startActivity(Intent(this, ActivityHomeScreenSelection::class.java))
        }
    }
}
