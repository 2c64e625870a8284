/*
 * Wraps deleting one favorite by id as a callable suspend action, turning any thrown exception
 * into an error CommonResult.
 */
package app.library.provider

import com.sydarix.qub.common.CommonResult

class DeleteFavoriteCoroutine(private val provider: LibraryStateProvider, private val favoriteId: String) {
    suspend operator fun invoke(): CommonResult<Unit> {
        return try {
            provider.deleteFavoriteResult(favoriteId) as CommonResult<Unit>
        } catch (error: Exception) {
            CommonResult.error(error)
        }
    }
}
