/*
 * Wire values of the subtype of a video's parent, such as MOVIE or SHOW. Jackson writes each
 * constant as its value and reads text through fromValue, which is case-sensitive, so "Show" or
 * any unknown text becomes null.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum VideoParentSubTypology {
  MOVIE("MOVIE"),
  DOCUMENTARY("DOCUMENTARY"),
  PERFORMANCE("PERFORMANCE"),
  SHOW("SHOW");

  private String value;

  VideoParentSubTypology(String value) {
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
  public static VideoParentSubTypology fromValue(String text) {
    for (VideoParentSubTypology b : VideoParentSubTypology.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
