/*
 * Defines the root of a JSON model hierarchy in which Jackson picks the concrete class to build
 * from the value of a "discriminator" property, and writes that property as the type id when
 * serializing. Each allowed value maps to one class in the subtype table. Because the type info is
 * marked visible, the value read is also copied into the discriminator field, so callers can see
 * which type arrived. Subclasses inherit this setup, so a field declared as EntityObject can
 * receive any of the listed classes.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Base of the polymorphic model, resolved through the "discriminator" property.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@SuperBuilder
@JsonTypeInfo(
  use = Id.NAME,
  include = As.PROPERTY,
  property = "discriminator",
  visible = true
)
@JsonSubTypes({
  // Type names here equal the simple class names. A new model class needs its own entry, or JSON
  // that carries its name cannot be mapped to a class.
  @Type(value = Entity.class, name = "Entity"),
  @Type(value = StoryPresentationEntity.class, name = "StoryPresentationEntity"),
  @Type(value = PresentationEntity.class, name = "PresentationEntity"),
  @Type(value = AlbumPresentationEntity.class, name = "AlbumPresentationEntity"),
  @Type(value = Image.class, name = "Image"),
  @Type(value = TrackEntity.class, name = "TrackEntity"),
  @Type(value = ArtistPresentationEntity.class, name = "ArtistPresentationEntity"),
  @Type(value = VideoShowEntity.class, name = "VideoShowEntity"),
  @Type(value = ExternalLinkEntity.class, name = "ExternalLinkEntity"),
  @Type(value = PageEntity.class, name = "PageEntity"),
  @Type(value = AlbumEntity.class, name = "AlbumEntity"),
  @Type(value = ExternalLinkPresentationEntity.class, name = "ExternalLinkPresentationEntity"),
  @Type(value = ChannelEntity.class, name = "ChannelEntity"),
  @Type(value = StoryEntity.class, name = "StoryEntity"),
  @Type(value = FeedContainerEntity.class, name = "FeedContainerEntity"),
  @Type(value = PlaylistPresentationEntity.class, name = "PlaylistPresentationEntity"),
  @Type(value = Author.class, name = "Author"),
  @Type(value = PosterPresentationEntity.class, name = "PosterPresentationEntity"),
  @Type(value = LinkPresentationEntity.class, name = "LinkPresentationEntity"),
  @Type(value = VideoEntity.class, name = "VideoEntity"),
  @Type(value = VideoSeasonEntity.class, name = "VideoSeasonEntity"),
  @Type(value = VideoShowPresentationEntity.class, name = "VideoShowPresentationEntity"),
  @Type(value = VideoStreamEntity.class, name = "VideoStreamEntity"),
  @Type(value = ErrorDetails.class, name = "ErrorDetails"),
  @Type(value = MosaicRows.class, name = "MosaicRows"),
  @Type(value = MusicLabel.class, name = "MusicLabel"),
  @Type(value = ChannelPresentationEntity.class, name = "ChannelPresentationEntity"),
  @Type(value = ContainerEntity.class, name = "ContainerEntity"),
  @Type(value = Biography.class, name = "Biography"),
  @Type(value = VideoStreamPresentationEntity.class, name = "VideoStreamPresentationEntity"),
  @Type(value = PagePresentationEntity.class, name = "PagePresentationEntity"),
  @Type(value = ArtistEntity.class, name = "ArtistEntity"),
  @Type(value = TrackPresentationEntity.class, name = "TrackPresentationEntity"),
  @Type(value = BaseEntity.class, name = "BaseEntity"),
  @Type(value = VideoPresentationEntity.class, name = "VideoPresentationEntity"),
  @Type(value = PlaylistEntity.class, name = "PlaylistEntity"),
  @Type(value = Genre.class, name = "Genre")
})
public class EntityObject {
  // Filled on reading only because the type info is visible. Objects made through the builder or
  // the no-args constructor leave it null unless a caller sets it.
  private String discriminator;

}
