/*
 * Model for a poster-style presentation: an optional subtitle, a required call-to-action flag and
 * text, and optional links to other content. A link is given by id, typology and slug, or as a
 * nested presentation. A required timestamp records the last update. Lombok and Jackson are set up
 * as for the other entity models, with equality and toString including the parent's fields.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import apidoc.ApiModel;

import org.threeten.bp.OffsetDateTime;

import marker.ModelMarker;

import schema.SchemaField;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@Data
@ToString(callSuper = true)
@JsonInclude
@NoArgsConstructor
@Accessors(chain = true)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@EqualsAndHashCode(callSuper = true)
@SuperBuilder()
@ApiModel
@ModelMarker
public class PosterPresentationEntity extends PresentationEntity {
    private static final long serialVersionUID = 1L;

    @SchemaField
    @JsonProperty
    private String subTitle;

    @SchemaField
    @NotNull
    @JsonProperty
    private Boolean callToActionEnabled;

    @SchemaField
    @NotNull
    @JsonProperty
    private String callToActionText;

    @SchemaField
    @JsonProperty
    private Long linkedContentId;

    @SchemaField
    @Valid
    @JsonProperty
    private EntityTypology linkedContentTypology;

    @SchemaField
    @JsonProperty
    private String linkedContentSlug;

    @SchemaField
    @Valid
    @JsonProperty
    private PresentationEntity linkedPresentationEntity;

    @SchemaField
    @Valid
    @NotNull
    @JsonProperty
    private OffsetDateTime lastUpdateDate;
}
