/*
 * Loads the content lists for a screen through a fetchContent supplied by a subclass, then
 * processes them, drops empty lists and publishes them as UI models. Each fetchDataContent call
 * cancels the previous job before it starts a new one. The first family type used is remembered
 * and reused unless keepFamilyType is false. versionStatusLoadedLiveData is true while a request
 * runs. loadingLiveData becomes true only when a request fails. The PageDto extension turns a page
 * result into a content-list result and updates slugLiveData.
 */
package h.a.a.a.multicontent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.content.lazyload.ContentListProcessor
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import app.main.UiExtensionsKt
import app.network.error.QuietIoException
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.ui.ContentListUI
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class MultiContentViewModel(
    val lazyLoadContentUseCase: ContentListProcessor,
    val analyticsEventService: AnalyticsTracker
) : VersionStatusViewModel() {
    val slugLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val contentListLiveData = MutableLiveData<List<ContentListUI>?>()
    /**
     * Null until the first fetch, then set each time the requested family type is used.
     */
    private var familyType: FamilyTypeEnum? = null
    private var fetchJob: Job? = null


    fun fetchDataContent(
        alias: String? = null,
        contentType: String? = null,
        familyType: FamilyTypeEnum,
        keepFamilyType: Boolean = true, // use false to override the existing family type
        slug: String? = null
    ) {
        // Cancels an earlier request that is still running before a new one starts.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            loadingLiveData.postValue(false)
            versionStatusLoadedLiveData.postValue(true)
            val familyTypeFromRequest = familyType
            val familyTypeFromMemory = this@MultiContentViewModel.familyType
            // Example: the first call with MUSIQUE stores MUSIQUE. A later call with another type
            // and keepFamilyType true still fetches MUSIQUE. With false, the new type is stored
            // and fetched.
            val familyTypeToFetch: FamilyTypeEnum =
                if (keepFamilyType && familyTypeFromMemory != null) {
                    familyTypeFromMemory
                } else {
                    this@MultiContentViewModel.familyType = familyTypeFromRequest
                    familyTypeFromRequest
                }

            // A null result ends the coroutine without posting anything, so
            // versionStatusLoadedLiveData stays true.
            val result = fetchContent(alias, contentType ?: "", familyTypeToFetch, slug) ?: return@launch
            when (result.status) {
                Status.SUCCESS -> {
                    // Null entries are dropped before processing. If the processor returns null,
                    // the posted list is null.
                    val data = lazyLoadContentUseCase.process(result.data?.filterNotNull())?.let { UiExtensionsKt.removeEmptyContentLists(it) }
                    contentListLiveData.postValue(data?.map { ContentListUI(it, null) })
                    versionStatusLoadedLiveData.postValue(false)
                }
                else -> {
                    versionStatusLoadedLiveData.postValue(false)
                    // On failure, an empty list is posted and loadingLiveData turns true. Only a
                    // QuietIoException also posts a one-shot event.
                    contentListLiveData.postValue(emptyList())
                    loadingLiveData
                        .postValue(true)
                    if (result.exception is QuietIoException) {
                        versionStatusLiveData.postValue(
                            SingleEvent<Exception>(result.exception)
                        )
                    }
                }
            }
        }
    }

    abstract suspend fun fetchContent(
        alias: String?,
        contentType: String?,
        familyType: FamilyTypeEnum,
        slug: String?
    ): CommonResult<List<ContentListDto?>?>?

    fun CommonResult<PageDto>.toContentListDto(): CommonResult<List<ContentListDto>> =
        when (status) {
            // The slug is written only when it differs from the current value, and null becomes an
            // empty string. setValue requires the main thread.
            Status.SUCCESS -> {
                val newValue = data?.slug
                if (slugLiveData.value != newValue) {
                    slugLiveData.value = newValue ?: ""
                }
                // A missing associatedContent becomes an empty list.
                CommonResult.success(data?.associatedContent ?: listOf())
            }
            Status.ERROR -> CommonResult.error(exception)
        }
}
