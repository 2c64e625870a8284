/*
 * Carries the list of radio schedule entities for an audio stream as a serializable JSON model.
 * Its equality, hashing and text form depend only on that list. Instances come either from the
 * no-argument constructor plus the fluent setter, or from builder(). That builder collects entries
 * in its own list until build() hands it to the constructor, which takes a snapshot. Lists built
 * that way cannot be modified, whereas the default and cleared lists are ordinary ArrayLists and
 * the setter keeps whatever list it is given.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import annotation.AdPlayer;

import marker.ModelMarker;

import schema.SchemaField;

@ModelMarker
@AdPlayer
@JsonInclude
public class AudioStreamKnownEntities implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Array di AudioShowRadioSchedulePresentationEntity
     */
    @JsonProperty
    @SchemaField
    @Valid
    @NotNull
    private List<AudioShowRadioSchedulePresentationEntity> audioShowRadioSchedules = new ArrayList<>();

    /**
     * Starts with an empty, modifiable list, so callers or JSON binding can fill it in place or
     * replace it through the setter.
     */
    public AudioStreamKnownEntities() {};
    
    public AudioStreamKnownEntities(AudioStreamKnownEntitiesBuilder<?,?> builder) {
        // A builder that never received an entry has a null list; both that and an empty list
        // count as size 0.
        int size = builder.audioShowRadioSchedules == null ? 0 : builder.audioShowRadioSchedules.size();
        // Picks the result by size: 0 gives the shared empty list, 1 gives a singleton holding
        // that element, and 2 or more give a copy wrapped as unmodifiable. Later builder calls
        // therefore cannot alter the built object, and no result accepts add or remove.
        this.audioShowRadioSchedules = size == 0 ? Collections.emptyList() :
            size == 1 ? Collections.singletonList(builder.audioShowRadioSchedules.get(0)) :
            Collections.unmodifiableList(new ArrayList<>(builder.audioShowRadioSchedules));
    }

    /**
     * Returns the concrete builder; its self-typed generics let chained calls keep returning the
     * builder's own type.
     */
    public static AudioStreamKnownEntitiesBuilder<?, ?> builder() {
        return new AudioStreamKnownEntitiesBuilderImpl();
    }

    /**
     * The equals method calls this on the other object, so a subclass that narrows the check can
     * refuse equality with a plain instance and keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof AudioStreamKnownEntities;
    }

    /**
     * Assigns a fresh ArrayList instead of clearing in place, which also works when the current
     * list is the unmodifiable one produced by the builder.
     */
    public AudioStreamKnownEntities clearAudioShowRadioSchedules() {
        this.audioShowRadioSchedules = new ArrayList<>();
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AudioStreamKnownEntities)) {
            return false;
        }
        AudioStreamKnownEntities that = (AudioStreamKnownEntities) other;
        if (!that.canEqual(this)) {
            return false;
        }
        List<AudioShowRadioSchedulePresentationEntity> thisSchedules = this.getAudioShowRadioSchedules();
        List<AudioShowRadioSchedulePresentationEntity> thatSchedules = that.getAudioShowRadioSchedules();
        // Lists are compared element by element in order; a null list equals only another null
        // list.
        return thisSchedules == null ? thatSchedules == null : thisSchedules.equals(thatSchedules);
    }

    public List<AudioShowRadioSchedulePresentationEntity> getAudioShowRadioSchedules() {
        return this.audioShowRadioSchedules;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        List<AudioShowRadioSchedulePresentationEntity> schedules = this.getAudioShowRadioSchedules();
        // An empty list has hash 1, giving 1 * 59 + 1 = 60; a null list gives 1 * 59 + 43 = 102.
        result = result * prime + (schedules == null ? 43 : schedules.hashCode());
        return result;
    }

    @JsonProperty
    public AudioStreamKnownEntities setAudioShowRadioSchedules(List<AudioShowRadioSchedulePresentationEntity> audioShowRadioSchedules) {
        this.audioShowRadioSchedules = audioShowRadioSchedules;
        return this;
    }

    @Override
    public String toString() {
        return "AudioStreamKnownEntities(audioShowRadioSchedules=" + this.getAudioShowRadioSchedules() + ")";
    }

    /**
     * Generic over the built type C and the builder type B, so the shared methods return B through
     * self().
     */
    public abstract static class AudioStreamKnownEntitiesBuilder<C extends AudioStreamKnownEntities, B extends AudioStreamKnownEntitiesBuilder<C, B>> {
        private ArrayList<AudioShowRadioSchedulePresentationEntity> audioShowRadioSchedules;

        /**
         * Appends one entry and creates the list on first use; a null entry is not rejected.
         */
        public B audioShowRadioSchedules(@Valid AudioShowRadioSchedulePresentationEntity audioShowRadioSchedule) {
            if (this.audioShowRadioSchedules == null) {
                this.audioShowRadioSchedules = new ArrayList<>();
            }
            this.audioShowRadioSchedules.add(audioShowRadioSchedule);
            return self();
        }

        @JsonProperty
        public B audioShowRadioSchedules(Collection<? extends AudioShowRadioSchedulePresentationEntity> audioShowRadioSchedules) {
            // Unlike the single-entry method, this rejects a null collection outright. It appends
            // the entries in the collection's iteration order after any entries already added.
            if (audioShowRadioSchedules == null) {
                throw new NullPointerException("audioShowRadioSchedules cannot be null");
            }
            if (this.audioShowRadioSchedules == null) {
                this.audioShowRadioSchedules = new ArrayList<>();
            }
            this.audioShowRadioSchedules.addAll(audioShowRadioSchedules);
            return self();
        }

        public abstract C build();

        /**
         * Empties the list but keeps it; if nothing was ever added the list stays null, and
         * build() still yields an empty list.
         */
        public B clearAudioShowRadioSchedules() {
            if (this.audioShowRadioSchedules != null) {
                this.audioShowRadioSchedules.clear();
            }
            return self();
        }

        public abstract B self();

        @Override
        public String toString() {
            return "AudioStreamKnownEntities.AudioStreamKnownEntitiesBuilder(audioShowRadioSchedules="
                    + this.audioShowRadioSchedules + ")";
        }
    }

    /**
     * The only concrete builder; its private constructor leaves builder() as the way to get one.
     */
    public static final class AudioStreamKnownEntitiesBuilderImpl
            extends AudioStreamKnownEntitiesBuilder<AudioStreamKnownEntities, AudioStreamKnownEntitiesBuilderImpl> {
        private AudioStreamKnownEntitiesBuilderImpl() {}

        @Override
        public AudioStreamKnownEntitiesBuilderImpl self() {
            return this;
        }

        @Override
        public AudioStreamKnownEntities build() {
            return new AudioStreamKnownEntities(this);
        }
    }
}
