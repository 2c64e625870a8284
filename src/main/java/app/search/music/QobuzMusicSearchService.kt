/*
 * Both public searches go through one private search that calls the track API on the IO dispatcher
 * and wraps the outcome in a CommonResult. A successful response with a body is mapped into the
 * app's search response. An unsuccessful status, a null body or a thrown exception becomes an
 * error result instead of escaping to the caller. The album and artist conversions are shared, so
 * a track's album and artist come out in the same shape as the top-level album and artist lists.
 */
package app.search.music

import app.player.api2.TrackApi
import app.search.error.ServerSearchException
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AlbumDtoContainer
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.ArtistDtoContainer
import com.sydarix.qub.common.media.dto.AudioTrackContainerDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.ImageDto
import com.sydarix.qub.common.media.dto.MusicSearchResponse
import com.sydarix.qub.common.media.dto.playlist.PlaylistDtoContainer
import com.sydarix.qub.common.media.player.dto.QobuzAlbum
import com.sydarix.qub.common.media.player.dto.QobuzArtist
import com.sydarix.qub.common.media.player.dto.QobuzMusicSearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Music search on the music API (catalog/search), its Qobuz results turned into the app's DTOs.
 * Playlists are left empty: the search use cases add the catalog's playlists themselves.
 */
class QobuzMusicSearchService(private val trackApi: TrackApi) : MusicSearchApi {

    /**
     * Sends no type and no offset, and uses PREVIEW_LIMIT as the limit.
     */
    override suspend fun searchMusic(query: String?): CommonResult<MusicSearchResponse> =
        search(query, null, null, PREVIEW_LIMIT)

    /**
     * A blank or null section becomes null, which searches every list. A null limit falls back to
     * SECTION_LIMIT: section "  ", offset 50 and limit null are sent as type null, offset 50 and
     * limit 50.
     */
    override suspend fun searchMusicInSection(query: String?, section: String?, offset: Int?, limit: Int?): CommonResult<MusicSearchResponse> =
        search(query, section?.takeIf { it.isNotBlank() }, offset, limit ?: SECTION_LIMIT)

    private suspend fun search(query: String?, type: String?, offset: Int?, limit: Int): CommonResult<MusicSearchResponse> =
        withContext(Dispatchers.IO) {
            try {
                // A null query is sent as an empty string, and a null offset stays null.
                val response = trackApi.search(query.orEmpty(), type, limit, offset)
                val body = response.body()
                // Both checks are needed because a successful status can still carry a null body.
                // Either failure yields a ServerSearchException result rather than a partial
                // response.
                if (response.isSuccessful && body != null) CommonResult.success(toMusicSearchResponse(body))
                else CommonResult.error(ServerSearchException())
            } catch (e: Exception) {
                // Exceptions thrown by the request or by the mapping both end up here, so callers
                // always receive a result object.
                CommonResult.error(e)
            }
        }

    /**
     * Local ids are left empty and the remote id goes in idQobuz. A track's artist is taken from
     * its album, not from the performer. Each container keeps the API's total rather than the page
     * size, so 10 mapped items out of 240 still report 240.
     */
    private fun toMusicSearchResponse(response: QobuzMusicSearchResponse) = MusicSearchResponse(
        tracks = AudioTrackContainerDto(response.tracks.items.map { track ->
            AudioTrackDto(
                id = "",
                idQobuz = track.id.toString(),
                title = track.title,
                album = track.album?.let { toAlbum(it) },
                artist = track.album?.artist?.let { toArtist(it) },
                performer = track.performer?.name,
                duration = track.duration,
                trackNumber = track.trackNumber,
                streamable = track.streamable,
            )
        }, response.tracks.total),
        albums = AlbumDtoContainer(response.albums.items.map { toAlbum(it) }, response.albums.total),
        artists = ArtistDtoContainer(response.artists.items.map { toArtist(it) }, response.artists.total),
        playlists = PlaylistDtoContainer(emptyList(), 0),
    )

    /**
     * The album id passes through as it is, while artist ids are converted to text. The image is
     * mapped only when present, and streamable is set to true for every album.
     */
    private fun toAlbum(album: QobuzAlbum) = AlbumDto(
        id = "",
        idQobuz = album.id,
        image = album.image?.let { ImageDto(small = it.small, large = it.large) },
        title = album.title,
        trackCount = album.trackCount,
        duration = album.duration,
        releasedAt = album.releasedAt,
        genre = album.genre?.name,
        artist = album.artist?.let { toArtist(it) },
        slug = "",
        streamable = true,
    )

    /**
     * The numeric id becomes text, and id and slug are left empty.
     */
    private fun toArtist(artist: QobuzArtist) =
        ArtistDto(id = "", idQobuz = artist.id.toString(), name = artist.name, slug = "")

    companion object {
        /** Results per list of a search across all lists. */
        const val PREVIEW_LIMIT = 10
        /** Results of a search in one list, when no page size is asked for. */
        const val SECTION_LIMIT = 50
    }
}
