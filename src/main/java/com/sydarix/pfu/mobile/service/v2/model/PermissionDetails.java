/*
 * Holds one platform's texts, images and links for a locked or unlocked permission, for JSON
 * exchange and Bean Validation. Lombok adds getters, setters that return this for chaining, a
 * builder, and equality over every field.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

import p00.a_2;

import p8.c_2;

import zu.b_2;

@JsonInclude
@a_2
@c_2
@zu.a_2
@NoArgsConstructor
@SuperBuilder
@Getter
@Setter
@Accessors(chain = true)
@ToString(includeFieldNames = true)
@EqualsAndHashCode
public class PermissionDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty
    @Size(min = 1)
    @b_2
    private String headerText;
    @JsonProperty
    @Size(min = 1)
    @b_2
    private String headerImage;
    @JsonProperty
    @Size(min = 1)
    @b_2
    private String lockTitle;
    /**
     * Has no constraint, so null and "" both pass, as for userStatusMessageLink and
     * multiDeviceWarningMessage.
     */
    @JsonProperty
    @b_2
    private String lockImage;
    @NotNull
    @JsonProperty
    @Size(min = 1)
    @b_2
    private String lockMessage;
    @NotNull
    @JsonProperty
    @Size(min = 1)
    @b_2
    private String unlockMessage;
    @NotNull
    @JsonProperty
    @Size(min = 1)
    @b_2
    private String unlockLink;
    @JsonProperty
    @Size(min = 1)
    @b_2
    private String helpText;
    @NotNull
    @JsonProperty
    @Size(min = 1)
    @b_2
    private String helpLink;

    @NotNull
    @JsonProperty
    @Size(min = 1)
    @b_2
    private String helpMessage;

    @JsonProperty
    @Size(min = 1)
    @b_2
    private String userStatusText;

    @JsonProperty
    @Size(min = 1)
    @b_2
    private String userStatusMessage;

    @JsonProperty
    @b_2
    private String userStatusMessageLink;

    @JsonProperty
    @b_2
    private String multiDeviceWarningMessage;
}
