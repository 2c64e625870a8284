/*
 * Model for a photo gallery: a required reference number plus a required list of images, each of
 * which is validated in turn. Lombok generates the accessors, with setters that return the object
 * for chaining, and a builder that also covers the parent's fields. Equality and toString include
 * the parent's fields, and Jackson writes the type name into a "discriminator" property.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@JsonInclude
@NoArgsConstructor
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@ApiModel
@SuperBuilder()
@ModelMarker
public class PhotoGalleryEntity extends Entity {
  private static final long serialVersionUID = 1L;

  @SchemaField
  @JsonProperty
  @jakarta.validation.constraints.NotNull
  private String referenceNo;

  @SchemaField
  @JsonProperty
  @Valid
  @NotNull
  @lombok.Singular("photos")
  private List<@Valid Image> photos = new ArrayList<Image>();

  /**
   * Assigns a fresh list instead of calling clear(), so this works even if the current list cannot
   * be modified, and lists already returned by getPhotos() are left as they were.
   */
  public PhotoGalleryEntity clearPhotos() {
    this.photos = new ArrayList<>();
    return this;
  }

}
