/*
 * Extends the audio show presentation entity with a broadcast window: a start and an end timestamp
 * of ThreeTenBP OffsetDateTime that Jackson maps by property name. Instances come from the
 * inherited builder chain or from the no-args constructor plus the fluent setters, which return
 * this.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import p00.a_2;

import p8.c_2;

import zu.b_2;

@SuperBuilder
@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@c_2
@a_2
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class AudioShowRadioSchedulePresentationEntity extends AudioShowPresentationEntity {

    @JsonProperty
    @Valid
    @b_2
    private org.threeten.bp.OffsetDateTime startDate;

    @JsonProperty
    @Valid
    @b_2
    private org.threeten.bp.OffsetDateTime endDate;

    @JsonProperty
    public AudioShowRadioSchedulePresentationEntity setStartDate(org.threeten.bp.OffsetDateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    @JsonProperty
    public AudioShowRadioSchedulePresentationEntity setEndDate(org.threeten.bp.OffsetDateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    private static final long serialVersionUID = 1L;

}
