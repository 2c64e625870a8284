package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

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
 * Represents a source of information with a name and a code.
 */
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ApiModel
@SuperBuilder
@ModelMarker
@JsonInclude
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
public class SourceReference extends EntityObject {

	/** The default serial UID. */
	private static final long serialVersionUID = 1L;

	/** The identifier. */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
    @SchemaField
	private Long id;

	/** The name. */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
    @SchemaField
	private String name;

	/** The code. */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
    @SchemaField
	private String code;

	/**
	 * The source entity typology.
	 */
	@JsonProperty
	@Valid
	@Getter
	@Setter
	@Accessors(chain = true)
	@SchemaField
	private EntityTypology typology;
	
	/** The source slug. */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
    @SchemaField
    private String slug;
}
