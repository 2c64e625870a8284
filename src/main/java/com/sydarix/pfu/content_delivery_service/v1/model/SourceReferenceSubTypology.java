/*
 * Lists the source-reference subtypes, each holding its JSON string. Jackson writes a constant
 * through getValue and reads one back through fromValue.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum SourceReferenceSubTypology {
  
  SOURCE("SOURCE"),
  
  PRIMARY_CATEGORY("PRIMARY_CATEGORY"),
  
  SECONDARY_CATEGORY("SECONDARY_CATEGORY"),
  
  PERSONALIZED("PERSONALIZED"),
  
  STANDARD("STANDARD"),
  
  REGIONALIZED("REGIONALIZED"),
  
  CATCH_UP("CATCH_UP"),
  
  EVENT("EVENT"),
  
  GENRE("GENRE"),
  
  HOME("HOME"),
  
  SPECIAL("SPECIAL"),
  
  THEME("THEME");

  private String value;

  SourceReferenceSubTypology(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @JsonCreator
  public static SourceReferenceSubTypology fromValue(String value) {
    for (SourceReferenceSubTypology b : SourceReferenceSubTypology.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return null;
  }
}
