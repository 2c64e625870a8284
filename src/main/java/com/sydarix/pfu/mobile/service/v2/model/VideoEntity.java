package com.sydarix.pfu.mobile.service.v2.model;

import java.util.Map;

public class VideoEntity   extends Entity {

  private String videoId = null;

  private String referenceId = null;

  private Long durationMillis = null;

  private String episodeNumber = null;

  private String longDescription = null;

  private Image thumbnailImage = null;

  private String parentalRating = null;

  private Boolean accessible = null;

  private String genre = null;

  private Map<String, String> vamContext;

  private VideoSubTypology subTypology = null;

  private ChannelEntity channel = null;

  private VideoShowEntity videoShow = null;

  private VideoPresentationEntity nextVideo = null;

  public VideoEntity() {
  }

  // Uniqueness / equality methods below this point override the superclass
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoEntity)) {
      return false;
    }
    VideoEntity video = (VideoEntity) o;
    return video.canEqual(this) &&
        super.equals(o) &&
        java.util.Objects.equals(getVideoId(), video.getVideoId()) &&
        java.util.Objects.equals(getReferenceId(), video.getReferenceId()) &&
        java.util.Objects.equals(getDurationMillis(), video.getDurationMillis()) &&
        java.util.Objects.equals(getEpisodeNumber(), video.getEpisodeNumber()) &&
        java.util.Objects.equals(getLongDescription(), video.getLongDescription()) &&
        java.util.Objects.equals(getThumbnailImage(), video.getThumbnailImage()) &&
        java.util.Objects.equals(getParentalRating(), video.getParentalRating()) &&
        java.util.Objects.equals(getAccessible(), video.getAccessible()) &&
        java.util.Objects.equals(getGenre(), video.getGenre()) &&
        java.util.Objects.equals(getVamContext(), video.getVamContext()) &&
        java.util.Objects.equals(getSubTypology(), video.getSubTypology()) &&
        java.util.Objects.equals(getChannel(), video.getChannel()) &&
        java.util.Objects.equals(getVideoShow(), video.getVideoShow()) &&
        java.util.Objects.equals(getNextVideo(), video.getNextVideo());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    final java.lang.Object videoId = getVideoId();
    result = result * 59 + (videoId == null ? 43 : videoId.hashCode());
    final java.lang.Object referenceId = getReferenceId();
    result = result * 59 + (referenceId == null ? 43 : referenceId.hashCode());
    final java.lang.Object durationMillis = getDurationMillis();
    result = result * 59 + (durationMillis == null ? 43 : durationMillis.hashCode());
    final java.lang.Object episodeNumber = getEpisodeNumber();
    result = result * 59 + (episodeNumber == null ? 43 : episodeNumber.hashCode());
    final java.lang.Object longDescription = getLongDescription();
    result = result * 59 + (longDescription == null ? 43 : longDescription.hashCode());
    final java.lang.Object thumbnailImage = getThumbnailImage();
    result = result * 59 + (thumbnailImage == null ? 43 : thumbnailImage.hashCode());
    final java.lang.Object parentalRating = getParentalRating();
    result = result * 59 + (parentalRating == null ? 43 : parentalRating.hashCode());
    final java.lang.Object accessible = getAccessible();
    result = result * 59 + (accessible == null ? 43 : accessible.hashCode());
    final java.lang.Object genre = getGenre();
    result = result * 59 + (genre == null ? 43 : genre.hashCode());
    final java.lang.Object vamContext = getVamContext();
    result = result * 59 + (vamContext == null ? 43 : vamContext.hashCode());
    final java.lang.Object subTypology = getSubTypology();
    result = result * 59 + (subTypology == null ? 43 : subTypology.hashCode());
    final java.lang.Object channel = getChannel();
    result = result * 59 + (channel == null ? 43 : channel.hashCode());
    final java.lang.Object videoShow = getVideoShow();
    result = result * 59 + (videoShow == null ? 43 : videoShow.hashCode());
    final java.lang.Object nextVideo = getNextVideo();
    result = result * 59 + (nextVideo == null ? 43 : nextVideo.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "VideoEntity(super=" + super.toString() + ", videoId=" + getVideoId() + ", referenceId=" + getReferenceId() + ", durationMillis=" + getDurationMillis() + ", episodeNumber=" + getEpisodeNumber() + ", longDescription=" + getLongDescription() + ", thumbnailImage=" + getThumbnailImage() + ", parentalRating=" + getParentalRating() + ", accessible=" + getAccessible() + ", genre=" + getGenre() + ", vamContext=" + getVamContext() + ", subTypology=" + getSubTypology() + ", channel=" + getChannel() + ", videoShow=" + getVideoShow() + ", nextVideo=" + getNextVideo() + ")";
  }

  @lombok.Generated
  public static com.sydarix.pfu.mobile.service.v2.model.VideoEntity.VideoEntityBuilder<?, ?> builder() {
    return new com.sydarix.pfu.mobile.service.v2.model.VideoEntity.VideoEntityBuilderImpl();
  }

  @Override
  public boolean canEqual(final java.lang.Object other) {
    return other instanceof com.sydarix.pfu.mobile.service.v2.model.VideoEntity;
  }

  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity clearVamContext() {
    if (this.vamContext != null) {
      this.vamContext.clear();
    }

    return this;
  }

  @lombok.Generated
  public java.lang.Boolean getAccessible() {
    return this.accessible;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.ChannelEntity getChannel() {
    return this.channel;
  }

  @lombok.Generated
  public java.lang.Long getDurationMillis() {
    return this.durationMillis;
  }

  @lombok.Generated
  public java.lang.String getEpisodeNumber() {
    return this.episodeNumber;
  }

  @lombok.Generated
  public java.lang.String getGenre() {
    return this.genre;
  }

  @lombok.Generated
  public java.lang.String getLongDescription() {
    return this.longDescription;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity getNextVideo() {
    return this.nextVideo;
  }

  @lombok.Generated
  public java.lang.String getParentalRating() {
    return this.parentalRating;
  }

  @lombok.Generated
  public java.lang.String getReferenceId() {
    return this.referenceId;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology getSubTypology() {
    return this.subTypology;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.Image getThumbnailImage() {
    return this.thumbnailImage;
  }

  @lombok.Generated
  public java.util.Map<String, String> getVamContext() {
    return this.vamContext;
  }

  @lombok.Generated
  public java.lang.String getVideoId() {
    return this.videoId;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoShowEntity getVideoShow() {
    return this.videoShow;
  }

  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity putVamContextItem(
      java.lang.String key, java.lang.String vamContextItem) {
    if (this.vamContext == null) {
      this.vamContext = new java.util.HashMap<String, String>();
    }

    this.vamContext.put(key, vamContextItem);
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setAccessible(
      final java.lang.Boolean accessible) {
    this.accessible = accessible;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setChannel(
      final com.sydarix.pfu.mobile.service.v2.model.ChannelEntity channel) {
    this.channel = channel;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setDurationMillis(
      final java.lang.Long durationMillis) {
    this.durationMillis = durationMillis;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setEpisodeNumber(
      final java.lang.String episodeNumber) {
    this.episodeNumber = episodeNumber;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setGenre(
      final java.lang.String genre) {
    this.genre = genre;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setLongDescription(
      final java.lang.String longDescription) {
    this.longDescription = longDescription;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setNextVideo(
      final com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity nextVideo) {
    this.nextVideo = nextVideo;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setParentalRating(
      final java.lang.String parentalRating) {
    this.parentalRating = parentalRating;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setReferenceId(
      final java.lang.String referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setSubTypology(
      final com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology subTypology) {
    this.subTypology = subTypology;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setThumbnailImage(
      final com.sydarix.pfu.mobile.service.v2.model.Image thumbnailImage) {
    this.thumbnailImage = thumbnailImage;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setVamContext(
      final java.util.Map<String, String> vamContext) {
    this.vamContext = vamContext;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setVideoId(
      final java.lang.String videoId) {
    this.videoId = videoId;
    return this;
  }

  @lombok.Generated
  public com.sydarix.pfu.mobile.service.v2.model.VideoEntity setVideoShow(
      final com.sydarix.pfu.mobile.service.v2.model.VideoShowEntity videoShow) {
    this.videoShow = videoShow;
    return this;
  }

  @lombok.Generated
  public VideoEntity(final com.sydarix.pfu.mobile.service.v2.model.VideoEntity.VideoEntityBuilder<?, ?> b) {
    super(b);
    this.videoId = b.videoId;
    this.referenceId = b.referenceId;
    this.durationMillis = b.durationMillis;
    this.episodeNumber = b.episodeNumber;
    this.longDescription = b.longDescription;
    this.thumbnailImage = b.thumbnailImage;
    this.parentalRating = b.parentalRating;
    this.accessible = b.accessible;
    this.genre = b.genre;
    // Collected key/value pairs become a modifiable map, sized to hold them without rehashing
    switch (b.vamContextKeys == null ? 0 : b.vamContextKeys.size()) {
      case 0:
        this.vamContext = new java.util.LinkedHashMap<>();
        break;
      case 1:
        this.vamContext = new java.util.LinkedHashMap<>(java.util.Collections.singletonMap(b.vamContextKeys.get(0), b.vamContextValues.get(0)));
        break;
      default:
        java.util.Map<String, String> vamContext = new java.util.LinkedHashMap<>(b.vamContextKeys.size() < 1073741824 ? 1 + b.vamContextKeys.size() + (b.vamContextKeys.size() - 3) / 3 : java.lang.Integer.MAX_VALUE);
        for (int i = 0; i < b.vamContextKeys.size(); i++)
          vamContext.put(b.vamContextKeys.get(i), (String) b.vamContextValues.get(i));
        this.vamContext = vamContext;
    }

    this.subTypology = b.subTypology;
    this.channel = b.channel;
    this.videoShow = b.videoShow;
    this.nextVideo = b.nextVideo;
  }

  @lombok.Generated
  public static final class VideoEntityBuilderImpl extends com.sydarix.pfu.mobile.service.v2.model.VideoEntity.VideoEntityBuilder<com.sydarix.pfu.mobile.service.v2.model.VideoEntity, com.sydarix.pfu.mobile.service.v2.model.VideoEntity.VideoEntityBuilderImpl> {
    private VideoEntityBuilderImpl() {
    }

    @Override
    public com.sydarix.pfu.mobile.service.v2.model.VideoEntity.VideoEntityBuilderImpl self() {
      return this;
    }

    @Override
    public com.sydarix.pfu.mobile.service.v2.model.VideoEntity build() {
      return new com.sydarix.pfu.mobile.service.v2.model.VideoEntity(this);
    }
  }

  @lombok.Generated
  public static abstract class VideoEntityBuilder<C extends com.sydarix.pfu.mobile.service.v2.model.VideoEntity, B extends com.sydarix.pfu.mobile.service.v2.model.VideoEntity.VideoEntityBuilder<C, B>> extends com.sydarix.pfu.mobile.service.v2.model.Entity.EntityBuilder<C, B> {
    private java.lang.String videoId;

    private java.lang.String referenceId;

    private java.lang.Long durationMillis;

    private java.lang.String episodeNumber;

    private java.lang.String longDescription;

    private com.sydarix.pfu.mobile.service.v2.model.Image thumbnailImage;

    private java.lang.String parentalRating;

    private java.lang.Boolean accessible;

    private java.lang.String genre;

    private java.util.ArrayList<String> vamContextKeys;

    private java.util.ArrayList<String> vamContextValues;

    private com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology subTypology;

    private com.sydarix.pfu.mobile.service.v2.model.ChannelEntity channel;

    private com.sydarix.pfu.mobile.service.v2.model.VideoShowEntity videoShow;

    private com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity nextVideo;

    public B accessible(final java.lang.Boolean accessible) {
      this.accessible = accessible;
      return this.self();
    }

    public B channel(final com.sydarix.pfu.mobile.service.v2.model.ChannelEntity channel) {
      this.channel = channel;
      return this.self();
    }

    public B clearVamContext() {
      if (this.vamContextKeys != null) {
        this.vamContextKeys.clear();
        this.vamContextValues.clear();
      }

      return this.self();
    }

    public B durationMillis(final java.lang.Long durationMillis) {
      this.durationMillis = durationMillis;
      return this.self();
    }

    public B episodeNumber(final java.lang.String episodeNumber) {
      this.episodeNumber = episodeNumber;
      return this.self();
    }

    public B genre(final java.lang.String genre) {
      this.genre = genre;
      return this.self();
    }

    public B longDescription(final java.lang.String longDescription) {
      this.longDescription = longDescription;
      return this.self();
    }

    public B nextVideo(
        final com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity nextVideo) {
      this.nextVideo = nextVideo;
      return this.self();
    }

    public B parentalRating(final java.lang.String parentalRating) {
      this.parentalRating = parentalRating;
      return this.self();
    }

    public B referenceId(final java.lang.String referenceId) {
      this.referenceId = referenceId;
      return this.self();
    }

    public B subTypology(
        final com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology subTypology) {
      this.subTypology = subTypology;
      return this.self();
    }

    public B thumbnailImage(
        final com.sydarix.pfu.mobile.service.v2.model.Image thumbnailImage) {
      this.thumbnailImage = thumbnailImage;
      return this.self();
    }

    @Override
    public java.lang.String toString() {
      return "VideoEntity.VideoEntityBuilder(super=" + super.toString() + ", videoId=" + this.videoId + ", referenceId=" + this.referenceId + ", durationMillis=" + this.durationMillis + ", episodeNumber=" + this.episodeNumber + ", longDescription=" + this.longDescription + ", thumbnailImage=" + this.thumbnailImage + ", parentalRating=" + this.parentalRating + ", accessible=" + this.accessible + ", genre=" + this.genre + ", vamContext$key=" + this.vamContextKeys + ", vamContext$value=" + this.vamContextValues + ", subTypology=" + this.subTypology + ", channel=" + this.channel + ", videoShow=" + this.videoShow + ", nextVideo=" + this.nextVideo + ")";
    }

    public B vamContext(final java.lang.String key, final java.lang.String value) {
      if (this.vamContextKeys == null) {
        this.vamContextKeys = new java.util.ArrayList<String>();
        this.vamContextValues = new java.util.ArrayList<String>();
      }

      this.vamContextKeys.add(key);
      this.vamContextValues.add(value);
      return this.self();
    }

    public B videoId(final java.lang.String videoId) {
      this.videoId = videoId;
      return this.self();
    }

    public B videoShow(
        final com.sydarix.pfu.mobile.service.v2.model.VideoShowEntity videoShow) {
      this.videoShow = videoShow;
      return this.self();
    }

    public B vamContext(
        final java.util.Map<? extends String, ? extends String> vamContext) {
      if (this.vamContextKeys == null) {
        this.vamContextKeys = new java.util.ArrayList<String>();
        this.vamContextValues = new java.util.ArrayList<String>();
      }

      for (final java.util.Map.Entry<? extends String, ? extends String> entry : vamContext.entrySet()) {
        this.vamContextKeys.add(entry.getKey());
        this.vamContextValues.add(entry.getValue());
      }

      return this.self();
    }

    @Override
    public abstract B self();

    @Override
    public abstract C build();
  }
}
