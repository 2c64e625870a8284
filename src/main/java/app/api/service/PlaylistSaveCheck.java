/*
 * Suspending check that takes a full PlaylistDetailsDto rather than an id and completes with a
 * CommonResult wrapping a Boolean.
 */
package app.api.service;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import kotlin.coroutines.Continuation;

public interface PlaylistSaveCheck {
    Object savePlaylistCheck(PlaylistDetailsDto playlistDetailsDto, Continuation<? super CommonResult<Boolean>> continuation);
}
