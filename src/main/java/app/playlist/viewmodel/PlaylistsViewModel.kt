/*
 * Holds the playlist fetcher and the playlists LiveData that FetchPlaylistsListCoroutine fills and
 * observers read.
 */
package app.playlist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.service.UserPlaylistFetcher
import com.sydarix.qub.common.media.dto.playlist.PlaylistDto

class PlaylistsViewModel(
    val fetchPlaylistsListUseCase: UserPlaylistFetcher
): ViewModel() {
    val playlists = MutableLiveData<List<PlaylistDto>>()
}
