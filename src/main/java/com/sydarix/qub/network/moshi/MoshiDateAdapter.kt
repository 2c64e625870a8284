/*
 * Converts ISO-like UTC date strings in JSON to Date and back. Reading tries the whole-seconds
 * pattern, then the milliseconds pattern, and writing always uses the whole-seconds pattern. Both
 * formatters are pinned to UTC, so the trailing Z, which is matched as literal text, agrees with
 * the zone actually used.
 */
package com.sydarix.qub.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MoshiDateAdapter : JsonAdapter<Date>() {
    private val secondsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CANADA_FRENCH).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val millisFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA_FRENCH).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Synchronized because both formatters are shared instances, and SimpleDateFormat is not
     * thread-safe.
     */
    @FromJson
    @Synchronized
    override fun fromJson(reader: JsonReader): Date? {
        return if (reader.peek() != JsonReader.Token.NULL) {

            val dateAsString = reader.nextString()
            try {
                // The zone is set again before each parse, so the fields are always read as UTC on
                // this shared formatter.
                secondsFormat.timeZone = TimeZone.getTimeZone("UTC")
                secondsFormat.parse(dateAsString ?: return null)
            } catch (e: ParseException) {
                millisFormat.timeZone = TimeZone.getTimeZone("UTC")
                millisFormat.parse(dateAsString ?: return null)
            }
        } else {
            reader.nextNull<Date>()
        }
    }

    @ToJson
    @Synchronized
    override fun toJson(writer: JsonWriter, value: Date?) {
        value?.let {
            // Milliseconds are dropped on output: a Date read from "...:00.250Z" is written back
            // as "...:00Z".
            writer.value(secondsFormat.format(it))
        }
    }
}
