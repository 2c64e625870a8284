/*
 * Starts a playlist download from a suspend block whose scope is ignored: a playlist already in
 * the library is downloaded directly, and any other playlist goes to a method that adds it to the
 * library first.
 */
package app.download.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

internal class DownloadPlaylistContinuation(
    private val viewModel: DownloadViewModel,
    private val playlist: PlaylistDetailsDto,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        if (viewModel.isInLibrary(playlist)) {
            viewModel.downloadPlaylist(playlist)
        } else {
            viewModel.addPlaylistToLibraryThenDownloadIt(playlist)
        }
    }
}
