/*
 * Asks VersionChecker for the Android app's update state and hides a suggested update whose
 * version matches the one stored under "suggestResponse" in PreferencesStore. Results that are not
 * SUCCESS, or that fail the match, are returned unchanged. Any Exception becomes a bare error
 * result.
 */
package app.suggest

import app.api.service.VersionStatusFetcher
import app.preferences.PreferencesStore
import app.version.VersionChecker
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.version.dto.AppUpdateState
import com.sydarix.qub.common.version.dto.VersionStatusDto

class GetVersionStatusUseCase(
    private val propertyService: PreferencesStore,
    private val versionStatusProvider: VersionChecker,
    ): VersionStatusFetcher {


    override suspend fun fetchVersionStatus(
        family: FamilyTypeEnum,
        device: String,
        version: String,
    ): CommonResult<VersionStatusDto> {
        return try {
            val commonResult = versionStatusProvider.fetchVersionStatus(
                family,
                "ANDROIDAPP",
                device,
                version
            )
            if (commonResult.status == Status.SUCCESS) {
                // The stored value is read only on success. If nothing is stored, the check
                // matches only when suggestedVersion is also null.
                val suggestVersionIgnored = propertyService.getString("suggestResponse", null)
                val targetVersion: VersionStatusDto? = commonResult.data
                // A suggested update the user already dismissed is reported as plain success
                if (targetVersion != null &&
                    targetVersion.appUpdateState == AppUpdateState.SUGGESTED &&
                    targetVersion.suggestedVersion == suggestVersionIgnored
                ) {
                    // Both remaining fields are null, so callers get success with no
                    // VersionStatusDto to act on.
                    return CommonResult(
                        Status.SUCCESS,
                        null,
                        null
                    )
                }
            }
            commonResult
        } catch (e: Exception) {
            // The caught exception is not passed to the error result, so its cause does not reach
            // callers.
            CommonResult.error()
        }
    }
}
