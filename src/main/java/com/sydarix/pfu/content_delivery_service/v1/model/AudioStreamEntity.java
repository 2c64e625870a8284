/*
 * Describes an audio stream as an Entity subtype with a required image, mount, station name,
 * broadcaster key and nested AudioStreamKnownEntities. Bean Validation rejects any of these when
 * null. @Valid on image and knownEntities carries the checks into those nested objects. The three
 * strings are checked only for presence, so an empty string passes. Jackson reads and writes the
 * discriminator property for polymorphic typing.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;
import lombok.experimental.SuperBuilder;

import marker.ModelMarker;

import p00.a_2;

import schema.SchemaField;

/**
 * Because of callSuper, equality and toString include Entity's fields. The generated setters
 * return this, so calls can be strung together.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@SuperBuilder(toBuilder = false)
@FieldDefaults(level = PRIVATE, makeFinal = false)
@Accessors(chain = true)
@ModelMarker
@a_2
@JsonTypeInfo(
	use=JsonTypeInfo.Id.NAME, 
	include=JsonTypeInfo.As.PROPERTY, 
	property="discriminator",
	visible=true)
@JsonInclude
public class AudioStreamEntity extends Entity {
		
	/**
	 * Kept at 1L; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;	        	
	
/*Property: image*/	
	@NotNull	
	@Valid
	@SchemaField
	@JsonProperty()
	private Image image;
	
/*Property: mount*/	
	@NotNull	
	@SchemaField
	@JsonProperty()
	private String mount;
	
/*Property: stationName*/	
	@NotNull	
	@SchemaField
	@JsonProperty()
	private String stationName;
	
/*Property: broadcasterKey*/	
	@NotNull	
	@SchemaField
	@JsonProperty()
	private String broadcasterKey;
	
/*Property: knownEntities*/	
	@NotNull	
	@Valid
	@SchemaField
	@JsonProperty()
	private AudioStreamKnownEntities knownEntities;
}
