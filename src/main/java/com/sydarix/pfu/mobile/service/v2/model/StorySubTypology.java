/*
 * Lists the story subtypologies. Jackson writes each constant as its string through getValue and
 * reads it back through fromValue.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Lists possible subtypology for story contents.
 */
public enum StorySubTypology {

	COLUMN("COLUMN"),
	
    HUBLO("HUBLO"),
    
    IMMERSIVE_STORY("IMMERSIVE_STORY"),
    
    STORY("STORY");

	/** The subtypology value. */
	private String value;

	StorySubTypology(String value) {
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
	 * Unlike valueOf, an unknown or null string returns null instead of throwing, and the match is
	 * exact and case-sensitive.
	 */
	@JsonCreator
	public static StorySubTypology fromValue(String text) {
		for (StorySubTypology b : StorySubTypology.values()) {
			if (String.valueOf(b.value).equals(text)) {
				return b;
			}
		}
		return null;
	}
}
