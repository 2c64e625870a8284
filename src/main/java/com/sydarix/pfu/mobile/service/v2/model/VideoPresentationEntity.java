package com.sydarix.pfu.mobile.service.v2.model;

public class VideoPresentationEntity   extends PresentationEntity {

  private VideoSubTypology subTypology = null;

  private Long durationMillis = null;

  private String channelSource = null;

  public VideoPresentationEntity() {
  }

  // Uniqueness / equality methods below this point override the superclass
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoPresentationEntity)) {
      return false;
    }
    VideoPresentationEntity videoPresentation = (VideoPresentationEntity) o;
    return videoPresentation.canEqual(this) &&
        super.equals(o) &&
        java.util.Objects.equals(getSubTypology(), videoPresentation.getSubTypology()) &&
        java.util.Objects.equals(getDurationMillis(), videoPresentation.getDurationMillis()) &&
        java.util.Objects.equals(getChannelSource(), videoPresentation.getChannelSource());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    final java.lang.Object subTypology = getSubTypology();
    result = result * 59 + (subTypology == null ? 43 : subTypology.hashCode());
    final java.lang.Object durationMillis = getDurationMillis();
    result = result * 59 + (durationMillis == null ? 43 : durationMillis.hashCode());
    final java.lang.Object channelSource = getChannelSource();
    result = result * 59 + (channelSource == null ? 43 : channelSource.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "VideoPresentationEntity(super=" + super.toString() + ", subTypology=" + getSubTypology() + ", durationMillis=" + getDurationMillis() + ", channelSource=" + getChannelSource() + ")";
  }

  @lombok.Generated
  public static com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity.VideoPresentationEntityBuilder<?, ?> builder() {
    return new com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity.VideoPresentationEntityBuilderImpl();
  }

  @Override
  public boolean canEqual(final java.lang.Object other) {
    return other instanceof com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity;
  }

  @lombok.Generated
  public java.lang.String getChannelSource() {
    return this.channelSource;
  }

  @lombok.Generated
  public java.lang.Long getDurationMillis() {
    return this.durationMillis;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology getSubTypology() {
    return this.subTypology;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity setChannelSource(
      final java.lang.String channelSource) {
    this.channelSource = channelSource;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity setDurationMillis(
      final java.lang.Long durationMillis) {
    this.durationMillis = durationMillis;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity setSubTypology(
      final com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology subTypology) {
    this.subTypology = subTypology;
    return this;
  }

  @lombok.Generated
  public VideoPresentationEntity(final com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity.VideoPresentationEntityBuilder<?, ?> b) {
    super(b);
    this.subTypology = b.subTypology;
    this.durationMillis = b.durationMillis;
    this.channelSource = b.channelSource;
  }

  @lombok.Generated
  public static final class VideoPresentationEntityBuilderImpl extends com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity.VideoPresentationEntityBuilder<com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity, com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity.VideoPresentationEntityBuilderImpl> {
    private VideoPresentationEntityBuilderImpl() {
    }

    @Override
    public com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity.VideoPresentationEntityBuilderImpl self() {
      return this;
    }

    @Override
    public com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity build() {
      return new com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity(this);
    }
  }

  @lombok.Generated
  public static abstract class VideoPresentationEntityBuilder<C extends com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity, B extends com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity.VideoPresentationEntityBuilder<C, B>> extends com.sydarix.pfu.mobile.service.v2.model.PresentationEntity.PresentationEntityBuilder<C, B> {
    private com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology subTypology;

    private java.lang.Long durationMillis;

    private java.lang.String channelSource;

    public B channelSource(final java.lang.String channelSource) {
      this.channelSource = channelSource;
      return this.self();
    }

    public B durationMillis(final java.lang.Long durationMillis) {
      this.durationMillis = durationMillis;
      return this.self();
    }

    public B subTypology(
        final com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology subTypology) {
      this.subTypology = subTypology;
      return this.self();
    }

    @Override
    public java.lang.String toString() {
      return "VideoPresentationEntity.VideoPresentationEntityBuilder(super=" + super.toString() + ", subTypology=" + this.subTypology + ", durationMillis=" + this.durationMillis + ", channelSource=" + this.channelSource + ")";
    }

    @Override
    public abstract B self();

    @Override
    public abstract C build();
  }
}
