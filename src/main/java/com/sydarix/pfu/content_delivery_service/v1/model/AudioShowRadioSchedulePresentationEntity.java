/*
 * Radio-schedule form of an audio show presentation that adds a required start and end time. Both
 * are ThreeTen backport OffsetDateTime values, so each keeps its UTC offset. The parent registers
 * this class by name, so Jackson chooses it when the discriminator equals that name. Repeating
 * JsonTypeInfo here keeps the same discriminator property in force.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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

import org.threeten.bp.OffsetDateTime;

import schema.SchemaField;

/**
 * Because of callSuper, equality and toString also cover subTypology and every field further up
 * the hierarchy.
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
@JsonInclude
@JsonTypeInfo(
	use=JsonTypeInfo.Id.NAME, 
	include=JsonTypeInfo.As.PROPERTY, 
	property="discriminator",
	visible=true)
public class AudioShowRadioSchedulePresentationEntity extends AudioShowPresentationEntity {
		
	/**
	 * Serialization version id; changing it breaks reading instances serialized earlier.
	 */
	@Serial
	private static final long serialVersionUID = 1L;	        

	
/*Property: startDate*/	
	@NotNull	
	@Valid
	@SchemaField
	@JsonProperty()
	private OffsetDateTime startDate;
	
/*Property: endDate*/	
	@NotNull	
	@Valid
	@SchemaField
	@JsonProperty()
	private OffsetDateTime endDate;
}
