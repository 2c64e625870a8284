/*
 * VideoStreamDetails is a VideoStream subtype with no fields of its own, built through a parallel
 * self-typed builder whose build() passes the builder up to VideoStream's constructor. Equality
 * requires both sides to be VideoStreamDetails, while hashCode and toString reuse VideoStream's
 * results.
 */
package com.sydarix.pfu.mobile.service.model;

public class VideoStreamDetails extends VideoStream {

    public VideoStreamDetails() {
    }

    public VideoStreamDetails(VideoStreamDetailsBuilder<?, ?> builder) {
        super(builder);
    }

    public static VideoStreamDetailsBuilder<?, ?> builder() {
        return new VideoStreamDetailsBuilderImpl();
    }

    @Override
    public boolean canEqual(Object other) {
        // Narrows equality so a plain VideoStream never equals a VideoStreamDetails, even with
        // matching values.
        return other instanceof VideoStreamDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoStreamDetails)) {
            return false;
        }
        if (!((VideoStreamDetails) o).canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A matching plain VideoStream gets the same hash, which is allowed since equal hashes
        // need not mean equality.
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "VideoStreamDetails(super=" + super.toString() + ")";
    }

    /**
     * Adds no fields; all fluent methods are inherited from VideoStreamBuilder, with B keeping
     * chains typed as this builder.
     */
    public abstract static class VideoStreamDetailsBuilder<C extends VideoStreamDetails, B extends VideoStreamDetailsBuilder<C, B>> extends VideoStreamBuilder<C, B> {

        @Override
        public String toString() {
            return "VideoStreamDetails.VideoStreamDetailsBuilder(super=" + super.toString() + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }

    /**
     * Concrete builder returned by {@link #builder()}.
     */
    public static final class VideoStreamDetailsBuilderImpl extends VideoStreamDetailsBuilder<VideoStreamDetails, VideoStreamDetailsBuilderImpl> {

        /**
         * Private, so this builder is reachable only through VideoStreamDetails.builder().
         */
        private VideoStreamDetailsBuilderImpl() {
        }

        @Override
        public VideoStreamDetailsBuilderImpl self() {
            return this;
        }

        @Override
        public VideoStreamDetails build() {
            // Each call creates a fresh VideoStreamDetails from the builder's current values.
            return new VideoStreamDetails(this);
        }
    }
}
