/*
 * Wire values of a video's subtype: fifteen constants, each spelled as its name. Jackson writes
 * getValue and reads through fromValue, an exact, case-sensitive scan in declaration order. Close
 * pairs such as EXCLUSIVE and EXCLUSIVITY are separate constants, so text must match one exactly;
 * "EXCLUSIV" matches neither and returns null.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum VideoSubTypology {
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
  EDITORIAL("EDITORIAL"),
  INTERVIEW("INTERVIEW"),
  SEGMENT("SEGMENT");

  private String value;

  VideoSubTypology(String value) {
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

  /**
   * Exact, case-sensitive match on the value. Unknown or null text returns null.
   */
  @JsonCreator
  public static VideoSubTypology fromValue(String text) {
    for (VideoSubTypology b : VideoSubTypology.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
