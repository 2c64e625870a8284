/*
 * Value class that pairs a comScore application name with a publisher id, with field-wise equals,
 * hashCode and toString.
 */
package app.videoplayer.analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable comScore identity. ComscoreAnalyticsTracker.start does nothing unless both fields pass
 * its blank check.
 */
public final class ComscoreConfig {

  public ComscoreConfig(String applicationName, String publisherId) {
    this.applicationName = applicationName;
    this.publisherId = publisherId;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ComscoreConfig) {
        ComscoreConfig other = (ComscoreConfig) obj;
        // The comparison is null-safe, so two configs with both fields null are equal.
        if (Intrinsics.areEqual(this.applicationName, other.applicationName) && Intrinsics.areEqual(
            this.publisherId, other.publisherId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    String applicationName = this.applicationName;
    int publisherHash = 0;
    // hash = appNameHash * 31 + publisherHash, with null counting as 0. For example, both fields
    // null gives 0, and a config with only a publisher id gives that id's hash.
    int hash = ((applicationName != null) ? applicationName.hashCode() : 0) * 31;
    String publisherId = this.publisherId;
    if (publisherId != null) {
      publisherHash = publisherId.hashCode();
    }

    return hash + publisherHash;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ComscoreConfig(applicationName=").append(this.applicationName).append(", publisherId=")
        .append(this.publisherId).append(")");
    return sb.toString();
  }

  public final String applicationName;
  public final String publisherId;
}
