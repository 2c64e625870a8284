/*
 * Adapts the Retrofit version-status endpoint to the VersionChecker contract. Both an unsuccessful
 * or null HTTP response and any thrown exception become a CommonResult error instead of escaping
 * to the caller.
 */
@file:Suppress("SENSELESS_COMPARISON")

package app.progression2

import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.version.dto.VersionStatusDto
import app.mapper.toVersionStatusDto
import app.version.VersionChecker
import mobile.api.service.VersionStatusService

class VersionStatusProvider(private val service: VersionStatusService) : VersionChecker {

    override suspend fun fetchVersionStatus(
        familyType: FamilyTypeEnum,
        platform: String,
        appVersion: String,
        majorOsVersion: String?
    ): CommonResult<VersionStatusDto?> {
        return try {
            // The service takes appVersion before platform, the family type's value is sent as the
            // appName query, and a null OS version is sent as an empty string.
            val result = service.fetchVersionStatus(
                appVersion,
                platform,
                familyType.value,
                majorOsVersion ?: ""
            )
            if (result != null && result.isSuccessful) {
                CommonResult.success(result.body()?.toVersionStatusDto())
            } else {
                CommonResult.error(Exception(result?.message()))
            }
        } catch (ex: Exception) {
            // Network or conversion exceptions from the suspend call land here and give an error
            // result with no message.
            CommonResult.error()
        }
    }
}
