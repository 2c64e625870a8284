/*
 * Holds, in final fields, the analytics context chosen when playback starts: a source DTO, the
 * name of the source-type property, and an optional progression context type.
 * MediaPlayerAnalytics.createSourceInfo builds it. equals, hashCode and toString compare, hash and
 * print all three fields.
 */
package app.analytics3;

import com.sydarix.qub.common.media.dto.AnalyticsDto;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsPlayerTrackingSourceInfo {
    public final AnalyticsDto analyticsDto;
    public final String sourceTypeProperty;
    public final String progressionSourceContextType;

    public AnalyticsPlayerTrackingSourceInfo(AnalyticsDto AnalyticsDto, String str, String str2) {
        Intrinsics.checkNotNullParameter(AnalyticsDto, "analyticsDto");
        Intrinsics.checkNotNullParameter(str, "sourceTypeProperty");
        this.analyticsDto = AnalyticsDto;
        this.sourceTypeProperty = str;
        // progressionSourceContextType may be null. Only the other two fields are null-checked.
        this.progressionSourceContextType = str2;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise all three fields must match, and
        // areEqual treats two nulls as equal, so two objects with a null
        // progressionSourceContextType still compare equal.
        if (this != obj) {
            if (obj instanceof AnalyticsPlayerTrackingSourceInfo) {
                AnalyticsPlayerTrackingSourceInfo other = (AnalyticsPlayerTrackingSourceInfo) obj;
                if (Intrinsics.areEqual(this.analyticsDto, other.analyticsDto) && Intrinsics.areEqual(this.sourceTypeProperty, other.sourceTypeProperty) && Intrinsics.areEqual(this.progressionSourceContextType, other.progressionSourceContextType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AnalyticsDto AnalyticsDto2 = this.analyticsDto;
        int i = 0;
        // Combines the fields as (h(dto) * 31 + h(property)) * 31 + h(context), with 0 for a null
        // field. If each field hashes to 1, the result is (31 + 1) * 31 + 1 = 993.
        int hashCode = (AnalyticsDto2 != null ? AnalyticsDto2.hashCode() : 0) * 31;
        String str = this.sourceTypeProperty;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.progressionSourceContextType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnalyticsPlayerTrackingSourceInfo(analyticsDto=");
        sb.append(this.analyticsDto);
        sb.append(", sourceTypeProperty=");
        sb.append(this.sourceTypeProperty);
        sb.append(", progressionSourceContextType=");
        sb.append(this.progressionSourceContextType);
        sb.append(")");
        return sb.toString();
    }
}
