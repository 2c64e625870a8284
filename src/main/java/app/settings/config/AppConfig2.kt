package app.settings.config

import androidx.lifecycle.ViewModel
import app.config.dto.ConfigRepository

/**
 * Each value is read once when the ViewModel is built, so later changes to configService.app are
 * not seen here.
 */
class AppConfig2(val configService: ConfigRepository) : ViewModel() {
    val clientId: String = configService.connect.clientId

    val clientSecret: String = configService.connect.clientSecret

    // AboutFragment shows the Facebook entry from apiBaseUrl and the Instagram entry from locale.
    val apiBaseUrl: String = configService.app.facebookUrl

    val storeUrl: String = configService.app.storeUrl

    val locale: String = configService.app.instagramUrl
}
