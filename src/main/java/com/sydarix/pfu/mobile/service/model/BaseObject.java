package com.sydarix.pfu.mobile.service.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * BaseObject
 */
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        include = JsonTypeInfo.As.PROPERTY,
        visible = true)
@JsonSubTypes({
        // Each name must match the incoming "type" value exactly. A subclass missing from this
        // list can't be produced from JSON, and with Jackson's defaults an unknown name fails
        // deserialization. Content is listed too, so a payload typed "Content" yields a plain
        // Content.
        @JsonSubTypes.Type(name = "MusicAlbum", value = MusicAlbum.class),
        @JsonSubTypes.Type(name = "MusicArtist", value = MusicArtist.class),
        @JsonSubTypes.Type(name = "VideoStreamDetails", value = VideoStreamDetails.class),
        @JsonSubTypes.Type(name = "Page", value = Page.class),
        @JsonSubTypes.Type(name = "Image", value = Image.class),
        @JsonSubTypes.Type(name = "TrackDetails", value = TrackDetails.class),
        @JsonSubTypes.Type(name = "VersionStatus", value = VersionStatus.class),
        @JsonSubTypes.Type(name = "AudioStream", value = AudioStream.class),
        @JsonSubTypes.Type(name = "MusicPlaylistDetails", value = MusicPlaylistDetails.class),
        @JsonSubTypes.Type(name = "Biography", value = Biography.class),
        @JsonSubTypes.Type(name = "MusicAlbumDetails", value = MusicAlbumDetails.class),
        @JsonSubTypes.Type(name = "Story", value = Story.class),
        @JsonSubTypes.Type(name = "ContentList", value = ContentList.class),
        @JsonSubTypes.Type(name = "ChannelDetails", value = ChannelDetails.class),
        @JsonSubTypes.Type(name = "StoryDetails", value = StoryDetails.class),
        @JsonSubTypes.Type(name = "VideoStream", value = VideoStream.class),
        @JsonSubTypes.Type(name = "Publication", value = Publication.class),
        @JsonSubTypes.Type(name = "SeriesDetails", value = SeriesDetails.class),
        @JsonSubTypes.Type(name = "ExternalLink", value = ExternalLink.class),
        @JsonSubTypes.Type(name = "ConfigurationInfo", value = ConfigurationInfo.class),
        @JsonSubTypes.Type(name = "PageDetails", value = PageDetails.class),
        @JsonSubTypes.Type(name = "MusicArtistDetails", value = MusicArtistDetails.class),
        @JsonSubTypes.Type(name = "Performer", value = Performer.class),
        @JsonSubTypes.Type(name = "Series", value = Series.class),
        @JsonSubTypes.Type(name = "VersionInfo", value = VersionInfo.class),
        @JsonSubTypes.Type(name = "ExternalLinkDetails", value = ExternalLinkDetails.class),
        @JsonSubTypes.Type(name = "Content", value = Content.class),
        @JsonSubTypes.Type(name = "Video", value = Video.class),
        @JsonSubTypes.Type(name = "Author", value = Author.class),
        @JsonSubTypes.Type(name = "VideoDetails", value = VideoDetails.class),
        @JsonSubTypes.Type(name = "MusicPlaylist", value = MusicPlaylist.class),
        @JsonSubTypes.Type(name = "Genre", value = Genre.class),
        @JsonSubTypes.Type(name = "Audio", value = Audio.class),
        @JsonSubTypes.Type(name = "ErrorMessage", value = ErrorMessage.class),
        @JsonSubTypes.Type(name = "Track", value = Track.class) })
public class BaseObject {

    // Receives the same "type" value Jackson used to pick the subclass, because the type id is
    // visible. It stays null on objects built in code until set.
    private String type = null;

}
