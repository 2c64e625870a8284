package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Represents a video stream entity, extending the base {@link Entity} class.
 *
 * <p><strong>Key Fields:</strong></p>
 * <ul>
 *   <li>{@code image} – General purpose image to represent the content.</li>
 *   <li>{@code showCaseImage} – Optional showcase image.</li>
 *   <li>{@code vamContext} – A map of key-value pairs for the VAM context.</li>
 *   <li>{@code sourceUrl} – URL of the stream source.</li>
 *   <li>{@code referenceId} – Required reference ID.</li>
 *   <li>{@code daiAssetKey} – DAI asset key.</li>
 * </ul>
 *
 * @see Entity
 * @see Image
 * @see VideoStreamKnownEntities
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
public class VideoStreamEntity extends Entity {

    /**
     * Fixed version id for Java serialization. Changing it makes instances serialized under the
     * old id fail to deserialize, so change it only when a field change is incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Image of the item
     */
    @SchemaField
    @JsonProperty
    @Valid
    private Image image;

    /**
     * Image of the item (for showcase)
     */
    @SchemaField
    @JsonProperty
    @Valid
    private Image showCaseImage;

    /**
     * Reference ID of the item
     */
    @SchemaField
    @JsonProperty
    @NotNull
    private String referenceId;

    /**
     * DAI asset key
     */
    @SchemaField
    @JsonProperty
    private String daiAssetKey;

    /**
     * Known entities related to this stream
     */
    @SchemaField
    @JsonProperty
    @NotNull
    @Valid
    private VideoStreamKnownEntities knownEntities;

    /**
     * VAM context entries
     */
    @SchemaField
    @JsonProperty
    @Singular("vamContext")
    private Map<String, String> vamContext;

    /**
     * URL of the stream source
     */
    @SchemaField
    @JsonProperty
    private String sourceUrl;

    /**
     * Genre of the stream
     */
    @SchemaField
    @JsonProperty
    private String genre;

    /**
     * Replaces vamContext with an empty map, since a builder-made map is unmodifiable and a
     * no-args one is null. Returns this so it chains like the generated setters.
     */
    public VideoStreamEntity clearVamContext() {
        vamContext = new LinkedHashMap<>();
        return this;
    }

}
