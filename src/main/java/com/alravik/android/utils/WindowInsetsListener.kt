package com.alravik.android.utils

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps a view clear of the system bars by padding it. */
open class WindowInsetsListener(private val systemInsetPadder: SystemInsetPadder) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        systemInsetPadder.pad(view, insets)
        return insets
    }
}
