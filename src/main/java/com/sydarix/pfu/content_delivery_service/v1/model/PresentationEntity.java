/*
 * Describes a polymorphic, JSON-mapped display record on top of whatever BaseEntity holds: three
 * labels, two slugs, a description, a tag, two images, two video previews and a rich label.
 * Jackson writes and reads a "discriminator" property whose value selects one of the listed
 * subclasses. When this entity is validated, @Valid also validates the nested images and previews.
 * Instances are either created empty and filled through chainable setters, or made through
 * builder(), whose self-typed builder hierarchy lets subclass builders reuse every setter here and
 * still return their own type. equals, hashCode and toString each start from the superclass result
 * and then cover the same twelve fields.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import apidoc.ApiModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import marker.ModelMarker;

import schema.SchemaField;

@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@JsonSubTypes({
    // Each name here must equal the discriminator value in the JSON exactly:
    // "VideoPresentationEntity" yields a VideoPresentationEntity. Renaming a class leaves the wire
    // name unchanged unless this string is changed too.
    @JsonSubTypes.Type(value = AudioPresentationEntity.class, name = "AudioPresentationEntity"),
    @JsonSubTypes.Type(value = AudioShowPresentationEntity.class, name = "AudioShowPresentationEntity"),
    @JsonSubTypes.Type(value = AudioShowRadioSchedulePresentationEntity.class, name = "AudioShowRadioSchedulePresentationEntity"),
    @JsonSubTypes.Type(value = AudioStreamPresentationEntity.class, name = "AudioStreamPresentationEntity"),
    @JsonSubTypes.Type(value = BookVariantPresentationEntity.class, name = "BookVariantPresentationEntity"),
    @JsonSubTypes.Type(value = ChannelPresentationEntity.class, name = "ChannelPresentationEntity"),
    @JsonSubTypes.Type(value = ContestPresentationEntity.class, name = "ContestPresentationEntity"),
    @JsonSubTypes.Type(value = CustomPagePresentationEntity.class, name = "CustomPagePresentationEntity"),
    @JsonSubTypes.Type(value = ExternalLinkPresentationEntity.class, name = "ExternalLinkPresentationEntity"),
    @JsonSubTypes.Type(value = FeedPresentationEntity.class, name = "FeedPresentationEntity"),
    @JsonSubTypes.Type(value = PagePresentationEntity.class, name = "PagePresentationEntity"),
    @JsonSubTypes.Type(value = PosterPresentationEntity.class, name = "PosterPresentationEntity"),
    @JsonSubTypes.Type(value = RadioBlockPresentationEntity.class, name = "RadioBlockPresentationEntity"),
    @JsonSubTypes.Type(value = StoryPresentationEntity.class, name = "StoryPresentationEntity"),
    @JsonSubTypes.Type(value = VideoPresentationEntity.class, name = "VideoPresentationEntity"),
    @JsonSubTypes.Type(value = VideoShowPresentationEntity.class, name = "VideoShowPresentationEntity"),
    @JsonSubTypes.Type(value = VideoStreamPresentationEntity.class, name = "VideoStreamPresentationEntity")
})
@ApiModel
@ModelMarker
public class PresentationEntity extends BaseEntity {

  // All twelve fields below default to null, and equals, hashCode and toString treat null as an
  // ordinary value rather than an error.
  @JsonProperty
  @SchemaField private String label;

  @JsonProperty
  @SchemaField private String secondaryLabel;

  @JsonProperty
  @SchemaField private String tertiaryLabel;

  @JsonProperty
  @SchemaField private String secondarySlug;

  @JsonProperty
  @SchemaField private String tertiarySlug;

  @JsonProperty
  @SchemaField private String description;

  @JsonProperty
  @SchemaField private String displayableTag;

  // @Valid makes bean validation descend into the image, so constraints on Image are checked when
  // this entity is validated; a null image is simply skipped.
  @JsonProperty
  @Valid
  @SchemaField private Image mainImage;

  @JsonProperty
  @Valid
  @SchemaField private Image subImage;

  // The previews are VideoPresentationEntity objects, one of the subtypes listed above, and @Valid
  // validates them recursively in the same way as the images.
  @JsonProperty
  @Valid
  @SchemaField private VideoPresentationEntity videoPreviewHorizontal;

  @JsonProperty
  @Valid
  @SchemaField private VideoPresentationEntity videoPreviewVertical;

  @JsonProperty
  @SchemaField private String richLabel;

  // Fixes the Java serialization version id, so it is not derived from the class shape.
  private static final long serialVersionUID = 1L;

  // Leaves every field null; Jackson can use this constructor and then fill the fields through the
  // annotated setters.
  public PresentationEntity() {}

  // Lets the superclass constructor take its builder values first, then assigns each field from
  // the builder. Images and previews are shared by reference between builder and entity, not
  // copied.
  public PresentationEntity(PresentationEntityBuilder<?, ?> builder) {
    super(builder);
    label = builder.label;
    secondaryLabel = builder.secondaryLabel;
    tertiaryLabel = builder.tertiaryLabel;
    secondarySlug = builder.secondarySlug;
    tertiarySlug = builder.tertiarySlug;
    description = builder.description;
    displayableTag = builder.displayableTag;
    mainImage = builder.mainImage;
    subImage = builder.subImage;
    videoPreviewHorizontal = builder.videoPreviewHorizontal;
    videoPreviewVertical = builder.videoPreviewVertical;
    richLabel = builder.richLabel;
  }

  // Returns a fresh PresentationEntityBuilderImpl, whose build() always yields a plain
  // PresentationEntity, never a subtype.
  public static PresentationEntityBuilder<?, ?> builder() {
    return new PresentationEntityBuilderImpl();
  }

  // Part of a symmetric equality scheme: a subclass that adds fields can override this to refuse
  // plain PresentationEntity instances. equals below asks the other object, not itself.
  @Override
  public boolean canEqual(Object o) {
    return o instanceof PresentationEntity;
  }

  // Checks in this order: identity, type, the other side's canEqual, the superclass's equals, then
  // each of the twelve fields with a null-safe test where two nulls count as equal. Example: two
  // instances that differ only in label, "A" on one and null on the other, fail at the label
  // check.
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PresentationEntity)) {
      return false;
    }
    PresentationEntity other = (PresentationEntity) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    String thisLabel = getLabel();
    String otherLabel = other.getLabel();
    // This is a mismatch when exactly one side is null, or when both are non-null and unequal;
    // every field below uses the same test.
    if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
      return false;
    }
    String thisSecondaryLabel = getSecondaryLabel();
    String otherSecondaryLabel = other.getSecondaryLabel();
    if (thisSecondaryLabel == null ? otherSecondaryLabel != null : !thisSecondaryLabel.equals(otherSecondaryLabel)) {
      return false;
    }
    String thisTertiaryLabel = getTertiaryLabel();
    String otherTertiaryLabel = other.getTertiaryLabel();
    if (thisTertiaryLabel == null ? otherTertiaryLabel != null : !thisTertiaryLabel.equals(otherTertiaryLabel)) {
      return false;
    }
    String thisSecondarySlug = getSecondarySlug();
    String otherSecondarySlug = other.getSecondarySlug();
    if (thisSecondarySlug == null ? otherSecondarySlug != null : !thisSecondarySlug.equals(otherSecondarySlug)) {
      return false;
    }
    String thisTertiarySlug = getTertiarySlug();
    String otherTertiarySlug = other.getTertiarySlug();
    if (thisTertiarySlug == null ? otherTertiarySlug != null : !thisTertiarySlug.equals(otherTertiarySlug)) {
      return false;
    }
    String thisDescription = getDescription();
    String otherDescription = other.getDescription();
    if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
      return false;
    }
    String thisDisplayableTag = getDisplayableTag();
    String otherDisplayableTag = other.getDisplayableTag();
    if (thisDisplayableTag == null ? otherDisplayableTag != null : !thisDisplayableTag.equals(otherDisplayableTag)) {
      return false;
    }
    // Images and previews are compared with their own equals, so equality here goes only as deep
    // as those classes define it.
    Image thisMainImage = getMainImage();
    Image otherMainImage = other.getMainImage();
    if (thisMainImage == null ? otherMainImage != null : !thisMainImage.equals(otherMainImage)) {
      return false;
    }
    Image thisSubImage = getSubImage();
    Image otherSubImage = other.getSubImage();
    if (thisSubImage == null ? otherSubImage != null : !thisSubImage.equals(otherSubImage)) {
      return false;
    }
    VideoPresentationEntity thisVideoPreviewHorizontal = getVideoPreviewHorizontal();
    VideoPresentationEntity otherVideoPreviewHorizontal = other.getVideoPreviewHorizontal();
    if (thisVideoPreviewHorizontal == null ? otherVideoPreviewHorizontal != null
        : !thisVideoPreviewHorizontal.equals(otherVideoPreviewHorizontal)) {
      return false;
    }
    VideoPresentationEntity thisVideoPreviewVertical = getVideoPreviewVertical();
    VideoPresentationEntity otherVideoPreviewVertical = other.getVideoPreviewVertical();
    if (thisVideoPreviewVertical == null ? otherVideoPreviewVertical != null
        : !thisVideoPreviewVertical.equals(otherVideoPreviewVertical)) {
      return false;
    }
    String thisRichLabel = getRichLabel();
    String otherRichLabel = other.getRichLabel();
    if (thisRichLabel == null ? otherRichLabel != null : !thisRichLabel.equals(otherRichLabel)) {
      return false;
    }
    return true;
  }

  public String getDescription() {
    return description;
  }

  public String getDisplayableTag() {
    return displayableTag;
  }

  public String getLabel() {
    return label;
  }

  public Image getMainImage() {
    return mainImage;
  }

  public String getRichLabel() {
    return richLabel;
  }

  public String getSecondaryLabel() {
    return secondaryLabel;
  }

  public String getSecondarySlug() {
    return secondarySlug;
  }

  public Image getSubImage() {
    return subImage;
  }

  public String getTertiaryLabel() {
    return tertiaryLabel;
  }

  public String getTertiarySlug() {
    return tertiarySlug;
  }

  public VideoPresentationEntity getVideoPreviewHorizontal() {
    return videoPreviewHorizontal;
  }

  public VideoPresentationEntity getVideoPreviewVertical() {
    return videoPreviewVertical;
  }

  // Starts from the superclass hash, then folds in each field in the same order equals checks
  // them: multiply by 59, then add the field's hash, or 43 for null. int overflow wraps silently.
  // Example: if super.hashCode() were 1 and label were null, the first step gives 1 * 59 + 43 =
  // 102. Because equals and hashCode use the same fields, equal objects get equal hashes as long
  // as the superclass keeps the same agreement.
  @Override
  public int hashCode() {
    int result = super.hashCode();
    String label = getLabel();
    result = result * 59 + (label == null ? 43 : label.hashCode());
    String secondaryLabel = getSecondaryLabel();
    result = result * 59 + (secondaryLabel == null ? 43 : secondaryLabel.hashCode());
    String tertiaryLabel = getTertiaryLabel();
    result = result * 59 + (tertiaryLabel == null ? 43 : tertiaryLabel.hashCode());
    String secondarySlug = getSecondarySlug();
    result = result * 59 + (secondarySlug == null ? 43 : secondarySlug.hashCode());
    String tertiarySlug = getTertiarySlug();
    result = result * 59 + (tertiarySlug == null ? 43 : tertiarySlug.hashCode());
    String description = getDescription();
    result = result * 59 + (description == null ? 43 : description.hashCode());
    String displayableTag = getDisplayableTag();
    result = result * 59 + (displayableTag == null ? 43 : displayableTag.hashCode());
    Image mainImage = getMainImage();
    result = result * 59 + (mainImage == null ? 43 : mainImage.hashCode());
    Image subImage = getSubImage();
    result = result * 59 + (subImage == null ? 43 : subImage.hashCode());
    VideoPresentationEntity videoPreviewHorizontal = getVideoPreviewHorizontal();
    result = result * 59 + (videoPreviewHorizontal == null ? 43 : videoPreviewHorizontal.hashCode());
    VideoPresentationEntity videoPreviewVertical = getVideoPreviewVertical();
    result = result * 59 + (videoPreviewVertical == null ? 43 : videoPreviewVertical.hashCode());
    String richLabel = getRichLabel();
    return result * 59 + (richLabel == null ? 43 : richLabel.hashCode());
  }

  // Setters return this so calls can be chained, and @JsonProperty lets Jackson deserialize
  // through them. They check nothing, so @Valid constraints apply only when a validator is run.
  @JsonProperty
  public PresentationEntity setDescription(String description) {
    this.description = description;
    return this;
  }

  @JsonProperty
  public PresentationEntity setDisplayableTag(String displayableTag) {
    this.displayableTag = displayableTag;
    return this;
  }

  @JsonProperty
  public PresentationEntity setLabel(String label) {
    this.label = label;
    return this;
  }

  @JsonProperty
  public PresentationEntity setMainImage(Image mainImage) {
    this.mainImage = mainImage;
    return this;
  }

  @JsonProperty
  public PresentationEntity setRichLabel(String richLabel) {
    this.richLabel = richLabel;
    return this;
  }

  @JsonProperty
  public PresentationEntity setSecondaryLabel(String secondaryLabel) {
    this.secondaryLabel = secondaryLabel;
    return this;
  }

  @JsonProperty
  public PresentationEntity setSecondarySlug(String secondarySlug) {
    this.secondarySlug = secondarySlug;
    return this;
  }

  @JsonProperty
  public PresentationEntity setSubImage(Image subImage) {
    this.subImage = subImage;
    return this;
  }

  @JsonProperty
  public PresentationEntity setTertiaryLabel(String tertiaryLabel) {
    this.tertiaryLabel = tertiaryLabel;
    return this;
  }

  @JsonProperty
  public PresentationEntity setTertiarySlug(String tertiarySlug) {
    this.tertiarySlug = tertiarySlug;
    return this;
  }

  @JsonProperty
  public PresentationEntity setVideoPreviewHorizontal(VideoPresentationEntity videoPreviewHorizontal) {
    this.videoPreviewHorizontal = videoPreviewHorizontal;
    return this;
  }

  @JsonProperty
  public PresentationEntity setVideoPreviewVertical(VideoPresentationEntity videoPreviewVertical) {
    this.videoPreviewVertical = videoPreviewVertical;
    return this;
  }

  // Prints the superclass text and then every field. Nested images and previews print through
  // their own toString, and null fields appear as "null".
  @Override
  public String toString() {
    return "PresentationEntity(super=" + super.toString() + ", label=" + getLabel() + ", secondaryLabel="
        + getSecondaryLabel() + ", tertiaryLabel=" + getTertiaryLabel() + ", secondarySlug="
        + getSecondarySlug() + ", tertiarySlug=" + getTertiarySlug() + ", description=" + getDescription()
        + ", displayableTag=" + getDisplayableTag() + ", mainImage=" + getMainImage() + ", subImage="
        + getSubImage() + ", videoPreviewHorizontal=" + getVideoPreviewHorizontal() + ", videoPreviewVertical="
        + getVideoPreviewVertical() + ", richLabel=" + getRichLabel() + ")";
  }

  // Self-typed builder: C is the entity type that build() returns and B is the concrete builder,
  // so the chain methods here return the subclass builder without casts. Values are held until
  // build() passes the builder to the entity constructor. A builder can be reused; each later
  // build sees whatever values were set last.
  public abstract static class PresentationEntityBuilder<C extends PresentationEntity, B extends PresentationEntityBuilder<C, B>>
      extends BaseEntity.BaseEntityBuilder<C, B> {
    private String description;
    private String displayableTag;
    private String label;
    private Image mainImage;
    private String richLabel;
    private String secondaryLabel;
    private String secondarySlug;
    private Image subImage;
    private String tertiaryLabel;
    private String tertiarySlug;
    private VideoPresentationEntity videoPreviewHorizontal;
    private VideoPresentationEntity videoPreviewVertical;

    /**
     * Each concrete builder returns its own entity type; the implementation below builds a plain
     * PresentationEntity.
     */
    @Override
    public abstract C build();

    /**
     * Each field method stores its value and returns self(), so the chain keeps the concrete
     * builder type; fields never set stay null in the built entity.
     */
    @JsonProperty
    public B description(String description) {
      this.description = description;
      return self();
    }

    @JsonProperty
    public B displayableTag(String displayableTag) {
      this.displayableTag = displayableTag;
      return self();
    }

    @JsonProperty
    public B label(String label) {
      this.label = label;
      return self();
    }

    @JsonProperty
    public B mainImage(Image mainImage) {
      this.mainImage = mainImage;
      return self();
    }

    @JsonProperty
    public B richLabel(String richLabel) {
      this.richLabel = richLabel;
      return self();
    }

    @JsonProperty
    public B secondaryLabel(String secondaryLabel) {
      this.secondaryLabel = secondaryLabel;
      return self();
    }

    @JsonProperty
    public B secondarySlug(String secondarySlug) {
      this.secondarySlug = secondarySlug;
      return self();
    }

    /**
     * Concrete builders return this, and every chain method relies on that to hand back the
     * caller's builder type.
     */
    @Override
    public abstract B self();

    @JsonProperty
    public B subImage(Image subImage) {
      this.subImage = subImage;
      return self();
    }

    @JsonProperty
    public B tertiaryLabel(String tertiaryLabel) {
      this.tertiaryLabel = tertiaryLabel;
      return self();
    }

    @JsonProperty
    public B tertiarySlug(String tertiarySlug) {
      this.tertiarySlug = tertiarySlug;
      return self();
    }

    /**
     * Reads the builder's own fields directly, so it shows the values pending for the next
     * build().
     */
    @Override
    public String toString() {
      return new StringBuilder("PresentationEntity.PresentationEntityBuilder(super=")
          .append(super.toString()).append(", label=").append(label).append(", secondaryLabel=")
          .append(secondaryLabel).append(", tertiaryLabel=").append(tertiaryLabel).append(", secondarySlug=")
          .append(secondarySlug).append(", tertiarySlug=").append(tertiarySlug).append(", description=")
          .append(description).append(", displayableTag=").append(displayableTag).append(", mainImage=")
          .append(mainImage).append(", subImage=").append(subImage).append(", videoPreviewHorizontal=")
          .append(videoPreviewHorizontal).append(", videoPreviewVertical=").append(videoPreviewVertical)
          .append(", richLabel=").append(richLabel).append(")").toString();
    }

    @JsonProperty
    public B videoPreviewHorizontal(VideoPresentationEntity videoPreviewHorizontal) {
      this.videoPreviewHorizontal = videoPreviewHorizontal;
      return self();
    }

    @JsonProperty
    public B videoPreviewVertical(VideoPresentationEntity videoPreviewVertical) {
      this.videoPreviewVertical = videoPreviewVertical;
      return self();
    }
  }

  // This is the only buildable builder in this file; because its constructor is private, callers
  // outside get it through builder().
  public static final class PresentationEntityBuilderImpl
      extends PresentationEntityBuilder<PresentationEntity, PresentationEntityBuilderImpl> {
    private PresentationEntityBuilderImpl() {}

    @Override
    public PresentationEntityBuilderImpl self() {
      return this;
    }

    /**
     * Each call creates a new entity by passing this builder to the copying constructor.
     */
    @Override
    public PresentationEntity build() {
      return new PresentationEntity(this);
    }
  }
}
