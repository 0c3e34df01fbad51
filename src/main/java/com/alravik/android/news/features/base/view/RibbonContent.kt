/*
 * Holds a RibbonViewModel and renders Ribbon with it when invoked as a composable.
 */
package com.alravik.android.news.features.base.view

import androidx.compose.runtime.Composable

class RibbonContent(
    private val viewModel: RibbonViewModel
) {
    @Composable
    operator fun invoke() {
        Ribbon(viewModel)
    }
}
