/*
 * Wraps the list of Content items a search returns, serialized under the single property results.
 * Because every property is always included, an unset list is written as null rather than omitted.
 * The builder's singular adder accumulates items, and clearResults resets the list on an existing
 * instance.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.io.Serializable;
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

@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@SuperBuilder
@EqualsAndHashCode
@ToString
@JsonInclude(JsonInclude.Include.ALWAYS)
@ApiModel
@ModelMarker
public class SearchResults implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonProperty
  @Valid
  @SchemaField
  @Singular(value = "results")
  private List<Content> results;

  /**
   * Replaces results with an empty list and returns this, so it chains like the setters.
   */
  public SearchResults clearResults() {
    results = new ArrayList<>();
    return this;
  }
}
