/*
 * Lists the container subtypes, each written to JSON as its own name through getValue and read
 * back through fromValue.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum ContainerEntitySubType {
    COMBO("COMBO"),
    CONTAINER_PARENT("CONTAINER_PARENT"),
    HERO("HERO"),
    LIST("LIST"),
    DYNAMIC_LIST("DYNAMIC_LIST"),
    MOSAIC("MOSAIC"),
    STANDARD("STANDARD"),
    REGIONALIZED("REGIONALIZED");

    private String value;

    ContainerEntitySubType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static ContainerEntitySubType fromValue(String value) {
        // Case-sensitive scan in declaration order; an unknown string or null returns null, which
        // then fails the @NotNull check on ContainerEntity.subType when validated.
        for (ContainerEntitySubType type : ContainerEntitySubType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
