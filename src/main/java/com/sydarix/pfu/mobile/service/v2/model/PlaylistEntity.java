/*
 * Holds a playlist: mosaic images, a primary image, a description, public, editorial and featured
 * flags, a track count and a total duration in seconds. Its tracks are held as one Entity, not as
 * a List like AlbumEntity's.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
public class PlaylistEntity extends Entity {
  private String idQobuz;
  private List<Image> mozaicImages;
  private Image primaryImage;
  private String description;
  private Boolean isPublic;
  private Boolean isEditorial;
  private Boolean isFeatured;
  private Integer tracksCount;
  private Long durationSeconds;
  // The tracks are the associated entities of this entity.
  private Entity tracks;
}
