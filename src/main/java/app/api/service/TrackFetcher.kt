/*
 * Suspends to fetch the audio tracks of a nullable library item; the returned list may be null.
 */
package app.api.service

import app.media.library.model.LibraryItem

import com.sydarix.qub.common.media.dto.AudioTrackDto

interface TrackFetcher {
    suspend fun fetchTracks(libraryItem: LibraryItem?, includeUnpublished: Boolean): List<AudioTrackDto>?
}
