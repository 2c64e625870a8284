/*
 * Holds a track with its image, artist, album, duration in seconds, track and media numbers, a
 * streamable flag and trackIdInPlaylist. Artist and album are full entities, and AlbumEntity in
 * turn lists TrackEntity objects.
 */
package com.sydarix.pfu.mobile.service.v2.model;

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
public class TrackEntity extends Entity {
  private String idQobuz;
  private Image image;
  private ArtistEntity artist;
  private AlbumEntity album;
  private Long durationSeconds;
  private Integer trackNumber;
  private Integer mediaNumber;
  private Boolean streamable;
  private String trackIdInPlaylist;
}
