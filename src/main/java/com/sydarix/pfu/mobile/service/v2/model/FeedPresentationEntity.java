/*
 * Models a feed presentation entity, adding a sub-typology and a feed source string to what
 * PresentationEntity holds. Jackson writes and reads its type name in a "discriminator" property,
 * which also stays visible as data. Every field is serialized even when null, because @JsonInclude
 * is left at its default.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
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
@SuppressWarnings("common-java:DuplicatedBlocks")
public class FeedPresentationEntity extends PresentationEntity {

  private static final long serialVersionUID = 1L;

  /**
   * Serialized as the enum's string value, and an unrecognized string on input leaves this field
   * null.
   */
  @Valid
  @JsonProperty
  @SchemaField
  private FeedSubTypology subTypology;

  @JsonProperty
  @SchemaField
  private String feedSource;

}
