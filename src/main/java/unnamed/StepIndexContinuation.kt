package unnamed

internal suspend fun stepIndex(dir: Int, page: ThemeState) {
    // A dir of 0 steps back and any other value steps forward. Out-of-range steps are ignored.
    if (dir == 0) {
        val prev = page.currentIndex() - 1
        if (prev >= 0) page.scrollToIndex(prev)
    } else {
        val next = page.currentIndex() + 1
        if (next < page.itemCount()) page.scrollToIndex(next)
    }
}
