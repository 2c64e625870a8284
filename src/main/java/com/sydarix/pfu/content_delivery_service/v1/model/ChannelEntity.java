/*
 * Holds a channel's data for JSON transfer: a required description, an optional slogan, six
 * required images and optional known entities, on top of what Entity carries. Jackson picks the
 * subtype by the discriminator property, and Bean Validation checks the required fields and goes
 * on into the nested objects.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import apidoc.ApiModel;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * With visible set to true, the type name read from the discriminator is also handed to a matching
 * property instead of being used up by type resolution.
 */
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
public class ChannelEntity extends Entity {

    private static final long serialVersionUID = 1L;

    @SchemaField
    @JsonProperty
    @NotNull
    private String description;

    @SchemaField
    @JsonProperty
    private String slogan;

    @Valid
    @SchemaField
    @JsonProperty
    @NotNull
    private Image headerImage;

    @Valid
    @SchemaField
    @JsonProperty
    @NotNull
    private Image logo;

    @Valid
    @SchemaField
    @JsonProperty
    @NotNull
    private Image blackLogo;

    @Valid
    @SchemaField
    @JsonProperty
    @NotNull
    private Image whiteLogo;

    @Valid
    @SchemaField
    @JsonProperty
    @NotNull
    private Image colorLogo;

    @Valid
    @SchemaField
    @JsonProperty
    @NotNull
    private Image inverseLogo;

    @Valid
    @SchemaField
    @JsonProperty
    private ChannelKnownEntities knownEntities;

}
