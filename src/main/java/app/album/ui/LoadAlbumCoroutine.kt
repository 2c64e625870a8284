/*
 * Fetches one album's details with the cache turned off when cacheEnabled is false. On success it
 * publishes the album to the ViewModel and logs a screen analytics event. Any other status posts
 * the returned exception as a one-shot event instead.
 */
package app.album.ui

import com.sydarix.qub.common.Status
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingEventType
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingProperties
import com.sydarix.qub.common.analytics.EventType
import app.main.SingleEvent

suspend fun loadAlbum(
    viewModel: AlbumViewModel,
    albumId: String,
    contentId: String,
    genreId: String,
    cacheEnabled: Boolean
) {
    val albumDto = viewModel.musicGetAlbumUseCase.fetchAlbumDetails(
        albumId,
        contentId,
        genreId,
        !cacheEnabled
    )
    if (albumDto.status === Status.SUCCESS) {
        // Setting value directly requires the main thread. The album is stored first because the
        // ids below are read back from it.
        viewModel.albumLiveData.value = albumDto.data
        val data = mutableMapOf<String, String>()
        val event = TrackingEventType.ALBUM_HOME_EVENT.value
        // Ids that are null are left out of the event map rather than sent empty.
        viewModel.albumLiveData.value?.idQobuz
            ?.let { data[TrackingProperties.ALBUM_ID_KEY.value] = it }
        viewModel.albumLiveData.value?.id
            ?.let { data[TrackingProperties.CONTENT_ID.value] = it }
        viewModel.albumLiveData.value?.genre
            ?.let { data[TrackingProperties.GENRE_ID_KEY.value] = it }
        data[TrackingProperties.EVENT_NAME.value] = event
        viewModel.analyticsService.trackEvent(EventType.SCREEN, event, data)
    } else {
        viewModel.versionStatusLiveData.value = SingleEvent(albumDto.exception)
    }
}
