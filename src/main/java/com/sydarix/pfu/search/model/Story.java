/*
 * Extends Content with story-specific fields: a subtitle, a list of context strings, a last-update
 * timestamp and an external URL. Equality, hashing and toString also cover the inherited Content
 * fields, and the builder chains to Content's builder through SuperBuilder.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

import apidoc.ApiModel;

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

import org.threeten.bp.OffsetDateTime;

@Getter
@Setter
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.ALWAYS)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "objectType",
    visible = true)
@ApiModel
@ModelMarker
public class Story extends Content {
  private static final long serialVersionUID = 1L;

  @JsonProperty @SchemaField private String subtitle;

  @JsonProperty @SchemaField @Singular(value = "qubContexts") private List<String> qubContexts;

  @JsonProperty @SchemaField @Valid private OffsetDateTime lastUpdateDate;

  @JsonProperty @SchemaField private String externalUrl;

  /**
   * Replaces qubContexts with an empty list and returns this for chaining.
   */
  public Story clearQubContexts() {
    qubContexts = new ArrayList<>();
    return this;
  }
}
