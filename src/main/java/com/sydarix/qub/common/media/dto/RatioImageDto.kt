/*
 * Holds an image URL with its aspect-ratio identifier and optional credit, and converts it to and
 * from a map through MapConvertible.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import mapping.MapConvertible

@Keep
data class RatioImageDto(
    val url: String? = null,
    val identifier: AspectRatioIdentifier = AspectRatioIdentifier.ORIGINAL,
    val credit: String? = null
): MapConvertible<RatioImageDto> {
    override fun fromMap(map: Map<Any, Any?>): RatioImageDto {
        return RatioImageDto(
            url = map["url"]?.toString(),
            identifier = try {
                // A missing key becomes an empty name, which valueOf rejects like any unknown
                // name, so both cases fall back to ORIGINAL.
                AspectRatioIdentifier.valueOf(map["identifier"]?.toString() ?: "")
            } catch (t: IllegalArgumentException) {
                AspectRatioIdentifier.ORIGINAL
            },
            credit = map["credit"]?.toString(),
        )
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        map["url"] = url
        map["identifier"] = identifier.value
        map["credit"] = credit
    }
}
