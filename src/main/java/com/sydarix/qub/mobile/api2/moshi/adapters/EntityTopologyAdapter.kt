/*
 * Reads entity typology strings from JSON into EntityTypology constants for Moshi, in one
 * direction only. fromJson peeks first so that a JSON null gives a null result. Otherwise it
 * consumes one string and matches it against the listed names. toJson writes nothing.
 */
package com.sydarix.qub.mobile.api2.moshi.adapters

import com.sydarix.pfu.mobile.service.v2.model.EntityTypology
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class EntityTopologyAdapter : JsonAdapter<EntityTypology>() {

    @FromJson
    override fun fromJson(reader: JsonReader): EntityTypology? {
        if (reader.peek() != JsonReader.Token.NULL) {
            // Matching is exact and case-sensitive. Any unlisted text, for example lowercase
            // "audio" or "PODCAST", falls back to PAGE, so an unknown type never makes parsing
            // fail.
            return when (reader.nextString()) {
                "AUDIO" -> EntityTypology.AUDIO
                "AUDIO_SEASON" -> EntityTypology.AUDIO_SEASON
                "AUDIO_SHOW" -> EntityTypology.AUDIO_SHOW
                "AUDIO_STREAM" -> EntityTypology.AUDIO_STREAM
                "CAROUSEL" -> EntityTypology.CAROUSEL
                "CHANNEL" -> EntityTypology.CHANNEL
                "EXTERNAL_LINK" -> EntityTypology.EXTERNAL_LINK
                "LINK" -> EntityTypology.LINK
                "MUSIC_ALBUM" -> EntityTypology.MUSIC_ALBUM
                "MUSIC_ARTIST" -> EntityTypology.MUSIC_ARTIST
                "MUSIC_PLAYLIST" -> EntityTypology.MUSIC_PLAYLIST
                "MUSIC_TRACK" -> EntityTypology.MUSIC_TRACK
                "POSTER" -> EntityTypology.POSTER
                "STORY" -> EntityTypology.STORY
                "PAGE" -> EntityTypology.PAGE
                "VIDEO" -> EntityTypology.VIDEO
                "VIDEO_SEASON" -> EntityTypology.VIDEO_SEASON
                "VIDEO_SHOW" -> EntityTypology.VIDEO_SHOW
                "VIDEO_STREAM" -> EntityTypology.VIDEO_STREAM
                else -> EntityTypology.PAGE
            }
        } else  {
            return null
        }
    }

    /**
     * Emits no output for any value, so this adapter is only useful for reading.
     */
    @ToJson
    override fun toJson(writer: JsonWriter, value: EntityTypology?) {
        // Do nothing
    }
}
