/*
 * Enumerates top-level content typologies used as search filters, serialized in JSON as their
 * string value.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum Typology {
    AUDIO("AUDIO"),

    AUDIO_SHOW("AUDIO_SHOW"),

    BOOK_VARIANT("BOOK_VARIANT"),

    CHANNEL("CHANNEL"),

    CUSTOM_PAGE("CUSTOM_PAGE"),

    FEED("FEED"),

    MENU("MENU"),

    STORY("STORY"),

    VIDEO("VIDEO"),

    VIDEO_SHOW("VIDEO_SHOW"),

    VIDEO_STREAM("VIDEO_STREAM");

    private String value;

    @JsonValue
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Jackson calls this for each incoming string; the lookup is case-sensitive, so "story" finds
     * no match and the method returns null instead of failing.
     */
    @JsonCreator
    public static Typology fromValue(String value) {
        for (Typology b : Typology.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        return null;
    }
}
