/*
 * Presentation-side radio block with an uncut recording and ordered segments but, unlike
 * RadioBlockEntity, no show. It is serialized by the name in the discriminator property and gets
 * the same Lombok accessors and builder.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

import apidoc.ApiModel;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import marker.ModelMarker;

import schema.SchemaField;

@ApiModel
@JsonInclude
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@Getter(AccessLevel.PUBLIC)
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@ModelMarker
public class RadioBlockPresentationEntity extends PresentationEntity {

  private static final long serialVersionUID = 1L;

  @JsonProperty
  @SchemaField
  @Valid
  private AudioPresentationEntity uncutAudio;

  @JsonProperty
  @SchemaField
  @Valid
  @Singular("segments")
  private List<AudioPresentationEntity> segments;

  /**
   * Replaces rather than clears the list, so it cannot fail on an unmodifiable or null list;
   * returns this to chain with setters.
   */
  public RadioBlockPresentationEntity clearSegments() {
    segments = new ArrayList<>();
    return this;
  }

}
