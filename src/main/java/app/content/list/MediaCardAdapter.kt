/*
 * Turns a paged list of mixed media items (artists, albums, tracks, playlists, stories, videos,
 * shows, streams, channels and pages) into RecyclerView cards, using two card layouts. The base
 * ContentListAdapter supplies items through getItem and a view type through getItemViewType.
 * onCreateViewHolder picks a layout from that type, and onBindViewHolder reads the type again and
 * casts both the holder and the item to the matching classes. So each type number must always pair
 * with one DTO class and one holder class. Taps go to per-type listener objects built with this
 * adapter, which reach clickListener.
 */
package app.content.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardAddViewHolder
import app.cards.CardSevenHorizontalViewHolder
import app.mapper.loadImage
import app.page.paging.PageNavigationListener
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.ChannelDto
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.VideoStreamDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.designComponents.DimensionRatio
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Keeps no per-item state of its own; every bind reads the current item from the base adapter, so
 * a recycled holder is fully driven by the position it is bound to.
 */
class MediaCardAdapter(
        context: Context,

        /**
         * Click handler for media items
         */
        onClickListener: ContentActionListener,

        /**
         * Load state listener handed to the base adapter.
         */
        loadStateListener: PageNavigationListener
) : ContentListAdapter(context, loadStateListener) {

    /**
     * Each click listener below reaches the listener through this adapter.
     */
    @JvmField val clickListener = onClickListener

    /**
     * Types 0 and 8 get the horizontal card, and every other value gets CardAddViewHolder,
     * including values the bind step does not handle. The parent is passed with attachToRoot false
     * so the layout params come from the RecyclerView, which attaches the view itself.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // -- Create the appropriate ViewHolder based on viewType
        return when (viewType){
            // This grouping must match the casts in onBindViewHolder: if a type moved here but was
            // still cast to CardAddViewHolder there, binding would throw ClassCastException.
            0, 8 -> {
                val view = inflater.inflate(R.layout.item_card_seven_horizontal, parent, false)
                CardSevenHorizontalViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_card_add, parent, false)
                CardAddViewHolder(view)
            }
        }
    }

    /**
     * Switches on the same view type as creation and casts without checks. A type outside 0 to 9
     * binds nothing, so the card keeps whatever a previous position left in it.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        when (getItemViewType(position)) {

            0 -> {
                val viewHolder = holder as CardSevenHorizontalViewHolder
                val artist = getItem(position) as ArtistDto

                // Artists and channels share this holder and channel binds set the stroke to
                // INVISIBLE, so a recycled holder must have it turned back on here.
                viewHolder.strokeImageView.visibility = View.VISIBLE

                // Prefers the small picture and falls back to the small image; when both are null,
                // loadImage receives null alongside the placeholder.
                loadImage(viewHolder.imageView, R.drawable.placeholder_app, artist.picture?.small ?: artist.image?.small)

                viewHolder.textView.text = artist.name
                viewHolder.itemView.setOnClickListener(ArtistClickListener(this, artist))
            }

            1 -> {
                val holder = holder as CardAddViewHolder
                val album = getItem(position) as AlbumDto

                // Load image
                loadImage(holder.imageView, R.drawable.placeholder_app, album.image?.large)

                // Create the data display views
                holder.titleView.text = album.title
                holder.subTitleView.text = album.artist?.name
                holder.captionView.text = album.releasedAt
                // The caption is shown only for a four-character date, e.g. "1998" is visible
                // while "1998-05-01" or an empty value is hidden; the text is still assigned in
                // every case.
                holder.captionView.visibility = if (!album.releasedAt.isNullOrEmpty() && (album.releasedAt?.length == 4)) View.VISIBLE else View.GONE

                // Set the click listener
                holder.itemView.setOnClickListener(AlbumClickListener(this, album))
            }

            2 -> {
                val holder = holder as CardAddViewHolder
                val track = getItem(position) as AudioTrackDto

                // Load image
                val imageUrl = track.album?.image?.large ?: track.image?.large
                loadImage(holder.imageView, R.drawable.placeholder_app, imageUrl)

                // Create the data display views
                holder.titleView.text = track.title
                holder.subTitleView.text = track.album?.title
                // A non-null performer wins over the artist's name, even when the artist is
                // present.
                holder.captionView.text = track.performer ?: track.artist?.name

                // Set the click listener
                holder.itemView.setOnClickListener(AudioTrackClickListener(this, track))
            }

            3 -> {
                val holder = holder as CardAddViewHolder
                val playlist = getItem(position) as PlaylistDetailsDto

                // Load image
                val imageUrl = playlist.primaryImage?.url ?: playlist.images.firstOrNull()?.large
                loadImage(holder.imageView, R.drawable.placeholder_app, imageUrl)

                // Create the data display views
                holder.titleView.text = playlist.name
                holder.subTitleView.visibility = View.GONE
                holder.captionView.visibility = View.GONE

                // Set the click listener
                holder.itemView.setOnClickListener(PlaylistClickListener(this, playlist))

            }

            4 -> {
                val holder = holder as CardAddViewHolder
                val article = getItem(position) as StoryDto

                loadImage(holder.imageView, R.drawable.placeholder_app, article.mainPhoto?.small)
                // Stories use a 16:9 frame, set on the holder before the text is bound.
                holder.setRatio(DimensionRatio.RATIO_16_9)
                holder.titleView.text = article.smallHeadline
                // The safe call with == true turns a null strapline into false, so the subtitle is
                // hidden for both null and empty values.
                holder.subTitleView.visibility = if (article.strapline?.isNotEmpty() == true) View.VISIBLE else View.GONE
                holder.subTitleView.text = article.strapline
                holder.captionView.visibility = View.GONE

                holder.itemView.setOnClickListener(StoryClickListener(this, article))
            }

            5 -> {
                val holder = holder as CardAddViewHolder
                val video = getItem(position) as VideoDto

                holder.setRatio(DimensionRatio.RATIO_16_9)
                // Video-like items use the video placeholder and prefer the image url over the
                // large variant.
                loadImage(holder.imageView, R.drawable.placeholder_video, video.image?.url ?: video.image?.large)
                holder.titleView.text = video.title
                holder.subTitleView.text = video.secondaryLabel
                holder.captionView.visibility = View.GONE

                holder.itemView.setOnClickListener(VideoClickListener(this, video))
            }

            6 -> {
                val holder = holder as CardAddViewHolder
                val videoShow = getItem(position) as VideoShowDto

                holder.setRatio(DimensionRatio.RATIO_16_9)
                loadImage(holder.imageView, R.drawable.placeholder_video, videoShow.image?.url ?: videoShow.image?.large)
                holder.titleView.text = videoShow.title
                holder.subTitleView.visibility = View.GONE
                holder.captionView.visibility = View.GONE

                holder.itemView.setOnClickListener(VideoShowClickListener(this, videoShow))
            }

            7 -> {
                val holder = holder as CardAddViewHolder
                val videoStream = getItem(position) as VideoStreamDto

                holder.setRatio(DimensionRatio.RATIO_16_9)
                loadImage(holder.imageView, R.drawable.placeholder_video, videoStream.image?.url ?: videoStream.image?.large)
                holder.titleView.text = videoStream.title
                holder.subTitleView.visibility = View.GONE
                holder.captionView.visibility = View.GONE

                holder.itemView.setOnClickListener(VideoStreamClickListener(this, videoStream))
            }

            8 -> {
                val holder = holder as CardSevenHorizontalViewHolder
                val channel = getItem(position) as ChannelDto

                loadImage(holder.imageView, R.drawable.placeholder_channel, channel.imageUrl)
                // INVISIBLE rather than GONE keeps the stroke's space in the layout, so channel
                // cards line up with artist cards.
                holder.strokeImageView.visibility = View.INVISIBLE
                holder.textView.text = channel.title
                holder.itemView.setOnClickListener(ChannelClickListener(this, channel))
                // The menu button is hidden but still takes its space, like the stroke above.
                holder.moreMenuButton.visibility = View.INVISIBLE
            }

            9 -> {
                val holder = holder as CardAddViewHolder
                val page = getItem(position) as PageDto

                holder.setRatio(DimensionRatio.RATIO_16_9)
                // Unlike videos, shows and streams, pages prefer the large image and fall back to
                // the url.
                loadImage(holder.imageView, R.drawable.placeholder_video, page.image?.large ?: page.image?.url)
                holder.titleView.text = page.title
                holder.subTitleView.visibility = View.GONE
                holder.captionView.visibility = View.GONE

                // Pages call clickListener directly in a lambda instead of going through a
                // listener class built with this adapter.
                holder.itemView.setOnClickListener { clickListener.onPageClicked(page) }
            }

        }
    }

    /**
     * The base class declares this callback; this adapter does nothing with either a true or a
     * false result.
     */
    override fun onResult(
            success: Boolean
    ) {
        // Nothing to do
    }
}
