package com.sydarix.qub.tele

import android.app.Application
import app.config.dto.ConfigRepository
import app.logging.Logger2
import app.launch.AppModulesInitializer
import app.videoplayer.analytics.ComscoreConfig
import app.di.modules2.PlayerConfig
import com.jakewharton.threetenabp.AndroidThreeTen
import h.a.a.g.cast.CastController
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin

class QubTeleApplication : Application(), PlayerConfig {

    /**
     * Koin's inject returns a Lazy, so nothing is resolved here; the first read must come after
     * startKoin in onCreate.
     */
    private val appConfigLazy = inject<ConfigRepository>()
    private val sessionLazy = inject<ComscoreConfig>()
    private val storageLazy = inject<Logger2>()

    val appConfig by appConfigLazy
    private val session by sessionLazy

    override fun onCreate() {
        super.onCreate()

        // Must run before any getter below reads appConfig or session, because those delegates
        // resolve from this Koin context.
        startKoin(appDeclaration = AppModulesInitializer(this))

        // The one CastController holds the Cast context and registers its state handler, once.
        get<CastController>().init()

        // Loads the time zone rules from the bundled TZDB asset
        AndroidThreeTen.init(this)
    }

    // The media player configuration holds no player name; "" is PlayerConfig's value for a
    // missing one.
    override fun getPlayerName(): String = ""

    override fun getPolicyKey(): String = appConfig.mediaPlayer.brightcoveKey

    override fun getAccountId(): String = appConfig.mediaPlayer.brightcoveAccountId

    override fun getApiKey(): String = appConfig.mediaPlayer.jwpKey

    override fun getAdsConfig(): ComscoreConfig = session
}
