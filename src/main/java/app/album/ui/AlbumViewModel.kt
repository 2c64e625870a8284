/*
 * Holds one album in a LiveData and derives its cover, title, artist and per-disc track groups
 * from it through map transformations. Views that observe those fields update whenever a new album
 * value is set, for example by loadAlbum.
 */
package app.album.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.analytics2.BatchEventTracker
import app.api.service.AlbumDetailsFetcher
import app.feature.access.FeatureAccess
import app.feature.typology.DownloadFeature
import app.feature.typology.LibraryFeature
import app.feature.typology.MoreMenuFeature
import app.feature.typology.RestrictedContentMessageFeature
import app.main.VersionStatusViewModel
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioCdDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.toolbox.music.album.adapter.AlbumFooter

class AlbumViewModel(
    val musicGetAlbumUseCase: AlbumDetailsFetcher,
    val analyticsService: BatchEventTracker,
    featureFlagService: FeatureAccess
) : VersionStatusViewModel() {

    /**
     * These feature-access flags are read once in init and stay fixed for the life of the
     * ViewModel. A later change in access is not reflected.
     */
    val isAlbumMoreMenuEnabled: Boolean
    val isTrackMoreMenuEnabled: Boolean
    val isAlbumLibraryEnabled: Boolean
    val isAlbumDownloadEnabled: Boolean
    val isRestrictedContentMessageEnabled: Boolean

    var footer: AlbumFooter? = null

    /**
     * Store the main album data
     */
    val albumLiveData = MutableLiveData<AlbumDto>()

    /**
     * Album cover URL extracted from [albumLiveData]
     */
    val coverUrl: LiveData<String>

    /**
     * Album title extracted from [albumLiveData]
     */
    val title: LiveData<String>

    /**
     * Album artist name extracted from [albumLiveData]
     */
    val artistName: LiveData<String>

    /**
     * CD tracks extracted from [albumLiveData]
     */
    val cdTracks: LiveData<Map<AudioCdDto, List<AudioTrackDto>>>

    init {
        coverUrl = Transformations.map(albumLiveData, AlbumFieldExtractor.IMAGE)
        title = Transformations.map(albumLiveData, AlbumFieldExtractor.TITLE)
        artistName = Transformations.map(albumLiveData, AlbumFieldExtractor.ARTIST)
        // Groups tracks by their CD. mutableMapOf keeps insertion order, so discs appear in the
        // order their first track is met. For tracks A(cd1), B(cd2), C(cd1) the result is {cd1:[A,
        // C], cd2:[B]}. Tracks with no CD are dropped, and a null track list gives an empty map.
        cdTracks = Transformations.map(albumLiveData) { albumDto ->
            val map = mutableMapOf<AudioCdDto, MutableList<AudioTrackDto>>()
            albumDto.tracks?.forEach {
                it.audioCdDto?.run {
                    // The list is copied, extended and stored back under the same key. Keys that
                    // compare equal therefore share one list.
                    val tracks = map[this]?.toMutableList() ?: mutableListOf()
                    tracks.add(it)
                    map[this] = tracks
                }
            }
            map
        }
        Transformations.map(albumLiveData, AlbumTracksExtractor.TRACKS)
        isAlbumMoreMenuEnabled =
            featureFlagService.hasAccess(MoreMenuFeature(TypologyEnum.MUSIC_ALBUM))
        isTrackMoreMenuEnabled =
            featureFlagService.hasAccess(MoreMenuFeature(TypologyEnum.MUSIC_TRACK))
        isAlbumLibraryEnabled =
            featureFlagService.hasAccess(LibraryFeature(TypologyEnum.MUSIC_ALBUM))
        isAlbumDownloadEnabled =
            featureFlagService.hasAccess(DownloadFeature(TypologyEnum.MUSIC_ALBUM))
        isRestrictedContentMessageEnabled =
            featureFlagService.hasAccess(RestrictedContentMessageFeature(TypologyEnum.MUSIC_ALBUM))

    }

    /**
     * A function that extracts the album artist name, cover or title.
     *
     * @suppress
     */
    class AlbumFieldExtractor private constructor(val index: Int) :
        Function<AlbumDto, String> {
        /**
         * The index picks the field: 0 gives the artist name, 1 the large image, and any other
         * value the title. A missing artist or image yields null, and that null is passed on to
         * observers of the mapped LiveData.
         */
        override fun apply(input: AlbumDto): String? {
            return when (index) {
                0 -> input.artist?.name
                1 -> input.image?.large
                else -> input.title
            }
        }

        /**
         * The constructor is private, so these three shared instances are the only extractors.
         * Their indices match the branches in apply.
         */
        companion object {
            val ARTIST = AlbumFieldExtractor(0)
            val IMAGE = AlbumFieldExtractor(1)
            val TITLE = AlbumFieldExtractor(2)
        }
    }

    /**
     * A function that extracts the album track list
     *
     * @suppress
     */
    class AlbumTracksExtractor : Function<AlbumDto, List<AudioTrackDto>?> {
        /**
         * Returns the album's list unchanged, including null when the album has no tracks.
         */
        override fun apply(input: AlbumDto): List<AudioTrackDto>? {
            return input.tracks
        }

        companion object {
            val TRACKS = AlbumTracksExtractor()
        }
    }
}
