/*
 * Lists the entity type names as enum constants, each mapped to a value string identical to its
 * constant name, e.g. AUDIO_SEASON to "AUDIO_SEASON". Jackson writes that string through getValue
 * and reads it through fromValue, so JSON carries the plain name.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum EntityTypology {
    AUDIO("AUDIO"),
    AUDIO_SEASON("AUDIO_SEASON"),
    AUDIO_STREAM("AUDIO_STREAM"),
    AUDIO_SHOW("AUDIO_SHOW"),
    AUDIO_SHOW_RADIO_SCHEDULE("AUDIO_SHOW_RADIO_SCHEDULE"),
    BOOK_VARIANT("BOOK_VARIANT"),
    RADIO_BLOCK("RADIO_BLOCK"),
    RADIO_SEGMENT("RADIO_SEGMENT"),
    CHANNEL("CHANNEL"),
    CUSTOM_PAGE("CUSTOM_PAGE"),
    EXTERNAL_LINK("EXTERNAL_LINK"),
    PAGE("PAGE"),
    POSTER("POSTER"),
    STORY("STORY"),
    VIDEO("VIDEO"),
    VIDEO_SEASON("VIDEO_SEASON"),
    VIDEO_SHOW("VIDEO_SHOW"),
    VIDEO_STREAM("VIDEO_STREAM"),
    CAROUSEL("CAROUSEL"),
    FEED("FEED"),
    UNKNOWN("UNKNOWN"),
    RADIO_SCHEDULE("RADIO_SCHEDULE"),
    PHOTO_GALLERY("PHOTO_GALLERY"),
    MENU("MENU"),
    CONTEST("CONTEST");

    private String value;

    EntityTypology(String value) {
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
     * Scans all constants in declaration order and returns the first value equal to text. Matching
     * is case-sensitive, so "video" returns null. A null text also returns null because
     * equals(null) is false. An unknown name yields null, not UNKNOWN.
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
