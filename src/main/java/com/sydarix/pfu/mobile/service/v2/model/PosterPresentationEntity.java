/*
 * Card form of a poster: a subtitle, a call-to-action flag with its text, two images (image16X9
 * and image2X3), and a further card it links to. That linked card may be any PresentationEntity
 * subclass.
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
public class PosterPresentationEntity extends PresentationEntity {
  private String subTitle;
  private Boolean callToActionEnabled;
  private String callToActionText;
  private Image image16X9;
  private Image image2X3;
  private PresentationEntity linkedPresentationEntity;
}
