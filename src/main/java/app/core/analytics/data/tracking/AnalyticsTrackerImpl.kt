/*
 * Turns media objects and screen or action calls into analytics events and hands them to the
 * injected BatchEventTracker, the class's only state. Most methods build a map keyed by
 * TrackingProperties with nullable values and pass it to track(), which runs convertProperties and
 * then forwards the event type, event name string and converted map to analyticsService. The
 * build*Params methods build the same kind of map but return the converted result instead of
 * sending it. trackEvent and buildEventParams work directly on string-keyed maps and skip
 * convertProperties, so their null or empty values are not rewritten.
 */
package app.core.analytics.data.tracking

import app.analytics2.AnalyticsTracker
import app.analytics2.BatchEventTracker
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.analytics.EventType
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.VideoStreamDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import java.util.Locale

/**
 * Every event this class emits goes out through analyticsService.trackEvent, either through
 * track() or directly from trackEvent.
 */
class AnalyticsTrackerImpl(val analyticsService: BatchEventTracker) : AnalyticsTracker {

    /**
     * Single sending path for typed property maps: the enum event name is reduced to its value
     * string, and the properties are converted before sending.
     */
    fun track(
        type: EventType,
        name: AnalyticsConstants.TrackingEventType,
        properties: Map<AnalyticsConstants.TrackingProperties, String?>
    ) {
        analyticsService.trackEvent(type, name.value, convertProperties(properties))
    }

    /**
     * Sends a song ACTION event named ADD_TO_FAVORITE; the four track-level overrides here each
     * forward to trackSongAction with one fixed event and pass both playlist ids on unchanged.
     */
    override fun trackTrackPause(audioTrackDto: AudioTrackDto, playlistId: String?, externalPlaylistId: String?) {
        trackSongAction(audioTrackDto, AnalyticsConstants.TrackingEventType.ADD_TO_FAVORITE, playlistId, externalPlaylistId)
    }

    override fun trackTrackSkip(audioTrackDto: AudioTrackDto, playlistId: String?, externalPlaylistId: String?) {
        trackSongAction(
            audioTrackDto,
            AnalyticsConstants.TrackingEventType.REMOVE_FROM_FAVORITE,
            playlistId,
            externalPlaylistId
        )
    }

    /**
     * The three playlist overrides differ only in the event they pass, and trackPlaylistAction
     * builds the same property set for each.
     */
    override fun trackPlaylistAddedToPlaylist(playlistDetailsDto: PlaylistDetailsDto) {
        trackPlaylistAction(playlistDetailsDto, AnalyticsConstants.TrackingEventType.ADD_TO_PLAYLIST)
    }

    override fun trackPlaylistRemovedFromFavorites(playlistDetailsDto: PlaylistDetailsDto) {
        trackPlaylistAction(playlistDetailsDto, AnalyticsConstants.TrackingEventType.REMOVE_FROM_FAVORITE)
    }

    override fun trackPlaylistAddedToFavorites(playlistDetailsDto: PlaylistDetailsDto) {
        trackPlaylistAction(playlistDetailsDto, AnalyticsConstants.TrackingEventType.ADD_TO_FAVORITE)
    }

    /**
     * The three album overrides likewise only choose the event; trackAlbumAction does the rest.
     */
    override fun trackAlbumAddedToFavorites(albumDto: AlbumDto) {
        trackAlbumAction(albumDto, AnalyticsConstants.TrackingEventType.ADD_TO_FAVORITE)
    }

    override fun trackAlbumRemovedFromFavorites(albumDto: AlbumDto) {
        trackAlbumAction(albumDto, AnalyticsConstants.TrackingEventType.REMOVE_FROM_FAVORITE)
    }

    override fun trackAlbumAddedToPlaylist(albumDto: AlbumDto) {
        trackAlbumAction(albumDto, AnalyticsConstants.TrackingEventType.ADD_TO_PLAYLIST)
    }

    override fun trackTrackStart(audioTrackDto: AudioTrackDto, playlistId: String?, externalPlaylistId: String?) {
        trackSongAction(audioTrackDto, AnalyticsConstants.TrackingEventType.REMOVE_FROM_PLAYLIST, playlistId, externalPlaylistId)
    }

    override fun trackTrackEnd(audioTrackDto: AudioTrackDto, playlistId: String?, externalPlaylistId: String?) {
        trackSongAction(audioTrackDto, AnalyticsConstants.TrackingEventType.ADD_TO_PLAYLIST, playlistId, externalPlaylistId)
    }

    // Missing or empty values are reported as "NULL".
    fun convertProperties(map: Map<AnalyticsConstants.TrackingProperties, String?>): Map<String, String> {
        // Each key becomes its value string, and each null or empty value becomes the literal text
        // NULL, so the result has no nullable values; for example {CONTENT_ID to null, SLUG to
        // "abc"} becomes {CONTENT_ID.value to "NULL", SLUG.value to "abc"}. When two keys yield
        // the same string, toMap keeps the later entry.
        return map.entries.map { it.key.value to (if (it.value.isNullOrEmpty()) "NULL" else it.value!!) }
            .toMap()
    }

    /**
     * Sends a TRACK event named VIEW_DETAILS for a stream, combining stream fields with the source
     * type, upper-cased in the Canadian French locale, and the source content id from
     * analyticsDto.
     */
    override fun trackVideoStart(videoStreamDto: VideoStreamDto, analyticsDto: AnalyticsDto) {
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.CONTENT_ID to videoStreamDto.id,
            AnalyticsConstants.TrackingProperties.TYPOLOGY to videoStreamDto.typology.value,
            AnalyticsConstants.TrackingProperties.SOURCE_TYPE to analyticsDto.sourceType.uppercase(Locale.CANADA_FRENCH),
            AnalyticsConstants.TrackingProperties.SOURCE_CONTENT_ID to analyticsDto.sourceContentId,
            AnalyticsConstants.TrackingProperties.SLUG to videoStreamDto.slug,
            AnalyticsConstants.TrackingProperties.NAME to videoStreamDto.title,
            AnalyticsConstants.TrackingProperties.CHANNEL_NAME to videoStreamDto.channel
        )
        track(EventType.TRACK, AnalyticsConstants.TrackingEventType.VIEW_DETAILS, properties)
    }

    /**
     * Same property set and event as trackVideoStart, read from a show instead of a stream.
     */
    override fun trackVideoShow(videoShowDto: VideoShowDto, analyticsDto: AnalyticsDto) {
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.CONTENT_ID to videoShowDto.id,
            AnalyticsConstants.TrackingProperties.TYPOLOGY to videoShowDto.typology.value,
            AnalyticsConstants.TrackingProperties.SOURCE_TYPE to analyticsDto.sourceType.uppercase(Locale.CANADA_FRENCH),
            AnalyticsConstants.TrackingProperties.SOURCE_CONTENT_ID to analyticsDto.sourceContentId,
            AnalyticsConstants.TrackingProperties.SLUG to videoShowDto.slug,
            AnalyticsConstants.TrackingProperties.NAME to videoShowDto.title,
            AnalyticsConstants.TrackingProperties.CHANNEL_NAME to videoShowDto.channel
        )
        track(EventType.TRACK, AnalyticsConstants.TrackingEventType.VIEW_DETAILS, properties)
    }

    /**
     * Sends VIEW_DETAILS with the fullest video property set; the show name is null when
     * videoShowDto is absent, so it is reported as NULL after conversion.
     */
    override fun trackVideo(videoDto: VideoDto, analyticsDto: AnalyticsDto) {
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.CONTENT_ID to videoDto.id,
            AnalyticsConstants.TrackingProperties.TYPOLOGY to videoDto.typology.value,
            AnalyticsConstants.TrackingProperties.SOURCE_TYPE to analyticsDto.sourceType.uppercase(Locale.CANADA_FRENCH),
            AnalyticsConstants.TrackingProperties.SOURCE_CONTENT_ID to analyticsDto.sourceContentId,
            AnalyticsConstants.TrackingProperties.SLUG to videoDto.slug,
            AnalyticsConstants.TrackingProperties.NAME to videoDto.title,
            AnalyticsConstants.TrackingProperties.EPISODE_NUMBER to videoDto.episodeNumber,
            AnalyticsConstants.TrackingProperties.CHANNEL_NAME to videoDto.channel,
            AnalyticsConstants.TrackingProperties.SHOW_NAME to (videoDto.videoShowDto?.title),
            AnalyticsConstants.TrackingProperties.ACTIVATION_DATE to videoDto.activationDate,
            AnalyticsConstants.TrackingProperties.SUB_TYPOLOGY to videoDto.subTypology
        )
        track(EventType.TRACK, AnalyticsConstants.TrackingEventType.VIEW_DETAILS, properties)
    }

    /**
     * Unlike trackVideoStart, this sends SOURCE in place of NAME and uses the PLAYER_PLAYING event
     * name.
     */
    override fun trackVideoStop(videoStreamDto: VideoStreamDto, analyticsDto: AnalyticsDto) {
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.CONTENT_ID to videoStreamDto.id,
            AnalyticsConstants.TrackingProperties.TYPOLOGY to videoStreamDto.typology.value,
            AnalyticsConstants.TrackingProperties.SOURCE_TYPE to analyticsDto.sourceType.uppercase(Locale.CANADA_FRENCH),
            AnalyticsConstants.TrackingProperties.SOURCE_CONTENT_ID to analyticsDto.sourceContentId,
            AnalyticsConstants.TrackingProperties.SLUG to videoStreamDto.slug,
            AnalyticsConstants.TrackingProperties.SOURCE to videoStreamDto.source,
            AnalyticsConstants.TrackingProperties.CHANNEL_NAME to videoStreamDto.channel
        )
        track(EventType.TRACK, AnalyticsConstants.TrackingEventType.PLAYER_PLAYING, properties)
    }

    /**
     * Story events carry a fixed TYPOLOGY, the name of the STORY event constant, rather than a
     * value read from the DTO.
     */
    override fun trackStory(story: StoryDto, analyticsDto: AnalyticsDto) {
        // joinToString uses its default ", " separator, so categories ["a", "b"] under "primaire"
        // give "a, b". A missing map or key gives an empty string, which convertProperties then
        // reports as NULL.
        val primaryCategories = story.categories?.get("primaire")?.joinToString() ?: ""
        val secondaryCategories = story.categories?.get("secondaire")?.joinToString() ?: ""
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.CONTENT_ID to story.id,
            AnalyticsConstants.TrackingProperties.TYPOLOGY to AnalyticsConstants.TrackingEventType.STORY.name,
            AnalyticsConstants.TrackingProperties.SOURCE_TYPE to analyticsDto.sourceType.uppercase(Locale.CANADA),
            AnalyticsConstants.TrackingProperties.SOURCE_CONTENT_ID to analyticsDto.sourceContentId,
            AnalyticsConstants.TrackingProperties.TITLE to story.headline,
            AnalyticsConstants.TrackingProperties.PRIMARY_CATEGORY to primaryCategories,
            AnalyticsConstants.TrackingProperties.SECONDARY_CATEGORY to secondaryCategories,
            AnalyticsConstants.TrackingProperties.PUBLISH_DATE to (story.publicationDate ?: ""),
            AnalyticsConstants.TrackingProperties.HEADLINE to story.smallHeadline,
            AnalyticsConstants.TrackingProperties.AUTHOR to (story.authors?.joinToString() ?: "")
        )
        track(EventType.TRACK, AnalyticsConstants.TrackingEventType.VIEW_DETAILS, properties)
    }

    /**
     * Passes the caller's map straight through, so no NULL substitution or key conversion happens
     * here.
     */
    override fun trackEvent(type: EventType, name: String, map: Map<String, String>) {
        analyticsService.trackEvent(type, name, map)
    }

    /**
     * Sends a SCREEN event named TV_EPISODE whose only property is the given slug.
     */
    override fun setUserId(slug: String) {
        track(EventType.SCREEN, AnalyticsConstants.TrackingEventType.TV_EPISODE, hashMapOf(AnalyticsConstants.TrackingProperties.SLUG to slug))
    }

    /**
     * Sends a SCREEN event named LIVE_TV with the slug and channel name.
     */
    override fun trackPageView(slug: String, channel: String) {
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.SLUG to slug,
            AnalyticsConstants.TrackingProperties.CHANNEL_NAME to channel
        )
        track(EventType.SCREEN, AnalyticsConstants.TrackingEventType.LIVE_TV, properties)
    }

    /**
     * Sends a SCREEN event named TV_SHOW carrying only the slug.
     */
    override fun trackScreen(slug: String) {
        track(EventType.SCREEN, AnalyticsConstants.TrackingEventType.TV_SHOW, hashMapOf(AnalyticsConstants.TrackingProperties.SLUG to slug))
    }

    /**
     * Sends a SCREEN event named REPLAY with a fixed slug and does nothing else.
     */
    override fun flush() {
        track(EventType.SCREEN, AnalyticsConstants.TrackingEventType.REPLAY, hashMapOf(AnalyticsConstants.TrackingProperties.SLUG to "/en-rattrapage"))
    }

    /**
     * Sends a SCREEN event named TV_SCHEDULE with a fixed slug and does nothing else.
     */
    override fun clear() {
        track(EventType.SCREEN, AnalyticsConstants.TrackingEventType.TV_SCHEDULE, hashMapOf(AnalyticsConstants.TrackingProperties.SLUG to "/grille-horaire"))
    }

    /**
     * Same properties as trackPageView, but the event name is TV_CHANNEL.
     */
    override fun trackAction(slug: String, channel: String) {
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.SLUG to slug,
            AnalyticsConstants.TrackingProperties.CHANNEL_NAME to channel
        )
        track(EventType.SCREEN, AnalyticsConstants.TrackingEventType.TV_CHANNEL, properties)
    }

    /**
     * Sends a SCREEN event named STORY with the slug.
     */
    override fun trackSearch(slug: String) {
        track(EventType.SCREEN, AnalyticsConstants.TrackingEventType.STORY, hashMapOf(AnalyticsConstants.TrackingProperties.SLUG to slug))
    }

    /**
     * Sends a SCREEN event named TV_HOME with the slug.
     */
    override fun trackError(slug: String) {
        track(EventType.SCREEN, AnalyticsConstants.TrackingEventType.TV_HOME, hashMapOf(AnalyticsConstants.TrackingProperties.SLUG to slug))
    }

    /**
     * Builds the trackVideo property set plus SOURCE and returns it converted without sending, so
     * callers can attach it to their own events.
     */
    override fun buildVideoParams(dto: VideoDto, analyticsDto: AnalyticsDto): Map<String, String> {
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.CONTENT_ID to dto.id,
            AnalyticsConstants.TrackingProperties.TYPOLOGY to dto.typology.value,
            AnalyticsConstants.TrackingProperties.SOURCE_TYPE to analyticsDto.sourceType.uppercase(
                Locale.CANADA_FRENCH
            ),
            AnalyticsConstants.TrackingProperties.SOURCE_CONTENT_ID to analyticsDto.sourceContentId,
            AnalyticsConstants.TrackingProperties.SLUG to dto.slug,
            AnalyticsConstants.TrackingProperties.SOURCE to dto.source,
            AnalyticsConstants.TrackingProperties.NAME to dto.title,
            AnalyticsConstants.TrackingProperties.EPISODE_NUMBER to dto.episodeNumber,
            AnalyticsConstants.TrackingProperties.CHANNEL_NAME to dto.channel,
            AnalyticsConstants.TrackingProperties.SHOW_NAME to (dto.videoShowDto?.title),
            AnalyticsConstants.TrackingProperties.ACTIVATION_DATE to dto.activationDate,
            AnalyticsConstants.TrackingProperties.SUB_TYPOLOGY to dto.subTypology
        )
        return convertProperties(properties)
    }

    /**
     * Returns the trackVideoStop property set, converted and not sent.
     */
    override fun buildStreamParams(dto: VideoStreamDto, analyticsDto: AnalyticsDto): Map<String, String> {
        val properties = hashMapOf(
            AnalyticsConstants.TrackingProperties.CONTENT_ID to dto.id,
            AnalyticsConstants.TrackingProperties.TYPOLOGY to dto.typology.value,
            AnalyticsConstants.TrackingProperties.SOURCE_TYPE to analyticsDto.sourceType.uppercase(
                Locale.CANADA_FRENCH
            ),
            AnalyticsConstants.TrackingProperties.SOURCE_CONTENT_ID to analyticsDto.sourceContentId,
            AnalyticsConstants.TrackingProperties.SLUG to dto.slug,
            AnalyticsConstants.TrackingProperties.SOURCE to dto.source,
            AnalyticsConstants.TrackingProperties.CHANNEL_NAME to dto.channel
        )
        return convertProperties(properties)
    }

    /**
     * Builds a raw string map whose key for the source title is chosen by the caller through
     * trackingSourceTypeProperty.
     */
    override fun buildEventParams(
        trackingSourceType: String,
        trackingSourceTypeProperty: String,
        sourceTitle: String?,
        playlistName: String?
    ): Map<String, String> {
        // Values set here are not passed through convertProperties, so an empty string stays empty
        // instead of becoming NULL.
        val eventParams = mutableMapOf<String, String>()
        eventParams[AnalyticsConstants.TrackingProperties.SOURCE_TYPE.value] = trackingSourceType
        // Playlist source type: the title slot takes playlistName when it has text and otherwise
        // sourceTitle, and sourceTitle is also copied under PLAYLIST_QOBUZ_ID. For example,
        // playlistName "Mix" with sourceTitle "42" gives {source type, property to "Mix",
        // PLAYLIST_QOBUZ_ID to "42"}; with playlistName "" it gives property to "42".
        if (trackingSourceType == AnalyticsConstants.TrackingSourceType.SOURCE_TYPE_PLAYLIST.value) {
            if (!playlistName.isNullOrEmpty()) {
                eventParams[trackingSourceTypeProperty] = playlistName ?: ""
            } else {
                eventParams[trackingSourceTypeProperty] = sourceTitle ?: ""
            }
            // Written after the title slot, so if trackingSourceTypeProperty equals this key's
            // value, sourceTitle overwrites the playlist name.
            eventParams[AnalyticsConstants.TrackingProperties.PLAYLIST_QOBUZ_ID.value] = sourceTitle ?: ""
        } else {
            // For other source types a null sourceTitle leaves the key out entirely, while an
            // empty one is still written.
            if (sourceTitle != null) {
                eventParams[trackingSourceTypeProperty] = sourceTitle
            }
        }
        return eventParams
    }

    /**
     * Sends an ACTION event for an album; EVENT_NAME repeats the event's value inside the
     * properties, and MEDIA_TYPE tags it as ALBUM.
     */
    fun trackAlbumAction(
        albumDto: AlbumDto,
        event: AnalyticsConstants.TrackingEventType
    ) {
        val properties: MutableMap<AnalyticsConstants.TrackingProperties, String?> = mutableMapOf()
        // idQobuz and id are always put in the map, so a null value here is reported as NULL, not
        // omitted.
        properties[AnalyticsConstants.TrackingProperties.ALBUM_ID_KEY] = albumDto.idQobuz
        properties[AnalyticsConstants.TrackingProperties.CONTENT_ID] = albumDto.id
        // Label and genre are added only when present, so a missing label or genre means the key
        // is absent, not NULL.
        albumDto.label?.id?.let { properties[AnalyticsConstants.TrackingProperties.LABEL_ID] = it }
        // The genre id goes through toLong and back to text before it is stored.
        albumDto.genreId?.toLong()?.let {
            properties[AnalyticsConstants.TrackingProperties.GENRE_ID_KEY] = it.toString()
        }
        properties[AnalyticsConstants.TrackingProperties.EVENT_NAME] = event.value
        properties[AnalyticsConstants.TrackingProperties.MEDIA_TYPE] = "ALBUM"
        track(EventType.ACTION, event, properties)
    }

    /**
     * Playlist actions always carry all three ids; the playlist id fills both PLAYLIST_ID_KEY and
     * CONTENT_ID, and a null idQobuz is reported as NULL.
     */
    fun trackPlaylistAction(
        playlistDto: PlaylistDetailsDto,
        event: AnalyticsConstants.TrackingEventType
    ) {
        val properties: MutableMap<AnalyticsConstants.TrackingProperties, String?> = mutableMapOf()
        properties[AnalyticsConstants.TrackingProperties.PLAYLIST_ID_KEY] = playlistDto.id
        properties[AnalyticsConstants.TrackingProperties.CONTENT_ID] = playlistDto.id
        properties[AnalyticsConstants.TrackingProperties.PLAYLIST_QOBUZ_ID_KEY] = playlistDto.idQobuz
        properties[AnalyticsConstants.TrackingProperties.EVENT_NAME] = event.value
        properties[AnalyticsConstants.TrackingProperties.MEDIA_TYPE] = "PLAYLIST"
        track(EventType.ACTION, event, properties)
    }

    // Playlist ids are only added when they are not empty.
    fun trackSongAction(
        audioTrackDto: AudioTrackDto,
        event: AnalyticsConstants.TrackingEventType,
        playlistId: String?,
        externalPlaylistId: String?
    ) {
        // Property order matters only when keys share a string value; otherwise later writes add
        // keys rather than replace them.
        val properties: MutableMap<AnalyticsConstants.TrackingProperties, String?> = mutableMapOf()
        // A null externalId is stored as an empty string, which convertProperties still reports as
        // NULL, so TRACK_ID_KEY is always present.
        properties[AnalyticsConstants.TrackingProperties.TRACK_ID_KEY] = audioTrackDto.externalId ?: ""
        properties[AnalyticsConstants.TrackingProperties.CONTENT_ID] = audioTrackDto.id
        // Album, artist, label and genre keys are added only when the whole nullable chain
        // resolves, so a track without an album gets none of the album, label or genre keys.
        audioTrackDto.album?.idQobuz?.let { properties[AnalyticsConstants.TrackingProperties.ALBUM_ID_KEY] = it }
        audioTrackDto.artist?.idQobuz?.let { properties[AnalyticsConstants.TrackingProperties.ARTIST_ID_KEY] = it }
        audioTrackDto.album?.label?.id?.let { properties[AnalyticsConstants.TrackingProperties.LABEL_ID] = it }
        audioTrackDto.album?.genreId?.toLong()?.let {
            properties[AnalyticsConstants.TrackingProperties.GENRE_ID_KEY] = it.toString()
        }
        properties[AnalyticsConstants.TrackingProperties.EVENT_NAME] = event.value
        if (!playlistId.isNullOrEmpty()) properties[AnalyticsConstants.TrackingProperties.PLAYLIST_ID_KEY] =
            playlistId
        if (!externalPlaylistId.isNullOrEmpty()) properties[AnalyticsConstants.TrackingProperties.PLAYLIST_QOBUZ_ID_KEY] =
            externalPlaylistId
        // MEDIA_TYPE SONG is the value that sets these events apart from the ALBUM and PLAYLIST
        // actions that share event names.
        properties[AnalyticsConstants.TrackingProperties.MEDIA_TYPE] = "SONG"

        track(EventType.ACTION, event, properties)
    }
}
