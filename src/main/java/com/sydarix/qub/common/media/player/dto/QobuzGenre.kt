package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

/**
 * Genre DTO.
 * Genre object model holding the genre name.
 * @param name The name of the genre (e.g. Jazz, Classique, etc).
 */
@Keep
data class QobuzGenre(
    val name: String
)
