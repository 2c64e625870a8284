/*
 * Wraps the video stream known to a channel as a serializable object, nested under the
 * knownEntities field of ChannelEntity.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import apidoc.ApiModel;

import jakarta.validation.Valid;

import java.io.Serializable;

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
@ApiModel
@ModelMarker
@Getter
@Setter
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class ChannelKnownEntities implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @SchemaField
    @JsonProperty
    private VideoStreamEntity videoStream;
}
