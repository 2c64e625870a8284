/*
 * Supplies a search-results section of video-show cards, built like the plain video section but
 * bound to VideoShowDto. The header shows title and a "see all" link that reports the VIDEO_SHOW
 * type name. Each card puts the show's secondaryLabel in the title line and hides the subtitle and
 * caption. A card tap goes to onClickListener.onVideoShow and a more-menu tap to itemListener.
 * previewCount only controls the link, and the card count is the size of videoShows.
 */
package app.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardTwoViewHolder
import app.library.actions.ContentCallback
import app.mapper.loadImage
import app.media.callbacks.VideoShowListener
import app.search.header.SearchCategoryHeaderViewHolder
import app.search.listener.SearchListener
import com.sydarix.qub.common.media.VideoTypeItem
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.toolbox.designComponents.DimensionRatio
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import tv.accedo.ott.flow.tva.quebecor.R

class VideoShowSection(
    private val videoShows: List<VideoShowDto>?,
    private val previewCount: Int,
    private val title: String,
    private val onSeeAllClickListener: SearchListener,
    private val onClickListener: VideoShowListener,
    private val itemListener: ContentCallback?
) :
    Section(
        SectionParameters.builder()
            .itemResourceId(R.layout.item_card_two)
            .headerResourceId(R.layout.item_search_category_header)
            .build()
    ) {

    /**
     * A null list gives zero cards.
     */
    override fun getContentItemsTotal(): Int = videoShows?.size ?: 0

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return CardTwoViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return SearchCategoryHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val viewHolder = holder as SearchCategoryHeaderViewHolder
        viewHolder.headerTextView.text = title
        // The link appears only when previewCount is above 3, so 5 shows it and 2 hides it.
        // Visibility is set in both branches for rebound holders.
        if (previewCount > 3) {
            viewHolder.seeAllTextView.visibility = View.VISIBLE
            viewHolder.seeAllTextView.setOnClickListener {
                // Sends a fixed tag, the VIDEO_SHOW enum name and this section's title.
                onSeeAllClickListener.onSearch("SEE_ALL_SEARCH_RESULT",VideoTypeItem.VIDEO_SHOW.name, title)
            }

        } else {
            viewHolder.seeAllTextView.visibility = View.GONE
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as? CardTwoViewHolder
        val videoShow = videoShows?.get(position)
        // Binding stops for a null entry or a holder that is not a CardTwoViewHolder.
        if (videoShow == null || itemHolder == null) return

        itemHolder.run {
            setRatio(DimensionRatio.RATIO_16_9)
            // The image URL may be null; the video placeholder drawable is also passed to
            // loadImage.
            loadImage(imageView, R.drawable.placeholder_video, videoShow.image?.url)
            // The title line holds secondaryLabel, and the subtitle line is hidden on every bind.
            titleTextView.text = videoShow.secondaryLabel
            subTitleTextView.visibility = View.GONE
            captionTextView.visibility = View.GONE
            moreMenuButton.visibility = View.VISIBLE
            moreMenuButton.setOnClickListener {
                // With a null itemListener, tapping the menu does nothing.
                itemListener?.onContent(videoShow)
            }
            itemView.setOnClickListener {
                onClickListener.onVideoShow(videoShow)
            }
        }
    }
}
