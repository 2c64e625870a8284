/*
 * VideoDetails is a Video subtype with no fields of its own, built through a parallel self-typed
 * builder whose build() passes the builder up to Video's constructor. Equality requires both
 * objects to be VideoDetails, while hashCode and toString reuse Video's results.
 */
package com.sydarix.pfu.mobile.service.model;

public class VideoDetails extends Video {

    public VideoDetails() {
    }

    public VideoDetails(VideoDetailsBuilder<?, ?> builder) {
        super(builder);
    }

    public static VideoDetailsBuilder<?, ?> builder() {
        return new VideoDetailsBuilderImpl();
    }

    @Override
    public boolean canEqual(Object other) {
        // Narrows equality so a plain Video never equals a VideoDetails, even with identical field
        // values.
        return other instanceof VideoDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoDetails)) {
            return false;
        }
        if (!((VideoDetails) o).canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal hashes with a matching plain Video are allowed, since equal hashes do not require
        // equality.
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "VideoDetails(super=" + super.toString() + ")";
    }


    /**
     * Adds no fields; every fluent method is inherited from VideoBuilder, and B keeps those chains
     * typed as this builder.
     */
    public abstract static class VideoDetailsBuilder<C extends VideoDetails, B extends VideoDetailsBuilder<C, B>> extends Video.VideoBuilder<C, B> {

        @Override
        public String toString() {
            return "VideoDetails.VideoDetailsBuilder(super=" + super.toString() + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }

    /**
     * Concrete builder returned by {@link #builder()}.
     */
    public static final class VideoDetailsBuilderImpl extends VideoDetailsBuilder<VideoDetails, VideoDetailsBuilderImpl> {

        /**
         * Private, so this builder is reachable only through VideoDetails.builder().
         */
        private VideoDetailsBuilderImpl() {
        }

        @Override
        public VideoDetailsBuilderImpl self() {
            return this;
        }

        @Override
        public VideoDetails build() {
            return new VideoDetails(this);
        }
    }
}
