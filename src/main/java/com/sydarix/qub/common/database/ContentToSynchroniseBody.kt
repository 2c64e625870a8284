/*
 * Carries an id and media type string; @Keep keeps it through code shrinking.
 */
package com.sydarix.qub.common.database

import androidx.annotation.Keep

@Keep
data class ContentToSynchroniseBody(
    val id: String,
    val mediaType: String
)
