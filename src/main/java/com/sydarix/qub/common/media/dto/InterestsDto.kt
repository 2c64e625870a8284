/*
 * Primary and secondary interest lists, stored in untyped maps and read back as list objects.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import mapping.MapSerializable

@Keep
data class InterestsDto(
    val primaries: List<InterestDto> = listOf(),
    val secondaries: List<InterestDto> = listOf()
): MapSerializable {

    /**
     * The safe cast checks only that the value is a List, so elements pass through unconverted; a
     * missing or non-list value gives an empty list.
     */
    override fun fromMap(map: Map<Any, Any?>): InterestsDto {
        return InterestsDto(
            primaries = map["primaries"] as? List<InterestDto> ?: listOf(),
            secondaries = map["secondaries"] as? List<InterestDto> ?: listOf()
        )
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        map["primaries"] = primaries
        map["secondaries"] = secondaries
    }

}
