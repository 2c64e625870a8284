/*
 * Names the tenants, each carrying a value equal to its constant name. Jackson serializes through
 * getValue and deserializes through fromValue.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum Tenant {
    QUB("QUB"),
    
    JDM("JDM"),
    
    JDQ("JDQ"),
    
    TVAN("TVAN"),
    
    TVAPLUS("TVAPLUS"),
    
    TVAS("TVAS");

    private String value;

    Tenant(String value) {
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
     * Returns null for any unmatched or null text. For example, "qub" yields null because matching
     * is case-sensitive.
     */
    @JsonCreator
    public static Tenant fromValue(String text) {
        for (Tenant b : Tenant.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
}
