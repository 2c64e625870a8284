/*
 * Declares a suspending playlist-details lookup by id, market and locale, with a flag for extra
 * data, returning a CommonResult of PlaylistDetailsDto.
 */
package app.api.remote;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import kotlin.coroutines.Continuation;

public interface PlaylistDetailsRemote {
    Object fetchPlaylistDetails(String id, String market, String locale, boolean includeExtraData, Continuation<? super CommonResult<PlaylistDetailsDto>> continuation);
}
