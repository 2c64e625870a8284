/*
 * Presentation entity model carrying a name; Lombok generates getters, chained setters returning
 * this, a builder covering inherited fields, and equality including superclass state.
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
public class LinkPresentationEntity extends PresentationEntity {

  /**
   * The name
   */
  private String name = null;
}
