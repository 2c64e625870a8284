/*
 * Describes a container entity in the v1 content model as a data class built on Entity, for JSON
 * mapping and bean validation. Jackson writes and reads it with a type name under the
 * "discriminator" property, and visible = true also passes that property on to normal reading.
 * Lombok supplies getters, chained setters, a builder that includes Entity's fields, and equals,
 * hashCode and toString that also cover the parent's state. Validation requires subType and
 * lazyFetch and checks nested mosaicRows, linkedContentEntity and knownEntities in turn.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

@ModelMarker
@JsonInclude
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@Accessors(chain = true)
@SuperBuilder
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "discriminator",
    visible = true
)
@ApiModel
public class ContainerEntity extends Entity {

    private static final long serialVersionUID = 1L;

    @JsonProperty
    @Valid
    @NotNull
    @SchemaField
    private ContainerEntitySubType subType;

    @JsonProperty
    @NotNull
    @SchemaField
    private Boolean lazyFetch;

    @JsonProperty
    @Valid
    @SchemaField
    private MosaicRows mosaicRows;

    @JsonProperty
    @Valid
    @SchemaField
    private PresentationEntity linkedContentEntity;

    @JsonProperty
    @Valid
    @SchemaField
    private ContainerKnownEntities knownEntities;

    @JsonProperty
    @SchemaField
    private Boolean useLinkedContentAsSource;

    @JsonProperty
    @SchemaField
    private Boolean isContinuousListeningEnabled;

    @JsonProperty
    @SchemaField
    private String description;

    @JsonProperty
    @SchemaField
    private Boolean useBackground;

    @JsonProperty
    @SchemaField
    private MainConfigurationTypeEnum mainConfigurationType;


    /**
     * Wire strings for mainConfigurationType; each constant's value is the same text as its name.
     */
    public static enum MainConfigurationTypeEnum {
        PROGRESSION("PROGRESSION"),
        RECOMMENDATION("RECOMMENDATION"),
        STANDARD("STANDARD");

        private String value;

        MainConfigurationTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Compares the text against each value in turn, with case counting, so "STANDARD" gives
         * STANDARD while "standard", any other text or null gives null rather than an error.
         */
        @JsonCreator
        public static MainConfigurationTypeEnum fromValue(String text) {
            for (MainConfigurationTypeEnum b : MainConfigurationTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }
}
