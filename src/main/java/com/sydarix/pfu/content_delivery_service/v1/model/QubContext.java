/*
 * Enumerates three contexts, each serialized as a string equal to its own name through getValue().
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum QubContext {
  
  INFO("INFO"),
  
  TELE("TELE"),
  
  RADIO("RADIO");

  private String value;

  QubContext (String v) {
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
   * Returns null rather than throwing for text that matches no constant, for example "Radio".
   */
  @JsonCreator
  public static QubContext fromValue(String value) {
    for (QubContext b : QubContext.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return null;
  }
}
