/*
 * Animates a Compose pager to the given page, suspending until the scroll animation finishes.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.pager.PagerState

suspend fun scrollBebidaCupToPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
