/*
 * Describes a video item as a JSON-mapped entity layered on Entity. Its fields can be filled
 * through chained setters on a no-argument instance, or through the generic builder, whose build()
 * passes itself to the builder-taking constructor. Jackson reads and writes the fields through
 * their @JsonProperty annotations and uses the discriminator property to pick the subtype. equals,
 * hashCode and toString combine Entity's results with every field declared here. The two
 * construction paths differ for vamContext: the no-argument constructor leaves it null, while a
 * built instance always holds a non-null map that rejects changes.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import annotations.ModelDescriptor;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * Polymorphic typing writes and reads the subtype name in a property called discriminator; visible
 * = true keeps that property available to ordinary property binding after Jackson uses it to
 * choose the class.
 */
@ModelDescriptor
@ModelMarker
@JsonInclude
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "discriminator",
    visible = true)
public class VideoEntity extends Entity {

  private static final long serialVersionUID = 1L;
  @JsonProperty @NotNull @SchemaField private String videoId;

  @JsonProperty @NotNull @SchemaField private String referenceId;

  @JsonProperty @NotNull @SchemaField private Long durationMillis;

  @JsonProperty @SchemaField private String episodeNumber;

  @JsonProperty @SchemaField private Integer seasonNumber;

  @JsonProperty @SchemaField private String longDescription;

  @JsonProperty @NotNull @SchemaField @Valid private Image thumbnailImage;

  @JsonProperty @SchemaField private String parentalRating;

  @JsonProperty @SchemaField private String genre;

  @JsonProperty @NotNull @SchemaField @Valid private VideoSubTypology subTypology;

  @JsonProperty @NotNull @SchemaField @Valid private VideoKnownEntities knownEntities;

  @JsonProperty @SchemaField @Valid private CastDetailsEntity cast;

  /**
   * Holds whatever map was last assigned: setVamContext stores the caller's reference, and the
   * builder path stores a read-only map, so code must not assume it can add entries.
   */
  @JsonProperty @SchemaField private Map<String, String> vamContext;

  @JsonProperty @SchemaField private String externalUrl;

  /**
   * Leaves every field null, including vamContext; only the builder path guarantees a non-null
   * map.
   */
  public VideoEntity() {}

  /**
   * Setters return this so calls can be chained; this one keeps the given map itself, so later
   * changes the caller makes to that map show up in the entity.
   */
  @JsonProperty
  public VideoEntity setVamContext(Map<String, String> collection) {
    this.vamContext = collection;
    return this;
  }

  public VideoEntity clearVamContext() {
    // A new map is assigned instead of calling clear(), so a map the caller passed in is left
    // untouched. It also works after the builder installed its single-entry or read-only map,
    // whose clear() would throw UnsupportedOperationException.
    this.vamContext = new LinkedHashMap<>();
    return this;
  }

  @JsonProperty
  public VideoEntity setCast(CastDetailsEntity cast) {
    this.cast = cast;
    return this;
  }

  @JsonProperty
  public VideoEntity setDurationMillis(Long durationMillis) {
    this.durationMillis = durationMillis;
    return this;
  }

  @JsonProperty
  public VideoEntity setEpisodeNumber(String episodeNumber) {
    this.episodeNumber = episodeNumber;
    return this;
  }

  @JsonProperty
  public VideoEntity setExternalUrl(String externalUrl) {
    this.externalUrl = externalUrl;
    return this;
  }

  @JsonProperty
  public VideoEntity setGenre(String genre) {
    this.genre = genre;
    return this;
  }

  @JsonProperty
  public VideoEntity setKnownEntities(VideoKnownEntities knownEntities) {
    this.knownEntities = knownEntities;
    return this;
  }

  @JsonProperty
  public VideoEntity setLongDescription(String longDescription) {
    this.longDescription = longDescription;
    return this;
  }

  @JsonProperty
  public VideoEntity setParentalRating(String parentalRating) {
    this.parentalRating = parentalRating;
    return this;
  }

  @JsonProperty
  public VideoEntity setReferenceId(String referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  @JsonProperty
  public VideoEntity setSeasonNumber(Integer seasonNumber) {
    this.seasonNumber = seasonNumber;
    return this;
  }

  @JsonProperty
  public VideoEntity setSubTypology(VideoSubTypology subTypology) {
    this.subTypology = subTypology;
    return this;
  }

  @JsonProperty
  public VideoEntity setThumbnailImage(Image thumbnailImage) {
    this.thumbnailImage = thumbnailImage;
    return this;
  }

  @JsonProperty
  public VideoEntity setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  public CastDetailsEntity getCast() {
    return cast;
  }

  public Long getDurationMillis() {
    return durationMillis;
  }

  public String getEpisodeNumber() {
    return episodeNumber;
  }

  public String getExternalUrl() {
    return externalUrl;
  }

  public String getGenre() {
    return genre;
  }

  public VideoKnownEntities getKnownEntities() {
    return knownEntities;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public String getParentalRating() {
    return parentalRating;
  }

  public String getReferenceId() {
    return referenceId;
  }

  public Integer getSeasonNumber() {
    return seasonNumber;
  }

  public VideoSubTypology getSubTypology() {
    return subTypology;
  }

  public Image getThumbnailImage() {
    return thumbnailImage;
  }

  public Map<String, String> getVamContext() {
    return vamContext;
  }

  public String getVideoId() {
    return videoId;
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof VideoEntity;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoEntity)) {
      return false;
    }
    VideoEntity other = (VideoEntity) o;
    // Calling canEqual on the other object rather than this one keeps a.equals(b) and b.equals(a)
    // in agreement when one side is a subclass.
    if (!other.canEqual(this)) {
      return false;
    }
    // Fields inherited from Entity are compared first through its equals; only then are the fields
    // declared here compared, each treating two nulls as equal.
    if (!super.equals(o)) {
      return false;
    }
    if (getDurationMillis() == null
        ? other.getDurationMillis() != null
        : !getDurationMillis().equals(other.getDurationMillis())) {
      return false;
    }
    if (getSeasonNumber() == null
        ? other.getSeasonNumber() != null
        : !getSeasonNumber().equals(other.getSeasonNumber())) {
      return false;
    }
    if (getVideoId() == null
        ? other.getVideoId() != null
        : !getVideoId().equals(other.getVideoId())) {
      return false;
    }
    if (getReferenceId() == null
        ? other.getReferenceId() != null
        : !getReferenceId().equals(other.getReferenceId())) {
      return false;
    }
    if (getEpisodeNumber() == null
        ? other.getEpisodeNumber() != null
        : !getEpisodeNumber().equals(other.getEpisodeNumber())) {
      return false;
    }
    if (getLongDescription() == null
        ? other.getLongDescription() != null
        : !getLongDescription().equals(other.getLongDescription())) {
      return false;
    }
    if (getThumbnailImage() == null
        ? other.getThumbnailImage() != null
        : !getThumbnailImage().equals(other.getThumbnailImage())) {
      return false;
    }
    if (getParentalRating() == null
        ? other.getParentalRating() != null
        : !getParentalRating().equals(other.getParentalRating())) {
      return false;
    }
    if (getGenre() == null ? other.getGenre() != null : !getGenre().equals(other.getGenre())) {
      return false;
    }
    if (getSubTypology() == null
        ? other.getSubTypology() != null
        : !getSubTypology().equals(other.getSubTypology())) {
      return false;
    }
    if (getKnownEntities() == null
        ? other.getKnownEntities() != null
        : !getKnownEntities().equals(other.getKnownEntities())) {
      return false;
    }
    if (getCast() == null ? other.getCast() != null : !getCast().equals(other.getCast())) {
      return false;
    }
    // Map equality ignores entry order and map class, so a LinkedHashMap set directly equals the
    // builder's read-only map when the entries match.
    if (getVamContext() == null
        ? other.getVamContext() != null
        : !getVamContext().equals(other.getVamContext())) {
      return false;
    }
    if (getExternalUrl() == null
        ? other.getExternalUrl() != null
        : !getExternalUrl().equals(other.getExternalUrl())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from Entity's hash and folds in the same fields equals compares, multiplying by 59 at
    // each step and using 43 for a null. For example, with a parent hash of 1 and a null
    // durationMillis, the first step gives 1 * 59 + 43 = 102; overflow wraps silently.
    int result = super.hashCode();
    result = result * 59 + (getDurationMillis() == null ? 43 : getDurationMillis().hashCode());
    result = result * 59 + (getSeasonNumber() == null ? 43 : getSeasonNumber().hashCode());
    result = result * 59 + (getVideoId() == null ? 43 : getVideoId().hashCode());
    result = result * 59 + (getReferenceId() == null ? 43 : getReferenceId().hashCode());
    result = result * 59 + (getEpisodeNumber() == null ? 43 : getEpisodeNumber().hashCode());
    result = result * 59 + (getLongDescription() == null ? 43 : getLongDescription().hashCode());
    result = result * 59 + (getThumbnailImage() == null ? 43 : getThumbnailImage().hashCode());
    result = result * 59 + (getParentalRating() == null ? 43 : getParentalRating().hashCode());
    result = result * 59 + (getGenre() == null ? 43 : getGenre().hashCode());
    result = result * 59 + (getSubTypology() == null ? 43 : getSubTypology().hashCode());
    result = result * 59 + (getKnownEntities() == null ? 43 : getKnownEntities().hashCode());
    result = result * 59 + (getCast() == null ? 43 : getCast().hashCode());
    result = result * 59 + (getVamContext() == null ? 43 : getVamContext().hashCode());
    result = result * 59 + (getExternalUrl() == null ? 43 : getExternalUrl().hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "VideoEntity(super="
        + super.toString()
        + ", videoId="
        + getVideoId()
        + ", referenceId="
        + getReferenceId()
        + ", durationMillis="
        + getDurationMillis()
        + ", episodeNumber="
        + getEpisodeNumber()
        + ", seasonNumber="
        + getSeasonNumber()
        + ", longDescription="
        + getLongDescription()
        + ", thumbnailImage="
        + getThumbnailImage()
        + ", parentalRating="
        + getParentalRating()
        + ", genre="
        + getGenre()
        + ", subTypology="
        + getSubTypology()
        + ", knownEntities="
        + getKnownEntities()
        + ", cast="
        + getCast()
        + ", vamContext="
        + getVamContext()
        + ", externalUrl="
        + getExternalUrl()
        + ")";
  }

  /**
   * Copies the builder's current state. Object fields such as thumbnailImage and cast are shared
   * by reference, while vamContext is rebuilt from the builder's parallel key and value lists, so
   * later builder calls do not change this entity's map.
   */
  public VideoEntity(VideoEntityBuilder<?, ?> b) {
    super(b);
    this.videoId = b.videoId;
    this.referenceId = b.referenceId;
    this.durationMillis = b.durationMillis;
    this.episodeNumber = b.episodeNumber;
    this.seasonNumber = b.seasonNumber;
    this.longDescription = b.longDescription;
    this.thumbnailImage = b.thumbnailImage;
    this.parentalRating = b.parentalRating;
    this.genre = b.genre;
    this.subTypology = b.subTypology;
    this.knownEntities = b.knownEntities;
    this.cast = b.cast;
    // A builder that never received an entry has null lists; these count as zero and yield the
    // shared empty map rather than null.
    switch (b.vamContext$key == null ? 0 : b.vamContext$key.size()) {
      case 0:
        this.vamContext = java.util.Collections.emptyMap();
        break;
      // With one entry, an immutable single-entry map is used instead of allocating a
      // LinkedHashMap.
      case 1:
        this.vamContext =
            java.util.Collections.singletonMap(
                b.vamContext$key.get(0), b.vamContext$value.get(0));
        break;
      default:
        // Sizes the map so n entries fit under the default 0.75 load factor without resizing. For
        // 6 keys the capacity is 1 + 6 + (6 - 3) / 3 = 8, and 8 * 0.75 = 6. From 2^30 keys on it
        // uses Integer.MAX_VALUE, so the sum cannot overflow.
        Map<String, String> vamContext =
            new LinkedHashMap<>(
                b.vamContext$key.size() < 1073741824
                    ? 1 + b.vamContext$key.size() + (b.vamContext$key.size() - 3) / 3
                    : Integer.MAX_VALUE);
        // Entries go in the order their keys were added. A key added twice keeps its last value
        // but its first position, and the map then has fewer entries than the lists.
        for (int $i = 0; $i < b.vamContext$key.size(); $i++)
          vamContext.put(b.vamContext$key.get($i), b.vamContext$value.get($i));
        // The map is wrapped read-only, so entities from the builder reject direct changes to
        // vamContext; setVamContext or clearVamContext replace it instead.
        this.vamContext = java.util.Collections.unmodifiableMap(vamContext);
    }
    this.externalUrl = b.externalUrl;
  }

  /**
   * Only way to obtain the concrete builder, since its constructor is private.
   */
  public static VideoEntityBuilder<?, ?> builder() {
    return new VideoEntityBuilderImpl();
  }

  /**
   * The self type B makes every setter here return the concrete builder type, so a chain keeps
   * subclass methods available; C is the entity type build() returns.
   */
  public static abstract class VideoEntityBuilder<
      C extends VideoEntity, B extends VideoEntityBuilder<C, B>> extends EntityBuilder<C, B> {
    private String videoId;
    private String referenceId;
    private Long durationMillis;
    private String episodeNumber;
    private Integer seasonNumber;
    private String longDescription;
    private Image thumbnailImage;
    private String parentalRating;
    private String genre;
    private VideoSubTypology subTypology;
    private VideoKnownEntities knownEntities;
    private CastDetailsEntity cast;
    /**
     * Entries are kept as two lists of equal length that are filled and cleared together, so index
     * i of the key list pairs with index i of the value list. Both lists stay null until the first
     * entry is added.
     */
    private ArrayList<String> vamContext$key;
    private ArrayList<String> vamContext$value;
    private String externalUrl;

    /**
     * Appends one entry; duplicate keys are kept here and resolved only when build() copies them
     * into a map, where the last value wins.
     */
    public B vamContext(String key, String value) {
      if (this.vamContext$key == null) {
        this.vamContext$key = new ArrayList<String>();
        this.vamContext$value = new ArrayList<String>();
      }
      this.vamContext$key.add(key);
      this.vamContext$value.add(value);
      return self();
    }

    @JsonProperty
    public B vamContext(Map<? extends String, ? extends String> vamContext) {
      // A null map fails at once; an empty map still creates the lists but adds nothing, which
      // gives an empty map at build time.
      if (vamContext == null) {
        throw new NullPointerException("vamContext cannot be null");
      }
      if (this.vamContext$key == null) {
        this.vamContext$key = new ArrayList<String>();
        this.vamContext$value = new ArrayList<String>();
      }
      // Entries are appended after any already present rather than replacing them, in the given
      // map's iteration order.
      for (final java.util.Map.Entry<? extends String, ? extends String> $lombokEntry :
          vamContext.entrySet()) {
        this.vamContext$key.add($lombokEntry.getKey());
        this.vamContext$value.add($lombokEntry.getValue());
      }
      return self();
    }

    public B clearVamContext() {
      // Lists that were never created need nothing, so clearing a fresh builder does nothing;
      // after clearing, build() produces the empty map.
      if (this.vamContext$key != null) {
        this.vamContext$key.clear();
        this.vamContext$value.clear();
      }
      return self();
    }

    @JsonProperty
    public B videoId(String videoId) {
      this.videoId = videoId;
      return self();
    }

    @JsonProperty
    public B referenceId(String referenceId) {
      this.referenceId = referenceId;
      return self();
    }

    @JsonProperty
    public B durationMillis(Long durationMillis) {
      this.durationMillis = durationMillis;
      return self();
    }

    @JsonProperty
    public B episodeNumber(String episodeNumber) {
      this.episodeNumber = episodeNumber;
      return self();
    }

    @JsonProperty
    public B seasonNumber(Integer seasonNumber) {
      this.seasonNumber = seasonNumber;
      return self();
    }

    @JsonProperty
    public B longDescription(String longDescription) {
      this.longDescription = longDescription;
      return self();
    }

    @JsonProperty
    public B thumbnailImage(Image thumbnailImage) {
      this.thumbnailImage = thumbnailImage;
      return self();
    }

    @JsonProperty
    public B parentalRating(String parentalRating) {
      this.parentalRating = parentalRating;
      return self();
    }

    @JsonProperty
    public B genre(String genre) {
      this.genre = genre;
      return self();
    }

    @JsonProperty
    public B subTypology(VideoSubTypology subTypology) {
      this.subTypology = subTypology;
      return self();
    }

    @JsonProperty
    public B knownEntities(VideoKnownEntities knownEntities) {
      this.knownEntities = knownEntities;
      return self();
    }

    @JsonProperty
    public B cast(CastDetailsEntity cast) {
      this.cast = cast;
      return self();
    }

    @JsonProperty
    public B externalUrl(String externalUrl) {
      this.externalUrl = externalUrl;
      return self();
    }

    @Override
    public String toString() {
      // Shows the raw key and value lists rather than a map, so duplicate keys are still visible
      // here before build() merges them.
      return "VideoEntity.VideoEntityBuilder(super="
          + super.toString()
          + ", videoId="
          + videoId
          + ", referenceId="
          + referenceId
          + ", durationMillis="
          + durationMillis
          + ", episodeNumber="
          + episodeNumber
          + ", seasonNumber="
          + seasonNumber
          + ", longDescription="
          + longDescription
          + ", thumbnailImage="
          + thumbnailImage
          + ", parentalRating="
          + parentalRating
          + ", genre="
          + genre
          + ", subTypology="
          + subTypology
          + ", knownEntities="
          + knownEntities
          + ", cast="
          + cast
          + ", vamContext$key="
          + vamContext$key
          + ", vamContext$value="
          + vamContext$value
          + ", externalUrl="
          + externalUrl
          + ")";
    }

    /**
     * Subclasses return themselves here, so the setters above can return B without casts.
     */
    @Override
    public abstract B self();

    @Override
    public abstract C build();
  }

  public static final class VideoEntityBuilderImpl
      extends VideoEntityBuilder<VideoEntity, VideoEntityBuilderImpl> {

    private VideoEntityBuilderImpl() {}

    @Override
    public VideoEntityBuilderImpl self() {
      return this;
    }

    @Override
    public VideoEntity build() {
      // Each call makes a new entity from the current state, so one builder can produce several
      // entities, and they share any object-valued fields set on it.
      return new VideoEntity(this);
    }
  }
}
