/*
 * VideoStream is a mutable model that extends Content with six nullable fields; several share
 * names and types with Video, but the two classes are related only through Content. It is filled
 * either by chaining setters on an empty instance or through builder(), whose
 * VideoStreamBuilderImpl collects values and hands itself to the VideoStream(VideoStreamBuilder)
 * constructor. That constructor passes the builder to Content first and then copies the six
 * fields. equals, hashCode and toString run Content's version first and then cover the same six
 * fields, and canEqual keeps equality symmetric with subclasses.
 */
package com.sydarix.pfu.mobile.service.model;

public class VideoStream extends Content {

    private String referenceId = null;

    private String name = null;

    /**
     * Stored and compared as plain text; nothing in this class interprets it.
     */
    private String aliasLinkTo = null;

    private String channel = null;

    private ChannelDetails channelObject = null;

    private Image thumbnailImage = null;

    /**
     * Leaves all six fields null, for setter-based filling.
     */
    public VideoStream() {
    }

    /**
     * Content reads the builder first; the field assignments copy references, so a ChannelDetails
     * or Image given to the builder is shared with the result.
     */
    public VideoStream(VideoStreamBuilder<?, ?> builder) {
        super(builder);
        referenceId = builder.referenceId;
        name = builder.name;
        aliasLinkTo = builder.aliasLinkTo;
        channel = builder.channel;
        channelObject = builder.channelObject;
        thumbnailImage = builder.thumbnailImage;
    }

    public static VideoStreamBuilder<?, ?> builder() {
        return new VideoStreamBuilderImpl();
    }

    /**
     * Overridden in VideoStreamDetails; equals asks the other object, so a VideoStream never
     * equals a VideoStreamDetails with the same values.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof VideoStream;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null argument fails here as well, since instanceof is false for null.
        if (!(o instanceof VideoStream)) {
            return false;
        }
        VideoStream other = (VideoStream) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Content's part is compared before any VideoStream field.
        if (!super.equals(o)) {
            return false;
        }
        String referenceId = getReferenceId();
        String otherReferenceId = other.getReferenceId();
        // Nulls on both sides match, a null on one side only fails, and the first mismatch ends
        // the check; the later fields repeat this pattern.
        if (referenceId == null ? otherReferenceId != null : !referenceId.equals(otherReferenceId)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        String aliasLinkTo = getAliasLinkTo();
        String otherAliasLinkTo = other.getAliasLinkTo();
        if (aliasLinkTo == null ? otherAliasLinkTo != null : !aliasLinkTo.equals(otherAliasLinkTo)) {
            return false;
        }
        String channel = getChannel();
        String otherChannel = other.getChannel();
        if (channel == null ? otherChannel != null : !channel.equals(otherChannel)) {
            return false;
        }
        ChannelDetails channelObject = getChannelObject();
        ChannelDetails otherChannelObject = other.getChannelObject();
        if (channelObject == null ? otherChannelObject != null : !channelObject.equals(otherChannelObject)) {
            return false;
        }
        Image thumbnailImage = getThumbnailImage();
        Image otherThumbnailImage = other.getThumbnailImage();
        if (thumbnailImage == null ? otherThumbnailImage != null : !thumbnailImage.equals(otherThumbnailImage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus its hash, 43 for null, in equals' field
        // order so equal objects hash equally. Example: a running value of 1 and a null
        // referenceId give 1*59+43 = 102.
        final int prime = 59;
        int result = super.hashCode();
        String referenceId = getReferenceId();
        result = result * prime + (referenceId == null ? 43 : referenceId.hashCode());
        String name = getName();
        result = result * prime + (name == null ? 43 : name.hashCode());
        String aliasLinkTo = getAliasLinkTo();
        result = result * prime + (aliasLinkTo == null ? 43 : aliasLinkTo.hashCode());
        String channel = getChannel();
        result = result * prime + (channel == null ? 43 : channel.hashCode());
        ChannelDetails channelObject = getChannelObject();
        result = result * prime + (channelObject == null ? 43 : channelObject.hashCode());
        Image thumbnailImage = getThumbnailImage();
        result = result * prime + (thumbnailImage == null ? 43 : thumbnailImage.hashCode());
        return result;
    }

    public String getAliasLinkTo() {
        return aliasLinkTo;
    }

    public String getChannel() {
        return channel;
    }

    public ChannelDetails getChannelObject() {
        return channelObject;
    }

    public String getName() {
        return name;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Image getThumbnailImage() {
        return thumbnailImage;
    }

    /**
     * Setters return this for chaining and mutate in place, changing the hash of an instance
     * already stored in a hash-based collection.
     */
    public VideoStream setAliasLinkTo(String aliasLinkTo) {
        this.aliasLinkTo = aliasLinkTo;
        return this;
    }

    public VideoStream setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public VideoStream setChannelObject(ChannelDetails channelObject) {
        this.channelObject = channelObject;
        return this;
    }

    public VideoStream setName(String name) {
        this.name = name;
        return this;
    }

    public VideoStream setReferenceId(String referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    public VideoStream setThumbnailImage(Image thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
        return this;
    }

    @Override
    public String toString() {
        // Content's toString comes first, then the six fields in declaration order, with null
        // fields written as the text null.
        return new StringBuilder("VideoStream(super=").append(super.toString()).append(", referenceId=").append(getReferenceId())
                .append(", name=").append(getName()).append(", aliasLinkTo=").append(getAliasLinkTo())
                .append(", channel=").append(getChannel()).append(", channelObject=").append(getChannelObject())
                .append(", thumbnailImage=").append(getThumbnailImage()).append(")").toString();
    }

    /**
     * C is the type build() produces and B the concrete builder, so self() keeps chained calls
     * typed as the caller's builder.
     */
    public abstract static class VideoStreamBuilder<C extends VideoStream, B extends VideoStreamBuilder<C, B>> extends Content.ContentBuilder<C, B> {

        /**
         * Unset builder fields stay null and reach the built object as null.
         */
        private String referenceId;

        private String name;

        private String aliasLinkTo;

        private String channel;

        private ChannelDetails channelObject;

        private Image thumbnailImage;

        /**
         * Stores the value and returns self(); a repeated call keeps the last value.
         */
        public B referenceId(String referenceId) {
            this.referenceId = referenceId;
            return self();
        }

        public B name(String name) {
            this.name = name;
            return self();
        }

        public B aliasLinkTo(String aliasLinkTo) {
            this.aliasLinkTo = aliasLinkTo;
            return self();
        }

        public B channel(String channel) {
            this.channel = channel;
            return self();
        }

        public B channelObject(ChannelDetails channelObject) {
            this.channelObject = channelObject;
            return self();
        }

        public B thumbnailImage(Image thumbnailImage) {
            this.thumbnailImage = thumbnailImage;
            return self();
        }

        @Override
        public String toString() {
            // Shows the builder's pending values after the parent builder's toString.
            return new StringBuilder("VideoStream.VideoStreamBuilder(super=").append(super.toString()).append(", referenceId=")
                    .append(referenceId).append(", name=").append(name).append(", aliasLinkTo=").append(aliasLinkTo)
                    .append(", channel=").append(channel).append(", channelObject=").append(channelObject)
                    .append(", thumbnailImage=").append(thumbnailImage).append(")").toString();
        }

        /**
         * Abstract so each concrete builder names the type it creates.
         */
        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }

    /**
     * Concrete builder returned by {@link #builder()}.
     */
    public static final class VideoStreamBuilderImpl extends VideoStreamBuilder<VideoStream, VideoStreamBuilderImpl> {

        /**
         * Private, so outside code obtains this builder only through VideoStream.builder().
         */
        private VideoStreamBuilderImpl() {
        }

        @Override
        public VideoStreamBuilderImpl self() {
            // Returning this needs no cast because this class fixes B as itself.
            return this;
        }

        @Override
        public VideoStream build() {
            // Each call makes a new VideoStream from the builder's current values, so one builder
            // can produce several.
            return new VideoStream(this);
        }
    }

}
