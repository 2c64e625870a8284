/*
 * Maps a JSON presentation-format string to a PresentationFormatEnum constant for Moshi, reading
 * any unlisted text as _16X9.
 */
package com.sydarix.qub.cds.android.service.moshi.adapter

import com.sydarix.pfu.content_delivery_service.v1.model.PresentationFormatEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class PresentationFormatAdapter: JsonAdapter<PresentationFormatEnum>() {
    @FromJson
    override fun fromJson(reader: JsonReader): PresentationFormatEnum? {
        // There is no null check here, and Moshi's nextString throws on a JSON null token, so a
        // null format fails the parse instead of giving null.
        val presentationFormatString = reader.nextString()
        return parseFormat(presentationFormatString)
    }

    private fun parseFormat(presentationFormatEnum: String): PresentationFormatEnum {
        // Ratio strings use a lowercase x and map to constants with a leading underscore, so
        // "16X9" or "3x2" both fall to _16X9.
        return when (presentationFormatEnum) {
            "MULTI" -> PresentationFormatEnum.MULTI
            "HERO" -> PresentationFormatEnum.HERO
            "1x1" -> PresentationFormatEnum._1X1
            "2x3" -> PresentationFormatEnum._2X3
            "4x3" -> PresentationFormatEnum._4X3
            "16x9" -> PresentationFormatEnum._16X9
            else -> PresentationFormatEnum._16X9
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PresentationFormatEnum?) {
    }
}
