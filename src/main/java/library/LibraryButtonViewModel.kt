package library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.library.ui.GlobalLibraryViewModel
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.library.LibraryState
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.toolbox.library.LibraryState as AppLibraryState
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

/**
 * The library state of one bound content, added and removed through the app's library.
 */
class LibraryButtonViewModel(private val library: GlobalLibraryViewModel) {

    private var item: LibraryItem? = null

    private val state = MediatorLiveData<LibraryState>().apply {
        addSource(library.libraryStateLiveData) { event ->
            // The app's library reports ADDED_BEFORE_DOWNLOAD too, an added item for this button.
            if (event.content.first == item?.contentId) value = when (val state = event.content.second) {
                AppLibraryState.ADDED_BEFORE_DOWNLOAD -> LibraryState.ADDED
                else -> LibraryState.valueOf(state.name)
            }
        }
        addSource(library.libraryContentsLiveData) {
            item?.let { value = if (library.isInLibrary(it)) LibraryState.ADDED else LibraryState.DELETED }
        }
    }

    private var familyType = FamilyTypeEnum.TELE

    /**
     * Binds the configuration's content and asks the library whether it holds it. A feed is
     * followed in the news family.
     */
    fun bind(configuration: LibraryButtonConfiguration) {
        val content = ContentLibraryItem(configuration.content)
        item = content
        familyType = if (content.typology == TypologyEnum.FEED) FamilyTypeEnum.INFO else FamilyTypeEnum.TELE
        library.loadLibraryStatus(listOf(content))
    }

    fun libraryState(): LiveData<LibraryState> = state

    fun addToLibrary() {
        item?.let { library.addToLibrary(it, familyType) }
    }

    fun removeFromLibrary() {
        item?.let { library.removeFromLibrary(it) }
    }
}
