package xq

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.api.service.TypedContentSearch
import app.config.dto.ConfigRepository
import app.config.dto.EnvironmentStore
import app.events2.EventListener2
import app.network.UrlBuilder
import app.story.detail.fetchStory
import com.sydarix.qub.common.configuration.ConfigState
import com.sydarix.qub.common.configuration.Environment
import com.sydarix.qub.common.media.dto.StoryDto
import kotlinx.coroutines.launch
import tv.accedo.ott.flow.tva.quebecor.R
import webview.WebviewViewModel

/**
 * The story of the web view: loaded as the story screen loads it, shown from its web page, which
 * the web screens' URLs, credentials and reloads build from the configuration.
 */
class StoryViewModel(
    entityDetailsUseCase: TypedContentSearch,
    shareContentUseCase: EventListener2,
    analyticsEventService: AnalyticsTracker,
    private val configService: ConfigRepository,
    private val environmentStore: EnvironmentStore,
    private val userAgentBuilder: UrlBuilder,
    private val resources: Resources
) : app.story.detail.StoryViewModel(entityDetailsUseCase, shareContentUseCase, analyticsEventService) {

    private val web = WebviewViewModel(configService)

    fun story(): LiveData<StoryDto> = storyLiveData

    fun setStory(story: StoryDto) {
        slugLiveData.value = story.slug
        sharableLiveData.value = story.isSharable
    }

    /**
     * Fetched by its slug; the PFU id is the one the story's page is asked with.
     */
    fun loadStory(slug: String, pfuId: String?) {
        versionStatusLoadedLiveData.value = true
        viewModelScope.launch { fetchStory(slug) }
    }

    fun buildUrl(slug: String, pfuId: String?): String = web.buildSlugUrl(slug).let { url ->
        pfuId?.let { Uri.parse(url).buildUpon().appendQueryParameter("pfuId", it).build().toString() } ?: url
    }

    fun placeholder() = R.drawable.placeholder_channel

    fun reloadSignal(): LiveData<ConfigState> = web.reloadEvent()

    fun httpCredentials(): Pair<String, String>? = web.httpAuthCredentials()

    fun userAgent(): String = userAgentBuilder.build()

    /**
     * The host can be changed outside production, to the other environments' hosts.
     */
    fun isHostChangeEnabled() = environmentStore.environment != Environment.PROD

    fun menuTitles() = Environment.values().map { it.name }

    /**
     * Switches to the environment of that name and downloads its configuration, whose new URLs
     * reload the page.
     */
    fun selectMenuItem(title: String) {
        environmentStore.environment = Environment.valueOf(title)
        viewModelScope.launch { configService.fetchConfig() }
    }

    fun followsFontScale() = resources.getBoolean(R.bool.story_webview_follows_font_scale)

    fun textZoom() = resources.getInteger(R.integer.story_webview_text_zoom)
}
