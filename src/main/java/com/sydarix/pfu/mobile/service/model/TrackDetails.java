/*
 * Carries data that extends Track with a playlist-specific track identifier, media and track
 * numbers and a performer. Instances come either from the no-argument constructor plus setters,
 * which @Accessors(chain = true) makes return this, or from builder(). The concrete builder
 * collects values and passes itself to the constructor, which calls super(builder) so Track fills
 * its own part before these fields are copied. Equality, hash code and toString also cover the
 * fields inherited from Track.
 */
package com.sydarix.pfu.mobile.service.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@NoArgsConstructor
@Data
public class TrackDetails extends Track {
  private String trackIdInPlaylist;
  private Integer mediaNumber;
  private Integer trackNumber;
  private Performer performer;

  /**
   * Copies each builder value as is, with no checks, so any value never set on the builder stays
   * null. The Performer reference is shared with the builder rather than copied.
   */
  public TrackDetails(TrackDetailsBuilder<?, ?> builder) {
    super(builder);
    this.trackIdInPlaylist = builder.trackIdInPlaylist;
    this.mediaNumber = builder.mediaNumber;
    this.trackNumber = builder.trackNumber;
    this.performer = builder.performer;
  }

  /**
   * Each call returns a new builder, so values set on one builder never appear in another.
   */
  public static TrackDetailsBuilder<?, ?> builder() {
    return new TrackDetailsBuilderImpl();
  }

  /**
   * The self-typed B parameter lets both these setters and the ones inherited from TrackBuilder
   * return the concrete builder type, so calls can be chained in any order before build().
   */
  public static abstract class TrackDetailsBuilder<C extends TrackDetails, B extends TrackDetailsBuilder<C, B>> extends TrackBuilder<C, B> {
    private String trackIdInPlaylist;
    private Integer mediaNumber;
    private Integer trackNumber;
    private Performer performer;

    public B trackIdInPlaylist(String trackIdInPlaylist) {
      this.trackIdInPlaylist = trackIdInPlaylist;
      return self();
    }

    public B mediaNumber(Integer mediaNumber) {
      this.mediaNumber = mediaNumber;
      return self();
    }

    public B trackNumber(Integer trackNumber) {
      this.trackNumber = trackNumber;
      return self();
    }

    public B performer(Performer performer) {
      this.performer = performer;
      return self();
    }

    public abstract B self();

    public abstract C build();

    public String toString() {
      return "TrackDetails.TrackDetailsBuilder(super=" + super.toString() + ", trackIdInPlaylist=" + this.trackIdInPlaylist + ", mediaNumber=" + this.mediaNumber + ", trackNumber=" + this.trackNumber + ", performer=" + this.performer + ")";
    }
  }

  public static final class TrackDetailsBuilderImpl extends TrackDetailsBuilder<TrackDetails, TrackDetailsBuilderImpl> {
    private TrackDetailsBuilderImpl() {
    }

    public TrackDetailsBuilderImpl self() {
      return this;
    }

    /**
     * Each call creates a new TrackDetails from the builder's current values, so one builder can
     * produce several objects.
     */
    public TrackDetails build() {
      return new TrackDetails(this);
    }
  }
}
