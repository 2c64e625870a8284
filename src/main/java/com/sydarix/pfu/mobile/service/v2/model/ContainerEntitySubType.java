/*
 * Wire values of a container's subtype, one constant per value, each spelled exactly as its name.
 * Jackson writes a constant through getValue and reads text back through fromValue, which scans
 * the constants in declaration order and matches case-sensitively.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum ContainerEntitySubType {
  COMBO("COMBO"),
  CONTAINER_PARENT("CONTAINER_PARENT"),
  HERO("HERO"),
  LIST("LIST"),
  DYNAMIC_LIST("DYNAMIC_LIST"),
  MOSAIC("MOSAIC"),
  STANDARD("STANDARD"),
  REGIONALIZED("REGIONALIZED");

  private String value;

  ContainerEntitySubType(String value) {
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
  public static ContainerEntitySubType fromValue(String text) {
    for (ContainerEntitySubType b : ContainerEntitySubType.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
