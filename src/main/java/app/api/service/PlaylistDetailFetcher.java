/*
 * Suspending playlist-details lookup by id, market and locale, plus an extra-data flag, returning
 * a CommonResult of PlaylistDetailsDto.
 */
package app.api.service;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import kotlin.coroutines.Continuation;

public interface PlaylistDetailFetcher {
    Object fetchPlaylistByKey(String id, String market, String locale, boolean includeExtraData, Continuation<? super CommonResult<PlaylistDetailsDto>> continuation);
}
