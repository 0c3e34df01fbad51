package com.alravik.android.utils

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Pads the view like WindowInsetsListener and also gives it the background colour. */
class WindowInsetsListenerWithBackgroundColor(
    systemInsetPadder: SystemInsetPadder,
    private val backgroundColor: Int
) : WindowInsetsListener(systemInsetPadder) {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.setBackgroundColor(backgroundColor)
        return super.onApplyWindowInsets(view, insets)
    }
}
