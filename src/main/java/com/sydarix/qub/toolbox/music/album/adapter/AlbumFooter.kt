/*
 * Holds optional album summary values for a footer, all null by default, plus a mutable flag for
 * tracks without play rights.
 */
package com.sydarix.qub.toolbox.music.album.adapter

import androidx.annotation.Keep

@Keep
data class AlbumFooter(
    val albumTotal: Int? = null,
    val albumDuration: Long? = null,
    val albumGenre: String? = null,
    val albumDate: String? = null,
    val albumType: String? =  null,
    var hasTracksWithNoPlayRights: Boolean = false
)
