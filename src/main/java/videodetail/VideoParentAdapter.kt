/*
 * Shows a video parent as a header row followed by item rows, each a LinearLayout built in code
 * whose children are read back by index when bound. setContent derives the items, and expanded
 * lives in stateHandler. A title tap writes the LiveData, and the observer then rebinds the
 * header.
 */
package videodetail

import adapters.BaseContentAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.media.library.model.LibraryItem
import base.BaseMediaDto
import com.sydarix.qub.common.media.dto.AspectRatioIdentifier
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.toolbox.ImageLoader
import dialog.DescriptionDialog
import imaging.ImageUtils

/**
 * A video parent's header (16:9 image, title, description) and the first listSize items of its
 * seasons and related contents. A tap on the title folds or unfolds the description, held by
 * stateHandler; a tap on the description calls clickListener. A tapped item goes to eventHandler,
 * or to showPinScreenFor when it is watched with a PIN and the PIN screen is supported; a long tap
 * shows its description.
 */
class VideoParentAdapter(
    private val context: Context?,
    private val imageLoader: ImageLoader,
    private val clickListener: View.OnClickListener,
    private val watchWithPin: (LibraryItem) -> Boolean,
    private val showPinScreenFor: (LibraryItem) -> Unit,
    isExpanded: Boolean,
    private val showEpisodeThumbnailFor: (LibraryItem) -> Boolean,
    private val listSize: Int,
    private val isPinScreenSupported: Boolean,
    lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val stateHandler: MutableLiveData<Boolean>,
    private val eventHandler: (LibraryItem) -> Unit
) : BaseContentAdapter() {

    private var content: ContentDto? = null
    private var items: List<LibraryItem> = emptyList()
    /**
     * A value already in stateHandler, which outlives the view, takes precedence over the
     * isExpanded argument.
     */
    private var expanded = stateHandler.value ?: isExpanded

    init {
        stateHandler.observe(lifecycleOwner) {
            expanded = it
            // Only the header depends on this flag; without content there is no row 0 to refresh.
            if (content != null) notifyItemChanged(0)
        }
    }

    override fun setContent(content: ContentDto?) {
        this.content = content
        val media = content as? BaseMediaDto
        // Season contents come before related contents: with listSize 5, four season items and
        // three related ones give the four plus the first related. Content that is not a
        // BaseMediaDto gives an empty list.
        items = listOfNotNull(media?.seasons, media?.relatedContents).flatMap { it.contents }.take(listSize)
        notifyDataSetChanged()
    }

    /**
     * One extra position holds the header, so content without items still shows one row.
     */
    override fun getItemCount() = if (content == null) 0 else items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowContext = context ?: parent.context
        val row = LinearLayout(rowContext).apply {
            orientation = if (viewType == HEADER) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            addView(ImageView(rowContext))
            addView(TextView(rowContext))
            // Headers get a third child for the description; binding reads children 0, 1 and 2 by
            // position, so this order must match onBindViewHolder.
            if (viewType == HEADER) addView(TextView(rowContext))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val image = row.getChildAt(0) as ImageView
        val title = row.getChildAt(1) as TextView
        if (position == 0) {
            val parent = content ?: return
            imageLoader.load(image, ImageUtils.getImageUrlBy(parent.images, AspectRatioIdentifier.AR16x9))
            title.text = parent.title
            // The tap only flips the LiveData; the observer in init then updates expanded and
            // rebinds this row.
            title.setOnClickListener { stateHandler.value = !expanded }
            (row.getChildAt(2) as TextView).apply {
                text = parent.description
                maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
                setOnClickListener(clickListener)
            }
            return
        }
        // Item rows are offset by one because the header takes position 0.
        val item = items[position - 1]
        val video = item as? VideoDto
        image.visibility = if (showEpisodeThumbnailFor(item)) View.VISIBLE else View.GONE
        imageLoader.load(image, video?.mediaArtwork?.large)
        // Non-video items have no artwork or title, so they fall back to their slug and the loader
        // gets a null URL.
        title.text = video?.title ?: item.contentSlug
        row.setOnClickListener {
            // The PIN check runs only when the screen supports it; otherwise every item goes
            // straight to eventHandler.
            if (isPinScreenSupported && watchWithPin(item)) showPinScreenFor(item) else eventHandler(item)
        }
        row.setOnLongClickListener {
            DescriptionDialog.newInstance(title.text.toString(), video?.description, null, null, video?.mediaArtwork?.large)
                .show(fragmentManager, "DescriptionDialogFragment")
            // Returning true consumes the long press.
            true
        }
    }

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
        private const val FOLDED_LINES = 3
    }
}
