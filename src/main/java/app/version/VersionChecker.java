/*
 * Suspend contract, seen from Java with a Continuation, that fetches a version status wrapped in
 * CommonResult for a family type, app id, version code and device.
 */
package app.version;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.version.dto.VersionStatusDto;

import kotlin.coroutines.Continuation;

public interface VersionChecker {
    
    Object fetchVersionStatus(FamilyTypeEnum profileFamilyType, String appId, String versionCode, String sdkDevice, Continuation<? super CommonResult<VersionStatusDto>> cont);
    
}
