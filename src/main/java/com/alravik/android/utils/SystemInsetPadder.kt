package com.alravik.android.utils

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Pads a view by the system-bar insets it is given. */
class SystemInsetPadder {
    fun pad(view: View, insets: WindowInsetsCompat) {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
    }
}
