package com.sydarix.qub.common.media.dto

import com.sydarix.qub.common.recommendations.RecommendationTypeEnum

/**
 * A playable item of another version's player: what its queue, notification and recently played
 * list show of it.
 */
interface MediaDto {
    var uuid: String
    val duration: Long?
    val streamable: Boolean
    val subTypology: String?
    var isHiddenForRecentlyPlayed: Boolean
    val contextId: String?
    val mediaArtwork: List<RatioImageDto>?
    val mediaPerformer: String
    val mediaPerformerId: String?
    val mediaSubTitle: String?
    val mediaTitle: String
    val mediaTypeForDownload: String
    val isPlayerNotificationSupported: Boolean

    /**
     * No recommendation follows an item unless it names one.
     */
    val recommendationType: RecommendationTypeEnum?
        get() = null

    fun canBePersisted(): Boolean
}
