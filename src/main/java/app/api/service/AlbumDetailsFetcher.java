/*
 * Suspending album-details lookup by id, market and locale, plus an extra-data flag, returning a
 * CommonResult of AlbumDto.
 */
package app.api.service;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.AlbumDto;

import kotlin.coroutines.Continuation;

public interface AlbumDetailsFetcher {
    Object fetchAlbumDetails(String id, String market, String locale, boolean includeExtraData, Continuation<? super CommonResult<AlbumDto>> continuation);
}
