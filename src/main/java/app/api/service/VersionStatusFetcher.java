/*
 * Suspending fetch of a VersionStatusDto for a family type, a platform string and a version
 * string, wrapped in a CommonResult.
 */
package app.api.service;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.version.dto.VersionStatusDto;

import kotlin.coroutines.Continuation;

public interface VersionStatusFetcher {
    Object fetchVersionStatus(FamilyTypeEnum familyType, String platform, String version, Continuation<? super CommonResult<VersionStatusDto>> continuation);
}
