/*
 * Holds the fields shared by the listed entity subclasses and lets Jackson choose the concrete
 * subclass from a "discriminator" property in the JSON. Lombok generates getters, chainable
 * setters, a builder that subclasses inherit, and equals, hashCode and toString that include
 * BaseEntity's fields. The three list fields start empty when built with the no-arg constructor,
 * get single-item builder adders, and have clear methods that reset them on an existing object.
 * Bean Validation checks the fields marked @NotNull and cascades into the fields marked @Valid.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * Because setters return this (chain = true), setters and the clear methods can be chained, e.g.
 * entity.clearAssociatedEntities().setName("x").
 */
@ModelMarker
@JsonInclude
@SuperBuilder
@NoArgsConstructor
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@ApiModel
@JsonSubTypes({
        // A JSON name must match one of these strings exactly to pick a subclass, so a new
        // subclass needs its own line here.
        @JsonSubTypes.Type(value = AudioEntity.class, name = "AudioEntity"),
        @JsonSubTypes.Type(value = AudioSeasonEntity.class, name = "AudioSeasonEntity"),
        @JsonSubTypes.Type(value = AudioShowEntity.class, name = "AudioShowEntity"),
        @JsonSubTypes.Type(value = AudioStreamEntity.class, name = "AudioStreamEntity"),
        @JsonSubTypes.Type(value = ChannelEntity.class, name = "ChannelEntity"),
        @JsonSubTypes.Type(value = ContainerEntity.class, name = "ContainerEntity"),
        @JsonSubTypes.Type(value = ContestEntity.class, name = "ContestEntity"),
        @JsonSubTypes.Type(value = CustomPageEntity.class, name = "CustomPageEntity"),
        @JsonSubTypes.Type(value = ExternalLinkEntity.class, name = "ExternalLinkEntity"),
        @JsonSubTypes.Type(value = FeedEntity.class, name = "FeedEntity"),
        @JsonSubTypes.Type(value = MenuEntity.class, name = "MenuEntity"),
        @JsonSubTypes.Type(value = PageEntity.class, name = "PageEntity"),
        @JsonSubTypes.Type(value = PhotoGalleryEntity.class, name = "PhotoGalleryEntity"),
        @JsonSubTypes.Type(value = RadioBlockEntity.class, name = "RadioBlockEntity"),
        @JsonSubTypes.Type(value = RadioScheduleEntity.class, name = "RadioScheduleEntity"),
        @JsonSubTypes.Type(value = StoryEntity.class, name = "StoryEntity"),
        @JsonSubTypes.Type(value = VideoEntity.class, name = "VideoEntity"),
        @JsonSubTypes.Type(value = VideoSeasonEntity.class, name = "VideoSeasonEntity"),
        @JsonSubTypes.Type(value = VideoShowEntity.class, name = "VideoShowEntity"),
        @JsonSubTypes.Type(value = VideoStreamEntity.class, name = "VideoStreamEntity"),
})
public class Entity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @SchemaField
    @JsonProperty
    private String name;

    @SchemaField
    @JsonProperty
    private String next;

    // The empty default satisfies @NotNull after no-arg construction, so this fails only when null
    // is set explicitly or sent as JSON null; @Valid also validates each ReferenceEntity in the
    // list.
    @SchemaField
    @JsonProperty
    @NotNull
    @Valid
    @Singular("associatedEntities")
    private List<ReferenceEntity> associatedEntities = new ArrayList<>();

    @SchemaField
    @JsonProperty
    private Boolean accessible;

    // This has no default, so an entity made with the no-arg constructor fails validation until a
    // value is set; the Boolean wrapper keeps an absent JSON value as null.
    @SchemaField
    @JsonProperty
    @NotNull
    private Boolean enabledUserComments;
    
    // Each element is a free-form map, and @NotNull applies to the list itself, not to its
    // entries.
    @SchemaField
    @JsonProperty
    @NotNull
    @Valid
    @Singular("recommendationMetadata")
    private List<Map<String, Object>> recommendationMetadata = new ArrayList<>();

    @SchemaField
    @JsonProperty
    @Valid
    private PresentationFormatEnum presentationFormat;

    @SchemaField
    @JsonProperty
    private Boolean personalized;

    // The singular name matches the field name, so the single-item adder and the whole-collection
    // adder share a name and differ only by parameter type.
    @SchemaField
    @JsonProperty
    @NotNull
    @Singular("administrativeRegions")
    private List<Integer> administrativeRegions = new ArrayList<>();

    @SchemaField
    @JsonProperty
    private Long menuId;
    
    // Null is allowed here; a non-null Metadata is validated in turn.
    @SchemaField
    @JsonProperty
    @Valid
    private Metadata metadata;

    // Empties the list and returns this entity for chaining.
    public Entity clearAdministrativeRegions() {
        // Builder-made lists from @Singular are unmodifiable, so the field is replaced with a new
        // empty list instead of being cleared in place.
        administrativeRegions = new ArrayList<>();
        return this;
    }

    // Replacing the list rather than clearing it leaves any list already returned by the getter
    // unchanged, so a caller's earlier reference still holds the old entries.
    public Entity clearAssociatedEntities() {
        associatedEntities = new ArrayList<>();
        return this;
    }

    public Entity clearRecommendationMetadata() {
        recommendationMetadata = new ArrayList<>();
        return this;
    }
}
