/*
 * Twelve media kinds, each with a value string that matches its name; ContentListDto reports none,
 * while AddFavoriteBody and its sibling each require one.
 */
package com.sydarix.qub.common.media.dto.library

enum class MediaTypeEnum(val value: String) {
    SHOW("SHOW"),
    EPISODE("EPISODE"),
    ARTICLE("ARTICLE"),
    QBZ_ALBUM("QBZ_ALBUM"),
    QBZ_SONG("QBZ_SONG"),

    QBZ_USER_PLAYLIST("QBZ_USER_PLAYLIST"),

    QBZ_ARTIST("QBZ_ARTIST"), SYSTEM_PLAYLIST("SYSTEM_PLAYLIST"),

    PODCAST("PODCAST"),

    POSTER("POSTER"),

    FEED("FEED"),

    PODCAST_EPISODE("PODCAST_EPISODE")


}
