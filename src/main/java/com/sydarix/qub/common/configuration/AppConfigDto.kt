/*
 * Holds the application's remote configuration as one immutable value: URLs, content slugs,
 * refresh timings, auth maps and feature flags. The Moshi annotation maps the JSON key DBUpdate
 * onto the dbUpdate property, and isConfigured checks whether the essential values are present.
 */
package com.sydarix.qub.common.configuration

import com.squareup.moshi.Json

/**
 * Every property has a default (blank strings, empty collections, fixed durations), so a bare
 * AppConfigDto() is valid but unconfigured. The timing defaults are 300000 ms (5 minutes), 3600000
 * ms (1 hour) and 24 hours for image cache invalidation.
 */
data class AppConfigDto(
    val appId: String = "",
    val helpCenterUrl: String = "",
    val helpCenterMusicUrl: String = "",
    val privacyPolicyUrl: String = "",
    val storeUrl: String = "",
    val tvaPlusStoreUrl: String = "",
    val termsOfUseUrl: String = "",
    val videotronHelpUrl: String = "",
    val rewardUrl: String = "",
    val facebookUrl: String = "",
    val twitterUrl: String = "",
    val instagramUrl: String = "",
    val phoneNumber: String = "",
    val emailAddress: String = "",
    val linkedinUrl: String = "",
    val xUrl: String = "",
    val youtubeUrl: String = "",
    val scheduleUrl: String = "",
    val radioScheduleUrl: String = "",
    val adventCalendarUrl: String = "",
    val moviesSlug: String = "",
    val radioLiveSlug: String = "",
    val livesSlug: String = "",
    val vodSlug: String = "",
    val showsSlug: String = "",
    val sectionSlug: String = "",
    val regionSlug: String = "",
    val baladosSlug: String = "",
    val videosSlug: String = "",
    val sportSlug: String = "",
    val specialSlugs: List<String> = emptyList(),
    val moreMenuEmissionsSlug: String = "",
    val moreMenuFilmsSlug: String = "",
    val moreMenuSportsSlug: String = "",
    val sponsorsTitle: String = "",
    val storyUrl: String = "",
    val storyTestUrl: String = "",
    val resultsUrl: String = "",
    val internalLinks: Map<String, String> = HashMap(),
    val pageMarketingMusicSlug: String = "",
    val contentRefDurationMs: Long = 300000L,
    val contentRefreshDurationMs: Long = 3600000L,
    val imageCacheInvalidationDurationHour: Int = 24,
    val webAuth: Map<String, String> = HashMap(),
    val webTestAuth: Map<String, String> = HashMap(),
    @Json(name = "DBUpdate") val dbUpdate: Boolean = false,
    val hideSources: List<String> = emptyList(),
    val notificationTopics: List<String> = emptyList(),
    val appProfileIdentifier: String = "",
    val tenant: String = "",
    val allowSourceRedirection: Boolean = true
) {
    // True when every required field has a non-blank value.
    fun isConfigured(): Boolean {
        // Only these seven fields are checked, so blank slugs or social URLs still pass.
        // isNotBlank also rejects whitespace-only values such as " ". A default instance returns
        // false at the first check, appId.
        return appId.isNotBlank() &&
               helpCenterUrl.isNotBlank() &&
               helpCenterMusicUrl.isNotBlank() &&
               privacyPolicyUrl.isNotBlank() &&
               storeUrl.isNotBlank() &&
               termsOfUseUrl.isNotBlank() &&
               tenant.isNotBlank()
    }
}
