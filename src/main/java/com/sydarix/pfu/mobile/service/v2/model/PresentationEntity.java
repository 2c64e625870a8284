/*
 * Shared card fields that every presentation subclass inherits: two labels, a description, main
 * and sub images, and a progress value. As a BaseEntity, a card also carries its source and its
 * activation and expiration dates.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * The card form of an entity.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
public class PresentationEntity extends BaseEntity {
  private String label;
  private String secondaryLabel;
  private String description;
  private Image mainImage;
  private Image subImage;
  private Double progress;
}
