/*
 * Models a serializable source identified by a required numeric id and a required slug. Lombok
 * generates accessors, chained setters and a builder.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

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
public class Source implements Serializable {
  private static final long serialVersionUID = 1L;
  @JsonProperty
  @NotNull
  @SchemaField
  private Long id;
  @JsonProperty
  @NotNull
  @SchemaField
  private String slug;
  
}
