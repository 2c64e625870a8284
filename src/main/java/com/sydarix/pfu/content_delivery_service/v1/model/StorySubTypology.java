/*
 * Fixes the set of story sub-typology values and their JSON text: Jackson writes getValue() and
 * reads text back through fromValue.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum StorySubTypology {

  COLUMN("COLUMN"),

  HUBLO("HUBLO"),

  IMMERSIVE_STORY("IMMERSIVE_STORY"),

  STORY("STORY");

  private String value;

  StorySubTypology(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  @JsonCreator
  public static StorySubTypology fromValue(String text) {
    // Matching is exact and case-sensitive, so unknown or null text yields null instead of an
    // exception.
    for (StorySubTypology b : StorySubTypology.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
