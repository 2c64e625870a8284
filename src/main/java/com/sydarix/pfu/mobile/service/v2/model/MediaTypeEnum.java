/*
 * Enumerates media types exchanged as JSON strings, each constant's value equal to its name.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum MediaTypeEnum {
  
  SHOW("SHOW"),
  
  VIDEO("VIDEO"),
  
  EPISODE("EPISODE"),
  
  ARTICLE("ARTICLE"),
  
  QBZ_ALBUM("QBZ_ALBUM"),
  
  QBZ_SONG("QBZ_SONG"),
  
  QBZ_USER_PLAYLIST("QBZ_USER_PLAYLIST"),
  
  QBZ_ARTIST("QBZ_ARTIST"),
  
  SYSTEM_PLAYLIST("SYSTEM_PLAYLIST"),
  
  PODCAST("PODCAST"),
  
  USER_PLAYLIST("USER_PLAYLIST");

  private String value;

  MediaTypeEnum(String value) {
    this.value = value;
  }

  @Override
  @JsonValue
  public String toString() {
    return String.valueOf(value);
  }

  @JsonCreator
  public static MediaTypeEnum fromValue(String text) {
    // Exact, case-sensitive comparison over all eleven constants; for "video" or null text no
    // constant matches and null is returned, so Jackson gives a null field instead of an error.
    for (MediaTypeEnum b : MediaTypeEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
