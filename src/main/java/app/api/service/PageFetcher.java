/*
 * Suspending fetch of one page, selected by a page number and a FamilyTypeEnum, returning a
 * CommonResult wrapping a PageDto.
 */
package app.api.service;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import kotlin.coroutines.Continuation;

public interface PageFetcher {
    Object fetchPageOfType(int pageNumber, FamilyTypeEnum familyTypeEnum, Continuation<? super CommonResult<PageDto>> continuation);
}
