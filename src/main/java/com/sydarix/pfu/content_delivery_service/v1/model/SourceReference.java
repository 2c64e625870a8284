/*
 * Models a serializable reference to a source by id, name, code, slug, typology and owner, with an
 * optional sub-typology. Lombok generates accessors, chained setters and a builder. Bean
 * Validation requires every field except subTypology and checks the nested objects through @Valid.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import p00.a_2;

import marker.ModelMarker;

import schema.SchemaField;

@SuperBuilder
@NoArgsConstructor
@Data
@Accessors(chain = true)
@ModelMarker
@JsonInclude
@a_2
public class SourceReference implements Serializable {
  private static final long serialVersionUID = 1L;
  @JsonProperty
  @NotNull
  @SchemaField
  private Long id;
  @JsonProperty
  @NotNull
  @SchemaField
  private String name;
  @JsonProperty
  @NotNull
  @SchemaField
  private String code;
  @JsonProperty
  @NotNull
  @Valid
  @SchemaField
  private EntityTypology typology;
  @JsonProperty
  @NotNull
  @SchemaField
  private String slug;
  @JsonProperty
  @Valid
  @SchemaField
  private SourceReferenceSubTypology subTypology;
  @JsonProperty
  @NotNull
  @Valid
  @SchemaField
  private ContentOwner owner;
  
}
