/*
 * Binds the items of a content list to card views, choosing one of two card layouts by the integer
 * view type that ContentListAdapter reports for each position. onCreateViewHolder inflates the
 * horizontal card for types 0 and 8 and the vertical card for every other type. onBindViewHolder
 * casts the holder and item to the pair expected for that type, fills the image, texts and
 * visibility, and attaches a typed click listener that receives this adapter and the item. Card
 * clicks and more-menu clicks use separate event values on the same listener class. The more-menu
 * button depends on feature access, and audio tracks also reflect the downloadStates map and their
 * streamable flag.
 */
package app.content.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardSevenHorizontalViewHolder
import app.cards.CardTwoViewHolder
import app.download.item.DownloadItem
import app.feature.access.FeatureAccess
import app.feature.typology.MoreMenuFeature
import app.library.actions.ContentCallback
import app.mapper.bindDownloadState
import app.mapper.loadImage
import app.page.paging.PageNavigationListener
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.ChannelDto
import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.VideoStreamDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.designComponents.DimensionRatio
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Adapter displaying the cards of a "see all" list, one layout per content type.
 */
class SeeAllCardAdapter(
    context: Context,
    @JvmField val onClickListener: ContentActionListener,
    @JvmField val dataSource: ContentCallback?,
    loadStateListener: PageNavigationListener,
    private val featureFlagService: FeatureAccess,
) :
    ContentListAdapter(context, loadStateListener) {

    /**
     * Returns true only when a dataSource was supplied and the feature service grants the
     * more-menu feature for this typology. A null dataSource therefore hides every more-menu
     * button that goes through this check, whatever the access, and a null typology is passed to
     * MoreMenuFeature unchanged.
     */
    fun isTypologyEnabled(te: TypologyEnum?): Boolean {
        return dataSource != null && featureFlagService.hasAccess(MoreMenuFeature(te))
    }

    /**
     * Download state per item, read only when binding audio tracks, with the track itself as the
     * key. Assigning a new map does not rebind anything by itself, so cards already on screen keep
     * their old state until they are bound again.
     */
    var downloadStates: Map<DownloadItem, DownloadState>? = null

    /**
     * Each branch sets visibility, text and listeners explicitly because RecyclerView reuses
     * holders across positions, and a value left unset keeps whatever the previous item bound. The
     * cast in each branch must match the holder class that onCreateViewHolder picks for the same
     * view type, or binding fails with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val cardViewHolder = holder as CardSevenHorizontalViewHolder
                val artist = getItem(position) as ArtistDto
                // Artists and channels (type 8) share this layout; artists show the stroke and
                // channels hide it, so both branches set it.
                cardViewHolder.strokeImageView.visibility = View.VISIBLE
                // Prefers picture.small and falls back to image.small; when both are missing the
                // url passed is null.
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_app,
                    url = artist.picture?.small ?: artist.image?.small
                )
                cardViewHolder.textView.text = artist.name
                cardViewHolder.itemView.setOnClickListener(
                    ArtistClickListener(
                        ArtistClickEvents.CLICKED,
                        this,
                        artist
                    )
                )

                cardViewHolder.moreMenuButton.apply {
                    // Unlike the other types, artists skip isTypologyEnabled: the menu needs a
                    // non-empty contentSlug plus feature access, and does not depend on dataSource
                    // being present.
                    val moreMenuEnabled = !artist.contentSlug.isNullOrEmpty() &&
                            featureFlagService.hasAccess(MoreMenuFeature(artist.typology))
                    // INVISIBLE rather than GONE keeps the space the button occupies, so the card
                    // layout does not shift when the menu is withheld.
                    visibility = if (moreMenuEnabled) View.VISIBLE else View.INVISIBLE

                    // Inside apply a bare this is the button, so the adapter is passed through the
                    // labelled reference.
                    setOnClickListener(
                        ArtistClickListener(
                            ArtistClickEvents.MORE,
                            this@SeeAllCardAdapter,
                            artist
                        )
                    )
                }
            }
            1 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val album = getItem(position) as AlbumDto
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_app,
                    url = album.image?.large
                )
                cardViewHolder.titleTextView.text = album.title
                cardViewHolder.subTitleTextView.text = album.artist?.name
                val releasedAt = album.releasedAt
                cardViewHolder.captionTextView.text = releasedAt
                // The caption is shown only for a value of exactly four characters: "1998" is
                // shown, while "1998-04-12", an empty string or null hides it. The text is
                // assigned either way.
                cardViewHolder.captionTextView.visibility =
                    if (!releasedAt.isNullOrEmpty() && releasedAt.length == 4) View.VISIBLE else View.GONE
                cardViewHolder.itemView.setOnClickListener(
                    AlbumCardClickListener(
                        AlbumCardClickEvents.CLICKED,
                        this,
                        album
                    )
                )

                cardViewHolder.moreMenuButton.apply {
                    val moreMenuEnabled = isTypologyEnabled(album.typology)
                    visibility = if (moreMenuEnabled) View.VISIBLE else View.INVISIBLE

                    setOnClickListener(
                        AlbumCardClickListener(
                            AlbumCardClickEvents.MORE,
                            this@SeeAllCardAdapter,
                            album
                        )
                    )
                }
            }
            2 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val audioTrack = getItem(position) as AudioTrackDto
                // Album artwork wins over the track's own image; a track without an album, or
                // whose album has no image, uses its own large image.
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_app,
                    url = audioTrack.album?.image?.large ?: audioTrack.image?.large
                )
                cardViewHolder.titleTextView.text = audioTrack.title
                cardViewHolder.subTitleTextView.text = audioTrack.album?.title
                // Prefers the performer and falls back to the artist name; both null leaves the
                // caption empty.
                cardViewHolder.captionTextView.text =
                    audioTrack.performer ?: audioTrack.artist?.name
                cardViewHolder.itemView.setOnClickListener(
                    AudioTrackClickListener(
                        AudioTrackClickEvents.CLICKED,
                        this,
                        audioTrack
                    )
                )

                cardViewHolder.moreMenuButton.apply {
                    val moreMenuEnabled = isTypologyEnabled(audioTrack.typology)
                    visibility = if (moreMenuEnabled) View.VISIBLE else View.INVISIBLE

                    setOnClickListener(
                        AudioTrackClickListener(
                            AudioTrackClickEvents.MORE,
                            this@SeeAllCardAdapter,
                            audioTrack
                        )
                    )
                }

                // display downloading states, if any
                bindDownloadState(
                    cardViewHolder.downloadStateLayout,
                    cardViewHolder.downloadStateProgressBar,
                    cardViewHolder.downloadStateImageView,
                    downloadStates?.get(audioTrack)
                )

                // check if item is streamable or not
                if (audioTrack.streamable) {
                    // Both branches set every property they touch, so a recycled holder that last
                    // showed a non-streamable track is fully restored.
                    cardViewHolder.itemView.isClickable = true
                    cardViewHolder.itemView.isEnabled = true
                    cardViewHolder.imageView.alpha = 1f
                    cardViewHolder.titleTextView.alpha = 1f
                    cardViewHolder.subTitleTextView.alpha = 1f
                    cardViewHolder.captionTextView.alpha = 1f
                } else {
                    // This must come after setOnClickListener above, which marks the view
                    // clickable again. Non-streamable tracks are disabled and dimmed to 30%
                    // opacity, while the more-menu button keeps its own visibility and listener
                    // and is not dimmed.
                    cardViewHolder.itemView.isClickable = false
                    cardViewHolder.itemView.isEnabled = false
                    cardViewHolder.imageView.alpha = 0.3f
                    cardViewHolder.titleTextView.alpha = 0.3f
                    cardViewHolder.subTitleTextView.alpha = 0.3f
                    cardViewHolder.captionTextView.alpha = 0.3f
                }
            }
            3 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val playlist = getItem(position) as PlaylistDetailsDto
                // Uses the primary image URL first, otherwise the large image of the first entry
                // in images; an empty images list gives a null url.
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_app,
                    url = playlist.primaryImage?.url ?: playlist.images.firstOrNull()?.large
                )
                cardViewHolder.titleTextView.text = playlist.name
                cardViewHolder.subTitleTextView.visibility = View.GONE
                cardViewHolder.captionTextView.visibility = View.GONE
                cardViewHolder.itemView.setOnClickListener(
                    PlaylistClickListener(
                        PlaylistClickEvents.CLICKED,
                        this,
                        playlist
                    )
                )
                cardViewHolder.moreMenuButton.apply {
                    val moreMenuEnabled = isTypologyEnabled(playlist.typology)
                    visibility = if (moreMenuEnabled) View.VISIBLE else View.INVISIBLE

                    setOnClickListener(
                        PlaylistClickListener(
                            PlaylistClickEvents.MORE,
                            this@SeeAllCardAdapter,
                            playlist
                        )
                    )
                }
            }
            4 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val story = getItem(position) as StoryDto
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_channel,
                    url = story.mainPhoto?.small
                )
                cardViewHolder.setRatio(DimensionRatio.RATIO_16_9)
                cardViewHolder.titleTextView.text = story.smallHeadline
                // The strapline row appears only when the strapline is non-empty.
                cardViewHolder.topTextView.visibility =
                    if (!story.strapline.isNullOrEmpty()) View.VISIBLE else View.GONE
                cardViewHolder.topTextView.text = story.strapline
                cardViewHolder.subTitleTextView.visibility = View.GONE
                cardViewHolder.captionTextView.visibility = View.GONE
                cardViewHolder.moreMenuButton.visibility = View.GONE
                cardViewHolder.itemView.setOnClickListener(
                    StoryClickListener(
                        StoryClickEvents.CLICKED,
                        this,
                        story
                    )
                )
                // The final visibility comes from isTypologyEnabled here, which replaces the GONE
                // set a few lines above.
                cardViewHolder.moreMenuButton.apply {
                    val moreMenuEnabled = isTypologyEnabled(story.typology)
                    visibility = if (moreMenuEnabled) View.VISIBLE else View.INVISIBLE

                    setOnClickListener(
                        StoryClickListener(
                            StoryClickEvents.MORE,
                            this@SeeAllCardAdapter,
                            story
                        )
                    )
                }
            }
            5 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val video = getItem(position) as VideoDto
                cardViewHolder.setRatio(DimensionRatio.RATIO_16_9)
                // Uses the image url first and falls back to the large image.
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_video,
                    url = video.image?.url ?: video.image?.large
                )
                cardViewHolder.titleTextView.text = video.title
                cardViewHolder.subTitleTextView.text = video.secondaryLabel
                cardViewHolder.captionTextView.visibility = View.GONE
                // Progress is truncated to an Int, with null treated as 0. The bar is shown only
                // when that integer is above zero, so a fractional value below 1 hides it and 42.5
                // shows 42.
                cardViewHolder.progressBar.progress = video.progress?.toInt() ?: 0
                cardViewHolder.progressBar.visibility =
                    if (video.progress != null && (video.progress?.toInt() ?: 0) > 0) View.VISIBLE else View.GONE
                cardViewHolder.itemView.setOnClickListener(
                    VideoClickListener(
                        VideoClickEvents.CLICKED,
                        this,
                        video
                    )
                )
                cardViewHolder.moreMenuButton.apply {
                    val moreMenuEnabled = isTypologyEnabled(video.typology)
                    visibility = if (moreMenuEnabled) View.VISIBLE else View.INVISIBLE

                    setOnClickListener(
                        VideoClickListener(
                            VideoClickEvents.MORE,
                            this@SeeAllCardAdapter,
                            video
                        )
                    )
                }
            }
            6 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val videoShow = getItem(position) as VideoShowDto
                cardViewHolder.setRatio(DimensionRatio.RATIO_16_9)
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_video,
                    url = videoShow.image?.url ?: videoShow.image?.large
                )
                cardViewHolder.titleTextView.text = videoShow.title
                cardViewHolder.subTitleTextView.visibility = View.GONE
                cardViewHolder.captionTextView.visibility = View.GONE
                cardViewHolder.itemView.setOnClickListener(
                    VideoShowClickListener(
                        VideoShowClickEvents.CLICKED,
                        this,
                        videoShow
                    )
                )
                cardViewHolder.moreMenuButton.apply {
                    val moreMenuEnabled = isTypologyEnabled(videoShow.typology)
                    visibility = if (moreMenuEnabled) View.VISIBLE else View.INVISIBLE

                    setOnClickListener(
                        VideoShowClickListener(
                            VideoShowClickEvents.MORE,
                            this@SeeAllCardAdapter,
                            videoShow
                        )
                    )
                }
            }
            7 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val tile = getItem(position) as VideoStreamDto
                cardViewHolder.setRatio(DimensionRatio.RATIO_16_9)
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_video,
                    url = tile.image?.url ?: tile.image?.large
                )
                cardViewHolder.titleTextView.text = tile.title
                cardViewHolder.subTitleTextView.visibility = View.GONE
                cardViewHolder.captionTextView.visibility = View.GONE
                // Video streams get no more menu and no MORE event; their click listener takes
                // only the adapter and the tile.
                cardViewHolder.moreMenuButton.visibility = View.INVISIBLE

                cardViewHolder.itemView.setOnClickListener(
                    VideoStreamTileClickListener(
                        this,
                        tile
                    )
                )
            }
            8 -> {
                val cardViewHolder = holder as CardSevenHorizontalViewHolder
                val tile = getItem(position) as ChannelDto
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_channel,
                    url = tile.imageUrl
                )
                cardViewHolder.strokeImageView.visibility = View.INVISIBLE
                cardViewHolder.textView.text = tile.title

                cardViewHolder.itemView.setOnClickListener(
                    ChannelTileClickListener(
                        this,
                        tile
                    )
                )
                // Channels never offer a more menu.
                cardViewHolder.moreMenuButton.visibility = View.INVISIBLE
            }
            9 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val page = getItem(position) as PageDto
                cardViewHolder.setRatio(DimensionRatio.RATIO_16_9)
                // Pages prefer the large image over url, the reverse of the order used for video
                // types 5 to 7.
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_video,
                    url = page.image?.large ?: page.image?.url
                )
                cardViewHolder.titleTextView.text = page.title
                cardViewHolder.subTitleTextView.visibility = View.GONE
                cardViewHolder.captionTextView.visibility = View.GONE
                // Pages bind no more-menu listener; only the whole card is clickable.
                cardViewHolder.itemView.setOnClickListener(PageClickListener(this, page))
            }
            10 -> {
                val cardViewHolder = holder as CardTwoViewHolder
                val externalLink = getItem(position) as ExternalLinkPresentationDto
                cardViewHolder.setRatio(DimensionRatio.RATIO_16_9)
                cardViewHolder.imageView.loadImage(
                    placeholder = R.drawable.placeholder_video,
                    url = externalLink.image?.large
                )
                cardViewHolder.titleTextView.text = externalLink.label
                // isBlank treats a whitespace-only description as empty. VISIBLE is set explicitly
                // because a reused holder may arrive with the subtitle hidden by another type.
                if (externalLink.description.isBlank()) {
                    cardViewHolder.subTitleTextView.visibility = View.GONE
                } else {
                    cardViewHolder.subTitleTextView.visibility = View.VISIBLE
                    cardViewHolder.subTitleTextView.text = externalLink.description
                }
                cardViewHolder.captionTextView.visibility = View.GONE
                cardViewHolder.itemView.setOnClickListener(ExternalLinkClickListener(this, externalLink))
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 0 and 8, bound as artists and channels, share the horizontal card. Every other
            // value, including types with no bind branch, gets the vertical card.
            0, 8 -> {
                // attachToRoot is false because RecyclerView attaches the item view itself; parent
                // is passed only so the layout params resolve against it.
                val view =
                    inflater.inflate(R.layout.item_card_seven_horizontal, parent, false)
                CardSevenHorizontalViewHolder(view)
            }
            else -> {
                val view =
                    inflater.inflate(R.layout.item_card_two, parent, false)
                CardTwoViewHolder(view)
            }
        }
    }

    /**
     * Result callback required by the parent type; results are ignored here.
     */
    override fun onResult(success: Boolean) {
        // do nothing
    }
}
