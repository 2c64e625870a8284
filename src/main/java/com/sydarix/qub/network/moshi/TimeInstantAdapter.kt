/*
 * Reading consumes any non-null value without parsing it and yields null. Writing emits the
 * instant's ISO text.
 */
package com.sydarix.qub.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import java.time.Instant

class TimeInstantAdapter : JsonAdapter<Instant>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Instant? {
        if (reader.peek() != JsonReader.Token.NULL) {
            // The value is skipped; no Instant is parsed
            reader.skipValue()
            return null
        }

        return reader.nextNull()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Instant?) {
        // Instant.toString gives ISO-8601 UTC text ending in Z. A null value writes nothing.
        value?.let { writer.value(value.toString()) }
    }
}
