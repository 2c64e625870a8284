/*
 * Pairs a section filter with the typologies it supports, keyed by a random UUID string unless one
 * is given.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SectionFilterDto(
    var uuid: String = UUID.randomUUID().toString(),
    val sectionFilter: SectionFilterEnum,
    val supportedTypologies: List<TypologyEnum>
)
