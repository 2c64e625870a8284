/*
 * Models an instant story: an ordered list of presentation entities, string references to the next
 * and previous instant stories, and a style. It extends Entity and carries a "discriminator" type
 * property for Jackson. Through @Valid, validation cascades into the stories and the style.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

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
@SuppressWarnings("common-java:DuplicatedBlocks")
public class InstantStoryEntity extends Entity {

  private static final long serialVersionUID = 1L;

  @JsonProperty
  @SchemaField
  @Valid
  @Singular("stories")
  private List<PresentationEntity> stories;

  @JsonProperty
  @SchemaField
  private String nextInstantStory;

  @JsonProperty
  @SchemaField
  private String previousInstantStory;

  @Valid
  @JsonProperty
  @SchemaField
  private InstantStoryEntityStyle style;

  /**
   * Replaces stories with an empty list, since it may be null or the builder's unmodifiable
   * list.
   */
  public InstantStoryEntity clearStories() {
    // Because a fresh list is assigned, a list obtained earlier through getStories keeps its
    // stories instead of being emptied.
    stories = new ArrayList<>();
    return this;
  }

}
