/*
 * Presentation-side form of an audio item, layered on PresentationEntity. It uses the same Lombok
 * and Jackson setup as AudioEntity: chained accessors, a builder, equals and toString that include
 * the superclass, and null fields written out.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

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

@JsonInclude
@ModelInfo
@ModelMarker
@Data
@Accessors(chain = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@SuperBuilder
@ToString(callSuper = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
public class AudioPresentationEntity extends PresentationEntity {
    @Serial
    private static final long serialVersionUID = 1L;

    @JsonProperty(value = "fileUrl")
    @SchemaField
    private String fileUrl;

    @JsonProperty(value = "durationMillis")
    @SchemaField
    private Long durationMillis;

    @JsonProperty(value = "embeddedUrl")
    @SchemaField
    private String embeddedUrl;

    @JsonProperty(value = "subTypology")
    @Valid
    @SchemaField
    private AudioSubTypology subTypology;

    @JsonProperty(value = "episodeNumber")
    @SchemaField
    private Integer episodeNumber;

}
