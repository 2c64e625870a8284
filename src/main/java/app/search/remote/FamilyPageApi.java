package app.search.remote;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import w.t.d;

/**
 * Fetches one PageDto for a given family type.
 */
public interface FamilyPageApi {
    Object fetchPage(FamilyTypeEnum familyType, d<? super CommonResult<PageDto>> continuation);
}
