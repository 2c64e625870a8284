/*
 * Models a custom page as an Entity subtype that carries an id, a label, an image and an external
 * URL. Jackson reads and writes it with its type name in a "discriminator" property. Lombok
 * generates accessors, equality and toString that include the Entity fields, plus a builder whose
 * field setters are written out by hand.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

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
public class CustomPageEntity extends Entity {

    private static final long serialVersionUID = 1L;

    @JsonProperty
    @SchemaField
    private String customPageId;

    @JsonProperty
    @SchemaField
    private String label;

    @JsonProperty
    @SchemaField
    @Valid
    private Image image;

    @JsonProperty
    @SchemaField
    private String externalUrl;


    /**
     * Lombok completes this builder. Each hand-written setter returns self(), so chained calls
     * keep the concrete builder type B rather than falling back to this base class.
     */
    public static abstract class CustomPageEntityBuilder<C extends CustomPageEntity, B extends CustomPageEntityBuilder<C, B>> extends Entity.EntityBuilder<C, B> {

        @JsonProperty
        public B customPageId(String customPageId) {
            this.customPageId = customPageId;
            return self();
        }

        @JsonProperty
        public B label(String label) {
            this.label = label;
            return self();
        }

        @JsonProperty
        public B image(Image image) {
            this.image = image;
            return self();
        }

        @JsonProperty
        public B externalUrl(String externalUrl) {
            this.externalUrl = externalUrl;
            return self();
        }
    }

}
