/*
 * Fetches the MUSIQUE family's playlists through the view model's fetcher and sets the result's
 * data, which may be null, on playlists.
 */
package app.playlist.viewmodel

import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

class FetchPlaylistsListCoroutine(private val viewModel: PlaylistsViewModel) {
    suspend operator fun invoke() {
        val result =
            viewModel.fetchPlaylistsListUseCase.fetchPlaylistsFor(FamilyTypeEnum.MUSIQUE.toString())
        viewModel.playlists.value = result.data
    }
}
