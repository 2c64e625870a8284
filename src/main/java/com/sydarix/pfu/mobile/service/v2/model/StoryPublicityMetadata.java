/*
 * Holds a story's four publicity flags as nullable Booleans, so a flag that was never set stays
 * null instead of reading as false.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import apidoc.ApiModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import marker.ModelMarker;

import schema.MenuAnnotation;
import schema.SchemaField;

@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ApiModel
@SuperBuilder
@ModelMarker
@JsonInclude
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@MenuAnnotation
public class StoryPublicityMetadata extends EntityObject {

	/** The default serial UID. */
	private static final long serialVersionUID = 1L;

    /**
     * Whether this story is sponsored.
     */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
    @SchemaField
    private Boolean sponsored;

    /**
     * The sponsor bypass flag of this story.
     */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
    @SchemaField
    private Boolean sponsorBypass;

    /**
     * Whether this story is a publireportage.
     */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
    @SchemaField
    private Boolean publiReportage;

    /**
     * The no-publicity flag of this story.
     */
	@JsonProperty
	@Getter
	@Setter
	@Accessors(chain = true)
    @SchemaField
    private Boolean noPub;
}
