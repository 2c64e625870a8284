/*
 * Groups three string-backed enums of analytics vocabulary: event types, property keys and source
 * types. Each constant's value holds the text, which differs from the Kotlin constant name
 * (ARTIST_HOME_EVENT holds "ArtistHome"), so callers needing the text must read value, not name.
 * The object has no other members, so it acts only as a namespace, and the enums share no state
 * and need no call order.
 */
package com.sydarix.qub.common.analytics

object AnalyticsConstants {

    /**
     * Event names grouped by area: music home screens, track player progress, favorites,
     * playlists, articles, a generic player, and television or other content screens.
     */
    enum class TrackingEventType(val value: String) {

        ARTIST_HOME_EVENT("ArtistHome"),
        ALBUM_HOME_EVENT("AlbumHome"),
        EDITORIAL_PLAYLIST_HOME_EVENT("EditorialPlaylistHome"),
        PERSONAL_PLAYLIST_HOME_EVENT("PlaylistHome"),

        /**
         * These use the TrackPlayer prefix, while the PLAYER_ entries below use Player, so the two
         * sets produce different event names.
         */
        TRACK_PLAYER_30S_PLAYED("TrackPlayer30sPlayed"),
        TRACK_PLAYER_PLAYING("TrackPlayerPlaying"),
        TRACK_PLAYER_PERCENT_PLAYED("TrackPlayerPctPlayed"),
        TRACK_PLAYER_NEXT("TrackPlayerNext"),
        TRACK_PLAYER_PREVIOUS("TrackPlayerPrevious"),
        TRACK_PLAYER_CANCELED("TrackPlayerCanceled"),
        TRACK_PLAYER_ENDING("TrackPlayerEnding"),

        ADD_TO_FAVORITE("AddToFavorite"),
        REMOVE_FROM_FAVORITE("RemoveFromFavorite"),

        ADD_TO_PLAYLIST("AddToPlaylist"),
        REMOVE_FROM_PLAYLIST("RemoveFromPlaylist"),

        ARTICLE_EVENT("Article"),

        PLAYER_PLAYING("PlayerPlaying"),
        PLAYER_ENDING("PlayerEnding"),
        PLAYER_30S_PLAYED("Player30sPlayed"),
        PLAYER_PERCENT_PLAYED("PlayerPercentPlayed"),
        PLAYER_CANCELED("PlayerCanceled"),
        PLAYER_NEXT("PlayerNext"),
        PLAYER_PREVIOUS("PlayerPrevious"),

        TV_HOME("TVHome"),
        TV_SHOW("TVShow"),
        TV_EPISODE("TVEpisode"),
        TV_CHANNEL("TVChannel"),
        LIVE_TV("LiveTV"),
        TV_SCHEDULE("TVSchedule"),
        CONTEST("Contest"),
        REPLAY("Replay"),
        STORY("Story"),
        VIEW_DETAILS("ViewDetails")

    }

    /**
     * Property keys attached to events; each constant's value is the exact key text.
     */
    enum class TrackingProperties(val value: String) {

        DATE_KEY("date"),
        SESSION_ID("sessionId"),
        EVENT_NAME("eventName"),
        ALBUM_ID_KEY("albumId"),
        GENRE_ID_KEY("genreId"),
        PLAYLIST_ID_KEY("playlistId"),
        PLAYLIST_QOBUZ_ID_KEY("playlistQobuzId"),
        ARTIST_ID_KEY("artistId"),
        TRACK_ID_KEY("trackId"),
        /**
         * The value "Time" differs from PLAYER_TIME_KEY's "time" only in letter case, so the two
         * keys are not interchangeable.
         */
        TIME_KEY("Time"),
        PERCENTAGE_KEY("percentage"),

        SOURCE_TYPE("sourceType"),
        SOURCE_PLAYLIST_ID("sourcePlaylistId"),
        PLAYLIST_QOBUZ_ID("playlistQobuzId "),
        SOURCE_ALBUM_ID("sourceAlbumId"),
        SOURCE_PAGE_ID("sourcePageId"),

        LABEL_ID("labelId"),
        MEDIA_TYPE("mediaType"),
        CONTENT_ID("contentId"),
        TITLE("title"),
        PRIMARY_CATEGORY("primaryCategory"),
        SECONDARY_CATEGORY("secondaryCategory"),
        PUBLISH_DATE("publishDate"),
        UPDATE_DATE("updateDate"),
        AUTHOR("author"),
        HEADLINE("headline"),
        NAME("name"),

        PATH("path"),

        CONNECTED("connected"),
        SUBSCRIBED("subscribed"),
        ACTIVATION_DATE("activationDate"),

        CHANNEL_NAME("channelName"),

        EPISODE_NUMBER("episodeNumber"),
        GENRE("genre"),

        SLUG("slug"),
        SHOW_NAME("showName"),

        SOURCE("source"),

        SOURCE_CONTENT_ID("sourceContentId"),
        SUB_TYPOLOGY("subTypology"),
        TYPOLOGY("typology"),

        PLAYER_TIME_KEY("time"),

        /**
         * The value starts with a capital letter, unlike most keys here, so it must be copied
         * exactly when matched.
         */
        LOGIN("Login")

    }

    /**
     * Where a playback or view started; values mix lower-case words with upper-case codes, so the
     * value text must be copied exactly when matched.
     */
    enum class TrackingSourceType(val value: String) {
        DEEPLINK("DeepLink"),
        SOURCE_TYPE_ALBUM("album"),
        SOURCE_TYPE_PLAYLIST("playlist"),
        SOURCE_TYPE_LIBRARY("library"),
        SOURCE_TYPE_SEARCH("search"),
        SOURCE_TYPE_EMBED("embed"),
        SOURCE_TYPE_PAGE("page"),
        SOURCE_TYPE_CONTENT("content"),
        SOURCE_TYPE_REPLAY("REPLAY"),
        SOURCE_TYPE_QBZ_ALBUM("QBZ_ALBUM"),
        SOURCE_TYPE_QBZ_USER_PLAYLIST("QBZ_USER_PLAYLIST"),
        SOURCE_TYPE_SYSTEM_PLAYLIST("SYSTEM_PLAYLIST"),
        SOURCE_TYPE_UNKNOWN("UNKNOWN")
    }
}
