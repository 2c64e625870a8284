package refreshing

/**
 * Told when the user pulls a SwipeRefreshView to refresh.
 */
interface RefreshListener {
    fun onRefresh()
}
