/*
 * Enumerates family types, each serialized by Jackson as its string value and parsed back by exact
 * match.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum FamilyTypeEnum {
  
  TELE("TELE"),
  
  RADIO("RADIO"),
  
  MUSIQUE("MUSIQUE"),
  
  UNIVERSEL("UNIVERSEL");

  private String value;

  FamilyTypeEnum(String value) {
    this.value = value;
  }

  @Override
  @JsonValue
  public String toString() {
    return String.valueOf(value);
  }

  @JsonCreator
  public static FamilyTypeEnum fromValue(String text) {
    // Matching is exact and case-sensitive: "tele" or null text returns null rather than throwing.
    for (FamilyTypeEnum b : FamilyTypeEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
