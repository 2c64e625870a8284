/*
 * Holds seven analytics-related string settings as one immutable value that compares field by
 * field. The full constructor stores its arguments as given. The mask constructor swaps chosen
 * arguments for empty strings and then delegates to the full constructor. The no-argument
 * constructor takes that path with every bit set, so each field starts as "" rather than null.
 * equals, hashCode and toString all read the same seven fields, so a new field has to be added to
 * all three and to the constructors together.
 */
package app.config.dto;

import java.util.Objects;

final public class AnalyticsConfigDto {
    public final String brightcoveAccountId;
    public final String comscorePublisherId;
    public final String brightcoveDomainName;
    public final String facebookAppId;
    public final String newRelicToken;
    public final String segmentConnectionPath;
    public final String url;

    public AnalyticsConfigDto(String newRelicToken, String url, String comscorePublisherId, String segmentConnectionPath, String facebookAppId, String brightcoveAccountId, String brightcoveDomainName) {
        this.newRelicToken = newRelicToken;
        this.url = url;
        this.comscorePublisherId = comscorePublisherId;
        this.segmentConnectionPath = segmentConnectionPath;
        this.facebookAppId = facebookAppId;
        this.brightcoveAccountId = brightcoveAccountId;
        this.brightcoveDomainName = brightcoveDomainName;
    }

    // Each argument whose bit is set in defaultsMask is replaced by an empty string.
    public AnalyticsConfigDto(String newRelicToken, String url, String comscorePublisherId, String segmentConnectionPath, String facebookAppId, String brightcoveAccountId, String brightcoveDomainName, int defaultsMask) {
        // Bit positions follow parameter order: bit 1 is newRelicToken, doubling up to bit 64 for
        // brightcoveDomainName. For example, a mask of 6 (2 | 4) blanks url and
        // comscorePublisherId and keeps the other five arguments. Bits above 64 are ignored.
        this((defaultsMask & 1) != 0 ? "" : newRelicToken, (defaultsMask & 2) != 0 ? "" : url, (defaultsMask & 4) != 0 ? "" : comscorePublisherId, (defaultsMask & 8) != 0 ? "" : segmentConnectionPath, (defaultsMask & 16) != 0 ? "" : facebookAppId, (defaultsMask & 32) != 0 ? "" : brightcoveAccountId, (defaultsMask & 64) != 0 ? "" : brightcoveDomainName);
    }

    public AnalyticsConfigDto() {
        // 127 is 1+2+4+8+16+32+64, so all seven nulls are replaced and every field ends up as "".
        this(null, null, null, null, null, null, null, 127);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AnalyticsConfigDto) {
            AnalyticsConfigDto analyticsConfigDto = (AnalyticsConfigDto) obj;
            // Objects.equals treats two null fields as equal, so instances built through the full
            // constructor with null arguments still compare field by field.
            if (Objects.equals(this.newRelicToken, analyticsConfigDto.newRelicToken) && Objects.equals(this.url, analyticsConfigDto.url) && Objects.equals(this.comscorePublisherId, analyticsConfigDto.comscorePublisherId) && Objects.equals(this.segmentConnectionPath, analyticsConfigDto.segmentConnectionPath) && Objects.equals(this.facebookAppId, analyticsConfigDto.facebookAppId) && Objects.equals(this.brightcoveAccountId, analyticsConfigDto.brightcoveAccountId) && Objects.equals(this.brightcoveDomainName, analyticsConfigDto.brightcoveDomainName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor-parameter order and multiplies the running total by 31
        // after each one. A null field contributes 0, and int overflow wraps under normal Java
        // arithmetic.
        int result = (this.newRelicToken != null ? this.newRelicToken.hashCode() : 0) * 31;
        result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
        result = (result + (this.comscorePublisherId != null ? this.comscorePublisherId.hashCode() : 0)) * 31;
        result = (result + (this.segmentConnectionPath != null ? this.segmentConnectionPath.hashCode() : 0)) * 31;
        result = (result + (this.facebookAppId != null ? this.facebookAppId.hashCode() : 0)) * 31;
        result = (result + (this.brightcoveAccountId != null ? this.brightcoveAccountId.hashCode() : 0)) * 31;
        return result + (this.brightcoveDomainName != null ? this.brightcoveDomainName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AnalyticsConfigDto(newRelicToken=" + this.newRelicToken + ", url=" + this.url + ", comscorePublisherId=" + this.comscorePublisherId + ", segmentConnectionPath=" + this.segmentConnectionPath + ", facebookAppId=" + this.facebookAppId + ", brightcoveAccountId=" + this.brightcoveAccountId + ", brightcoveDomainName=" + this.brightcoveDomainName + ")";
    }
}
