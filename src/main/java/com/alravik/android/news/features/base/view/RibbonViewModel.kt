package com.alravik.android.news.features.base.view

/** Holds the text that a Ribbon shows. */
class RibbonViewModel(val text: String)
