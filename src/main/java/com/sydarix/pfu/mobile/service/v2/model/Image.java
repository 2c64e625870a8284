package com.sydarix.pfu.mobile.service.v2.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
public class Image extends EntityObject {
  /**
   * Url of the image.
   */
  private String url = null;

  /**
   * Identifier of the image.
   */
  private String identifier = null;

  /**
   * Credits of the photograph
   */
  private String credit = null;

  /**
   * List of crops
   */
  @Singular("crops")
  private List<Image> crops;

  private Long x = null;
  private Long y = null;
  private Long w = null;
  private Long h = null;

  /**
   * No-arg construction leaves crops null, so the list is created on first add; builder-made
   * images hold an unmodifiable list, so the list is copied before adding.
   */
  public Image addCropsItem(Image image) {
    this.crops = this.crops == null ? new ArrayList<>() : new ArrayList<>(this.crops);
    this.crops.add(image);
    return this;
  }

  /**
   * A null list stays null; returns this for chaining.
   */
  public Image clearCrops() {
    if (this.crops != null) {
      this.crops = new ArrayList<>();
    }
    return this;
  }
}
