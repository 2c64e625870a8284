package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Read through PresentationFormatAdapter, which maps the wire text onto these constants.
 */
public enum PresentationFormatEnum {
  HERO("HERO"),
  MULTI("MULTI"),
  _1X1("1x1"),
  _4X3("4x3"),
  _16X9("16x9");

  private String value;

  PresentationFormatEnum(String value) {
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
  public static PresentationFormatEnum fromValue(String text) {
    for (PresentationFormatEnum b : PresentationFormatEnum.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
