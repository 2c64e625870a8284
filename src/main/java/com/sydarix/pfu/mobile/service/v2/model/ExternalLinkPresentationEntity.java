/*
 * Data model adding a url to a PresentationEntity, with Lombok getters, chained setters and a
 * builder.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Equality and toString also cover inherited fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
public class ExternalLinkPresentationEntity extends PresentationEntity {


  /**
   * The url
   */
  private String url = null;


}
