/*
 * Serializable holder for one required seasons container that Jackson maps to and from JSON. Bean
 * Validation rejects a null seasons, and @Valid carries the checks on into the ContainerEntity.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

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
 * Lombok generates a no-arg constructor for Jackson, a builder, and setters that return this so
 * calls can be chained. Equality compares only seasons.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@SuperBuilder(toBuilder = false)
@FieldDefaults(level = PRIVATE, makeFinal = false)
@Accessors(chain = true)
@ModelMarker
@a_2
@JsonInclude
public class AudioShowKnownEntities implements Serializable {
		
	/**
	 * Kept at 1L; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;	        
	
/*Property: seasons*/	
	@NotNull	
	@Valid
	@SchemaField
	@JsonProperty()
	private ContainerEntity seasons;
}
