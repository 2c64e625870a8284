package com.sydarix.qub.common.deeplink

import androidx.annotation.Keep

@Keep
class DeepLinkDto(
    val contentType: DeepLinkContentType?,
    val id: String = "",
    val slug: String? = null,
)
