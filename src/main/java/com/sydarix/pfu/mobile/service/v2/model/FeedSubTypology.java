/*
 * Lists feed sub-typologies, each tied to an identical string that Jackson uses for both writing
 * and reading.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum FeedSubTypology {

  SOURCE("SOURCE"), PRIMARY_CATEGORY("PRIMARY_CATEGORY"), SECONDARY_CATEGORY("SECONDARY_CATEGORY"), PERSONALIZED("PERSONALIZED"), STANDARD("STANDARD"), REGIONALIZED("REGIONALIZED");
  
  FeedSubTypology(final String value) {
    this.value = value;
  }
  
  private String value;
  
  /**
   * The match is case-sensitive, so "STANDARD" yields STANDARD, while "standard", null or unknown
   * text yields null instead of failing.
   */
  @JsonCreator
  public static FeedSubTypology fromValue(String value) {
    for (FeedSubTypology be : FeedSubTypology.values()) {
      if (be.value.equals(value)) {
        return be;
      }
    }
    return null;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
