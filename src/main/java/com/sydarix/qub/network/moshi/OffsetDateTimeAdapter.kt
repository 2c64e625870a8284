/*
 * Converts JSON strings in ISO offset date-time form to threeten OffsetDateTime and back. A JSON
 * null is read as null.
 */
package com.sydarix.qub.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeAdapter : JsonAdapter<OffsetDateTime>() {

    @FromJson
    override fun fromJson(reader: JsonReader): OffsetDateTime? {
        if (reader.peek() != JsonReader.Token.NULL) {
            val text = reader.nextString()
            // The text must carry an offset, such as +01:00 or Z. Text without an offset makes the
            // formatter throw.
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(text, OffsetDateTime.FROM)
        }
        return reader.nextNull()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: OffsetDateTime?) {
        value?.let { writer.value(value.toString()) }
    }
}
