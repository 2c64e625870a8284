/*
 * Card form of a track, with its duration and streamable flag. Instead of nesting artist and album
 * entities, it keeps their data flat: a numeric id, an idQobuz string and a slug for the artist,
 * plus a numeric id, an idQobuz string, a label and a slug for the album.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * The secondary fields describe the artist and the tertiary fields the album.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
public class TrackPresentationEntity extends PresentationEntity {
  private String idQobuz;
  private Long durationSeconds;
  private Boolean streamable;
  private Long idArtist;
  private String idQobuzArtist;
  private String secondarySlug;
  private String tertiaryLabel;
  private Long idAlbum;
  private String idQobuzAlbum;
  private String tertiarySlug;
}
