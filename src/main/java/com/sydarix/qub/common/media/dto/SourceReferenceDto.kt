/*
 * Identifies a source by id, name, optional code, typology and slug, and converts it to and from a
 * map through MapConvertible.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import mapping.MapConvertible

@Keep
data class SourceReferenceDto(
    val id: String = "",
    val name: String = "",
    val code: String? = null,
    val typology: TypologyEnum = TypologyEnum.FEED,
    val slug: String = ""
): MapConvertible<SourceReferenceDto> {
    /**
     * Returns a new instance built from the map alone; missing id, name and slug become empty
     * strings, while a missing code stays null.
     */
    override fun fromMap(map: Map<Any, Any?>): SourceReferenceDto {
        return SourceReferenceDto(
            id = map["id"]?.toString() ?: "",
            name = map["name"]?.toString() ?: "",
            code = map["code"]?.toString(),
            typology = try {
                // A missing or unknown typology name makes valueOf throw and maps to UNKNOWN, not
                // to the FEED constructor default.
                TypologyEnum.valueOf(map["typology"]?.toString() ?: "")
            } catch (t: IllegalArgumentException) {
                TypologyEnum.UNKNOWN
            },
            slug = map["slug"]?.toString() ?: ""
        )
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        map["id"] = id
        map["name"] = name
        map["code"] = code
        map["typology"] = typology.value
        map["slug"] = slug
    }
}
