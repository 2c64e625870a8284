package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

/**
 * Qobuz Search API result DTO.
 * @property albums A list of matching albums.
 * @property artists A list of matching artists.
 * @property tracks A list of matching tracks.
 * @property playlists A list of matching playlists.
 */
@Keep
data class QobuzMusicSearchResponse(
    val albums: QobuzAlbumContainer,
    val artists: QobuzArtistContainer,
    val tracks: QobuzAudioTrackContainer,
    val playlists: QobuzPlaylistContainer
)
