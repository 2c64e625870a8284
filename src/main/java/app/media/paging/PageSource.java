/*
 * Suspending fetch of one page chosen by page number and FamilyTypeEnum, returning a CommonResult
 * wrapping a PageDto.
 */
package app.media.paging;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import kotlin.coroutines.Continuation;

public interface PageSource {
    Object fetchPage(int page, FamilyTypeEnum familyType, Continuation<? super CommonResult<PageDto>> continuation);
}
