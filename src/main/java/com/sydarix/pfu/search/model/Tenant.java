/*
 * Enumerates tenants, each mapped to its string code, which Jackson writes through getValue and
 * reads back through fromValue.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum Tenant {
    JDM("JDM"),

    JDQ("JDQ"),

    QUB("QUB"),

    TVAN("TVAN"),

    TVAPLUS("TVAPLUS"),

    TVAS("TVAS");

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
     * Linear exact-match lookup; a null or unrecognized code returns null rather than throwing.
     */
    @JsonCreator
    public static Tenant fromValue(String value) {
        for (Tenant b : Tenant.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        return null;
    }
}
