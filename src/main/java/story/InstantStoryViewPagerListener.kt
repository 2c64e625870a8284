package story

/**
 * Told of the taps on an instant story's pages, and of a tap past its first or last page.
 */
interface InstantStoryViewPagerListener {
    fun onUserInteraction()
    fun onLastStoryNext()
    fun onFirstStoryPrevious()
}
