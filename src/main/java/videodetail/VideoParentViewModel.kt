package videodetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.SingleEvent
import app.media.library.model.LibraryItem
import catalog.api.CatalogService
import com.sydarix.qub.common.media.dto.VideoParentDto
import kotlinx.coroutines.launch
import viewmodel.contentMap

/**
 * The video parent read from the catalog's entities, its description's expanded state and the
 * items its list opens.
 */
class VideoParentViewModel(private val catalogService: CatalogService) : ViewModel() {

    private val videoParent = MutableLiveData<VideoParentDto?>()
    private val expanded = MutableLiveData<Boolean>()
    private val openedItem = MutableLiveData<SingleEvent<LibraryItem>>()

    fun getVideoParent(): LiveData<VideoParentDto?> = videoParent

    /**
     * Whether the description shows in full; it outlives the screen's view.
     */
    fun getAdapterStateHandler(): MutableLiveData<Boolean> = expanded

    /**
     * Asks the screen to open a tapped item, once.
     */
    fun getAdapterEventHandler(): (LibraryItem) -> Unit = { openedItem.value = SingleEvent(it) }

    fun openedItem(): LiveData<SingleEvent<LibraryItem>> = openedItem

    /**
     * Looks the parent up by id, or by slug without one; a failure leaves it null.
     */
    fun load(contentId: String, contentSlug: String) {
        viewModelScope.launch {
            val id = contentId.ifEmpty { null }
            val entity = runCatching {
                catalogService.getEntities(id, null, null, contentSlug.takeIf { id == null }, false, null, null, true, true).body()
            }.getOrNull()
            videoParent.value = entity?.let { VideoParentDto().fromMap(contentMap(it)) }
        }
    }
}
