/*
 * A header holding an optional style and a list of menu items, and validation cascades into both.
 * Items can be added one at a time through the builder's singular menuItems method, or the whole
 * list can be replaced through setMenuItems.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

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
public class Header implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@SchemaField
	@JsonProperty
	@Valid
	private HeaderStyle style;
	/**
	 * The initial ArrayList is used only by the no-arg constructor; the builder ignores this
	 * initializer and supplies its own list.
	 */
	@NotNull
	@JsonProperty
	@Valid
	@Singular("menuItems")
	@SchemaField
	private List<MenuItem> menuItems = new ArrayList<>();
	
	
	/**
	 * Replaces the held list with an empty one, since a builder-made list is unmodifiable; a list
	 * passed to setMenuItems is left untouched.
	 */
	public Header clearMenuItems() {
		menuItems = new ArrayList<>();
		return this;
	}

	@JsonProperty
	public Header setStyle(final HeaderStyle style) {
		this.style = style;
		return this;
	}

	@JsonProperty
	public Header setMenuItems(final List<MenuItem> menuItems) {
		this.menuItems = menuItems;
		return this;
	}
	
}
