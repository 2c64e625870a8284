package app.settings.config

import androidx.lifecycle.ViewModel
import app.config.dto.ConfigRepository

/**
 * Each value is read once when the ViewModel is built, so later changes to configService.app are
 * not seen here.
 */
class AppConfig2(val configService: ConfigRepository) : ViewModel() {
    val clientId: String = configService.app.clientId

    val clientSecret: String = configService.app.clientSecret

    val apiBaseUrl: String = configService.app.apiBaseUrl

    val storeUrl: String = configService.app.storeUrl

    val locale: String = configService.app.locale
}
