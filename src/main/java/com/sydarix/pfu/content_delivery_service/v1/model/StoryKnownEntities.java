/*
 * Holds four optional references (a video, a video stream, a photo gallery and an embed string) as
 * a serializable, JSON-bound value. Instances come either from builder(), whose chained calls fill
 * a builder that build() copies into a new object, or from the no-argument constructor followed by
 * chained setters. Equality and hashing cover all four fields through the getters, and canEqual
 * keeps equals symmetric when subclasses are involved.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import androidx.appcompat.widget.i1_2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.io.Serializable;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

@JsonInclude
@ApiModel
@ModelMarker
public class StoryKnownEntities  implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonProperty

  @Valid
  @SchemaField
  private VideoEntity mainVideo;

  @JsonProperty

  @Valid
  @SchemaField
  private VideoStreamEntity mainVideoStream;

  @JsonProperty

  @Valid
  @SchemaField
  private PhotoGalleryEntity mainPhotoGallery;

  @JsonProperty

  @SchemaField
  private String mainEmbed;

  /**
   * Copies the builder's four references as they stand when build() is called. A field never set
   * on the builder stays null here.
   */
  public StoryKnownEntities(StoryKnownEntitiesBuilder<?, ?> builder) {
    this.mainVideo = builder.mainVideo;
    this.mainVideoStream = builder.mainVideoStream;
    this.mainPhotoGallery = builder.mainPhotoGallery;
    this.mainEmbed = builder.mainEmbed;
  }

  /**
   * Leaves every field null, for callers that fill the object afterwards through the chained
   * setters.
   */
  public StoryKnownEntities() {
  }

  /**
   * Returns the concrete builder behind a wildcard type, so callers can only chain setters and
   * finish with build().
   */
  public static StoryKnownEntitiesBuilder<?, ?> builder() {
    return new StoryKnownEntitiesBuilderImpl();
  }

  public VideoEntity getMainVideo() {
    return mainVideo;
  }

  public VideoStreamEntity getMainVideoStream() {
    return mainVideoStream;
  }

  public PhotoGalleryEntity getMainPhotoGallery() {
    return mainPhotoGallery;
  }

  public String getMainEmbed() {
    return mainEmbed;
  }

  /**
   * Each setter returns this, so calls chain, as in new
   * StoryKnownEntities().setMainVideo(v).setMainEmbed(s).
   */
  @JsonProperty
  public StoryKnownEntities setMainVideo(VideoEntity mainVideo) {
    this.mainVideo = mainVideo;
    return this;
  }

  @JsonProperty
  public StoryKnownEntities setMainVideoStream(VideoStreamEntity mainVideoStream) {
    this.mainVideoStream = mainVideoStream;
    return this;
  }

  @JsonProperty
  public StoryKnownEntities setMainPhotoGallery(PhotoGalleryEntity mainPhotoGallery) {
    this.mainPhotoGallery = mainPhotoGallery;
    return this;
  }

  @JsonProperty
  public StoryKnownEntities setMainEmbed(String mainEmbed) {
    this.mainEmbed = mainEmbed;
    return this;
  }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;

        if (o == null || !(o instanceof StoryKnownEntities)) {
            return false;
        }

        StoryKnownEntities other = (StoryKnownEntities) o;
        // Asking the other object whether it accepts this one means a subclass that narrows
        // canEqual makes the comparison false in both directions.
        if (!other.canEqual((Object)this)) {
            return false;
        }

        Object this$mainVideo = this.getMainVideo();
        Object other$mainVideo = other.getMainVideo();
        // Null-safe comparison: two nulls count as equal, and a null on only one side makes the
        // objects unequal. The same pattern repeats for each field below.
        if (this$mainVideo == null ? other$mainVideo != null : !this$mainVideo.equals(other$mainVideo)) {
            return false;
        }
        Object this$mainVideoStream = this.getMainVideoStream();
        Object other$mainVideoStream = other.getMainVideoStream();
        if (this$mainVideoStream == null ? other$mainVideoStream != null : !this$mainVideoStream.equals(other$mainVideoStream)) {
            return false;
        }
        Object this$mainPhotoGallery = this.getMainPhotoGallery();
        Object other$mainPhotoGallery = other.getMainPhotoGallery();
        if (this$mainPhotoGallery == null ? other$mainPhotoGallery != null : !this$mainPhotoGallery.equals(other$mainPhotoGallery)) {
            return false;
        }
        Object this$mainEmbed = this.getMainEmbed();
        Object other$mainEmbed = other.getMainEmbed();
        if (this$mainEmbed == null ? other$mainEmbed != null : !this$mainEmbed.equals(other$mainEmbed)) {
            return false;
        }
        return true;
    }

    public boolean canEqual( final Object other) {
        return other instanceof StoryKnownEntities;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them. Each step multiplies by 59 and adds
        // the field's hash, or 43 for null. With all four null the result is 102, then 6061, then
        // 357642, then 21100921. Large hashes wrap around silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;

        Object $mainVideo = this.getMainVideo();
        result = result * PRIME + ($mainVideo == null ? 43 : $mainVideo.hashCode());
        Object $mainVideoStream = this.getMainVideoStream();
        result = result * PRIME + ($mainVideoStream == null ? 43 : $mainVideoStream.hashCode());
        Object $mainPhotoGallery = this.getMainPhotoGallery();
        result = result * PRIME + ($mainPhotoGallery == null ? 43 : $mainPhotoGallery.hashCode());
        Object $mainEmbed = this.getMainEmbed();
        result = result * PRIME + ($mainEmbed == null ? 43 : $mainEmbed.hashCode());
        return result;
    }

  @Override
  public String toString() {
    return "StoryKnownEntities(mainVideo=" + getMainVideo() + ", mainVideoStream=" + getMainVideoStream()
        + ", mainPhotoGallery=" + getMainPhotoGallery() + ", mainEmbed=" + getMainEmbed() + ")";
  }

  /**
   * C is the type being built and B the builder's own type. Setters return B through self(), so a
   * subclass builder keeps its own methods available in the middle of a chain.
   */
  public abstract static class StoryKnownEntitiesBuilder<C extends StoryKnownEntities, B extends StoryKnownEntitiesBuilder<C, B>> {
    private String mainEmbed;
    private PhotoGalleryEntity mainPhotoGallery;
    private VideoEntity mainVideo;
    private VideoStreamEntity mainVideoStream;

    public abstract C build();

    @JsonProperty
    public B mainEmbed(String mainEmbed) {
      this.mainEmbed = mainEmbed;
      return self();
    }

    @JsonProperty
    public B mainPhotoGallery(PhotoGalleryEntity mainPhotoGallery) {
      this.mainPhotoGallery = mainPhotoGallery;
      return self();
    }

    @JsonProperty
    public B mainVideo(VideoEntity mainVideo) {
      this.mainVideo = mainVideo;
      return self();
    }

    @JsonProperty
    public B mainVideoStream(VideoStreamEntity mainVideoStream) {
      this.mainVideoStream = mainVideoStream;
      return self();
    }

    /**
     * Every setter returns through this; the concrete builder returns itself.
     */
    public abstract B self();

    @Override
    public String toString() {
      return i1_2.d(new StringBuilder("StoryKnownEntities.StoryKnownEntitiesBuilder(mainVideo=").append(mainVideo)
          .append(", mainVideoStream=").append(mainVideoStream).append(", mainPhotoGallery=")
          .append(mainPhotoGallery).append(", mainEmbed="), mainEmbed, ")");
    }
  }

  /**
   * Its private constructor means the only way to get one is builder().
   */
  public static final class StoryKnownEntitiesBuilderImpl
      extends StoryKnownEntitiesBuilder<StoryKnownEntities, StoryKnownEntitiesBuilderImpl> {
    private StoryKnownEntitiesBuilderImpl() {
    }

    @Override
    public StoryKnownEntitiesBuilderImpl self() {
      return this;
    }

    @Override
    public StoryKnownEntities build() {
      // Each call creates a new object from the builder's current references. Setting a builder
      // field afterwards does not change objects already built.
      return new StoryKnownEntities(this);
    }
  }

}
