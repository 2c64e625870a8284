/*
 * Loads playlist details and chooses between PlaylistDataSource and localPlaylistProvider
 * according to the "DOWNLOADS_ONLY" preference and the requiredAsFlow flag. fetchPlaylistDetails
 * picks the path, and getLocalPlaylist checks the id before it forwards.
 */
package app.media.detail

import app.api.remote.ContentSearchRemote
import app.api.remote.PlaylistDetailsRemote
import app.preferences.PreferencesStore
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

class PlaylistRepository(
    val entityDetailProvider: ContentSearchRemote,
    val localPlaylistProvider: PlaylistDetailsRemote,
    val propertiesService: PreferencesStore
) : PlaylistDetailsRemote {

    override suspend fun fetchPlaylistDetails(
        playlistQobuzId: String?,
        playlistPfuId: String?,
        contextId: String?,
        requiredAsFlow: Boolean
    ): CommonResult<PlaylistDetailsDto?> {
        val downloadedOnly = propertiesService.getBoolean("DOWNLOADS_ONLY", false)

        // PlaylistDataSource is skipped only in downloads-only mode without a flow request; the
        // preference defaults to false, so when it is unset every call goes there.
        if (!downloadedOnly || requiredAsFlow) {
            return PlaylistDataSource(this).invoke(
                PlaylistInfo(
                    playlistQobuzId,
                    playlistPfuId,
                    contextId
                )
            ) as CommonResult<PlaylistDetailsDto?>
        }
        return getLocalPlaylist(playlistQobuzId, playlistPfuId, contextId)
    }

    suspend fun getLocalPlaylist(
        playlistQobuzId: String?,
        playlistPfuId: String?,
        contextId: String?
    ): CommonResult<PlaylistDetailsDto?> {
        // Both null and empty ids return an error result before the local provider is called.
        if (playlistQobuzId.isNullOrEmpty()) {
            return CommonResult.error(Exception("Playlist id cannot be null to fetch local data base"))
        }
        // requiredAsFlow is always false here, whatever the caller passed to fetchPlaylistDetails.
        return localPlaylistProvider.fetchPlaylistDetails(
            playlistQobuzId,
            playlistPfuId,
            contextId,
            false
        )
    }
}
