/*
 * Row counts for a mosaic container, held as one nullable Integer per screen size: XS, S and L. A
 * field left unset stays null.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Number of mosaic rows per screen size.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
public class MosaicRows extends EntityObject {
  private Integer screenSizeXS;
  private Integer screenSizeS;
  private Integer screenSizeL;
}
