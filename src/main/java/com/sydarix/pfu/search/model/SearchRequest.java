/*
 * Carries the input of a search: a free-text query, optional filter lists of typologies,
 * subtypologies and owners, and a result limit. Lombok generates chained getters and setters plus
 * a builder whose singular adders collect list entries one at a time, while the clear methods
 * reset a list on an already built instance.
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
public class SearchRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @JsonProperty @SchemaField private String query;

  @JsonProperty
  @Valid
  @SchemaField
  @Singular(value = "typology")
  private List<Typology> typology;

  @JsonProperty
  @Valid
  @SchemaField
  @Singular(value = "subTypology")
  private List<SubTypology> subTypology;

  @JsonProperty
  @Valid
  @SchemaField
  @Singular(value = "owner")
  private List<Owner> owner;

  /**
   * Declared as an Integer, so null stands for an unset limit, distinct from zero, and is still
   * written to JSON because every property is always included.
   */
  @JsonProperty @SchemaField private Integer limit;

  /**
   * Replaces the list with an empty one and returns this for chaining.
   */
  public SearchRequest clearOwner() {
    owner = new ArrayList<>();
    return this;
  }

  public SearchRequest clearSubTypology() {
    subTypology = new ArrayList<>();
    return this;
  }

  public SearchRequest clearTypology() {
    typology = new ArrayList<>();
    return this;
  }
}
