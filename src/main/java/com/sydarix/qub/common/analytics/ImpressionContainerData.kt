/*
 * Groups a list of content items under one container id and position.
 */
package com.sydarix.qub.common.analytics

import androidx.annotation.Keep

@Keep
data class ImpressionContainerData(
    val containerId: String,
    val containerPosition: String,
    val items: List<ContentData>
)
