/*
 * Models an advertisement slot carried as JSON: where it sits relative to content, which size
 * strings apply on mobile, tablet and web, a string-to-string context map and the target
 * platforms. Objects come either from the Lombok builder, whose singular adders collect the
 * collections, or from the no-args constructor followed by Jackson or the fluent setters. Both
 * nested enums write their string value and read it back through fromValue.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import p00.a_2;

import p8.c_2;

import zu.b_2;

/**
 * The type name travels in a discriminator property, and visible = true also hands that property
 * to normal deserialization instead of consuming it.
 */
@SuperBuilder
@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@c_2
@a_2
@zu.a_2
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class Advertisement extends EntityObject {

    @JsonProperty
    @b_2
    private PositionEnum position;

    @JsonProperty
    @b_2
    @Singular("mobileSizes")
    private List<String> mobileSizes;

    @JsonProperty
    @b_2
    @Singular("tabletSizes")
    private List<String> tabletSizes;

    @JsonProperty
    @b_2
    @Singular("webSizes")
    private List<String> webSizes;

    @JsonProperty
    @b_2
    @Singular("context")
    private Map<String, String> context;

    @JsonProperty
    @b_2
    @Singular("targets")
    private List<TargetsEnum> targets;

    /**
     * Each clear replaces the list or map with an empty one, since a builder-made one is
     * unmodifiable and a no-args one is null.
     */
    public Advertisement clearContext() {
        // A HashMap is used so entries can be put afterwards; the old map is dropped rather than
        // emptied, so anyone still holding it keeps its entries.
        this.context = new HashMap<>();
        return this;
    }

    public Advertisement clearMobileSizes() {
        this.mobileSizes = new ArrayList<>();
        return this;
    }

    public Advertisement clearTabletSizes() {
        this.tabletSizes = new ArrayList<>();
        return this;
    }

    public Advertisement clearTargets() {
        this.targets = new ArrayList<>();
        return this;
    }

    public Advertisement clearWebSizes() {
        this.webSizes = new ArrayList<>();
        return this;
    }
    public enum PositionEnum {
        BEFORE("BEFORE"),

        INSIDE("INSIDE"),

        AFTER("AFTER"),

        NONE("NONE");

        private String value;

        PositionEnum(String value) {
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

        @JsonCreator
        public static PositionEnum fromValue(String text) {
            // Case-sensitive linear scan: fromValue("INSIDE") returns INSIDE, while "inside", an
            // unknown word or null returns null, since equals is called on the constant's value,
            // not on text.
            for (PositionEnum b : PositionEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Each setter keeps the reference it is given without copying, so a list or map passed in
     * stays shared with the caller; returning this lets calls chain, as in
     * setPosition(...).setTargets(...).
     */
    @JsonProperty
    public Advertisement setPosition(PositionEnum position) {
        this.position = position;
        return this;
    }

    @JsonProperty
    public Advertisement setMobileSizes(List<String> mobileSizes) {
        this.mobileSizes = mobileSizes;
        return this;
    }

    @JsonProperty
    public Advertisement setTabletSizes(List<String> tabletSizes) {
        this.tabletSizes = tabletSizes;
        return this;
    }

    @JsonProperty
    public Advertisement setWebSizes(List<String> webSizes) {
        this.webSizes = webSizes;
        return this;
    }

    @JsonProperty
    public Advertisement setContext(Map<String, String> context) {
        this.context = context;
        return this;
    }

    @JsonProperty
    public Advertisement setTargets(List<TargetsEnum> targets) {
        this.targets = targets;
        return this;
    }
    public enum TargetsEnum {
        MOBILE("MOBILE"),

        WEB("WEB");

        private String value;

        TargetsEnum(String value) {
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

        @JsonCreator
        public static TargetsEnum fromValue(String text) {
            // Same exact-match scan as PositionEnum: "WEB" maps to WEB, while "Web" or null maps
            // to null.
            for (TargetsEnum b : TargetsEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    private static final long serialVersionUID = 1L;

}
