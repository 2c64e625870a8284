/*
 * Enumerates the schema kinds an entity can take, each serialized to and parsed from JSON as the
 * constant's own name.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum EntitySchema {

  PRESENTATION("PRESENTATION"),
  ENTITY("ENTITY"),
  REFERENCE("REFERENCE");

  private String value;

  EntitySchema(String value) {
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
  public static EntitySchema fromValue(String text) {
    for (EntitySchema b : EntitySchema.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
