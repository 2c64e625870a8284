/*
 * A serializable genre with an id, a name and a slug. It is built either through the Lombok
 * builder or through the no-arg constructor followed by chained setters.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

@Data
@SuperBuilder
@NoArgsConstructor
@JsonInclude
@ApiModel
@ModelMarker
public class Genre implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@NotNull
	@SchemaField
	@JsonProperty
	private Long id;
	@NotNull
	@SchemaField
	@JsonProperty
	private String name;
	@NotNull
	@SchemaField
	@JsonProperty
	private String slug;
	

	@JsonProperty
	public Genre setId(final Long id) {
		this.id = id;
		return this;
	}

	@JsonProperty
	public Genre setName(final String name) {
		this.name = name;
		return this;
	}

	@JsonProperty
	public Genre setSlug(final String slug) {
		this.slug = slug;
		return this;
	}
	
}
