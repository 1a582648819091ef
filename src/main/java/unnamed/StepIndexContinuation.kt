/*
 * Animates the pager one page back when dir is 0, or one page forward for any other value, and
 * does nothing at either end.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

internal suspend fun stepIndex(dir: Int, page: PagerState) {
    if (dir == 0) {
        val prev = page.currentPage - 1
        // On the first page prev is -1, so no scroll starts.
        if (prev >= 0) page.animateScrollToPage(prev)
    } else {
        val next = page.currentPage + 1
        // On the last page next equals pageCount, so no scroll starts.
        if (next < page.pageCount) page.animateScrollToPage(next)
    }
}
