/*
 * Groups four nested entities (a channel, a seasons container, a main video and a related-videos
 * container) into one model that Jackson serializes and Bean Validation checks. Instances come
 * either from the no-arg constructor followed by chained setters, or from builder(). builder()
 * returns the concrete builder, whose build() passes itself to the builder-taking constructor,
 * which copies the four pending values. equals, hashCode and toString all read the same four
 * fields through the getters.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;

import java.io.Serializable;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;
import schema.SchemaModel;

@JsonInclude
@ApiModel
@ModelMarker
@SchemaModel
public class VideoShowKnownEntities implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonProperty
    @SchemaField
    @Valid
    private ChannelEntity channel;

    @JsonProperty
    @SchemaField
    @Valid
    private ContainerEntity seasons;

    @JsonProperty
    @SchemaField
    @Valid
    private VideoPresentationEntity mainVideo;

    @JsonProperty
    @SchemaField
    @Valid
    private ContainerEntity relatedVideos;

    /**
     * Takes any builder subtype and copies its references as they are, so a field left unset on
     * the builder stays null here.
     */
    public VideoShowKnownEntities(VideoShowKnownEntitiesBuilder<?, ?> builder) {
        this.channel = builder.channel;
        this.seasons = builder.seasons;
        this.mainVideo = builder.mainVideo;
        this.relatedVideos = builder.relatedVideos;
    }

    public VideoShowKnownEntities() {
        super();
    }

    public static VideoShowKnownEntitiesBuilder<?, ?> builder() {
        return new VideoShowKnownEntitiesBuilderImpl();
    }

    /**
     * A subclass that overrides this to require its own type makes equals return false in both
     * directions against a plain instance, which keeps equals symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof VideoShowKnownEntities;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoShowKnownEntities)) {
            return false;
        }
        VideoShowKnownEntities other = (VideoShowKnownEntities) o;
        // Asks the other object, not this one, so a subclass instance on either side can veto
        // equality.
        if (!other.canEqual(this)) {
            return false;
        }
        ChannelEntity channel = getChannel();
        ChannelEntity otherChannel = other.getChannel();
        // Null-safe comparison: two nulls count as equal, and exactly one null counts as
        // different.
        if (channel == null ? otherChannel != null : !channel.equals(otherChannel)) {
            return false;
        }
        ContainerEntity seasons = getSeasons();
        ContainerEntity otherSeasons = other.getSeasons();
        if (seasons == null ? otherSeasons != null : !seasons.equals(otherSeasons)) {
            return false;
        }
        VideoPresentationEntity mainVideo = getMainVideo();
        VideoPresentationEntity otherMainVideo = other.getMainVideo();
        if (mainVideo == null ? otherMainVideo != null : !mainVideo.equals(otherMainVideo)) {
            return false;
        }
        ContainerEntity relatedVideos = getRelatedVideos();
        ContainerEntity otherRelatedVideos = other.getRelatedVideos();
        if (relatedVideos == null ? otherRelatedVideos != null : !relatedVideos.equals(otherRelatedVideos)) {
            return false;
        }
        return true;
    }

    public ChannelEntity getChannel() {
        return channel;
    }

    public VideoPresentationEntity getMainVideo() {
        return mainVideo;
    }

    public ContainerEntity getRelatedVideos() {
        return relatedVideos;
    }

    public ContainerEntity getSeasons() {
        return seasons;
    }

    @Override
    public int hashCode() {
        ChannelEntity channel = getChannel();
        // Each null field adds 43 in place of a hash. With all four null: 43+59=102, then
        // 102*59+43=6061, then 357642, then 21100921.
        int result = (channel == null ? 43 : channel.hashCode()) + 59;
        ContainerEntity seasons = getSeasons();
        result = result * 59 + (seasons == null ? 43 : seasons.hashCode());
        VideoPresentationEntity mainVideo = getMainVideo();
        result = result * 59 + (mainVideo == null ? 43 : mainVideo.hashCode());
        ContainerEntity relatedVideos = getRelatedVideos();
        return result * 59 + (relatedVideos != null ? relatedVideos.hashCode() : 43);
    }

    @JsonProperty
    public VideoShowKnownEntities setChannel(ChannelEntity channel) {
        this.channel = channel;
        return this;
    }

    @JsonProperty
    public VideoShowKnownEntities setMainVideo(VideoPresentationEntity mainVideo) {
        this.mainVideo = mainVideo;
        return this;
    }

    @JsonProperty
    public VideoShowKnownEntities setRelatedVideos(ContainerEntity relatedVideos) {
        this.relatedVideos = relatedVideos;
        return this;
    }

    @JsonProperty
    public VideoShowKnownEntities setSeasons(ContainerEntity seasons) {
        this.seasons = seasons;
        return this;
    }

    @Override
    public String toString() {
        return "VideoShowKnownEntities(channel=" + getChannel() + ", seasons=" + getSeasons() + ", mainVideo="
                + getMainVideo() + ", relatedVideos=" + getRelatedVideos() + ")";
    }

    // Self-typed builder so that subclasses can extend it.
    public abstract static class VideoShowKnownEntitiesBuilder<C extends VideoShowKnownEntities, B extends VideoShowKnownEntitiesBuilder<C, B>> {
        /**
         * Pending values stay null until their method is called; build() hands them to the entity
         * constructor.
         */
        private ChannelEntity channel;
        private VideoPresentationEntity mainVideo;
        private ContainerEntity relatedVideos;
        private ContainerEntity seasons;

        /**
         * Left abstract so that each concrete builder returns its own entity type.
         */
        public abstract C build();

        @JsonProperty
        public B channel(ChannelEntity channel) {
            this.channel = channel;
            // Returning self() rather than this keeps the subclass builder type B through a chain
            // of calls.
            return self();
        }

        @JsonProperty
        public B mainVideo(VideoPresentationEntity mainVideo) {
            this.mainVideo = mainVideo;
            return self();
        }

        @JsonProperty
        public B relatedVideos(ContainerEntity relatedVideos) {
            this.relatedVideos = relatedVideos;
            return self();
        }

        @JsonProperty
        public B seasons(ContainerEntity seasons) {
            this.seasons = seasons;
            return self();
        }

        public abstract B self();

        @Override
        public String toString() {
            return "VideoShowKnownEntities.VideoShowKnownEntitiesBuilder(channel=" + channel + ", seasons=" + seasons
                    + ", mainVideo=" + mainVideo + ", relatedVideos=" + relatedVideos + ")";
        }
    }

    /**
     * Concrete builder for this exact class; its private constructor means only builder() creates
     * it.
     */
    public static final class VideoShowKnownEntitiesBuilderImpl
            extends VideoShowKnownEntitiesBuilder<VideoShowKnownEntities, VideoShowKnownEntitiesBuilderImpl> {
        private VideoShowKnownEntitiesBuilderImpl() {}

        @Override
        public VideoShowKnownEntitiesBuilderImpl self() {
            return this;
        }

        @Override
        public VideoShowKnownEntities build() {
            // Each call makes a new entity from the builder's current values, so one builder can
            // produce several equal instances.
            return new VideoShowKnownEntities(this);
        }
    }
}
