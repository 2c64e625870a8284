/*
 * Groups an optional PermissionDetails for each client platform in one payload. @Valid on each
 * field means validating this object also validates each nested entry that is present. A null
 * entry is skipped, so required fields are checked only for platforms actually sent.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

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
public class PermissionInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * For example, if web has a null lockMessage, validating this object reports a violation at
     * web.lockMessage.
     */
    @JsonProperty
    @Valid
    @b_2
    private PermissionDetails web;
    @JsonProperty
    @Valid
    @b_2
    private PermissionDetails mobileIOS;
    @JsonProperty
    @Valid
    @b_2
    private PermissionDetails mobileAndroid;
    @JsonProperty
    @Valid
    @b_2
    private PermissionDetails tvOS;
    @JsonProperty
    @Valid
    @b_2
    private PermissionDetails tvAndroid;
}
