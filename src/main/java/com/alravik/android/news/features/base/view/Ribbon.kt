package com.alravik.android.news.features.base.view

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

/** Shows the view model's text. */
@Composable
fun Ribbon(viewModel: RibbonViewModel) {
    BasicText(viewModel.text)
}
