/*
 * Immutable pair of user id and anonymous id, either of which may be null, with value equality
 * over both fields.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseUserProperties {
    public final String anonymousId;
    public final String userId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseUserProperties)) {
            return false;
        }
        FirebaseUserProperties firebaseUserProperties = (FirebaseUserProperties) other;
        return Intrinsics.areEqual(this.userId, firebaseUserProperties.userId) && Intrinsics.areEqual(this.anonymousId, firebaseUserProperties.anonymousId);
    }

    @Override
    public int hashCode() {
        String str = this.userId;
        // Null fields hash as 0, so a null userId gives 0 * 31 plus the anonymousId hash, and both
        // null gives 0.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.anonymousId;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FirebaseUserProperties(userId=");
        sb.append(this.userId);
        sb.append(", anonymousId=");
        sb.append(this.anonymousId);
        sb.append(")");
        return sb.toString();
    }

    public FirebaseUserProperties(String str, String str2) {
        this.userId = str;
        this.anonymousId = str2;
    }
}
