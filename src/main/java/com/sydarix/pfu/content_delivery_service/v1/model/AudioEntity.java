/*
 * Jackson and Bean Validation model of an audio item, built on the fields inherited from Entity.
 * Lombok generates getters, setters that return this, equals/hashCode and toString that include
 * the superclass fields, and a builder that works with Entity's own @SuperBuilder. Because
 * @JsonInclude is used without arguments, null fields are still written out.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serial;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;
import lombok.experimental.SuperBuilder;

import modelinfo.ModelInfo;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * When JSON is read polymorphically, the concrete type comes from the "discriminator" property.
 * visible = true also passes that value on to normal property binding instead of consuming it.
 */
@JsonInclude
@ModelInfo
@ModelMarker
@Data
@Accessors(chain = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@SuperBuilder
@ToString(callSuper = true)
public class AudioEntity extends Entity {
    @Serial
    private static final long serialVersionUID = 1L;

    @JsonProperty(value = "description")
    @SchemaField
    private String description;

    @JsonProperty(value = "image")
    @Valid
    @NotNull
    @SchemaField
    private Image image;

    @JsonProperty(value = "fileUrl")
    @SchemaField
    private String fileUrl;

    @JsonProperty(value = "durationMillis")
    @NotNull
    @SchemaField
    private Long durationMillis;

    @JsonProperty(value = "embeddedUrl")
    @SchemaField
    private String embeddedUrl;

    @JsonProperty(value = "episodeNumber")
    @SchemaField
    private Integer episodeNumber;

    @JsonProperty(value = "seasonNumber")
    @SchemaField
    private Integer seasonNumber;

    @JsonProperty(value = "subTypology")
    @Valid
    @NotNull
    @SchemaField
    private AudioSubTypology subTypology;

    @JsonProperty(value = "knownEntities")
    @Valid
    @SchemaField
    private AudioKnownEntities knownEntities;

}
