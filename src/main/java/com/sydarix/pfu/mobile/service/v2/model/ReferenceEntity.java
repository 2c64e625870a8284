/*
 * Base reference type carrying identifiers, schema, typology and advertisement data, plus the
 * registry Jackson uses to pick a concrete class when reading polymorphic JSON. The discriminator
 * property names the class, and visible=true also hands that value to the chosen class as an
 * ordinary property. Validation cascades into the nested objects, and because @JsonInclude is at
 * its default, null fields are still written.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import apidoc.ApiModel;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import marker.ModelMarker;

import schema.SchemaField;

@ApiModel
@JsonInclude
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@Getter(AccessLevel.PUBLIC)
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@JsonSubTypes({
    // Each name matches its simple class name, so the discriminator written for an object is the
    // same name read back. For example, a discriminator of VideoEntity makes Jackson construct a
    // VideoEntity. A class not named here cannot be chosen through this list.
    @JsonSubTypes.Type(value = BaseEntity.class, name = "BaseEntity"),
    @JsonSubTypes.Type(value = ChannelEntity.class, name = "ChannelEntity"),
    @JsonSubTypes.Type(value = ChannelPresentationEntity.class, name = "ChannelPresentationEntity"),
    @JsonSubTypes.Type(value = ContainerEntity.class, name = "ContainerEntity"),
    @JsonSubTypes.Type(value = CustomPageEntity.class, name = "CustomPageEntity"),
    @JsonSubTypes.Type(value = CustomPagePresentationEntity.class, name = "CustomPagePresentationEntity"),
    @JsonSubTypes.Type(value = Entity.class, name = "Entity"),
    @JsonSubTypes.Type(value = ExternalLinkEntity.class, name = "ExternalLinkEntity"),
    @JsonSubTypes.Type(value = ExternalLinkPresentationEntity.class, name = "ExternalLinkPresentationEntity"),
    @JsonSubTypes.Type(value = FeedEntity.class, name = "FeedEntity"),
    @JsonSubTypes.Type(value = FeedPresentationEntity.class, name = "FeedPresentationEntity"),
    @JsonSubTypes.Type(value = LinkPresentationEntity.class, name = "LinkPresentationEntity"),
    @JsonSubTypes.Type(value = PageEntity.class, name = "PageEntity"),
    @JsonSubTypes.Type(value = PagePresentationEntity.class, name = "PagePresentationEntity"),
    @JsonSubTypes.Type(value = PosterPresentationEntity.class, name = "PosterPresentationEntity"),
    @JsonSubTypes.Type(value = PresentationEntity.class, name = "PresentationEntity"),
    @JsonSubTypes.Type(value = StoryEntity.class, name = "StoryEntity"),
    @JsonSubTypes.Type(value = StoryPresentationEntity.class, name = "StoryPresentationEntity"),
    @JsonSubTypes.Type(value = VideoEntity.class, name = "VideoEntity"),
    @JsonSubTypes.Type(value = VideoPresentationEntity.class, name = "VideoPresentationEntity"),
    @JsonSubTypes.Type(value = VideoSeasonEntity.class, name = "VideoSeasonEntity"),
    @JsonSubTypes.Type(value = VideoShowEntity.class, name = "VideoShowEntity"),
    @JsonSubTypes.Type(value = VideoShowPresentationEntity.class, name = "VideoShowPresentationEntity"),
    @JsonSubTypes.Type(value = VideoStreamEntity.class, name = "VideoStreamEntity"),
    @JsonSubTypes.Type(value = VideoStreamPresentationEntity.class, name = "VideoStreamPresentationEntity")
})
@ModelMarker
public class ReferenceEntity extends EntityObject {

  // Fixed version for Java serialization, so stored or transferred forms stay readable while the
  // fields remain compatible.
  private static final long serialVersionUID = 1L;

  // Boxed Long, so an absent id stays null instead of becoming zero.
  @JsonProperty
  @SchemaField
  private Long id;

  @JsonProperty
  @SchemaField
  private String slug;

  @JsonProperty
  @SchemaField
  private String secondaryId;

  // @Valid on this and the next two fields makes bean validation also check the nested object's
  // own constraints; a null value is skipped.
  @JsonProperty
  @SchemaField
  @Valid
  private EntitySchema schema;

  @JsonProperty
  @SchemaField
  @Valid
  private EntityTypology typology;

  @JsonProperty
  @SchemaField
  @Valid
  private Advertisement advertisement;

}
