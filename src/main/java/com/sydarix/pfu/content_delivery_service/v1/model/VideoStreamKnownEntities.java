package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Represents a collection of known entities associated with a video stream.
 * This class serves as a container for referencing related entities such as a channel.
 *
 * @see ChannelEntity
 * @see VideoStreamEntity
 */

@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@JsonInclude
@ApiModel
@ModelMarker
@SuppressWarnings("all")
public class VideoStreamKnownEntities implements Serializable {

    /**
     * Fixed version id for Java serialization of this container. Keep it unchanged unless the
     * field layout changes incompatibly, or previously serialized instances stop deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Channel of the stream.
     */
    @SchemaField
    @JsonProperty
    @NotNull
    @Valid
    private ChannelEntity channel;

}
