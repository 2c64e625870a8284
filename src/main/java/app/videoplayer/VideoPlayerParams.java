/*
 * Immutable bundle of what one playback needs: content identifiers, an image, autoplay and
 * progress, analytics config, ad parameters and a context map. The bit-mask constructor fills in
 * defaults. hasAdsParameters and getCustomParams read the nested AdsParameters for the ad request
 * builders. equals, hashCode and toString cover all eight fields.
 */
package app.videoplayer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.videoplayer.ads.AdsParameters;
import analytics.AnalyticsConfig2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerParams {

  public VideoPlayerParams() {
    // Mask 255 sets all eight bits, so every field takes its default. That means empty strings,
    // autoPlay false, progress 0.0, an AnalyticsConfig2 built with mask 31, an AdsParameters built
    // with mask 7 and an empty vamContext.
    this(null, null, null, null, null, null, null, null, 255);
  }

  public VideoPlayerParams(String referenceId, String trackUUID, String image, Boolean autoPlay,
      Double progress, AnalyticsConfig2 brightcoveAnalyticsConfig, AdsParameters adsParameters,
      Map<String, String> vamContext) {
    this.referenceId = referenceId;
    this.trackUUID = trackUUID;
    this.image = image;
    this.autoPlay = autoPlay;
    this.progress = progress;
    this.brightcoveAnalyticsConfig = brightcoveAnalyticsConfig;
    this.adsParameters = adsParameters;
    this.vamContext = vamContext;
  }

  // Each set bit in the mask replaces the matching argument with its default value.
  public VideoPlayerParams(String referenceId, String trackUUID, String image, Boolean autoPlay,
      Double progress, AnalyticsConfig2 brightcoveAnalyticsConfig, AdsParameters adsParameters,
      Map vamContext, int mask) {
    // Bits follow parameter order, from 1 for referenceId up to 0x80 for vamContext. For example,
    // mask 0x09 sets referenceId to "" and autoPlay to false and keeps the other six arguments.
    // The image test is written with == 0 but behaves like the others.
    this((mask & 1) != 0 ? "" : referenceId, (mask & 2) != 0 ? "" : trackUUID,
        (mask & 4) == 0 ? image : "", (mask & 8) != 0 ? Boolean.FALSE : autoPlay,
        (mask & 0x10) != 0 ? Double.valueOf(0.0) : progress,
        (mask & 0x20) != 0 ? new AnalyticsConfig2(null, null, null, null, null, 31) : brightcoveAnalyticsConfig,
        (mask & 0x40) != 0 ? new AdsParameters(null, null, null, 7) : adsParameters,
        (mask & 0x80) != 0 ? Collections.emptyMap() : vamContext);
  }

  /**
   * True only when AdsParameters is present and its base URL has at least one character.
   * Default-built params have base URL "", so this gives false and the builders make a request
   * with no ad tag.
   */
  public final boolean hasAdsParameters() {
    AdsParameters text = this.adsParameters;
    if (text != null) {
      CharSequence videoAdsBaseUrl = text.videoAdsBaseUrl;
      if ((videoAdsBaseUrl != null) && (videoAdsBaseUrl.length() > 0)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the map held by AdsParameters itself, not a copy, so anything callers add stays in
   * these params; both ad request builders putAll fixed keys into it. With no map present, a new
   * empty map is returned on each call and additions to it are lost.
   */
  public final HashMap<String, String> getCustomParams() {
    AdsParameters adsParameters = this.adsParameters;
    HashMap<String, String> customParams;
    if ((adsParameters != null) && (customParams = adsParameters.customParams) != null) {
      return customParams;
    }
    customParams = new HashMap<String, String>();
    return customParams;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof VideoPlayerParams) {
        VideoPlayerParams other = (VideoPlayerParams) obj;
        // Compares all eight fields null-safely. vamContext uses Map equality, so different map
        // classes with the same entries count as equal.
        if (Intrinsics.areEqual(this.referenceId, other.referenceId) && Intrinsics.areEqual(this.trackUUID, other.trackUUID)
            && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.autoPlay, other.autoPlay)
            && Intrinsics.areEqual(this.progress, other.progress)
            && Intrinsics.areEqual(this.brightcoveAnalyticsConfig, other.brightcoveAnalyticsConfig)
            && Intrinsics.areEqual(this.adsParameters, other.adsParameters) && Intrinsics.areEqual(this.vamContext, other.vamContext)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String referenceId = this.referenceId;
    // Folds fields in declaration order as hash = (hash + fieldHash) * 31, with null counting as
    // 0. Params that are equal therefore hash alike, and all-null fields give 0.
    int hash = (referenceId != null ? referenceId.hashCode() : 0) * 31;
    String trackUUID = this.trackUUID;
    hash = (hash + (trackUUID != null ? trackUUID.hashCode() : 0)) * 31;
    String image = this.image;
    hash = (hash + (image != null ? image.hashCode() : 0)) * 31;
    Boolean autoPlay = this.autoPlay;
    hash = (hash + (autoPlay != null ? autoPlay.hashCode() : 0)) * 31;
    Double progress = this.progress;
    hash = (hash + (progress != null ? progress.hashCode() : 0)) * 31;
    AnalyticsConfig2 brightcoveAnalyticsConfig = this.brightcoveAnalyticsConfig;
    hash = (hash + (brightcoveAnalyticsConfig != null ? brightcoveAnalyticsConfig.hashCode() : 0)) * 31;
    AdsParameters adsParameters = this.adsParameters;
    hash = (hash + (adsParameters != null ? adsParameters.hashCode() : 0)) * 31;
    Map<String, String> vamContext = this.vamContext;
    return hash + (vamContext != null ? vamContext.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("VideoPlayerParams(referenceId=").append(this.referenceId)
        .append(", trackUUID=").append(this.trackUUID)
        .append(", image=").append(this.image)
        .append(", autoPlay=").append(this.autoPlay)
        .append(", progress=").append(this.progress)
        .append(", brightcoveAnalyticsConfig=").append(this.brightcoveAnalyticsConfig)
        .append(", adsParameters=").append(this.adsParameters)
        .append(", vamContext=").append(this.vamContext)
        .append(")").toString();
  }

  public final String referenceId;
  public final String trackUUID;
  public final String image;
  public final Boolean autoPlay;
  public final Double progress;
  public final AnalyticsConfig2 brightcoveAnalyticsConfig;
  public final AdsParameters adsParameters;
  public final Map<String, String> vamContext;
}
