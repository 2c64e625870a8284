/*
 * Holds a deep link's content type, an id that defaults to empty, and an optional slug.
 */
package com.sydarix.qub.common.deeplink

import androidx.annotation.Keep

@Keep
open class DeepLinkDto(
    val contentType: DeepLinkContentType?,
    val id: String = "",
    val slug: String? = null,
)
