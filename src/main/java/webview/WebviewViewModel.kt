package webview

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.config.dto.ConfigRepository
import com.sydarix.qub.common.configuration.ConfigState

/**
 * URLs, credentials and reloads of the web screens, from the configuration.
 */
class WebviewViewModel(private val configService: ConfigRepository) : ViewModel() {

    /**
     * Emits each time a new configuration is downloaded after the first observation, so the page
     * is rebuilt from it.
     */
    private val reload = MediatorLiveData<ConfigState>().apply {
        var first = true
        addSource(configService.state) {
            if (!first && it == ConfigState.DOWNLOADED) value = it
            first = false
        }
    }

    /**
     * The configured Basic credentials of the Connect client, as the guest token request sends
     * them.
     */
    fun httpAuthCredentials(): Pair<String, String> =
        configService.connect.let { it.guestClientId to it.guestClientSecret }

    /**
     * The URL with the configured native web-view query parameter, which tells the page it is
     * shown in the app.
     */
    fun buildUrl(url: String): String {
        val param = configService.connect.nativeWebviewQueryParam
        if (param.isBlank()) return url
        return Uri.parse(url).buildUpon().appendQueryParameter(param, true.toString()).build().toString()
    }

    /**
     * The web page of a slug: the configured share URL followed by the slug.
     */
    fun buildSlugUrl(slug: String): String = buildUrl(configService.app.shareUrl + slug)

    fun reloadEvent(): LiveData<ConfigState> = reload
}
