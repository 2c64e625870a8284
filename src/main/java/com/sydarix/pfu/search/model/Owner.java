/*
 * Fixed set of owner codes, serialized as their string value in JSON and mapped back by exact
 * match.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum Owner {
	INFO("INFO"),

	LIVRE("LIVRE"),

	RADIO("RADIO"),

	TVA("TVA"),

	VRAI("VRAI"),

	JDM("JDM"),

	JDQ("JDQ"),

	TVAN("TVAN"),

	TVAPLUS("TVAPLUS"),

	TVAS("TVAS");

	private String value;

	Owner(String value) {
		this.value = value;
	}

	@JsonValue
	public String getValue() {
		return value;
	}

	/**
	 * Matching is case-sensitive with no trimming, so "tva" or null gives null instead of an
	 * error.
	 */
	@JsonCreator
	public static Owner fromValue(String value) {
		for (Owner b : Owner.values()) {
			if (b.value.equals(value)) {
				return b;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
