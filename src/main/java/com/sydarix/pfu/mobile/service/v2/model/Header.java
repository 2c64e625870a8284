/*
 * Models a page header as a style plus a list of menu items. Because it extends EntityObject, the
 * discriminator property, equality and toString also take in inherited fields. Instances are made
 * with the super-builder or with chained setters, which return this.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.MenuAnnotation;
import schema.SchemaField;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@JsonInclude
@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
@Accessors(chain = true)
@ToString(callSuper = true)
@ModelMarker
@ApiModel
@EqualsAndHashCode(callSuper = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@MenuAnnotation
public class Header extends EntityObject {

  private static final long serialVersionUID = 1L;

  @Valid
  @JsonProperty
  @SchemaField
  private HeaderStyle style;

  /**
   * The builder accepts menu items one at a time or as a collection and gathers them into the list
   * it gives the object.
   */
  @Valid
  @JsonProperty
  @SchemaField
  @Singular("menuItems")
  private List<MenuItem> menuItems;

  /**
   * Empties the current list in place rather than replacing it, so any caller holding the same
   * list reference sees it emptied; returns this for chaining.
   */
  public Header clearMenuItems() {
    menuItems.clear();
    return this;
  }

}
