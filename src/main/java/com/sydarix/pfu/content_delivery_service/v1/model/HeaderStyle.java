/*
 * The visual style of a header: a required text colour, a required list of background images and
 * an optional header image. The nested TextColorEnum maps the colour to and from its JSON string.
 * The image list can be filled through the builder, swapped for an empty mutable list by
 * clearBackgroundImages, or replaced by its setter.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Singular;
import lombok.experimental.SuperBuilder;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.MenuAnnotation;
import schema.SchemaField;

@Data
@SuperBuilder
@NoArgsConstructor
@JsonInclude
@ApiModel
@ModelMarker
@MenuAnnotation
public class HeaderStyle implements Serializable {
	
	public enum TextColorEnum {
		
		BLACK("BLACK"),
		
		WHITE("WHITE");
		
		private String value;

	    TextColorEnum(String value) {
	        this.value = value;
	    }

	    @Override
	    public String toString() {
	        return String.valueOf(value);
	    }

	    @JsonCreator
	    public static TextColorEnum fromValue(String text) {
	        for (TextColorEnum b : TextColorEnum.values()) {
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

	private static final long serialVersionUID = 1L;
	
	@NotNull
	@SchemaField
	@JsonProperty
	private TextColorEnum textColor;
	/**
	 * A builder-made list is unmodifiable, which is why clearBackgroundImages assigns a new list
	 * instead of clearing in place.
	 */
	@NotNull
	@Valid
	@Singular("backgroundImages")
	@SchemaField
	@JsonProperty
	private List<BaseImage> backgroundImages = new ArrayList<>();
	@SchemaField
	@JsonProperty
	@Valid
	private BaseImage headerImage;
	
	
	public HeaderStyle clearBackgroundImages() {
		backgroundImages = new ArrayList<>();
		return this;
	}

	@JsonProperty
	public HeaderStyle setTextColor(final TextColorEnum textColor) {
		this.textColor = textColor;
		return this;
	}

	@JsonProperty
	public HeaderStyle setBackgroundImages(final List<BaseImage> backgroundImages) {
		this.backgroundImages = backgroundImages;
		return this;
	}

	@JsonProperty
	public HeaderStyle setHeaderImage(final BaseImage headerImage) {
		this.headerImage = headerImage;
		return this;
	}
	
}
