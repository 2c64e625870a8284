/*
 * Remote fetch of the PageDto for one FamilyTypeEnum, delivered through a Kotlin continuation.
 */
package app.search.remote;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import kotlin.coroutines.Continuation;

public interface FamilyPageApi {
    Object fetchPage(FamilyTypeEnum familyType, Continuation<? super CommonResult<PageDto>> continuation);
}
