/*
 * Converts GetChannelScheduleResponse to and from JSON with Moshi. Reading matches keys against a
 * prebuilt options table and hands the list to a nested adapter. It skips unknown keys and fails
 * when items is absent or null. Writing emits one items field.
 */
package com.sydarix.qub.cds.android.service.model.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetChannelScheduleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetChannelScheduleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Resolved once from the Moshi instance and reused for both reading and writing the list.
     */
    private val listOfTvaTvScheduleAdapter: JsonAdapter<List<TvaTvSchedule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TvaTvSchedule::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): GetChannelScheduleResponse {
        var items0: List<TvaTvSchedule>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for items and -1 for any other key, so extra fields are skipped
            // instead of failing the parse.
            when (reader.selectName(options)) {
                0 -> items0 = listOfTvaTvScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the items key never appeared, items0 is still null and this throws rather than
        // building the object.
        return GetChannelScheduleResponse(items0 ?: throw Util.missingProperty("items", "items", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetChannelScheduleResponse?) {
        // Null is rejected; callers that need null output must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfTvaTvScheduleAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GetChannelScheduleResponse").append(')') }

}
