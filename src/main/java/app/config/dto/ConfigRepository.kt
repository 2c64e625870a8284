package app.config.dto

import androidx.lifecycle.LiveData

import com.sydarix.qub.common.configuration.ConfigState

/**
 * Central access to the configuration sections. fetchConfig loads them, and state exposes
 * ConfigState through LiveData.
 */
interface ConfigRepository {
    suspend fun fetchConfig()

    val analytics: AnalyticsConfigDto

    val app: AppConfigDto

    val connect: ConnectConfigDto

    val featureFlags: FeatureFlagsConfigDto

    val logos: LogoConfigDto

    val mediaPlayer: MediaPlayerConfigDto

    val qobuz: QobuzConfigDto

    val qubApi: QubApiConfigDto

    val qubMobile: QubMobileConfigDto

    val search: SearchConfigDto

    val state: LiveData<ConfigState>

    val socket: SocketConfigDto

    val isEnabled: Boolean
}
