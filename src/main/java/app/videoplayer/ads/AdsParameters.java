/*
 * Immutable holder for an ad tag base URL pattern, an epoch-seconds string and custom tag
 * parameters. It has a bit-mask constructor for defaults and field-wise equals, hashCode and
 * toString. The fields are final, but customParams is a mutable HashMap that
 * VideoPlayerParams.getCustomParams hands out directly.
 */
package app.videoplayer.ads;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AdsParameters {
  public final String videoAdsBaseUrl;
  public final String epochTimeSeconds;
  public final HashMap<String, String> customParams;

  public AdsParameters(String videoAdsBaseUrl, String epochTimeSeconds, HashMap<String, String> customParams) {
    this.videoAdsBaseUrl = videoAdsBaseUrl;
    this.epochTimeSeconds = epochTimeSeconds;
    this.customParams = customParams;
  }

  // Each set bit in the mask replaces the matching argument with its default value.
  public AdsParameters(String videoAdsBaseUrl, String epochTimeSeconds, HashMap customParams, int mask) {
    // Bit 1 sets videoAdsBaseUrl to "", bit 2 sets epochTimeSeconds to "", and bit 4 sets
    // customParams to a new empty map; mask 7 applies all three.
    this((mask & 1) != 0 ? "" : videoAdsBaseUrl, (mask & 2) != 0 ? "" : epochTimeSeconds,
        (mask & 4) != 0 ? new HashMap() : customParams);
  }

  public AdsParameters() {
    // With every field defaulted the base URL is empty, so VideoPlayerParams.hasAdsParameters
    // reports false for these.
    this(null, null, null, 7);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof AdsParameters) {
        AdsParameters other = (AdsParameters) obj;
        if (Intrinsics.areEqual(this.videoAdsBaseUrl, other.videoAdsBaseUrl)
            && Intrinsics.areEqual(this.epochTimeSeconds, other.epochTimeSeconds)
            && Intrinsics.areEqual(this.customParams, other.customParams)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String videoAdsBaseUrl = this.videoAdsBaseUrl;
    // Same fold as VideoPlayerParams: (urlHash * 31 + epochHash) * 31 + mapHash, with null
    // counting as 0.
    int hash = (videoAdsBaseUrl != null ? videoAdsBaseUrl.hashCode() : 0) * 31;
    String epochTimeSeconds = this.epochTimeSeconds;
    hash = (hash + (epochTimeSeconds != null ? epochTimeSeconds.hashCode() : 0)) * 31;
    HashMap<String, String> customParams = this.customParams;
    return hash + (customParams != null ? customParams.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("AdsParameters(videoAdsBaseUrl=");
    builder.append((Object) this.videoAdsBaseUrl);
    builder.append(", epochTimeSeconds=");
    builder.append((Object) this.epochTimeSeconds);
    builder.append(", customParams=");
    builder.append(this.customParams);
    builder.append(')');
    return builder.toString();
  }
}
