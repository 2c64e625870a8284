/*
 * Converts ISO-like date strings in JSON to Date and back. Reading tries the whole-seconds pattern
 * first and falls back to the milliseconds pattern; writing always uses the whole-seconds pattern.
 * Neither formatter sets a time zone, so the quoted Z is matched only as literal text and the
 * fields are read in the JVM default zone.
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

class MoshiChannelScheduleDateAdapter: JsonAdapter<Date>(){
    private val secondsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CANADA_FRENCH)
    private val millisFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA_FRENCH)
    /**
     * Synchronized because both SimpleDateFormat instances are shared, and SimpleDateFormat is not
     * thread-safe.
     */
    @FromJson
    @Synchronized
    override fun fromJson(reader: JsonReader): Date? {
        return if (reader.peek() != JsonReader.Token.NULL) {
            val dateAsString = reader.nextString()
            try {
                secondsFormat.parse(dateAsString ?: return null)
            } catch (e: ParseException) {
                // A value with a fractional part, such as ".250" before the Z, fails the seconds
                // pattern and is parsed here; a string matching neither pattern throws
                // ParseException to the caller.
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
            writer.value(secondsFormat.format(it))
        }
    }
}
