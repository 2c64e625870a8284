/*
 * Holds image URLs at several named sizes plus a credit, and every field defaults to null when not
 * supplied.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class ImageDto(
        val small: String? = null, val medium: String? = null, val large: String? = null,
        val extralarge: String? = null, val mega: String? = null, val thumbnail: String? = null,
        val credit: String? = null, val url: String? = null,
        val image1x1: String? = null
)
