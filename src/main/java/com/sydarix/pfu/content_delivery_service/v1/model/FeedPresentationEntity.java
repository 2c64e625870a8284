/*
 * Adds a feed sub-typology and a source string to the fields inherited from PresentationEntity.
 * Jackson chooses the concrete type from the "discriminator" JSON property and also keeps that
 * property visible. The hand-written setters take the place of Lombok's void ones and return the
 * instance, so calls can be chained.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * Equality, hash code and toString include the inherited fields, so two feeds that differ only in
 * superclass data are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@ApiModel
@ModelMarker
public class FeedPresentationEntity extends PresentationEntity {
	
	private static final long serialVersionUID = 1L;
	
	@JsonProperty
	@SchemaField
	@Valid
	private FeedSubTypology subTypology;
	@JsonProperty
	@SchemaField
	private String feedSource;
	
	
	@JsonProperty
	public FeedPresentationEntity setFeedSource(final String feedSource) {
		this.feedSource = feedSource;
		return this;
	}
	
	@JsonProperty
	public FeedPresentationEntity setSubTypology(final FeedSubTypology subTypology) {
		this.subTypology = subTypology;
		return this;
	}

}
