/*
 * View model that exposes the app's help, legal and social link URLs. Each one is copied from
 * configService.app once, at construction, so later changes to the config do not show here.
 */
package app.settings.config

import androidx.lifecycle.ViewModel
import app.config.dto.ConfigRepository

class AppConfig2(val configService: ConfigRepository) : ViewModel() {
    val helpCenterUrl: String = configService.app.helpCenterUrl

    val termsOfUseUrl: String = configService.app.termsOfUseUrl

    val privacyPolicyUrl: String = configService.app.privacyPolicyUrl

    val facebookUrl: String = configService.app.facebookUrl

    val twitterUrl: String = configService.app.twitterUrl

    val instagramUrl: String = configService.app.instagramUrl
}
