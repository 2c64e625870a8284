/*
 * A closed set of feed sub-typologies whose JSON form is each constant's string value, read
 * through fromValue and written through getValue.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum FeedSubTypology {
	
	SOURCE("SOURCE"),
	
	PRIMARY_CATEGORY("PRIMARY_CATEGORY"),
	
	SECONDARY_CATEGORY("SECONDARY_CATEGORY"),
	
	PERSONALIZED("PERSONALIZED"),
	
	STANDARD("STANDARD"),
	
	REGIONALIZED("REGIONALIZED");
	
	private String value;

    FeedSubTypology(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive: "STANDARD" yields STANDARD, while "standard", any
     * unknown text or null returns null instead of throwing, so a bad JSON value becomes a null
     * field.
     */
    @JsonCreator
    public static FeedSubTypology fromValue(String text) {
        for (FeedSubTypology b : FeedSubTypology.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

}
