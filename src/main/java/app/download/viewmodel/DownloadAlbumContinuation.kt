/*
 * Starts an album download from a suspend block: the album is downloaded at once when the
 * viewModel reports it in the library, and is otherwise handed to a method that adds it first.
 */
package app.download.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.sydarix.qub.common.media.dto.AlbumDto

internal class DownloadAlbumContinuation(
    private val viewModel: DownloadViewModel,
    private val album: AlbumDto,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        if (viewModel.isInLibrary(album)) {
            viewModel.downloadAlbum(album)
        } else {
            viewModel.addAlbumToLibraryThenDownloadIt(album)
        }
    }
}
