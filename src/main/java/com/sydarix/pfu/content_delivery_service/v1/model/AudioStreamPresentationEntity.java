/*
 * Describes an audio stream as a presentation entity with three optional text fields: the mount,
 * the station name and the broadcaster key. These sit on top of whatever PresentationEntity holds.
 * The JSON type information writes and reads the subtype name under a "discriminator" property,
 * and visible=true also lets that property reach the bean during deserialization. The builder
 * extends the parent's builder, so one chain can set inherited and local fields before build()
 * passes it to the constructor. Equality, hashing and toString each combine the parent's result
 * with the three local fields.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import annotation.AdPlayer;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * Audio Stream Presentation Entity
 */

@ModelMarker
@AdPlayer
@JsonInclude
@JsonTypeInfo(include=JsonTypeInfo.As.PROPERTY, use=JsonTypeInfo.Id.NAME, property="discriminator", visible=true)
public class AudioStreamPresentationEntity extends PresentationEntity {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Nome del mount
     **/
    @JsonProperty()
    @SchemaField
    private String mount;
    
    /**
     * Nome dell'emittente
     **/
    @JsonProperty()
    @SchemaField
    private String stationName;
    
    /**
     * Chiave dell'emittente
     **/
    @JsonProperty()
    @SchemaField
    private String broadcasterKey;
    
    /**
     * Leaves all three local fields null; JSON binding then fills them through the annotated
     * setters or fields.
     */
    public AudioStreamPresentationEntity() {};
    
    public AudioStreamPresentationEntity(AudioStreamPresentationEntityBuilder<?,?> builder) {
        // Runs first so the parent reads its own fields from the same builder before this class
        // copies the mount, station name and broadcaster key.
        super(builder);
        this.mount = builder.mount;
        this.stationName = builder.stationName;
        this.broadcasterKey = builder.broadcasterKey;
    }

    /**
     * Returns the concrete builder typed with wildcards, so callers chain methods without naming
     * the generic parameters.
     */
    public static AudioStreamPresentationEntityBuilder<?, ?> builder() {
        return new AudioStreamPresentationEntityBuilderImpl();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AudioStreamPresentationEntity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AudioStreamPresentationEntity)) {
            return false;
        }
        AudioStreamPresentationEntity that = (AudioStreamPresentationEntity) other;
        if (!that.canEqual(this)) {
            return false;
        }
        // Parent fields are compared only after the type checks pass. The three local fields are
        // then checked in order, stopping at the first mismatch, and two nulls count as equal.
        if (!super.equals(other)) {
            return false;
        }
        String thisMount = this.getMount();
        String thatMount = that.getMount();
        if (thisMount == null ? thatMount != null : !thisMount.equals(thatMount)) {
            return false;
        }
        String thisStationName = this.getStationName();
        String thatStationName = that.getStationName();
        if (thisStationName == null ? thatStationName != null : !thisStationName.equals(thatStationName)) {
            return false;
        }
        String thisBroadcasterKey = this.getBroadcasterKey();
        String thatBroadcasterKey = that.getBroadcasterKey();
        return thisBroadcasterKey == null ? thatBroadcasterKey == null : thisBroadcasterKey.equals(thatBroadcasterKey);
    }

    public String getBroadcasterKey() {
        return this.broadcasterKey;
    }

    public String getMount() {
        return this.mount;
    }

    public String getStationName() {
        return this.stationName;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        // Seeds the hash with the parent's value so inherited fields take part. Each local field
        // then multiplies by 59 and adds its hash, or 43 when null. With all three null and a
        // parent hash h, the result is ((h * 59 + 43) * 59 + 43) * 59 + 43, wrapping on int
        // overflow.
        int result = super.hashCode();
        String mount = this.getMount();
        result = result * prime + (mount == null ? 43 : mount.hashCode());
        String stationName = this.getStationName();
        result = result * prime + (stationName == null ? 43 : stationName.hashCode());
        String broadcasterKey = this.getBroadcasterKey();
        result = result * prime + (broadcasterKey == null ? 43 : broadcasterKey.hashCode());
        return result;
    }

    @JsonProperty
    public AudioStreamPresentationEntity setBroadcasterKey(String broadcasterKey) {
        this.broadcasterKey = broadcasterKey;
        return this;
    }

    @JsonProperty
    public AudioStreamPresentationEntity setMount(String mount) {
        this.mount = mount;
        return this;
    }

    @JsonProperty
    public AudioStreamPresentationEntity setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    @Override
    public String toString() {
        // Nests the parent's toString as the super part, then prints each local field, with null
        // for unset ones.
        return "AudioStreamPresentationEntity(super=" + super.toString() + ", mount=" + this.getMount()
                + ", stationName=" + this.getStationName() + ", broadcasterKey=" + this.getBroadcasterKey() + ")";
    }

    /**
     * Inherits the parent builder's methods. Because they return B, a chain that calls mount(...)
     * after an inherited setter keeps this builder's type.
     */
    public abstract static class AudioStreamPresentationEntityBuilder<C extends AudioStreamPresentationEntity, B extends AudioStreamPresentationEntityBuilder<C, B>>
            extends PresentationEntity.PresentationEntityBuilder<C, B> {
        private String broadcasterKey;
        private String mount;
        private String stationName;

        @JsonProperty
        public B broadcasterKey(String broadcasterKey) {
            this.broadcasterKey = broadcasterKey;
            return self();
        }

        /**
         * Redeclared abstract so the concrete builder decides which entity type is constructed.
         */
        @Override
        public abstract C build();

        @JsonProperty
        public B mount(String mount) {
            this.mount = mount;
            return self();
        }

        @Override
        public abstract B self();

        @JsonProperty
        public B stationName(String stationName) {
            this.stationName = stationName;
            return self();
        }

        @Override
        public String toString() {
            // Shows the parent builder's state followed by the three local values as currently
            // set.
            return "AudioStreamPresentationEntity.AudioStreamPresentationEntityBuilder(super=" + super.toString()
                    + ", mount=" + this.mount + ", stationName=" + this.stationName
                    + ", broadcasterKey=" + this.broadcasterKey + ")";
        }
    }

    /**
     * Fixes C and B to concrete types; its self() returns this, which is what lets every inherited
     * setter return this builder.
     */
    public static final class AudioStreamPresentationEntityBuilderImpl
            extends AudioStreamPresentationEntityBuilder<AudioStreamPresentationEntity, AudioStreamPresentationEntityBuilderImpl> {
        private AudioStreamPresentationEntityBuilderImpl() {}

        @Override
        public AudioStreamPresentationEntity build() {
            return new AudioStreamPresentationEntity(this);
        }

        @Override
        public AudioStreamPresentationEntityBuilderImpl self() {
            return this;
        }
    }
}
