/*
 * Turns an entity's JSON typology string into an EntityTypology constant for Moshi by checking the
 * raw text against a fixed list of names. A JSON null reads as null, and any unlisted text falls
 * back to PAGE.
 */
package com.sydarix.qub.cds.android.service.moshi.adapter

import com.sydarix.pfu.content_delivery_service.v1.model.EntityTypology
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class EntityTopologyAdapter : JsonAdapter<EntityTypology>() {

    @FromJson
    override fun fromJson(reader: JsonReader): EntityTypology? {
        // The reader peeks first, so a JSON null gives a null typology instead of a string read on
        // a null token.
        return if (reader.peek() != JsonReader.Token.NULL) {
            // Moshi's nextString also accepts a number token and returns it as text, which then
            // falls to PAGE; an object or array token throws.
            val typologyString = reader.nextString()!!
            parseTypology(typologyString)
        } else {
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: EntityTypology?) {
    }

    private fun parseTypology(typologyString: String): EntityTypology {
        // Matching is exact and case-sensitive: "VIDEO" gives VIDEO, but "video" or "PODCAST" both
        // give PAGE.
        return when (typologyString) {
            "POSTER" -> EntityTypology.POSTER
            "EXTERNAL_LINK" -> EntityTypology.EXTERNAL_LINK
            "AUDIO_SEASON" -> EntityTypology.AUDIO_SEASON
            "AUDIO_STREAM" -> EntityTypology.AUDIO_STREAM
            "FEED" -> EntityTypology.FEED
            "PAGE" -> EntityTypology.PAGE
            "AUDIO" -> EntityTypology.AUDIO
            "STORY" -> EntityTypology.STORY
            "VIDEO" -> EntityTypology.VIDEO
            "CUSTOM_PAGE" -> EntityTypology.CUSTOM_PAGE
            "VIDEO_SEASON" -> EntityTypology.VIDEO_SEASON
            "VIDEO_STREAM" -> EntityTypology.VIDEO_STREAM
            "CAROUSEL" -> EntityTypology.CAROUSEL
            "CHANNEL" -> EntityTypology.CHANNEL
            "VIDEO_SHOW" -> EntityTypology.VIDEO_SHOW
            "AUDIO_SHOW" -> EntityTypology.AUDIO_SHOW
            else -> EntityTypology.PAGE // Default to PAGE if unknown value
        }
    }

}
