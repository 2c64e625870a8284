/*
 * Holds an album's data as a Lombok bean: its setters return the object for chaining, and its
 * builder, equals, hashCode and toString all cover the fields inherited from Entity.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import java.util.List;
import org.threeten.bp.LocalDate;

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
public class AlbumEntity extends Entity {
  private String idQobuz;
  private Image image;
  private Integer tracksCount;
  private Long durationSeconds;
  /**
   * A calendar date with no time of day or zone, from the ThreeTen backport.
   */
  private LocalDate releaseDate;
  private Genre genre;
  private ArtistEntity artist;
  private List<TrackEntity> tracks;
  private MusicLabel musicLabel;
  private String description;
  private String copyright;
}
