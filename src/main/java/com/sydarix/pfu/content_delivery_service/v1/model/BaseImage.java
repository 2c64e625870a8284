/*
 * Holds an image URL and an image identifier, both optional strings, as a serializable JSON model.
 * It is filled either through the no-argument constructor and chained setters or through
 * builder(). That builder keeps the two values until build() hands them to the constructor.
 * Equality and hashing depend on both fields, URL first.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import annotation.AdPlayer;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * Base Image
 */

@ModelMarker
@AdPlayer
@JsonInclude
public class BaseImage implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The image URL
     **/
    @JsonProperty()
    @SchemaField
    private String url;
    
    /**
     * The identifier of the image
     **/
    @JsonProperty()
    @SchemaField
    private String identifier;
    
    /**
     * Both fields start null; JSON binding or the setters fill them later.
     */
    public BaseImage() {};
    
    public BaseImage(BaseImageBuilder<?,?> builder) {
        this.url = builder.url;
        this.identifier = builder.identifier;
    }

    public static BaseImageBuilder<?, ?> builder() {
        return new BaseImageBuilderImpl();
    }

    /**
     * Lets equals ask the other object whether it accepts a BaseImage, so a subclass can narrow
     * equality and keep it symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof BaseImage;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseImage)) {
            return false;
        }
        BaseImage that = (BaseImage) other;
        if (!that.canEqual(this)) {
            return false;
        }
        // The URL is compared before the identifier. Two nulls count as equal, and a differing URL
        // returns false without looking at the identifier.
        String thisUrl = this.getUrl();
        String thatUrl = that.getUrl();
        if (thisUrl == null ? thatUrl != null : !thisUrl.equals(thatUrl)) {
            return false;
        }
        String thisIdentifier = this.getIdentifier();
        String thatIdentifier = that.getIdentifier();
        return thisIdentifier == null ? thatIdentifier == null : thisIdentifier.equals(thatIdentifier);
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        // Each field multiplies the result by 59 and adds its hash, or 43 when null. An image with
        // both fields null hashes to 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        int result = 1;
        String url = this.getUrl();
        result = result * prime + (url == null ? 43 : url.hashCode());
        String identifier = this.getIdentifier();
        result = result * prime + (identifier == null ? 43 : identifier.hashCode());
        return result;
    }

    @JsonProperty
    public BaseImage setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    @JsonProperty
    public BaseImage setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return "BaseImage(url=" + this.getUrl() + ", identifier=" + this.getIdentifier() + ")";
    }

    /**
     * Generic over the built type and its own type, so identifier(...) and url(...) return B and
     * chain in any order.
     */
    public abstract static class BaseImageBuilder<C extends BaseImage, B extends BaseImageBuilder<C, B>> {
        private String identifier;
        private String url;

        public abstract C build();

        @JsonProperty
        public B identifier(String identifier) {
            this.identifier = identifier;
            return self();
        }

        public abstract B self();

        @Override
        public String toString() {
            return "BaseImage.BaseImageBuilder(url=" + this.url + ", identifier=" + this.identifier + ")";
        }

        @JsonProperty
        public B url(String url) {
            this.url = url;
            return self();
        }
    }

    /**
     * The private constructor leaves builder() as the way to obtain one. Each build() call creates
     * a new BaseImage from the current values, so the builder can be reused.
     */
    public static final class BaseImageBuilderImpl extends BaseImageBuilder<BaseImage, BaseImageBuilderImpl> {
        private BaseImageBuilderImpl() {}

        @Override
        public BaseImageBuilderImpl self() {
            return this;
        }

        @Override
        public BaseImage build() {
            return new BaseImage(this);
        }
    }
}
