/*
 * Groups search results into four non-null containers, one each for tracks, albums, artists and
 * playlists.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.playlist.PlaylistDtoContainer

@Keep
data class MusicSearchResponse(
    val tracks: AudioTrackContainerDto,
    val albums: AlbumDtoContainer,
    val artists: ArtistDtoContainer,
    val playlists : PlaylistDtoContainer
)
