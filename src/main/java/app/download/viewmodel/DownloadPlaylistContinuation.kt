package app.download.viewmodel

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

internal class DownloadPlaylistContinuation(
    private val viewModel: DownloadViewModel,
    private val playlist: PlaylistDetailsDto
) {
    suspend fun invokeSuspend() {
        // A playlist outside the library is added first; one already inside is downloaded
        // directly.
        if (viewModel.isInLibrary(playlist)) {
            viewModel.downloadPlaylist(playlist)
        } else {
            viewModel.addPlaylistToLibraryThenDownloadIt(playlist)
        }
    }
}
