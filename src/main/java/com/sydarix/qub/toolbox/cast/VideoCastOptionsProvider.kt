/*
 * Reads the Cast receiver application id from the injected ConfigRepository's media player
 * settings whenever the base CastOptionsProvider asks for it.
 */
package com.sydarix.qub.toolbox.cast

import android.content.res.Resources
import app.config.dto.ConfigRepository
import com.sydarix.videoplayer.CastOptionsProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("UNUSED_PARAMETER")
class VideoCastOptionsProvider : CastOptionsProvider(), KoinComponent {

    private val castOptions by inject<ConfigRepository>()

    override fun getReceiverAppId(resources: Resources): String {
        return castOptions.mediaPlayer.castReceiverAppId
    }
}
