/*
 * Extends Entity with a description, a target URL and an Image, and is resolved from JSON whose
 * discriminator is "ExternalLinkEntity".
 */
package com.sydarix.pfu.mobile.service.v2.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
@SuperBuilder
public class ExternalLinkEntity extends Entity {
  private String description;

  private String url;

  private Image image;

}
