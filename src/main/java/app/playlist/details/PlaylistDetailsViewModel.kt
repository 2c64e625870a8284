/*
 * Holds the loaded playlist in one MutableLiveData and derives the header image, name, description
 * and tracks from it through Transformations.map. The header image falls back to the first image
 * in the list when the primary image has no usable URL. The feature access flags are read once,
 * when the ViewModel is created, and isEditorial is recomputed from the current playlist on each
 * read.
 */
package app.playlist.details

import app.mapper.isEditorial
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.analytics2.BatchEventTracker
import app.api.service.KeyPairVerifier
import app.api.service.PlaylistDetailFetcher
import app.feature.access.FeatureAccess
import app.feature.typology.DownloadFeature
import app.feature.typology.LibraryFeature
import app.feature.typology.MoreMenuFeature
import app.feature.typology.RestrictedContentMessageFeature
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.common.media.dto.playlist.PrimaryImageDto

class PlaylistDetailsViewModel(
    val fetchPlaylistDetailsUseCase: PlaylistDetailFetcher,
    val removeTrackFromPlaylistUseCase: KeyPairVerifier,
    val analyticsService: BatchEventTracker,
    featureFlagService: FeatureAccess
) : VersionStatusViewModel() {

    /**
     * Single source for every derived stream below; setting a new value updates all of them at
     * once.
     */
    val playlistLiveData = MutableLiveData<PlaylistDetailsDto>()

    // Falls back to the first image when the primary image has no usable URL.
    val primaryImageLiveData =
            Transformations.map(playlistLiveData) {
                // When both the primary image and the images list are missing, this emits a
                // PrimaryImageDto whose url is null rather than emitting null.
                return@map if (
                    it?.primaryImage == null ||
                        it?.primaryImage?.url.isNullOrBlank()
                )
                    PrimaryImageDto(it?.images?.firstOrNull()?.url)
                else it.primaryImage
            }

    /**
     * Map functions run only while the result has an active observer, and they run again on each
     * new playlist value.
     */
    val nameLiveData = Transformations.map(playlistLiveData) { it.name }
    val descriptionLiveData =
            Transformations.map(playlistLiveData) { it.description }
    val tracksLiveData = Transformations.map(playlistLiveData) { it.tracks }

    val eventLiveData = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * Evaluated once at construction, so a later change in feature access is not reflected until a
     * new ViewModel is created.
     */
    val playlistMenuEnabled =
            featureFlagService.hasAccess(MoreMenuFeature(TypologyEnum.MUSIC_PLAYLIST))
    val trackFlagEnabled = featureFlagService.hasAccess(MoreMenuFeature(TypologyEnum.MUSIC_TRACK))
    val shareFlagEnabled = featureFlagService.hasAccess(LibraryFeature(TypologyEnum.MUSIC_PLAYLIST))
    val downloadFlagEnabled = featureFlagService.hasAccess(DownloadFeature(TypologyEnum.MUSIC_PLAYLIST))
    val restrictedContentEnabled =
            featureFlagService.hasAccess(RestrictedContentMessageFeature(TypologyEnum.MUSIC_PLAYLIST))

    /**
     * Reads false until a playlist has been loaded.
     */
    val isEditorial: Boolean
        get() = playlistLiveData.value?.isEditorial() ?: false
}
