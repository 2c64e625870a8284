/*
 * Models the presentation form of a custom page as a PresentationEntity subtype that adds only the
 * page id and external URL, with no label or image. Jackson reads and writes it with its type name
 * in a "discriminator" property. Lombok supplies accessors, equality, toString and a builder, all
 * of which include the parent's fields.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@JsonInclude
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "discriminator", use = JsonTypeInfo.Id.NAME, visible = true)
@Data
@ApiModel
@ModelMarker
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
public class CustomPagePresentationEntity extends PresentationEntity {

    private static final long serialVersionUID = 1L;

    @JsonProperty
    @SchemaField
    private String customPageId;

    @JsonProperty
    @SchemaField
    private String externalUrl;


    /**
     * The setters here are hand-written and annotated for Jackson, and Lombok fills in the rest of
     * the builder. self() keeps chained calls typed as the concrete builder B.
     */
    public static abstract class CustomPagePresentationEntityBuilder<C extends CustomPagePresentationEntity, B extends CustomPagePresentationEntityBuilder<C, B>> extends PresentationEntity.PresentationEntityBuilder<C, B> {

        @JsonProperty
        public B customPageId(String customPageId) {
            this.customPageId = customPageId;
            return self();
        }

        @JsonProperty
        public B externalUrl(String externalUrl) {
            this.externalUrl = externalUrl;
            return self();
        }
    }

}
