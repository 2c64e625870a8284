/*
 * Enumerates the four kinds of music item this package distinguishes.
 */
package com.sydarix.qub.common.media

enum class MusicTypeItem {
    ARTISTS, ALBUMS, TRACKS, PLAYLISTS
}
