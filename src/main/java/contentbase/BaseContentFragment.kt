package contentbase

import adapters.BaseContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.ActionNavigationToVideoDetails
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.BaseFragment
import com.sydarix.qub.toolbox.ImageLoader
import com.sydarix.qub.toolbox.navigation.ItemType
import videodetail.VideoParentViewModel

/**
 * A content's screen as one list: loads the content of the arguments' id or slug, titles the
 * toolbar with it, gives it to the adapter and opens the videos its list asks for.
 */
abstract class BaseContentFragment<T : ContentDto> : BaseFragment() {

    abstract var screenName: String?
    abstract var familyType: FamilyTypeEnum
    abstract val itemType: ItemType
    abstract var isExpanded: Boolean

    val imageLoader = ImageLoader()

    /**
     * The tele app has no parental PIN screen, so no item waits for one.
     */
    open val isPinScreenSupported: Boolean = false

    /**
     * A rated video would be watched through the PIN screen.
     */
    val watchWithPin: (LibraryItem) -> Boolean = { !(it as? VideoDto)?.parentalRating.isNullOrEmpty() }

    /**
     * Where the PIN screen is missing, the user is told the item is locked.
     */
    val showPinScreenFor: (LibraryItem) -> Unit = { showErrorSnackbar() }

    /**
     * Videos show their thumbnail in the list; other items show their title only.
     */
    val ShowEpisodeThumbnailFor: (LibraryItem) -> Boolean = { it is VideoDto }

    /**
     * How many items of the content's lists are shown.
     */
    val listSize = LIST_SIZE

    abstract fun createAdapter(): BaseContentAdapter
    abstract fun getViewModel(): VideoParentViewModel
    abstract fun getAnalytics(): AnalyticsDto?
    abstract fun getClickListener(): View.OnClickListener
    abstract fun getContentId(): String
    abstract fun getContentSlug(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName?.let { setupScreen(it) }
        val adapter = createAdapter()
        (view as RecyclerView).adapter = adapter
        getViewModel().getVideoParent().observe(viewLifecycleOwner) {
            it?.let { setToolbarTitle(it.title) }
            adapter.setContent(it)
        }
        getViewModel().openedItem().observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as? VideoDto)?.let { video ->
                val analytics = getAnalytics() ?: AnalyticsDto(TrackingSourceType.SOURCE_TYPE_CONTENT.value, getContentId())
                video.slug?.let { findNavController().navigate(ActionNavigationToVideoDetails(it, video.title, analytics)) }
            }
        }
        if (getViewModel().getVideoParent().value == null) getViewModel().load(getContentId(), getContentSlug())
    }

    companion object {
        private const val LIST_SIZE = 20
    }
}
