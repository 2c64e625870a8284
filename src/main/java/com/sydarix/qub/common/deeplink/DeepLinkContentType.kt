/*
 * Maps a deep link's host and path segments to a content type, where each constant carries the
 * segment or tag string that identifies it. On the two qub.ca hosts, links whose first segment is
 * tvaplus drop that segment and are classified by the shape of what remains. Other links are
 * looked up by their first segment alone. buildPath runs the same section check, so the path it
 * rebuilds starts where the classified segments start.
 */
package com.sydarix.qub.common.deeplink

enum class DeepLinkContentType(val type: String) {
    PLAYLIST("liste-de-lecture"),
    STORY("article"),
    ALBUM("album"),
    ARTIST("artiste"),
    PLAY_ALBUM("play/album"),
    PLAY_PLAYLIST("play/playlist"),
    PLAY_TRACK("play/track"),
    EPISODE("episode"),
    SHOW("show"),
    CHANNEL("channel"),
    PAGE("page"),
    SEE_ALL("tout-voir"),
    LINK_ALBUM("link/album"),
    LINK_PLAYLIST("link/playlist"),
    LINK_STORY("link/story"),
    LINK_ARTIST("link/artist"),
    LINK_EPISODE("link/episode"),
    LINK_SHOW("link/show"),
    LINK_CHANNEL("link/channel"),
    LINK_PAGE("link/page"),
    VIDEO_STREAM("VIDEO_STREAM"),
    VIDEO_CATCH_UP_PROGRAM("VIDEO_CATCH_UP_PROGRAM"),
    VIDEO_SERIES("VIDEO_SERIES"),
    VIDEO_CATCH_UP_SERIES("VIDEO_CATCH_UP_SERIES"),
    CHANNEL_CATCH_UP("CHANNEL_CATCH_UP"),
    PAGE_CATCH_UP("PAGE_CATCH_UP"),
    NEWS("NEWS"),
    NONE("NONE"),
    MUSIC_ALBUM("MUSIC_ALBUM"),
    MUSIC_PLAYLIST("MUSIC_PLAYLIST"),
    MEDIA_RELATED_CHILDREN("MEDIA_RELATED_CHILDREN"),
    AUDIO_PODCAST_PROGRAM("AUDIO_PODCAST_PROGRAM")
    ;

    companion object {

        private const val TVA_PLUS_PATH = "tvaplus"
        private const val HOST_QUB = "qub.ca"
        private const val HOST_WWW_QUB = "www.qub.ca"
        /**
         * Start of the remaining path after the tvaplus segment.
         */
        private const val FROM_INDEX_TELE_PATH = 1
        private const val URI_SEPARATOR = "/"
        private const val PAGE_GENRE = "genre"
        private const val PAGE_THEMATIQUE = "thematique"
        private const val PAGE_SPECIAL = "special"

        const val NAVIGATION_URI = "NAV_URI"
        const val LIVE_URL_PART = "en-direct"

        fun resolveContentType(host: String?, pathSegments: List<String>): DeepLinkContentType? {
            return if (isTvaPlusLink(host, pathSegments)) {
                // first() on the next line throws NoSuchElementException when tvaplus is the only
                // segment.
                val remainingPath = pathSegments.subList(FROM_INDEX_TELE_PATH, pathSegments.size)
                val type = findByType(remainingPath.first())

                when {
                    // "See all" links are not resolved inside the TVA+ section
                    type == SEE_ALL -> {
                        null
                    }

                    type == STORY -> {
                        type
                    }

                    // A genre, thematique or special segment followed by at least one more
                    // segment, as in tvaplus/genre/x, gives PAGE.
                    remainingPath.size > 1 && (PAGE_GENRE == remainingPath[0]
                        || PAGE_THEMATIQUE == remainingPath[0]
                        || PAGE_SPECIAL == remainingPath[0]) -> {
                        PAGE
                    }

                    // Checked before the size cases, so a single segment or any path ending in
                    // en-direct, as in tvaplus/x/en-direct, gives CHANNEL rather than SHOW.
                    remainingPath.size == 1 || LIVE_URL_PART == remainingPath.last() -> {
                        CHANNEL
                    }

                    // Two remaining segments, as in tvaplus/a/b, give SHOW.
                    remainingPath.size == 2 -> {
                        SHOW
                    }

                    // Three or more remaining segments, as in tvaplus/a/b/c, give EPISODE.
                    remainingPath.size > 2 -> {
                        EPISODE
                    }

                    else -> null
                }
            } else {
                // The first segment must match a constant's type exactly or the result is null,
                // and an empty list makes first() throw.
                findByType(pathSegments.first())
            }
        }

        /**
         * Linear search with a case-sensitive comparison, returning null when no constant matches.
         */
        fun findByType(type: String) = values().find { it.type == type }
        /**
         * Adds a leading slash, so [album, 42] becomes /album/42 and an empty list becomes /.
         */
        fun joinPath(path: List<String>) = path.joinToString(separator = URI_SEPARATOR, prefix = URI_SEPARATOR)

        fun buildPath(host: String?, pathSegments: List<String>): String {
            return if (isTvaPlusLink(host, pathSegments)) {
                joinPath(pathSegments.subList(FROM_INDEX_TELE_PATH, pathSegments.size))
            } else {
                joinPath(pathSegments)
            }
        }

        /**
         * first() runs only when the host matches, and then it throws if pathSegments is empty.
         */
        fun isTvaPlusLink(host: String?, pathSegments: List<String>) =
            (host == HOST_QUB || host == HOST_WWW_QUB) && pathSegments.first() == TVA_PLUS_PATH
    }
}
