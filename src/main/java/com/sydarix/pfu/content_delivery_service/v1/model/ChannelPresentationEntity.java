/*
 * Adds an optional slogan to PresentationEntity for showing a channel, without the description,
 * images or known entities that ChannelEntity has. It uses the same discriminator-based Jackson
 * typing, so the discriminator name in the JSON chooses this subtype.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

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

import schema.SchemaField;

@JsonInclude
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@ApiModel
@ModelMarker
@Getter
@Setter
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class ChannelPresentationEntity extends PresentationEntity {

    private static final long serialVersionUID = 1L;

    @SchemaField
    @JsonProperty
    private String slogan;

}
