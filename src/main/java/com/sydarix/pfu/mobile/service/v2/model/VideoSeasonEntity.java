package com.sydarix.pfu.mobile.service.v2.model;

public class VideoSeasonEntity   extends Entity {

  private Long seasonNumber = null;

  private String description = null;

  public VideoSeasonEntity() {
  }

  // Uniqueness / equality methods below this point override the superclass
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoSeasonEntity)) {
      return false;
    }
    VideoSeasonEntity videoSeason = (VideoSeasonEntity) o;
    return videoSeason.canEqual(this) &&
        super.equals(o) &&
        java.util.Objects.equals(getSeasonNumber(), videoSeason.getSeasonNumber()) &&
        java.util.Objects.equals(getDescription(), videoSeason.getDescription());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    final java.lang.Object seasonNumber = getSeasonNumber();
    result = result * 59 + (seasonNumber == null ? 43 : seasonNumber.hashCode());
    final java.lang.Object description = getDescription();
    result = result * 59 + (description == null ? 43 : description.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "VideoSeasonEntity(super=" + super.toString() + ", seasonNumber=" + getSeasonNumber() + ", description=" + getDescription() + ")";
  }

  @lombok.Generated
  public static com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity.VideoSeasonEntityBuilder<?, ?> builder() {
    return new com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity.VideoSeasonEntityBuilderImpl();
  }

  @Override
  public boolean canEqual(final java.lang.Object other) {
    return other instanceof com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity;
  }

  @lombok.Generated
  public java.lang.String getDescription() {
    return this.description;
  }

  @lombok.Generated
  public java.lang.Long getSeasonNumber() {
    return this.seasonNumber;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity setDescription(
      final java.lang.String description) {
    this.description = description;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity setSeasonNumber(
      final java.lang.Long seasonNumber) {
    this.seasonNumber = seasonNumber;
    return this;
  }

  @lombok.Generated
  public VideoSeasonEntity(final com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity.VideoSeasonEntityBuilder<?, ?> b) {
    super(b);
    this.seasonNumber = b.seasonNumber;
    this.description = b.description;
  }

  @lombok.Generated
  public static final class VideoSeasonEntityBuilderImpl extends com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity.VideoSeasonEntityBuilder<com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity, com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity.VideoSeasonEntityBuilderImpl> {
    private VideoSeasonEntityBuilderImpl() {
    }

    @Override
    public com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity.VideoSeasonEntityBuilderImpl self() {
      return this;
    }

    @Override
    public com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity build() {
      return new com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity(this);
    }
  }

  @lombok.Generated
  public static abstract class VideoSeasonEntityBuilder<C extends com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity, B extends com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity.VideoSeasonEntityBuilder<C, B>> extends com.sydarix.pfu.mobile.service.v2.model.Entity.EntityBuilder<C, B> {
    private java.lang.Long seasonNumber;

    private java.lang.String description;

    public B description(final java.lang.String description) {
      this.description = description;
      return this.self();
    }

    public B seasonNumber(final java.lang.Long seasonNumber) {
      this.seasonNumber = seasonNumber;
      return this.self();
    }

    @Override
    public java.lang.String toString() {
      return "VideoSeasonEntity.VideoSeasonEntityBuilder(super=" + super.toString() + ", seasonNumber=" + this.seasonNumber + ", description=" + this.description + ")";
    }

    @Override
    public abstract B self();

    @Override
    public abstract C build();
  }
}
