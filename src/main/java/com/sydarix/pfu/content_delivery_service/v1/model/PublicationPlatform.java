/*
 * Enumerates publication platforms whose JSON strings equal their constant names; serialization
 * writes getValue() and deserialization goes through fromValue.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PublicationPlatform {
  
  WEB("WEB"),
  
  IOS("IOS"),
  
  ANDROID("ANDROID"),
  
  TV_OS("TV_OS"),
  
  ANDROID_TV("ANDROID_TV"),
  
  ROKU("ROKU");

  private String value;

  PublicationPlatform (String v) {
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
   * Matching is exact and case-sensitive, so "ios" returns null; null input also returns null.
   */
  @JsonCreator
  public static PublicationPlatform fromValue(String value) {
    for (PublicationPlatform b : PublicationPlatform.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return null;
  }
}
