/*
 * Hands the cast framework its receiver application id, read from the injected config repository,
 * and logs each request.
 */
package com.sydarix.qub.toolbox.cast

import android.content.res.Resources
import app.config.dto.ConfigRepository
import com.sydarix.googlecast.CastOptionsProvider
import app.logging.Logger2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QubCastOptionsProvider: CastOptionsProvider(), KoinComponent {

    /**
     * by inject() resolves lazily through Koin, so Koin must be started before the first id
     * lookup.
     */
    private val config: ConfigRepository by inject()

    private val logger: Logger2 by inject()

    /**
     * The id comes from config alone, never from resources.
     */
    override fun getReceiverApplicationId(resources: Resources): String {
        logger.logInfo("Google cast getting receiver id in the config")
        return config.mediaPlayer.castReceiverAppId
    }
}
