/*
 * Lists the device kinds a client can report, each serialized to JSON as its own name.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum DeviceTypeEnum {

  MOBILE("MOBILE"),
  TV("TV"),
  CAR("CAR");

  private String value;

  DeviceTypeEnum(String value) {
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
  public static DeviceTypeEnum fromValue(String text) {
    for (DeviceTypeEnum b : DeviceTypeEnum.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
