/*
 * Wrapper for the audio show that an AudioEntity refers to through its knownEntities field.
 * Validation reaches audioShow only because AudioEntity marks knownEntities with @Valid and this
 * class marks audioShow with @Valid.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serial;
import java.io.Serializable;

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
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@SuperBuilder
@ToString
public class AudioKnownEntities implements Serializable {
    @Serial private static final long serialVersionUID = 1L;

    @JsonProperty(value = "audioShow") @Valid @NotNull
    @SchemaField
    private AudioShowEntity audioShow;

}
