/*
 * Extends PresentationEntity with five extra fields: a promo description, a required sub-typology,
 * a channel source, a showcase image and an external URL. Jackson reads and writes it
 * polymorphically through a "discriminator" property. Its builder extends the parent's builder, so
 * a single chain sets both inherited and own fields. The builder-taking constructor passes that
 * same builder to the parent first. equals and hashCode fold the parent's result in with the five
 * own fields, and toString embeds the parent's toString.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * Id.NAME with As.PROPERTY has Jackson write and read a logical type name in a "discriminator"
 * property. visible = true leaves that property available to normal bean deserialization instead
 * of consuming it.
 */
@JsonInclude
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.NAME,
    property = "discriminator",
    visible = true)
@ApiModel
@ModelMarker
public class VideoShowPresentationEntity extends PresentationEntity {

    private static final long serialVersionUID = 1L;

    @JsonProperty
    @SchemaField
    private String promoDescription;

    @JsonProperty
    @NotNull
    @Valid
    @SchemaField
    private VideoParentSubTypology subTypology;

    @JsonProperty
    @SchemaField
    private String channelSource;

    @JsonProperty
    @SchemaField
    @Valid
    private Image showCaseImage;

    @JsonProperty
    @SchemaField
    private String externalUrl;

    /**
     * super(builder) must come first; it sets the inherited fields from the values the parent
     * builder class collected in the same chain.
     */
    public VideoShowPresentationEntity(VideoShowPresentationEntityBuilder<?, ?> builder) {
        super(builder);
        this.promoDescription = builder.promoDescription;
        this.subTypology = builder.subTypology;
        this.channelSource = builder.channelSource;
        this.showCaseImage = builder.showCaseImage;
        this.externalUrl = builder.externalUrl;
    }

    public VideoShowPresentationEntity() {
        super();
    }

    public static VideoShowPresentationEntityBuilder<?, ?> builder() {
        return new VideoShowPresentationEntityBuilderImpl();
    }

    /**
     * Overridden so that a plain PresentationEntity, or any other non-VideoShowPresentationEntity,
     * fails other.canEqual(this) and is never equal to this.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof VideoShowPresentationEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoShowPresentationEntity)) {
            return false;
        }
        VideoShowPresentationEntity other = (VideoShowPresentationEntity) o;
        // Type checks run before super.equals, so the parent comparison only ever sees two
        // VideoShowPresentationEntity instances.
        if (!other.canEqual(this)) {
            return false;
        }
        // Delegates the inherited fields to PresentationEntity.equals. A parent mismatch returns
        // false before any own field is compared.
        if (!super.equals(o)) {
            return false;
        }
        String promoDescription = getPromoDescription();
        String otherPromoDescription = other.getPromoDescription();
        if (promoDescription == null ? otherPromoDescription != null : !promoDescription.equals(otherPromoDescription)) {
            return false;
        }
        VideoParentSubTypology subTypology = getSubTypology();
        VideoParentSubTypology otherSubTypology = other.getSubTypology();
        if (subTypology == null ? otherSubTypology != null : !subTypology.equals(otherSubTypology)) {
            return false;
        }
        String channelSource = getChannelSource();
        String otherChannelSource = other.getChannelSource();
        if (channelSource == null ? otherChannelSource != null : !channelSource.equals(otherChannelSource)) {
            return false;
        }
        Image showCaseImage = getShowCaseImage();
        Image otherShowCaseImage = other.getShowCaseImage();
        if (showCaseImage == null ? otherShowCaseImage != null : !showCaseImage.equals(otherShowCaseImage)) {
            return false;
        }
        String externalUrl = getExternalUrl();
        String otherExternalUrl = other.getExternalUrl();
        if (externalUrl == null ? otherExternalUrl != null : !externalUrl.equals(otherExternalUrl)) {
            return false;
        }
        return true;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public Image getShowCaseImage() {
        return showCaseImage;
    }

    public VideoParentSubTypology getSubTypology() {
        return subTypology;
    }

    @Override
    public int hashCode() {
        // Seeds with the parent's hash so inherited fields count too. Each step is result*59 plus
        // the field hash, or 43 when the field is null. For example, a seed of 1 with a null
        // promoDescription gives 102. Large values wrap silently under int arithmetic.
        int result = super.hashCode();
        String promoDescription = getPromoDescription();
        result = result * 59 + (promoDescription == null ? 43 : promoDescription.hashCode());
        VideoParentSubTypology subTypology = getSubTypology();
        result = result * 59 + (subTypology == null ? 43 : subTypology.hashCode());
        String channelSource = getChannelSource();
        result = result * 59 + (channelSource == null ? 43 : channelSource.hashCode());
        Image showCaseImage = getShowCaseImage();
        result = result * 59 + (showCaseImage == null ? 43 : showCaseImage.hashCode());
        String externalUrl = getExternalUrl();
        return result * 59 + (externalUrl != null ? externalUrl.hashCode() : 43);
    }

    @JsonProperty
    public VideoShowPresentationEntity setChannelSource(String channelSource) {
        this.channelSource = channelSource;
        return this;
    }

    @JsonProperty
    public VideoShowPresentationEntity setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
        return this;
    }

    @JsonProperty
    public VideoShowPresentationEntity setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
        return this;
    }

    @JsonProperty
    public VideoShowPresentationEntity setShowCaseImage(Image showCaseImage) {
        this.showCaseImage = showCaseImage;
        return this;
    }

    @JsonProperty
    public VideoShowPresentationEntity setSubTypology(VideoParentSubTypology subTypology) {
        this.subTypology = subTypology;
        return this;
    }

    @Override
    public String toString() {
        return "VideoShowPresentationEntity(super=" + super.toString() + ", promoDescription=" + getPromoDescription()
                + ", subTypology=" + getSubTypology() + ", channelSource=" + getChannelSource() + ", showCaseImage="
                + getShowCaseImage() + ", externalUrl=" + getExternalUrl() + ")";
    }

    // Self-typed builder extending the parent entity's builder.
    public abstract static class VideoShowPresentationEntityBuilder<C extends VideoShowPresentationEntity, B extends VideoShowPresentationEntityBuilder<C, B>>
            extends PresentationEntity.PresentationEntityBuilder<C, B> {
        /**
         * Own pending values; the inherited ones live in the parent builder class and are read by
         * super(builder).
         */
        private String channelSource;
        private String externalUrl;
        private String promoDescription;
        private Image showCaseImage;
        private VideoParentSubTypology subTypology;

        /**
         * Redeclared abstract so that subclasses must return the concrete entity type C.
         */
        @Override
        public abstract C build();

        @JsonProperty
        public B channelSource(String channelSource) {
            this.channelSource = channelSource;
            return self();
        }

        @JsonProperty
        public B externalUrl(String externalUrl) {
            this.externalUrl = externalUrl;
            return self();
        }

        @JsonProperty
        public B promoDescription(String promoDescription) {
            this.promoDescription = promoDescription;
            return self();
        }

        /**
         * Each concrete builder returns itself here, so the inherited parent setters also return
         * this builder type.
         */
        @Override
        public abstract B self();

        @JsonProperty
        public B showCaseImage(Image showCaseImage) {
            this.showCaseImage = showCaseImage;
            return self();
        }

        @JsonProperty
        public B subTypology(VideoParentSubTypology subTypology) {
            this.subTypology = subTypology;
            return self();
        }

        @Override
        public String toString() {
            // Starts with the parent builder's toString, so output shows inherited pending values
            // before the five own fields.
            return new StringBuilder("VideoShowPresentationEntity.VideoShowPresentationEntityBuilder(super=")
                    .append(super.toString()).append(", promoDescription=").append(promoDescription)
                    .append(", subTypology=").append(subTypology).append(", channelSource=").append(channelSource)
                    .append(", showCaseImage=").append(showCaseImage).append(", externalUrl=")
                    .append(externalUrl).append(")").toString();
        }
    }

    /**
     * Only builder() can create this builder, because its constructor is private.
     */
    public static final class VideoShowPresentationEntityBuilderImpl
            extends VideoShowPresentationEntityBuilder<VideoShowPresentationEntity, VideoShowPresentationEntityBuilderImpl> {
        private VideoShowPresentationEntityBuilderImpl() {}

        @Override
        public VideoShowPresentationEntityBuilderImpl self() {
            return this;
        }

        @Override
        public VideoShowPresentationEntity build() {
            // Passes this builder up through both constructors, which set the parent's fields
            // first and then the five own fields.
            return new VideoShowPresentationEntity(this);
        }
    }
}
