/*
 * Lists the audio subtypes, each carrying a JSON text equal to its constant name; @JsonValue
 * writes that text and fromValue maps it back.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum AudioSubTypology {
    
    PODCAST_BONUS("PODCAST_BONUS"),
    
    PODCAST_EPISODE("PODCAST_EPISODE"),
    
    PODCAST_TRAILER("PODCAST_TRAILER"),
    
    RADIO_BONUS("RADIO_BONUS"),
    
    RADIO_SEGMENT("RADIO_SEGMENT"),
    
    RADIO_TRAILER("RADIO_TRAILER"),
    
    RADIO_UNCUT("RADIO_UNCUT"),
    
    UNKNOWN("UNKNOWN");
    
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
        for (AudioSubTypology b : AudioSubTypology.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
}
