/*
 * Looks up an artist and, on success, publishes its fields to the view model's LiveData and
 * records a screen analytics event. On failure it posts the exception as a one-shot event. Some
 * fields use value and others postValue, so the value assignments need the main thread.
 */
package app.artist

import com.sydarix.qub.common.Status
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.analytics.EventType
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.ui.ContentListUI
import app.main.SingleEvent
import app.main.UiExtensionsKt.removeEmptyContentLists

suspend fun ArtistViewModel.fetchArtist(contentId: String,
                                        qobuzIs: String, slug: String) {
    // The artist is looked up by slug, contentId and qobuzIs (the entity search's order), with the
    // type fixed to MUSIC_ARTIST.
    val result = getEntityDetailsUseCase.searchTypedContent<ArtistDto>(slug, null,
        null, null,
        contentId, qobuzIs, "MUSIC_ARTIST")
    if (result != null && result.status == Status.SUCCESS) {
        // The data can be null even on success, which is why every read below uses safe calls.
        val artistDto = result.data as ArtistDto?
        artistLive.value = artistDto
        artistIdLive.value = artistDto?.id
        imageUrlLive.postValue(artistDto?.image?.large)
        nameLive.postValue(artistDto?.name)
        biographyLive.postValue(artistDto?.biography?.content)
        versionStatusLoadedLiveData.postValue(false)
        sharableLive.value = artistDto?.isSharable
        associatedContentLive.value = artistDto?.associatedContent?.let { removeEmptyContentLists(it) }?.map {
            ContentListUI(it, null)
        }
        // AD Hoc tracking
        artistDto?.let {
            // The LinkedHashMap keeps insertion order, so properties reach the tracker as artist
            // id, content id, then event name.
            val properties = LinkedHashMap<String, String>()
            val eventType = AnalyticsConstants.TrackingEventType.ARTIST_HOME_EVENT.value
            properties[AnalyticsConstants.TrackingProperties.ARTIST_ID_KEY.value] = it.idQobuz
            properties[AnalyticsConstants.TrackingProperties.CONTENT_ID.value] = it.id
            properties[AnalyticsConstants.TrackingProperties.EVENT_NAME.value] = eventType
            analyticsService.trackEvent(EventType.SCREEN, eventType, properties)
        }
    } else {
        // Also reached when the search returns null, and then the event carries a null exception.
        versionStatusLiveData.postValue(SingleEvent(result?.exception))
    }
    // Runs after both branches, so the loaded flag is posted as false whether or not the lookup
    // succeeded.
    versionStatusLoadedLiveData.postValue(false)
}
