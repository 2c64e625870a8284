/*
 * Converts JSON strings in ISO year-month-day form to threeten LocalDate and back. A JSON null is
 * read as null.
 */
package com.sydarix.qub.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateAdapter : JsonAdapter<LocalDate>() {

    @FromJson
    override fun fromJson(reader: JsonReader): LocalDate? {
        if (reader.peek() != JsonReader.Token.NULL) {
            val text = reader.nextString()
            // The formatter throws on text that is not in ISO_LOCAL_DATE form, including text that
            // has a time part.
            return DateTimeFormatter.ISO_LOCAL_DATE.parse<LocalDate>(text, LocalDate.FROM)
        }
        return reader.nextNull()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        value?.let { writer.value(value.toString()) }
    }
}
