/*
 * Immutable snapshot of nine values sent with each analytics report: account, device OS version,
 * domain, package, session, timestamp, user, video ID and video name. AnalyticsReporter takes one
 * of these on every call. Equality covers every field, and hashCode folds the same fields in the
 * same order, so equal snapshots always hash alike.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsParams {
    public final String accountId;
    public final String deviceOsVersion;
    public final String domainName;
    public final String packageName;
    public final String session;
    /**
     * Stored as given with no range check, so zero and negative values are accepted.
     */
    public final long timestampEpochMs;
    public final String userId;
    public final String videoId;
    public final String videoName;

    /**
     * Every string starts empty and the timestamp starts at 0, which passes the null checks of the
     * full constructor.
     */
    public AnalyticsParams() {
        this("", "", "", "", "", 0, "", "", "");
    }

    public AnalyticsParams(String accountId, String deviceOsVersion, String domainName, String packageName, String session, long timestampEpochMs, String userId, String videoId, String videoName) {
        // Every string argument is null-checked with its own name before any field is set. The
        // long timestamp is the only argument that is not checked.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(deviceOsVersion, "deviceOsVersion");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(videoName, "videoName");
        this.accountId = accountId;
        this.deviceOsVersion = deviceOsVersion;
        this.domainName = domainName;
        this.packageName = packageName;
        this.session = session;
        this.timestampEpochMs = timestampEpochMs;
        this.userId = userId;
        this.videoId = videoId;
        this.videoName = videoName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnalyticsParams) {
                AnalyticsParams analyticsParams = (AnalyticsParams) obj;
                // The timestamp is compared as a primitive with ==. The strings go through
                // Intrinsics.areEqual, which also handles nulls, though the constructor keeps them
                // non-null.
                if (Intrinsics.areEqual(this.accountId, analyticsParams.accountId) && Intrinsics.areEqual(this.deviceOsVersion, analyticsParams.deviceOsVersion) && Intrinsics.areEqual(this.domainName, analyticsParams.domainName) && Intrinsics.areEqual(this.packageName, analyticsParams.packageName) && Intrinsics.areEqual(this.session, analyticsParams.session) && this.timestampEpochMs == analyticsParams.timestampEpochMs && Intrinsics.areEqual(this.userId, analyticsParams.userId) && Intrinsics.areEqual(this.videoId, analyticsParams.videoId) && Intrinsics.areEqual(this.videoName, analyticsParams.videoName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String accountId = this.accountId;
        int i = 0;
        // Each step multiplies the running total by 31 before the next field is added, in
        // constructor order.
        int accountIdHash = (accountId != null ? accountId.hashCode() : 0) * 31;
        String deviceOsVersion = this.deviceOsVersion;
        int deviceOsVersionHash = (accountIdHash + (deviceOsVersion != null ? deviceOsVersion.hashCode() : 0)) * 31;
        String domainName = this.domainName;
        int domainNameHash = (deviceOsVersionHash + (domainName != null ? domainName.hashCode() : 0)) * 31;
        String packageName = this.packageName;
        int packageNameHash = (domainNameHash + (packageName != null ? packageName.hashCode() : 0)) * 31;
        String session = this.session;
        int sessionHash = (packageNameHash + (session != null ? session.hashCode() : 0)) * 31;
        long timestampEpochMs = this.timestampEpochMs;
        // The long is folded into an int by XOR-ing its high 32 bits into its low 32 bits.
        // Example: 0x1_0000_0001 XOR 0x1 is 0x1_0000_0000, whose low 32 bits are 0. So that
        // timestamp adds 0, just as timestamp 0 does.
        int timestampHash = (sessionHash + ((int) (timestampEpochMs ^ (timestampEpochMs >>> 32)))) * 31;
        String userId = this.userId;
        int userIdHash = (timestampHash + (userId != null ? userId.hashCode() : 0)) * 31;
        String videoId = this.videoId;
        int videoIdHash = (userIdHash + (videoId != null ? videoId.hashCode() : 0)) * 31;
        String videoName = this.videoName;
        if (videoName != null) {
            i = videoName.hashCode();
        }
        return videoIdHash + i;
    }

    @Override
    public String toString() {
        // Fields are appended as name=value in constructor order, and timestampEpochMs appears as
        // a decimal number. videoName and the closing text go to the final call.
        StringBuilder builder = h.d.b.a.a.Q("BrightcoveAnalyticsParams(accountId=");
        builder.append(this.accountId);
        builder.append(", deviceOsVersion=");
        builder.append(this.deviceOsVersion);
        builder.append(", domainName=");
        builder.append(this.domainName);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", session=");
        builder.append(this.session);
        builder.append(", timestampEpochMs=");
        builder.append(this.timestampEpochMs);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", videoId=");
        builder.append(this.videoId);
        builder.append(", videoName=");
        return h.d.b.a.a.G(builder, this.videoName, ")");
    }
}
