/*
 * Lists three context codes whose JSON form is the value string, written by getValue and read by
 * fromValue.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum QubContext {

    INFO("INFO"),
    TELE("TELE"),
    RADIO("RADIO");

    private String value;

    private QubContext(String v) {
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
     * Matching is exact and case-sensitive, so any other string, or null, gives null and not an
     * exception.
     */
    @JsonCreator
    public static QubContext fromValue(String v) {
        for (QubContext b : QubContext.values()) {
            if (b.value.equals(v)) {
                return b;
            }
        }
        return null;
    }
}
