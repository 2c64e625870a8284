/*
 * Lists four family types whose JSON form is their string value, read back through fromValue.
 */
package com.sydarix.pfu.mobile.service.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum FamilyTypeEnum {
    TELE("TELE"),
    RADIO("RADIO"),
    MUSIQUE("MUSIQUE"),
    UNIVERSEL("UNIVERSEL");

    private String value;

    FamilyTypeEnum(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return String.valueOf(value);
    }

    @JsonCreator
    public static FamilyTypeEnum fromValue(String text) {
        for (FamilyTypeEnum b : FamilyTypeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
}
