/*
 * Lists the accepted tenant codes; getValue() serializes each as its own name string and fromValue
 * parses it back.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum Tenant {

  QUB("QUB"),

  JDM("JDM"),

  JDQ("JDQ"),

  TVAN("TVAN"),

  TVAPLUS("TVAPLUS"),

  TVAS("TVAS");

  private String value;

  Tenant(String value) {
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
  public static Tenant fromValue(String text) {
    // A lowercase, unknown or null code is not rejected: the loop falls through and null is
    // returned.
    for (Tenant b : Tenant.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
