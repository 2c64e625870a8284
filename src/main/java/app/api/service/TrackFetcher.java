package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.media.dto.AudioTrackDto;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Returns a plain list of tracks with no error wrapper.
 */
public interface TrackFetcher {
    /**
     * The flag selects whether unpublished tracks are included.
     */
    Object fetchTracks(LibraryItem libraryItem, boolean includeUnpublished, Continuation<? super List<AudioTrackDto>> continuation);
}
