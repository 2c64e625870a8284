/*
 * Reads a typology string from JSON into a VideoParentSubTypology value. Each of the three
 * specific values is accepted in both its short spelling and its VIDEO_PARENT_-prefixed spelling.
 */
package com.sydarix.qub.mobile.api2.moshi.adapters

import com.sydarix.pfu.mobile.service.v2.model.VideoParentSubTypology
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class VideoParentSubTypologyAdapter : JsonAdapter<VideoParentSubTypology>() {

    @FromJson
    override fun fromJson(reader: JsonReader): VideoParentSubTypology? {
        // A JSON null yields null without parsing; any other token is read as a string.
        return if (reader.peek() != JsonReader.Token.NULL) {
            parseTypology(reader.nextString()!!)
        } else {
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: VideoParentSubTypology?) {

    }

    private fun parseTypology(typology: String): VideoParentSubTypology {
        // Any string not listed falls back to SHOW, so for example "SERIES" or "VIDEO_PARENT_SHOW"
        // both become SHOW rather than failing.
        return when (typology) {
            "MOVIE", "VIDEO_PARENT_MOVIE" -> VideoParentSubTypology.MOVIE
            "DOCUMENTARY", "VIDEO_PARENT_DOCUMENTARY" -> VideoParentSubTypology.DOCUMENTARY
            "PERFORMANCE","VIDEO_PARENT_PERFORMANCE" -> VideoParentSubTypology.PERFORMANCE
            else -> VideoParentSubTypology.SHOW
        }
    }
}
