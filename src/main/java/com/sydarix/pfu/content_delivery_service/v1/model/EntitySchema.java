/*
 * Names the three schema kinds as enum constants whose JSON form is the value string: getValue
 * writes it and fromValue reads it back.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum EntitySchema {
    PRESENTATION("PRESENTATION"),
    ENTITY("ENTITY"),
    REFERENCE("REFERENCE");

    private String value;

    EntitySchema(String value) {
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
     * The match is exact and case-sensitive; "entity" or a null text matches nothing and returns
     * null rather than throwing.
     */
    @JsonCreator
    public static EntitySchema fromValue(String text) {
        for (EntitySchema b : EntitySchema.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
}
