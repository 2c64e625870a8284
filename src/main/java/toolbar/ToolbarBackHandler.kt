package toolbar

/**
 * A screen that handles the toolbar's back button itself.
 */
interface ToolbarBackHandler {
    fun onToolbarBack()
}
