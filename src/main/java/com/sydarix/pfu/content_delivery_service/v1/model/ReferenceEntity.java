/*
 * Models a serializable reference to a content item with a required id, schema, typology and
 * discriminator, an optional slug, secondary id, advertisement and recommendation id. Reading is
 * polymorphic: Jackson reads the "discriminator" property and picks the class registered under
 * that name. Because the type id is visible, the same name is also stored in the discriminator
 * field. Lombok generates accessors, a no-argument constructor for Jackson, chained setters and an
 * inheritance-aware builder. Jakarta constraints say which fields a validator requires and which
 * nested objects it checks in turn.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import p00.a_2;

import marker.ModelMarker;

import schema.MenuAnnotation;

import schema.SchemaField;

@SuperBuilder
@NoArgsConstructor
@Data
@Accessors(chain = true)
@MenuAnnotation
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = As.PROPERTY,
    visible = true,
    property = "discriminator"
)
@JsonSubTypes(
    {
        // Each type id is the simple name of the class it maps to: a payload with
        // "discriminator":"VideoEntity" is built as VideoEntity. Under Jackson's default settings
        // a name that is not listed here fails deserialization, so a new variant needs its own
        // entry.
        @Type(value = AudioEntity.class, name = "AudioEntity"),
        @Type(value = AudioPresentationEntity.class, name = "AudioPresentationEntity"),
        @Type(value = AudioSeasonEntity.class, name = "AudioSeasonEntity"),
        @Type(value = AudioShowEntity.class, name = "AudioShowEntity"),
        @Type(value = AudioShowPresentationEntity.class, name = "AudioShowPresentationEntity"),
        @Type(value = AudioShowRadioSchedulePresentationEntity.class, name = "AudioShowRadioSchedulePresentationEntity"),
        @Type(value = AudioStreamEntity.class, name = "AudioStreamEntity"),
        @Type(value = AudioStreamPresentationEntity.class, name = "AudioStreamPresentationEntity"),
        @Type(value = BaseEntity.class, name = "BaseEntity"),
        @Type(value = BookVariantPresentationEntity.class, name = "BookVariantPresentationEntity"),
        @Type(value = ChannelEntity.class, name = "ChannelEntity"),
        @Type(value = ChannelPresentationEntity.class, name = "ChannelPresentationEntity"),
        @Type(value = ContainerEntity.class, name = "ContainerEntity"),
        @Type(value = ContestEntity.class, name = "ContestEntity"),
        @Type(value = ContestPresentationEntity.class, name = "ContestPresentationEntity"),
        @Type(value = CustomPageEntity.class, name = "CustomPageEntity"),
        @Type(value = CustomPagePresentationEntity.class, name = "CustomPagePresentationEntity"),
        @Type(value = Entity.class, name = "Entity"),
        @Type(value = ExternalLinkEntity.class, name = "ExternalLinkEntity"),
        @Type(value = ExternalLinkPresentationEntity.class, name = "ExternalLinkPresentationEntity"),
        @Type(value = FeedEntity.class, name = "FeedEntity"),
        @Type(value = FeedPresentationEntity.class, name = "FeedPresentationEntity"),
        @Type(value = MenuEntity.class, name = "MenuEntity"),
        @Type(value = PageEntity.class, name = "PageEntity"),
        @Type(value = PagePresentationEntity.class, name = "PagePresentationEntity"),
        @Type(value = PhotoGalleryEntity.class, name = "PhotoGalleryEntity"),
        @Type(value = PosterPresentationEntity.class, name = "PosterPresentationEntity"),
        @Type(value = PresentationEntity.class, name = "PresentationEntity"),
        @Type(value = RadioBlockEntity.class, name = "RadioBlockEntity"),
        @Type(value = RadioBlockPresentationEntity.class, name = "RadioBlockPresentationEntity"),
        @Type(value = RadioScheduleEntity.class, name = "RadioScheduleEntity"),
        @Type(value = StoryEntity.class, name = "StoryEntity"),
        @Type(value = StoryPresentationEntity.class, name = "StoryPresentationEntity"),
        @Type(value = VideoEntity.class, name = "VideoEntity"),
        @Type(value = VideoPresentationEntity.class, name = "VideoPresentationEntity"),
        @Type(value = VideoSeasonEntity.class, name = "VideoSeasonEntity"),
        @Type(value = VideoShowEntity.class, name = "VideoShowEntity"),
        @Type(value = VideoShowPresentationEntity.class, name = "VideoShowPresentationEntity"),
        @Type(value = VideoStreamEntity.class, name = "VideoStreamEntity"),
        @Type(value = VideoStreamPresentationEntity.class, name = "VideoStreamPresentationEntity")
    }
)
@ModelMarker
@JsonInclude
@a_2
public class ReferenceEntity implements Serializable {
  // An explicit value means Java serialization compatibility rests on this number rather than on
  // one computed from the class shape.
  private static final long serialVersionUID = 1L;
  // A Long wrapper lets a missing JSON id stay null, so @NotNull can report it instead of the
  // field silently becoming 0.
  @JsonProperty
  @NotNull
  @SchemaField
  private Long id;
  @JsonProperty
  @SchemaField
  private String slug;
  @JsonProperty
  @SchemaField
  private String secondaryId;
  // @Valid makes the validator also check the nested schema's own constraints; @NotNull alone only
  // checks that the object is present.
  @JsonProperty
  @NotNull
  @Valid
  @SchemaField
  private EntitySchema schema;
  @JsonProperty
  @NotNull
  @Valid
  @SchemaField
  private EntityTypology typology;
  // This field is optional, but when it is present its nested constraints are still checked
  // through @Valid.
  @JsonProperty
  @Valid
  @SchemaField
  private Advertisement advertisement;
  @JsonProperty
  @SchemaField
  private String recommendationId;
  // Jackson fills this field from the same property it uses to choose the subtype, because the
  // annotation sets visible = true. An instance made with the builder gets no value here unless
  // one is set, and @NotNull then reports it.
  @JsonProperty
  @NotNull
  @SchemaField
  private String discriminator;
  
}
