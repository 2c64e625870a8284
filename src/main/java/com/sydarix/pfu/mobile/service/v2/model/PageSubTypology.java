/*
 * Wire values of a page's subtype. Serialization writes getValue, and fromValue maps text back by
 * exact, case-sensitive comparison. For example, "HOMEPAGE" gives HOMEPAGE, while "homepage" gives
 * null, just like any text outside the three values.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PageSubTypology {
  HOMEPAGE("HOMEPAGE"),
  SEARCH_SUGGESTIONS("SEARCH_SUGGESTIONS"),
  LATEST_VIDEOS("LATEST_VIDEOS");

  private String value;

  PageSubTypology(String value) {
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
  public static PageSubTypology fromValue(String text) {
    for (PageSubTypology b : PageSubTypology.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }
}
