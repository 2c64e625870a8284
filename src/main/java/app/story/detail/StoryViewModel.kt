/*
 * Holds a loaded story and derives the display fields from it. Each field is a Transformations.map
 * over storyLiveData, so each one recomputes only when a new story is set and is observed.
 */
package app.story.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.analytics2.AnalyticsTracker
import app.api.service.TypedContentSearch
import app.events2.EventListener2
import app.main.VersionStatusViewModel
import app.main.UiExtensionsKt
import com.sydarix.qub.common.media.dto.StoryDto

open class StoryViewModel(
    val entityDetailsUseCase: TypedContentSearch,
    val shareContentUseCase: EventListener2,
    val analyticsEventService: AnalyticsTracker,

    ) : VersionStatusViewModel() {

    val storyLiveData = MutableLiveData<StoryDto>()
    /**
     * Prepended to every body so embedded images keep their aspect ratio and never grow wider than
     * the page.
     */
    private val articleStyle = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"

    val headlineLiveData = Transformations.map(storyLiveData) { it?.headline }
    val subHeadlineLiveData = Transformations.map(storyLiveData) { it?.subHeadline }
    val publicationDateLiveData = Transformations.map(storyLiveData) { UiExtensionsKt.formatTimestamp(it.publicationDateMilliSec, "dd MMMM yyyy") }
    @Suppress("MemberVisibilityCanBePrivate")
    val authorsLiveData = Transformations.map(storyLiveData) { it?.authors.takeIf { authorDtos ->
        authorDtos?.isNotEmpty() == true } ?: listOfNotNull(it?.authoringInfo)
    }
    /**
     * The web body is used only when the mobile body is null, not when it is empty.
     */
    val bodyLiveData = Transformations.map(storyLiveData) { "$articleStyle ${sanitizeBody(it.mobileBodyContent) ?: sanitizeBody(it.webBodyContent)}" }
    val photoCreditLiveData = Transformations.map(storyLiveData) { it?.mainPhoto?.credit }
    val photoUrlLiveData = Transformations.map(storyLiveData) { it?.mainPhoto?.large }
    val slugLiveData = MutableLiveData<String?>()
    val sharableLiveData = MutableLiveData<Boolean>()

    /**
     * Removes two literal user-info prefixes from embedded URLs and widens each iframe sandbox's
     * allow-popups token to also allow top-level navigation.
     */
    private fun sanitizeBody(body: String?): String? {
        return body
            ?.replace("UAT_USER:UAT_PASSWORD@", "")
            ?.replace("PRD_USER:PRD_PASSWORD@", "")
            ?.replace("allow-popups", "allow-popups allow-top-navigation")
    }
}
