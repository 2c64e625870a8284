package listeners

/**
 * Host of the more screen, asked to go back.
 */
interface MoreListener {
    fun onBackRequested()
}
