package app.search.api;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import w.t.d;

/**
 * Repository counterpart of FamilyPageApi with the same signature.
 */
public interface FamilyPageRepository {
    Object fetchPage(FamilyTypeEnum familyType, d<? super CommonResult<PageDto>> continuation);
}
