/*
 * Loads a playlist's details into the view model. On success it publishes them to playlistLiveData
 * and sends a screen analytics event, and on failure it posts the exception as a one-shot event on
 * versionStatusLiveData. As a suspend extension it must run in a coroutine, and because it sets
 * LiveData values directly it must resume on the main thread.
 */
package app.playlist.details

import androidx.lifecycle.MutableLiveData
import app.main.SingleEvent
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.analytics.EventType
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

suspend fun PlaylistDetailsViewModel.loadPlaylistDetails(playlistId: String, ownerId: String?, sourceId: String?, onlyLocalSearch: Boolean){
    // Owner and source ids are passed only for editorial view models, and both are null otherwise.
    // The last argument is the inverse of onlyLocalSearch.
    val playlistDetailsResult = if (!isEditorial) {
        fetchPlaylistDetailsUseCase.fetchPlaylistByKey(playlistId, null, null, !onlyLocalSearch)
    } else {
        fetchPlaylistDetailsUseCase.fetchPlaylistByKey(playlistId, ownerId, sourceId, !onlyLocalSearch)
    }

    if (playlistDetailsResult.status == Status.SUCCESS) {
        (playlistLiveData as MutableLiveData<PlaylistDetailsDto?>).value = playlistDetailsResult.data
        val trackingPropertiesMap = mutableMapOf<String, String>()
        // No event is tracked when the editorial flag is unknown
        val trackingEventType = playlistLiveData.value?.isEditorial?.let {
            if (it)
                AnalyticsConstants.TrackingEventType.EDITORIAL_PLAYLIST_HOME_EVENT.value
            else
                AnalyticsConstants.TrackingEventType.PERSONAL_PLAYLIST_HOME_EVENT.value
        }

        // Inside this block, this is the event name, used both as the EVENT_NAME property and as
        // the event passed to trackEvent. A present playlist id fills two keys.
        trackingEventType?.run {
            playlistLiveData.value?.id?.run {
                trackingPropertiesMap[AnalyticsConstants.TrackingProperties.PLAYLIST_ID_KEY.value] = this
                trackingPropertiesMap[AnalyticsConstants.TrackingProperties.CONTENT_ID.value] = this
            }
            playlistLiveData.value?.idQobuz?.let {
                trackingPropertiesMap[AnalyticsConstants.TrackingProperties.PLAYLIST_QOBUZ_ID_KEY.value] = it
            }
            trackingPropertiesMap[AnalyticsConstants.TrackingProperties.EVENT_NAME.value] = this
            analyticsService.trackEvent(
                EventType.SCREEN,
                this,
                trackingPropertiesMap
            )
        }
    } else {
        versionStatusLiveData.value = SingleEvent(playlistDetailsResult.exception)
    }
}
