/*
 * Fixed set of audio show kinds whose JSON form is the string each constant holds.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum AudioShowSubTypology {
	
	RADIO("RADIO"),
	
	PODCAST("PODCAST"),
	
	VIRTUAL_RADIO("VIRTUAL_RADIO")
    
    ;
    private String value;

    AudioShowSubTypology(String value)
    {
        this.value = value;
    }

    /**
     * Matches exact, case-sensitive text, so "radio", an unknown value or null returns null rather
     * than throwing.
     */
    @JsonCreator
    public static AudioShowSubTypology fromValue(String value) {
        for (AudioShowSubTypology v : values()) {
            if (v.value.equals(value)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Jackson writes this string as the enum's JSON value.
     */
    @JsonValue
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
