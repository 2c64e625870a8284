/*
 * Loads the PageDto for one FamilyTypeEnum value, wrapped in CommonResult and delivered through a
 * Kotlin continuation.
 */
package app.search.api;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import kotlin.coroutines.Continuation;

public interface FamilyPageRepository {
    Object fetchPage(FamilyTypeEnum familyType, Continuation<? super CommonResult<PageDto>> continuation);
}
