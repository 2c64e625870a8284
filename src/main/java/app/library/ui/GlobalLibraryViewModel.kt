/*
 * Shares which items are in the user's library across screens, as a mutable set plus a stream of
 * per-item state events. Add and remove first post LOADING for the item, then launch their suspend
 * variants, which call the use case. On success those variants change the set and post ADDED or
 * DELETED. On failure they post the exception to versionStatusLiveData and post ADDED_FAILED or
 * DELETED_FAILED. The set stays null until loadLibraryStatus succeeds, so before that isInLibrary
 * returns false and add or remove leave no trace in it. Calling the suspend variants directly
 * skips the LOADING event.
 */
package app.library.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.service.ItemCheck
import app.api.service.ItemFamilyCheck
import app.api.service.ItemSetFetcher
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.library.LibraryState
import kotlinx.coroutines.launch

/**
 * Viewmodel helpful for sharing the state of the user's library across the application
 */
class GlobalLibraryViewModel(
    private val addToLibraryUseCase: ItemFamilyCheck,
    private val deleteFavoriteUseCase: ItemCheck,
    private val getStateFavoriteUseCase: ItemSetFetcher
) : VersionStatusViewModel() {

    /**
     * Set of contents known to be in the library
     *
     * Use this to find quickly out if something is in or not in the library
     */
    val libraryContentsLiveData = MutableLiveData<MutableSet<LibraryItem>>()

    /**
     * Each event pairs an item's contentId, or an empty string when it is null, with that item's
     * current state, so observers can tell which item changed.
     */
    val libraryStateLiveData = MutableLiveData<SingleEvent<Pair<String, LibraryState>>>()

    fun addToLibrary(contentDto: LibraryItem, familyTypeEnum: FamilyTypeEnum) {
        libraryStateLiveData.value = SingleEvent(
            Pair(
                contentDto.contentId.orEmpty(),
                LibraryState.LOADING
            )
        )

        viewModelScope.launch {
            addToLibrarySuspend(contentDto, familyTypeEnum)
            Unit
        }
    }

    suspend fun addToLibrarySuspend(contentDto: LibraryItem, familyTypeEnum: FamilyTypeEnum): Boolean {
        val result = addToLibraryUseCase.checkItemFamily(contentDto, familyTypeEnum)
        // Success needs both SUCCESS status and data exactly true, so null or false data takes the
        // failure path.
        return if (result.status == Status.SUCCESS && result.data == true) {
            // This changes the set in place without assigning value, so observers of
            // libraryContentsLiveData are not notified, and nothing is recorded while the set is
            // null.
            libraryContentsLiveData.value?.add(contentDto)
            libraryStateLiveData.value = SingleEvent(
                Pair(
                    contentDto.contentId.orEmpty(),
                    LibraryState.ADDED
                )
            )
            true
        } else {
            // The posted exception may be null, for example when status is SUCCESS but data is
            // false.
            versionStatusLiveData.value = SingleEvent(result.exception)
            libraryStateLiveData.value = SingleEvent(
                Pair(
                    contentDto.contentId.orEmpty(),
                    LibraryState.ADDED_FAILED
                )
            )
            false
        }
    }

    fun isInLibrary(contentDto: LibraryItem): Boolean {
        // Membership is checked by contentId rather than by item equality, so any two items whose
        // contentId is null count as the same.
        return libraryContentsLiveData.value?.map { it.contentId }?.contains(
            contentDto.contentId
        ) ?: false
    }

    /**
     * Loads which of the passed contents are in the library and replaces
     * the known library contents with the result.
     *
     * Note: This method should only be used when:
     * * initializing the global library state or,
     * * any other purpose where you think consistency is questionable.
     */
    fun loadLibraryStatus(contentList: List<LibraryItem>) {
        viewModelScope.launch {
            val result = getStateFavoriteUseCase.fetchItemSet(contentList)
            if (result.status == Status.SUCCESS) {
                // A successful result with null data sets the whole set to null, after which
                // isInLibrary returns false for every item.
                libraryContentsLiveData.value = result.data?.toMutableSet()
            } else {
                versionStatusLiveData.value = SingleEvent(result.exception)
            }
        }
    }

    fun removeFromLibrary(contentDto: LibraryItem) {
        libraryStateLiveData.value = SingleEvent(
            Pair(
                contentDto.contentId.orEmpty(),
                LibraryState.LOADING
            )
        )

        viewModelScope.launch {
            removeFromLibrarySuspend(contentDto)
            Unit
        }
    }

    suspend fun removeFromLibrarySuspend(contentDto: LibraryItem): Boolean {
        val result = deleteFavoriteUseCase.check(contentDto)
        return if (result.status == Status.SUCCESS && result.data == true) {
            // Items are removed by contentId, so a stored copy with other differing fields still
            // goes, and observers are not notified of the in-place change.
            libraryContentsLiveData.value?.removeIf { libaryItem ->
                libaryItem.contentId == contentDto.contentId
            }
            libraryStateLiveData.value = SingleEvent(
                Pair(
                    contentDto.contentId.orEmpty(),
                    LibraryState.DELETED
                )
            )
            true
        } else {
            versionStatusLiveData.value = SingleEvent(result.exception)
            libraryStateLiveData.value = SingleEvent(
                Pair(
                    contentDto.contentId.orEmpty(),
                    LibraryState.DELETED_FAILED
                )
            )
            false
        }
    }
}
