package com.alravik.android.utils

/** Makes a WindowInsetsListenerWithBackgroundColor for a colour known only at the call. */
interface WindowInsetsListenerWithBackgroundColorFactory {
    fun create(backgroundColor: Int): WindowInsetsListenerWithBackgroundColor
}
