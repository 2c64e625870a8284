/*
 * Lists the podcast and radio sub-kinds of audio, each carrying a string equal to its constant
 * name; Jackson writes that string and reads it back through fromValue.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum AudioSubTypology {
    PODCAST_BONUS("PODCAST_BONUS"),

    PODCAST_EPISODE("PODCAST_EPISODE"),

    PODCAST_TRAILER("PODCAST_TRAILER"),

    RADIO_BONUS("RADIO_BONUS"),

    RADIO_SEGMENT("RADIO_SEGMENT"),

    RADIO_TRAILER("RADIO_TRAILER"),

    RADIO_UNCUT("RADIO_UNCUT");

    private String value;

    AudioSubTypology(String value) {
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
    public static AudioSubTypology fromValue(String text) {
        // Exact, case-sensitive match: "RADIO_UNCUT" gives RADIO_UNCUT, while "radio_uncut" or
        // null gives null instead of an exception.
        for (AudioSubTypology b : AudioSubTypology.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        return null;
    }
}
