/*
 * Suspending fetch of the playlists for a user id, returned as a CommonResult wrapping a list of
 * PlaylistDto.
 */
package app.api.service;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserPlaylistFetcher {
    Object fetchPlaylistsFor(String userId, Continuation<? super CommonResult<? extends List<PlaylistDto>>> continuation);
}
