/*
 * An interest entry with id, name, optional code, typology and slug, read from and written to
 * untyped maps using empty-string and FEED defaults.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import mapping.MapSerializable

@Keep
data class InterestDto(
    val id: String = "",
    val name: String = "",
    val code: String? = null,
    val typology: TypologyEnum = TypologyEnum.FEED,
    val slug: String = ""
): MapSerializable {

    override fun fromMap(map: Map<Any, Any?>): InterestDto {
        return InterestDto(
            id = map["id"]?.toString() ?: "",
            name = map["name"]?.toString() ?: "",
            code = map["code"]?.toString(),
            // Unknown typology values fall back to FEED
            typology = map["typology"]?.toString().let {
                // A missing typology key becomes an empty string, which valueOf rejects, so it
                // also ends up as FEED.
                try {
                    TypologyEnum.valueOf(it ?: "")
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: TypologyEnum.FEED,
            slug = map["slug"]?.toString() ?: ""
        )
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        map["id"] = id
        map["name"] = name
        map["code"] = code
        // Writes the enum's value property, while fromMap looks the constant up by name through
        // valueOf.
        map["typology"] = typology.value
        map["slug"] = slug
    }

}
