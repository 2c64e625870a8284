package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import apidoc.ApiModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * An object representing a source, identified by an id and a slug.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@ApiModel
@SuperBuilder
@ModelMarker
@JsonInclude
public class Source implements Serializable {

	/** The default serial UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * The source identifier.
	 */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
	@SchemaField
	private Long id;

	/**
	 * The source slug.
	 */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
	@SchemaField
	private String slug;

}
