/*
 * Enumerates presentation formats, each carrying the exact string Jackson writes and reads. Aspect
 * ratios such as "16x9" need constant names that start with an underscore, because Java
 * identifiers cannot begin with a digit.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PresentationFormatEnum {
  
  HERO("HERO"),
  
  MULTI("MULTI"),
  
  _1X1("1x1"),
  
  _2X3("2x3"),
  
  _4X3("4x3"),
  
  _16X9("16x9");

  private String value;

  PresentationFormatEnum (String v) {
    value = v;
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
   * Scans the constants for the wire string; unknown text or null returns null instead of
   * throwing.
   */
  @JsonCreator
  public static PresentationFormatEnum fromValue(String value) {
    for (PresentationFormatEnum b : PresentationFormatEnum.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return null;
  }
}
