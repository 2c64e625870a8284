/*
 * Carries an app identifier, a set of link strings and a catch-up backtrack day count as one
 * immutable value with field-by-field equality. Construction uses three layers. A full constructor
 * stores its arguments, a mask constructor swaps chosen arguments for defaults before delegating,
 * and a no-argument constructor blanks every field. equals, hashCode and toString cover all twelve
 * fields in the same order, so adding or reordering a field means updating each of them together.
 */
package app.config.dto;

import java.util.Objects;

final public class AppConfigDto {
    public final String adventCalendarUrl;
    public final String appId;
    /**
     * This is the only int field, so its default is 0 rather than an empty string and it can never
     * be null.
     */
    public final int catchUpBacktrackDays;
    public final String facebookUrl;
    public final String helpCenterUrl;
    public final String instagramUrl;
    public final String privacyPolicyUrl;
    public final String scheduleUrl;
    public final String shareUrl;
    public final String storeUrl;
    public final String termsOfUseUrl;
    public final String twitterUrl;

    public AppConfigDto(String appId, String helpCenterUrl, String privacyPolicyUrl, String storeUrl, String termsOfUseUrl, String facebookUrl, String twitterUrl, String instagramUrl, String scheduleUrl, String adventCalendarUrl, String shareUrl, int catchUpBacktrackDays) {
        this.appId = appId;
        this.helpCenterUrl = helpCenterUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.storeUrl = storeUrl;
        this.termsOfUseUrl = termsOfUseUrl;
        this.facebookUrl = facebookUrl;
        this.twitterUrl = twitterUrl;
        this.instagramUrl = instagramUrl;
        this.scheduleUrl = scheduleUrl;
        this.adventCalendarUrl = adventCalendarUrl;
        this.shareUrl = shareUrl;
        this.catchUpBacktrackDays = catchUpBacktrackDays;
    }

    // Each argument whose bit is set in defaultsMask is replaced by its default ("" or 0).
    public AppConfigDto(String appId, String helpCenterUrl, String privacyPolicyUrl, String storeUrl, String termsOfUseUrl, String facebookUrl, String twitterUrl, String instagramUrl, String scheduleUrl, String adventCalendarUrl, String shareUrl, int catchUpBacktrackDays, int defaultsMask) {
        // Bits run in parameter order from 1 (appId) to 1024 (shareUrl), and 2048 controls
        // catchUpBacktrackDays. For example, a mask of 2049 (1 | 2048) gives appId "" and
        // catchUpBacktrackDays 0, while the ten link arguments pass through unchanged.
        this((defaultsMask & 1) != 0 ? "" : appId, (defaultsMask & 2) != 0 ? "" : helpCenterUrl, (defaultsMask & 4) != 0 ? "" : privacyPolicyUrl, (defaultsMask & 8) != 0 ? "" : storeUrl, (defaultsMask & 16) != 0 ? "" : termsOfUseUrl, (defaultsMask & 32) != 0 ? "" : facebookUrl, (defaultsMask & 64) != 0 ? "" : twitterUrl, (defaultsMask & 128) != 0 ? "" : instagramUrl, (defaultsMask & 256) != 0 ? "" : scheduleUrl, (defaultsMask & 512) != 0 ? "" : adventCalendarUrl, (defaultsMask & 1024) != 0 ? "" : shareUrl, (defaultsMask & 2048) != 0 ? 0 : catchUpBacktrackDays);
    }

    public AppConfigDto() {
        // 4095 sets the low twelve bits. The eleven null strings become "", and the 0 passed for
        // the day count is replaced by 0 anyway.
        this(null, null, null, null, null, null, null, null, null, null, null, 0, 4095);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppConfigDto) {
            AppConfigDto appConfigDto = (AppConfigDto) obj;
            // The day count is compared with == as a primitive. The strings go through
            // Objects.equals, so null matches null and a null field never throws.
            if (Objects.equals(this.appId, appConfigDto.appId) && Objects.equals(this.helpCenterUrl, appConfigDto.helpCenterUrl) && Objects.equals(this.privacyPolicyUrl, appConfigDto.privacyPolicyUrl) && Objects.equals(this.storeUrl, appConfigDto.storeUrl) && Objects.equals(this.termsOfUseUrl, appConfigDto.termsOfUseUrl) && Objects.equals(this.facebookUrl, appConfigDto.facebookUrl) && Objects.equals(this.twitterUrl, appConfigDto.twitterUrl) && Objects.equals(this.instagramUrl, appConfigDto.instagramUrl) && Objects.equals(this.scheduleUrl, appConfigDto.scheduleUrl) && Objects.equals(this.adventCalendarUrl, appConfigDto.adventCalendarUrl) && Objects.equals(this.shareUrl, appConfigDto.shareUrl) && this.catchUpBacktrackDays == appConfigDto.catchUpBacktrackDays) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (this.appId != null ? this.appId.hashCode() : 0) * 31;
        result = (result + (this.helpCenterUrl != null ? this.helpCenterUrl.hashCode() : 0)) * 31;
        result = (result + (this.privacyPolicyUrl != null ? this.privacyPolicyUrl.hashCode() : 0)) * 31;
        result = (result + (this.storeUrl != null ? this.storeUrl.hashCode() : 0)) * 31;
        result = (result + (this.termsOfUseUrl != null ? this.termsOfUseUrl.hashCode() : 0)) * 31;
        result = (result + (this.facebookUrl != null ? this.facebookUrl.hashCode() : 0)) * 31;
        result = (result + (this.twitterUrl != null ? this.twitterUrl.hashCode() : 0)) * 31;
        result = (result + (this.instagramUrl != null ? this.instagramUrl.hashCode() : 0)) * 31;
        result = (result + (this.scheduleUrl != null ? this.scheduleUrl.hashCode() : 0)) * 31;
        result = (result + (this.adventCalendarUrl != null ? this.adventCalendarUrl.hashCode() : 0)) * 31;
        // The int field is added after the final multiply instead of being hashed. Two instances
        // that differ only by 1 in catchUpBacktrackDays therefore differ in hash by exactly 1.
        return (result + (this.shareUrl != null ? this.shareUrl.hashCode() : 0)) * 31 + this.catchUpBacktrackDays;
    }

    @Override
    public String toString() {
        return "AppConfigDto(appId=" + this.appId + ", helpCenterUrl=" + this.helpCenterUrl + ", privacyPolicyUrl=" + this.privacyPolicyUrl + ", storeUrl=" + this.storeUrl + ", termsOfUseUrl=" + this.termsOfUseUrl + ", facebookUrl=" + this.facebookUrl + ", twitterUrl=" + this.twitterUrl + ", instagramUrl=" + this.instagramUrl + ", scheduleUrl=" + this.scheduleUrl + ", adventCalendarUrl=" + this.adventCalendarUrl + ", shareUrl=" + this.shareUrl + ", catchUpBacktrackDays=" + this.catchUpBacktrackDays + ")";
    }
}
