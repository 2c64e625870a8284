/*
 * Holds one selectable speaker entry: a required type plus an optional, mutable title, an optional
 * address and an optional media-router route.
 */
package com.sydarix.qub.media.speaker

import androidx.annotation.Keep
import androidx.mediarouter.media.MediaRouter
import com.sydarix.qub.common.media.player.SpeakerType

@Keep
data class SpeakerItem (
    val type: SpeakerType,
    var title: String? = null,
    val address: String? = null,
    val routeInfo: MediaRouter.RouteInfo? = null
)
