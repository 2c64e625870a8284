/*
 * Asks the version-status use case about this app build and turns a successful answer into an
 * update prompt. A FORCE state posts an AppUpdateDto with the forced flag set to true and a
 * SUGGESTED state posts one with false, both carrying the store URL and the suggested version.
 */
package app.main

import com.sydarix.qub.common.Status
import com.sydarix.qub.common.version.dto.AppUpdateState
import com.sydarix.qub.common.version.dto.VersionStatusDto
import com.sydarix.qub.toolbox.version.AppUpdateDto

internal suspend fun BaseMainActivityViewModel.checkVersion(version: String) {
    val result = getVersionStatusUseCase.fetchVersionStatus(
        familyTypeEnum, appName, version
    )
    // Any status other than SUCCESS, null data, or any other update state posts nothing, so
    // observers keep their last value.
    if (result.status == Status.SUCCESS) {
        val versionStatus: VersionStatusDto? = result.data
        if (versionStatus != null) {
            if (versionStatus.appUpdateState == AppUpdateState.FORCE) {
                appUpdateLiveData.postValue(
                    AppUpdateDto(
                        configService.app.storeUrl,
                        true,
                        versionStatus.suggestedVersion
                    )
                )
            } else if (versionStatus.appUpdateState == AppUpdateState.SUGGESTED) {
                appUpdateLiveData.postValue(
                    AppUpdateDto(
                        configService.app.storeUrl,
                        false,
                        versionStatus.suggestedVersion
                    )
                )
            }
        }
    }
}
