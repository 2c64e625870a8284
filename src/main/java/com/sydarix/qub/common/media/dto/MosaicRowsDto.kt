/*
 * Holds optional integers keyed by screen size, each null when not supplied.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class MosaicRowsDto(
    val screenSizeXS : Int? = null,
    val screenSizeS : Int? = null,
    val screenSizeL : Int? = null,
)
