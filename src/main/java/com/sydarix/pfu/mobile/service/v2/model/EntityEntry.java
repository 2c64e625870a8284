package com.sydarix.pfu.mobile.service.v2.model;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Provided information about a media for a given entry.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@SuperBuilder
public class EntityEntry  {
  /**
   * Unlike the entity classes, this does not extend EntityObject, so it carries no discriminator.
   */
  private String id;

  private MediaTypeEnum mediaType;

}
