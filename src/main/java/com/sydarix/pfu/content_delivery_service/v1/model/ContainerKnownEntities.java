/*
 * Holds the entity that a container uses as its context, serialized as a single "context"
 * property.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

@ModelMarker
@JsonInclude
@Data
@NoArgsConstructor
@Accessors(chain = true)
@SuperBuilder
@ApiModel
public class ContainerKnownEntities implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty
    @Valid
    @NotNull
    @SchemaField
    private Entity context;

}
