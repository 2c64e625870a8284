/*
 * Biography summary, content, source and language strings, each nullable.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

@Keep
data class Biography(val summary: String?,
                     val content: String?,
                     val source: String?,
                     val language: String?)
