/*
 * Holds one mutable flag, false by default, for whether some tracks lack play rights.
 */
package com.sydarix.qub.toolbox.music.playlist.adapter

import androidx.annotation.Keep

@Keep
data class PlaylistFooterLiveData(
    var hasTracksWithNoPlayRights: Boolean = false
)
