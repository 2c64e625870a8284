package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Presentation-layer representation of a video stream, extending {@link PresentationEntity}
 * with additional fields specific to video streams like channel source and showcase image.
 *
 * @see PresentationEntity
 * @see Image
 */
@Data
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ApiModel
@ModelMarker
@ToString(callSuper = true)
@Accessors(chain = true)
@JsonInclude
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@SuppressWarnings("all")
public class VideoStreamPresentationEntity extends PresentationEntity {

    /**
     * Fixed version id for Java serialization. Changing it breaks reading instances serialized
     * earlier. When reading JSON, the discriminator property picks the subtype and, being visible,
     * is also passed on as a regular property.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Source of the channel
     */
    @SchemaField
    @JsonProperty
    @NotNull
    private String channelSource;

    /**
     * Optional showcase image
     */
    @SchemaField
    @JsonProperty
    @Valid
    private Image showCaseImage;

}
