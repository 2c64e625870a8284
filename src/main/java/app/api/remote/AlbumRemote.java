/*
 * Declares a suspending album lookup by id, market and locale, with a flag for unreleased items,
 * returning a CommonResult of AlbumDto.
 */
package app.api.remote;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.AlbumDto;

import kotlin.coroutines.Continuation;

public interface AlbumRemote {
    Object fetchAlbum(String id, String market, String locale, boolean includeUnreleased, Continuation<? super CommonResult<AlbumDto>> continuation);
}
