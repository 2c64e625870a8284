/*
 * Maps presentation format strings read from JSON to PresentationFormatEnum for Moshi. Writing is
 * a no-op.
 */
package com.sydarix.qub.mobile.api2.moshi.adapters

import com.sydarix.pfu.mobile.service.v2.model.PresentationFormatEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class PresentationFormatAdapter : JsonAdapter<PresentationFormatEnum>() {

    @FromJson
    override fun fromJson(reader: JsonReader): PresentationFormatEnum {
        // Reads one string and matches it exactly. Unknown text, such as "2X1" or lowercase
        // "hero", falls back to _16X9.
        return when (reader.nextString()) {
            "1X1" -> PresentationFormatEnum._1X1
            "4X3" -> PresentationFormatEnum._4X3
            "16X9" -> PresentationFormatEnum._16X9
            "HERO" -> PresentationFormatEnum.HERO
            "MULTI" -> PresentationFormatEnum.MULTI
            else -> PresentationFormatEnum._16X9
        }
    }

    /**
     * Writes nothing for any value.
     */
    @ToJson
    override fun toJson(writer: JsonWriter, value: PresentationFormatEnum?) {
        // do nothing
    }
}
