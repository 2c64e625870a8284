/*
 * Enumerates feed sub types as JSON strings: toString supplies the serialized form, and fromValue
 * maps an incoming string back to its constant.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum FeedContainerEntitySubType {
  PERSONALIZED_FEED("PERSONALIZED_FEED"),

  SOURCE_FEED("SOURCE_FEED"),

  SUBJECT_PRIMARY_FEED("SUBJECT_PRIMARY_FEED"),

  SUBJECT_SECONDARY_FEED("SUBJECT_SECONDARY_FEED");

  private String value;

  FeedContainerEntitySubType(String value) {
    this.value = value;
  }

  @Override
  @JsonValue
  public String toString() {
    return String.valueOf(value);
  }

  @JsonCreator
  public static FeedContainerEntitySubType fromValue(String text) {
    // Scans each constant; unknown, differently cased or null text yields null, so the
    // deserialized field stays null.
    for (FeedContainerEntitySubType b : FeedContainerEntitySubType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
