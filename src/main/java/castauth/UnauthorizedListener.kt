package castauth

/**
 * Lets a cast button ask whether the user may cast before it opens the route chooser, and be told
 * when the user may not.
 */
interface UnauthorizedListener {
    fun isAuthorized(): Boolean

    fun onUnauthorized()
}
