/*
 * Extends PresentationEntity with a required audio show subtypology and serves as the polymorphic
 * JSON base for audio show presentations. When reading JSON, Jackson takes the "discriminator"
 * property and picks the concrete class registered under that name. With visible=true, that value
 * also stays available for normal property binding. When no subtype name matches, the base type
 * itself applies.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serial;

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
 * Because of callSuper, equality and toString include the fields inherited from PresentationEntity
 * as well as subTypology.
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
@JsonSubTypes({ 
  // A discriminator of exactly "AudioShowRadioSchedulePresentationEntity" makes Jackson build the
  // radio schedule subclass.
  @JsonSubTypes.Type(value = AudioShowRadioSchedulePresentationEntity.class, name = "AudioShowRadioSchedulePresentationEntity")
})
@JsonInclude
public class AudioShowPresentationEntity extends PresentationEntity {
		
	// @Serial lets the compiler check that this serialization field is declared correctly.
	@Serial
	private static final long serialVersionUID = 1L;	        

	
/*Property: subTypology*/	
	@NotNull	
	@Valid
	@SchemaField
	@JsonProperty()
	private AudioShowSubTypology subTypology;
}
