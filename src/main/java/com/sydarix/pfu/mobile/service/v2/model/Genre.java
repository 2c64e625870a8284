/*
 * Genre data model with a numeric id, name and slug, inheriting EntityObject fields; Lombok
 * supplies chained setters and a builder.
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
public class Genre extends EntityObject {

  private Long id = null;

  private String name = null;

  private String slug = null;

}
