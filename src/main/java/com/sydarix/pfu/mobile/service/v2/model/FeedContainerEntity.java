/*
 * Container entity model that adds a feed sub type, with Lombok getters, chained setters and a
 * builder that also fills inherited fields.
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
public class FeedContainerEntity extends ContainerEntity {


  /**
   * The sub type of the feed.
   */
  private FeedContainerEntitySubType feedSubType = null;


}
