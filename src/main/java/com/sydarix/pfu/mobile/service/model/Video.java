/*
 * Video is a mutable media model that extends Content with fourteen nullable descriptive fields.
 * It is created either empty, through the no-argument constructor and the chaining setters, or
 * through builder(). That builder's fluent methods store values, and build() hands the builder to
 * the Video(VideoBuilder) constructor, which passes it to Content's constructor first and then
 * copies each Video field. equals, hashCode and toString each run Content's version first and then
 * cover every Video field. canEqual keeps equality between Video and its subclasses symmetric.
 */
package com.sydarix.pfu.mobile.service.model;

/**
 * Every field starts null, so a Video built with nothing set holds nulls throughout, and getters
 * return the stored references without copying.
 */
public class Video extends Content {

    /**
     * Each field here is mirrored by a same-named field in VideoBuilder; adding one means touching
     * the builder, the copying constructor, equals, hashCode and toString so they stay in step.
     */
    private String videoId = null;

    private String referenceId = null;

    /**
     * Boxed, so an absent duration is null rather than zero, and equals and hashCode treat null as
     * its own value.
     */
    private Long duration = null;

    private String name = null;

    private String showName = null;

    /**
     * seasonNumber is an Integer while episodeNumber is a String, so they compare by different
     * rules: season 1 matches 1 numerically, but episode "1" and "01" are unequal strings.
     */
    private Integer seasonNumber = null;

    private String episodeNumber = null;

    private String longDescription = null;

    private String channel = null;

    /**
     * Kept alongside the plain channel string; the two are stored and compared independently, and
     * nothing in this class keeps them consistent.
     */
    private ChannelDetails channelObject = null;

    private Image thumbnailImage = null;

    private String parentalRating = null;

    private String videoType = null;

    private String accessLevel = null;

    /**
     * Leaves every field null, for callers that fill the object through the chaining setters.
     */
    public Video() {
    }

    /**
     * super(builder) runs first so Content takes its share of the builder, then each field is read
     * from the builder's private field, which this enclosing class may access; plain assignment
     * means a ChannelDetails or Image given to the builder is the same object this Video holds.
     */
    public Video(VideoBuilder<?, ?> builder) {
        super(builder);
        videoId = builder.videoId;
        referenceId = builder.referenceId;
        duration = builder.duration;
        name = builder.name;
        showName = builder.showName;
        seasonNumber = builder.seasonNumber;
        episodeNumber = builder.episodeNumber;
        longDescription = builder.longDescription;
        channel = builder.channel;
        channelObject = builder.channelObject;
        thumbnailImage = builder.thumbnailImage;
        parentalRating = builder.parentalRating;
        videoType = builder.videoType;
        accessLevel = builder.accessLevel;
    }

    /**
     * Returns the wildcard type so callers chain without naming generics; build() on it yields a
     * Video because C is bounded by Video.
     */
    public static VideoBuilder<?, ?> builder() {
        return new VideoBuilderImpl();
    }

    /**
     * Subclasses override this to accept only their own type, and equals asks the other object, so
     * a Video and a VideoDetails with identical fields compare unequal in both directions.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof Video;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, which also settles comparing an object with itself before any field
        // is read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(o instanceof Video)) {
            return false;
        }
        Video other = (Video) o;
        // Trace: video.equals(details) passes the instanceof check, but details.canEqual(video)
        // asks whether video is a VideoDetails, which it is not, so the result is false, matching
        // details.equals(video), which fails its own instanceof check.
        if (!other.canEqual(this)) {
            return false;
        }
        // Content's part is compared before any Video field, with the same argument.
        if (!super.equals(o)) {
            return false;
        }
        String videoId = getVideoId();
        String otherVideoId = other.getVideoId();
        // Two nulls count as equal and null against non-null as unequal; the first mismatching
        // field ends the check, and every field below follows the same pattern.
        if (videoId == null ? otherVideoId != null : !videoId.equals(otherVideoId)) {
            return false;
        }
        String referenceId = getReferenceId();
        String otherReferenceId = other.getReferenceId();
        if (referenceId == null ? otherReferenceId != null : !referenceId.equals(otherReferenceId)) {
            return false;
        }
        Long duration = getDuration();
        Long otherDuration = other.getDuration();
        if (duration == null ? otherDuration != null : !duration.equals(otherDuration)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        String showName = getShowName();
        String otherShowName = other.getShowName();
        if (showName == null ? otherShowName != null : !showName.equals(otherShowName)) {
            return false;
        }
        Integer seasonNumber = getSeasonNumber();
        Integer otherSeasonNumber = other.getSeasonNumber();
        if (seasonNumber == null ? otherSeasonNumber != null : !seasonNumber.equals(otherSeasonNumber)) {
            return false;
        }
        String episodeNumber = getEpisodeNumber();
        String otherEpisodeNumber = other.getEpisodeNumber();
        if (episodeNumber == null ? otherEpisodeNumber != null : !episodeNumber.equals(otherEpisodeNumber)) {
            return false;
        }
        String longDescription = getLongDescription();
        String otherLongDescription = other.getLongDescription();
        if (longDescription == null ? otherLongDescription != null : !longDescription.equals(otherLongDescription)) {
            return false;
        }
        String channel = getChannel();
        String otherChannel = other.getChannel();
        if (channel == null ? otherChannel != null : !channel.equals(otherChannel)) {
            return false;
        }
        ChannelDetails channelObject = getChannelObject();
        ChannelDetails otherChannelObject = other.getChannelObject();
        // ChannelDetails and Image compare through their own equals methods, so whatever those
        // define decides these steps.
        if (channelObject == null ? otherChannelObject != null : !channelObject.equals(otherChannelObject)) {
            return false;
        }
        Image thumbnailImage = getThumbnailImage();
        Image otherThumbnailImage = other.getThumbnailImage();
        if (thumbnailImage == null ? otherThumbnailImage != null : !thumbnailImage.equals(otherThumbnailImage)) {
            return false;
        }
        String parentalRating = getParentalRating();
        String otherParentalRating = other.getParentalRating();
        if (parentalRating == null ? otherParentalRating != null : !parentalRating.equals(otherParentalRating)) {
            return false;
        }
        String videoType = getVideoType();
        String otherVideoType = other.getVideoType();
        if (videoType == null ? otherVideoType != null : !videoType.equals(otherVideoType)) {
            return false;
        }
        String accessLevel = getAccessLevel();
        String otherAccessLevel = other.getAccessLevel();
        if (accessLevel == null ? otherAccessLevel != null : !accessLevel.equals(otherAccessLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result times 59 plus the field's hash, using 43 for null, in the
        // same field order as equals so equal Videos hash equally; int overflow just wraps.
        // Example: a running value of 2 and a null videoId give 2*59+43 = 161.
        final int prime = 59;
        // Starting from Content's hash makes Content's fields count toward the result too.
        int result = super.hashCode();
        String videoId = getVideoId();
        result = result * prime + (videoId == null ? 43 : videoId.hashCode());
        String referenceId = getReferenceId();
        result = result * prime + (referenceId == null ? 43 : referenceId.hashCode());
        Long duration = getDuration();
        result = result * prime + (duration == null ? 43 : duration.hashCode());
        String name = getName();
        result = result * prime + (name == null ? 43 : name.hashCode());
        String showName = getShowName();
        result = result * prime + (showName == null ? 43 : showName.hashCode());
        Integer seasonNumber = getSeasonNumber();
        result = result * prime + (seasonNumber == null ? 43 : seasonNumber.hashCode());
        String episodeNumber = getEpisodeNumber();
        result = result * prime + (episodeNumber == null ? 43 : episodeNumber.hashCode());
        String longDescription = getLongDescription();
        result = result * prime + (longDescription == null ? 43 : longDescription.hashCode());
        String channel = getChannel();
        result = result * prime + (channel == null ? 43 : channel.hashCode());
        ChannelDetails channelObject = getChannelObject();
        result = result * prime + (channelObject == null ? 43 : channelObject.hashCode());
        Image thumbnailImage = getThumbnailImage();
        result = result * prime + (thumbnailImage == null ? 43 : thumbnailImage.hashCode());
        String parentalRating = getParentalRating();
        result = result * prime + (parentalRating == null ? 43 : parentalRating.hashCode());
        String videoType = getVideoType();
        result = result * prime + (videoType == null ? 43 : videoType.hashCode());
        String accessLevel = getAccessLevel();
        result = result * prime + (accessLevel == null ? 43 : accessLevel.hashCode());
        return result;
    }

    public String getAccessLevel() {
        return accessLevel;
    }

    public String getChannel() {
        return channel;
    }

    public ChannelDetails getChannelObject() {
        return channelObject;
    }

    public Long getDuration() {
        return duration;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getName() {
        return name;
    }

    public String getParentalRating() {
        return parentalRating;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getShowName() {
        return showName;
    }

    public Image getThumbnailImage() {
        return thumbnailImage;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    /**
     * Setters return this so calls chain, as in new Video().setVideoId(id).setName(n); they change
     * the object in place, which also changes its hashCode while it sits in a hash-based
     * collection.
     */
    public Video setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
        return this;
    }

    public Video setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Video setChannelObject(ChannelDetails channelObject) {
        this.channelObject = channelObject;
        return this;
    }

    public Video setDuration(Long duration) {
        this.duration = duration;
        return this;
    }

    public Video setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    public Video setLongDescription(String longDescription) {
        this.longDescription = longDescription;
        return this;
    }

    public Video setName(String name) {
        this.name = name;
        return this;
    }

    public Video setParentalRating(String parentalRating) {
        this.parentalRating = parentalRating;
        return this;
    }

    public Video setReferenceId(String referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    public Video setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
        return this;
    }

    public Video setShowName(String showName) {
        this.showName = showName;
        return this;
    }

    public Video setThumbnailImage(Image thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
        return this;
    }

    public Video setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    public Video setVideoType(String videoType) {
        this.videoType = videoType;
        return this;
    }

    @Override
    public String toString() {
        // Content's toString comes first, then every field in declaration order; StringBuilder
        // writes a null field as the text null.
        return new StringBuilder("Video(super=").append(super.toString()).append(", videoId=").append(getVideoId())
                .append(", referenceId=").append(getReferenceId()).append(", duration=").append(getDuration())
                .append(", name=").append(getName()).append(", showName=").append(getShowName())
                .append(", seasonNumber=").append(getSeasonNumber()).append(", episodeNumber=")
                .append(getEpisodeNumber()).append(", longDescription=").append(getLongDescription())
                .append(", channel=").append(getChannel()).append(", channelObject=").append(getChannelObject())
                .append(", thumbnailImage=").append(getThumbnailImage()).append(", parentalRating=")
                .append(getParentalRating()).append(", videoType=").append(getVideoType()).append(", accessLevel=")
                .append(getAccessLevel()).append(")").toString();
    }


    /**
     * C is the type build() produces and B the concrete builder type; self() returns B, so each
     * fluent method keeps the caller's concrete builder type through a whole chain.
     */
    public abstract static class VideoBuilder<C extends Video, B extends VideoBuilder<C, B>> extends Content.ContentBuilder<C, B> {
        /**
         * Builder fields start null and are copied as they stand by the Video constructor, so any
         * value never set stays null in the built Video.
         */
        private String videoId;

        private String referenceId;

        private Long duration;

        private String name;

        private String showName;

        private Integer seasonNumber;

        private String episodeNumber;

        private String longDescription;

        private String channel;

        private ChannelDetails channelObject;

        private Image thumbnailImage;

        private String parentalRating;

        private String videoType;

        private String accessLevel;

        /**
         * Each fluent method stores its value and returns self(); setting the same value twice
         * keeps the last one.
         */
        public B videoId(String videoId) {
            this.videoId = videoId;
            return self();
        }

        public B referenceId(String referenceId) {
            this.referenceId = referenceId;
            return self();
        }

        public B duration(Long duration) {
            this.duration = duration;
            return self();
        }

        public B name(String name) {
            this.name = name;
            return self();
        }

        public B showName(String showName) {
            this.showName = showName;
            return self();
        }

        public B seasonNumber(Integer seasonNumber) {
            this.seasonNumber = seasonNumber;
            return self();
        }

        public B episodeNumber(String episodeNumber) {
            this.episodeNumber = episodeNumber;
            return self();
        }

        public B longDescription(String longDescription) {
            this.longDescription = longDescription;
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

        public B parentalRating(String parentalRating) {
            this.parentalRating = parentalRating;
            return self();
        }

        public B videoType(String videoType) {
            this.videoType = videoType;
            return self();
        }

        public B accessLevel(String accessLevel) {
            this.accessLevel = accessLevel;
            return self();
        }

        @Override
        public String toString() {
            // Reports the builder's current values, not a built object, after the parent builder's
            // own toString.
            return new StringBuilder("Video.VideoBuilder(super=").append(super.toString()).append(", videoId=").append(videoId)
                    .append(", referenceId=").append(referenceId).append(", duration=").append(duration)
                    .append(", name=").append(name).append(", showName=").append(showName).append(", seasonNumber=")
                    .append(seasonNumber).append(", episodeNumber=").append(episodeNumber).append(", longDescription=")
                    .append(longDescription).append(", channel=").append(channel).append(", channelObject=")
                    .append(channelObject).append(", thumbnailImage=").append(thumbnailImage)
                    .append(", parentalRating=").append(parentalRating).append(", videoType=").append(videoType)
                    .append(", accessLevel=").append(accessLevel).append(")").toString();
        }

        /**
         * Left abstract so each concrete builder names the exact type it creates.
         */
        @Override
        public abstract C build();

        /**
         * The concrete builder returns itself here, typed as B.
         */
        @Override
        public abstract B self();
    }

    /**
     * Concrete builder returned by {@link #builder()}.
     */
    public static final class VideoBuilderImpl extends VideoBuilder<Video, VideoBuilderImpl> {

        /**
         * Private, so outside code gets this builder only through Video.builder().
         */
        private VideoBuilderImpl() {
        }

        @Override
        public VideoBuilderImpl self() {
            // Returning this needs no cast because this class fixes B as itself.
            return this;
        }

        @Override
        public Video build() {
            // A builder may be built more than once; each call makes a new Video from its current
            // values.
            return new Video(this);
        }
    }
}
