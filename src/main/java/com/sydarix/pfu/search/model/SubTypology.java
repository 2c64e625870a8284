/*
 * Enumerates content subtypologies, each carrying a string that is also its JSON form and its
 * toString result. Deserialization goes through fromValue, which matches that string exactly.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum SubTypology {
  PLAIN("PLAIN"),

  EPISODE("EPISODE"),

  TRAILER("TRAILER"),

  CLIP("CLIP"),

  EXCLUSIVE("EXCLUSIVE"),

  WEB_SERIES("WEB_SERIES"),

  CAPSULE("CAPSULE"),

  EXCLUSIVITY("EXCLUSIVITY"),

  MOVIE("MOVIE"),

  PERFORMANCE("PERFORMANCE"),

  DOCUMENTARY("DOCUMENTARY"),

  PREVIEW("PREVIEW"),

  SHOW("SHOW"),

  PODCAST_BONUS("PODCAST_BONUS"),

  PODCAST_EPISODE("PODCAST_EPISODE"),

  PODCAST_TRAILER("PODCAST_TRAILER"),

  RADIO_BONUS("RADIO_BONUS"),

  RADIO_SEGMENT("RADIO_SEGMENT"),

  RADIO_TRAILER("RADIO_TRAILER"),

  RADIO_UNCUT("RADIO_UNCUT"),

  UNKNOWN("UNKNOWN"),

  SOURCE("SOURCE");

  private String value;

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Scans every constant with a case-sensitive comparison; an unknown or null input matches
   * nothing and yields null instead of an exception, so callers must handle a null result.
   */
  @JsonCreator
  public static SubTypology fromValue(String value) {
    for (SubTypology b : SubTypology.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return null;
  }
}
