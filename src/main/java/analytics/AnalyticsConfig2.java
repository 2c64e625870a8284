/*
 * Holds five nullable strings for an analytics session, user, package, account and domain, and
 * gives them value semantics. All fields are final, so equals and hashCode stay stable when an
 * instance is used as a map key. The no-argument constructor goes through the mask constructor,
 * which in turn calls the five-argument one.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsConfig2 {
    public final String accountId;

    public final String domainName;

    public final String packageName;

    public final String session;

    public final String userId;

    /**
     * Mask 31 is binary 11111, so all five bits are set and every field becomes an empty string,
     * never null.
     */
    public AnalyticsConfig2() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, 31);
    }

    public AnalyticsConfig2(String session, String userId, String packageName, String accountId, String domainName) {
        this.session = session;
        this.userId = userId;
        this.packageName = packageName;
        this.accountId = accountId;
        this.domainName = domainName;
    }

    // Each set bit of the mask gives an empty string in that place, any other place stays null; the passed values are not used.
    public AnalyticsConfig2(String session, String userId, String packageName, String accountId, String domainName, int mask) {
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? "" : null);
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance returns true at once. Otherwise only another AnalyticsConfig2 can match,
        // and all five fields must be equal pairwise.
        if (this != obj) {
            if (obj instanceof AnalyticsConfig2) {
                AnalyticsConfig2 analyticsConfig2 = (AnalyticsConfig2) obj;
                // Intrinsics.areEqual treats two nulls as equal. So an all-null instance equals
                // another all-null one, but not the all-empty default instance.
                if (Intrinsics.areEqual(this.session, analyticsConfig2.session) && Intrinsics.areEqual(this.userId, analyticsConfig2.userId) && Intrinsics.areEqual(this.packageName, analyticsConfig2.packageName) && Intrinsics.areEqual(this.accountId, analyticsConfig2.accountId) && Intrinsics.areEqual(this.domainName, analyticsConfig2.domainName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over session, userId, packageName, accountId and domainName
        // in that order, where a null field adds 0. Worked case: the no-argument constructor gives
        // all empty strings, and each "" hashes to 0, so the total is 0. That is the same hash as
        // an all-null instance, though equals tells the two apart.
        String session = this.session;
        int i = 0;
        int sessionHash = (session != null ? session.hashCode() : 0) * 31;
        String userId = this.userId;
        int userIdHash = (sessionHash + (userId != null ? userId.hashCode() : 0)) * 31;
        String packageName = this.packageName;
        int packageNameHash = (userIdHash + (packageName != null ? packageName.hashCode() : 0)) * 31;
        String accountId = this.accountId;
        int accountIdHash = (packageNameHash + (accountId != null ? accountId.hashCode() : 0)) * 31;
        String domainName = this.domainName;
        if (domainName != null) {
            i = domainName.hashCode();
        }
        return accountIdHash + i;
    }

    @Override
    public String toString() {
        // Each field is appended as name=value in constructor order. domainName and the closing
        // text go to the last call.
        StringBuilder builder = h.d.b.a.a.Q("BrightcoveAnalyticsConfig(session=");
        builder.append(this.session);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", domainName=");
        return h.d.b.a.a.G(builder, this.domainName, ")");
    }
}
