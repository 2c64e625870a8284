/*
 * Lists the publication platforms, and Jackson writes and reads each one as its value string.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PublicationPlatform {

    WEB("WEB"),
    IOS("IOS"),
    ANDROID("ANDROID"),
    TV_OS("TV_OS"),
    ANDROID_TV("ANDROID_TV"),
    ROKU("ROKU");

    private String value;

    private PublicationPlatform(String v) {
        value = v;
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
     * Scans values() for an exact, case-sensitive match. An unknown string or null returns null
     * instead of throwing as valueOf would, so "ios" gives null.
     */
    @JsonCreator
    public static PublicationPlatform fromValue(String v) {
        for (PublicationPlatform b : PublicationPlatform.values()) {
            if (b.value.equals(v)) {
                return b;
            }
        }
        return null;
    }
}
