/*
 * Lets the splash screen read analytics config and refresh configuration online through the config
 * repository.
 */
package app.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.dto.AnalyticsConfigDto
import app.config.dto.ConfigRepository
import kotlinx.coroutines.launch

class SplashViewModel(
        private val configService: ConfigRepository
) : ViewModel() {

    fun getAppConfig(): AnalyticsConfigDto {
        return configService.analytics
    }

    fun fetchOnlineConfiguration() {
        // Runs in viewModelScope, so clearing the view model cancels the fetch; getAppConfig does
        // not wait for it.
        viewModelScope.launch {
            configService.fetchConfig()
        }
    }
}
