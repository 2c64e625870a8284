/*
 * Lists entity kinds, each carried in JSON as a string equal to its constant name and converted
 * both ways through the value field.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum EntityTypology {
  
  AUDIO("AUDIO"),
  
  AUDIO_SEASON("AUDIO_SEASON"),
  
  AUDIO_STREAM("AUDIO_STREAM"),
  
  AUDIO_SHOW("AUDIO_SHOW"),
  
  CHANNEL("CHANNEL"),
  
  LINK("LINK"),
  
  EXTERNAL_LINK("EXTERNAL_LINK"),
  
  PAGE("PAGE"),
  
  POSTER("POSTER"),
  
  MUSIC_ALBUM("MUSIC_ALBUM"),
  
  MUSIC_ARTIST("MUSIC_ARTIST"),
  
  MUSIC_PLAYLIST("MUSIC_PLAYLIST"),
  
  MUSIC_TRACK("MUSIC_TRACK"),
  
  STORY("STORY"),
  
  VIDEO("VIDEO"),
  
  VIDEO_SEASON("VIDEO_SEASON"),
  
  VIDEO_SHOW("VIDEO_SHOW"),
  
  VIDEO_STREAM("VIDEO_STREAM"),
  
  CAROUSEL("CAROUSEL"),
  
  FEED("FEED");

  private String value;

  EntityTypology(String value) {
    this.value = value;
  }

  /**
   * The serialized form is this value, through JsonValue.
   */
  @Override
  @JsonValue
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Scans every constant and compares exactly, case included. Unknown or null text returns null
   * instead of failing, so Jackson yields null for an unrecognized kind.
   */
  @JsonCreator
  public static EntityTypology fromValue(String text) {
    for (EntityTypology b : EntityTypology.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
