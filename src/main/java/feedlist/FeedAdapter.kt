/*
 * Lays out a feed as rows: setFeed flattens every content list into one item list and redraws
 * everything. Positions are offset by regionRows, which is one for a regionalized feed and zero
 * otherwise. Rows are built in code and filled by item type, and taps go to onItemClick or to the
 * region listener.
 */
package feedlist

import adapter.ContentAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.library.model.LibraryItem
import app.media.model.MediaItem
import app.preferences.PreferencesStore
import com.sydarix.qub.common.media.dto.FeedDto
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.user.UserRegionEnum
import com.sydarix.qub.toolbox.ImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import region.UserRegionDialogFragment

/**
 * A feed's items, each with its image and title. A regionalized feed starts with a row naming the
 * user's region, which opens the region choice.
 */
class FeedAdapter(
    private val context: Context,
    private val regionClickListener: View.OnClickListener,
    private val imageLoader: ImageLoader
) : ContentAdapter(), KoinComponent {

    /**
     * Injected through Koin on first use and read on each bind, so the region row shows the
     * currently stored choice.
     */
    private val preferences: PreferencesStore by inject()
    private var feed: FeedDto? = null
    private var items: List<LibraryItem> = emptyList()

    /**
     * Recomputed from the current feed, so it follows setFeed and is 0 while no feed is set.
     */
    private val regionRows: Int
        get() = if (feed?.isRegionalized == true) 1 else 0

    fun setFeed(feed: FeedDto?) {
        this.feed = feed
        items = feed?.listOfContentList.orEmpty().flatMap { it.contents }
        notifyDataSetChanged()
    }

    override fun getItemCount() = regionRows + items.size

    override fun getItemViewType(position: Int) = if (position < regionRows) REGION else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Child order matters: binding reads index 0 as the image and 1 as the text for items,
            // but index 0 as the text for the region row.
            if (viewType == ITEM) addView(ImageView(context))
            addView(TextView(context))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        if (position < regionRows) {
            // The stored value is matched against UserRegionEnum names, and an unset or unknown
            // value falls back to the feed's title.
            val region = preferences.getString(UserRegionDialogFragment.USER_REGION, null)
            (row.getChildAt(0) as TextView).text =
                UserRegionEnum.values().firstOrNull { it.name == region }?.regionName ?: feed?.title
            row.setOnClickListener(regionClickListener)
            return
        }
        // E.g. a regionalized feed with 3 items has a count of 4: position 0 is the region row and
        // position 2 binds items[1].
        val item = items[position - regionRows]
        imageLoader.load(row.getChildAt(0) as ImageView, imageUrl(item))
        (row.getChildAt(1) as TextView).text = title(item)
        row.setOnClickListener { onItemClick?.invoke(item) }
    }

    private fun title(item: LibraryItem): String? = when (item) {
        is MediaItem -> item.mediaTitle
        is StoryDto -> item.headline
        is PageDto -> item.title
        else -> item.contentSlug
    }

    private fun imageUrl(item: LibraryItem): String? = when (item) {
        is MediaItem -> item.mediaArtwork?.large
        is StoryDto -> item.mainPhoto?.large
        is PageDto -> item.image?.large
        else -> null
    }

    companion object {
        private const val REGION = 0
        private const val ITEM = 1
    }
}
