/*
 * Enumerates the kinds of item that navigation code can distinguish.
 */
package com.sydarix.qub.toolbox.navigation

enum class ItemType {
    Artist, Track, Album, Playlist, Story, Episode, ExternalLink, Link, Show, Stream, VideoSeason, Channel, Page, Poster, AudioSeason, Feed
}
