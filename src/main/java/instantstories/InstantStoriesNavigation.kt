package instantstories

/**
 * The screen that pages through the instant stories.
 */
interface InstantStoriesNavigation {
    fun handleForwardNavigation()
    fun handleBackNavigation()
    fun onStoriesFinished()
}
