/*
 * Models a feed as an Entity subtype with header text, a source, an image, a sub-typology, a
 * header, two flags and a list of sources. Jackson reads and writes it with its type name in a
 * "discriminator" property. Lombok supplies accessors, equality and toString that include the
 * Entity fields, plus a builder. In that builder the scalar setters are hand-written, while the
 * source list is collected through Lombok's singular support.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@JsonInclude
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@Data
@ApiModel
@ModelMarker
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
public class FeedEntity extends Entity {

    private static final long serialVersionUID = 1L;

    @JsonProperty
    @SchemaField
    private String headerTitle;

    @JsonProperty
    @SchemaField
    private String feedSource;

    @JsonProperty
    @SchemaField
    @Valid
    private Image image;

    @JsonProperty
    @SchemaField
    @Valid
    private FeedSubTypology subTypology;

    @JsonProperty
    @SchemaField
    @Valid
    private Header header;

    @JsonProperty
    @SchemaField
    private Boolean regionalized;

    @JsonProperty
    @SchemaField
    @Valid
    @Singular("sources")
    private List<Source> sources;

    @JsonProperty
    @SchemaField
    private Boolean hasStickyStory;

    /**
     * Empties the current list in place instead of replacing it, and returns this so the call
     * chains like the other setters.
     */
    public FeedEntity clearSources() {
        this.sources.clear();
        return this;
    }

    public static abstract class FeedEntityBuilder<C extends FeedEntity, B extends FeedEntityBuilder<C, B>> extends Entity.EntityBuilder<C, B> {

        @JsonProperty
        public B headerTitle(String headerTitle) {
            this.headerTitle = headerTitle;
            return self();
        }

        @JsonProperty
        public B feedSource(String feedSource) {
            this.feedSource = feedSource;
            return self();
        }

        @JsonProperty
        public B image(Image image) {
            this.image = image;
            return self();
        }

        @JsonProperty
        public B subTypology(FeedSubTypology subTypology) {
            this.subTypology = subTypology;
            return self();
        }

        @JsonProperty
        public B header(Header header) {
            this.header = header;
            return self();
        }

        @JsonProperty
        public B regionalized(Boolean regionalized) {
            this.regionalized = regionalized;
            return self();
        }

        @JsonProperty
        public B hasStickyStory(Boolean hasStickyStory) {
            this.hasStickyStory = hasStickyStory;
            return self();
        }
    }

}
