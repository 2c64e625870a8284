/*
 * Maps image format names to and from their JSON strings: Jackson writes each constant through
 * getValue and reads text back through fromValue.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The source image format.
 */
public enum SourceImageFormat {
	
    INVERSE("INVERSE"),
    
    COLOR("COLOR"),
    
    CIRCLE("CIRCLE"),
    
    WHITE("WHITE"),
    
    BLACK("BLACK");

	/** The format value. */
	private String value;

	SourceImageFormat(String value) {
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
	 * Scans every constant for an exact, case-sensitive match; unknown or null text yields null
	 * rather than an exception, so "color" gives null.
	 */
	@JsonCreator
	public static SourceImageFormat fromValue(String text) {
		for (SourceImageFormat b : SourceImageFormat.values()) {
			if (String.valueOf(b.value).equals(text)) {
				return b;
			}
		}
		return null;
	}
}
