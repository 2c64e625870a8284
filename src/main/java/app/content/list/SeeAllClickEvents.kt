/*
 * Builds the see-all cards' click listeners: each of the seven factory functions turns its event
 * enum into a MORE flag and passes its item and matching ContentActionListener callback to onCard.
 * Also forwards ImageView.loadImage to app.mapper.
 */
package app.content.list

import android.view.View
import android.widget.ImageView
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

/*
 * Click listeners of the see-all cards (SeeAllCardAdapter). CLICKED reports the card to the
 * adapter's ContentActionListener; MORE hands the item to the adapter's data source (the more
 * menu), and is ignored when the adapter has none.
 */

enum class ArtistClickEvents { CLICKED, MORE }
/**
 * As in every enum here, only MORE is tested, so every other constant, here CLICKED, routes to the
 * listener.
 */
enum class AlbumCardClickEvents { CLICKED, MORE }
enum class AudioTrackClickEvents { CLICKED, MORE }
enum class PlaylistClickEvents { CLICKED, MORE }
enum class StoryClickEvents { CLICKED, MORE }
enum class VideoClickEvents { CLICKED, MORE }
enum class VideoShowClickEvents { CLICKED, MORE }

/**
 * The MORE flag is fixed at creation, but dataSource and onClickListener are read at each tap, so
 * a data source set after binding is still used.
 */
private fun SeeAllCardAdapter.onCard(more: Boolean, item: LibraryItem, click: ContentActionListener.() -> Unit) =
    View.OnClickListener { if (more) dataSource?.onContent(item) else onClickListener.click() }

/**
 * Example: MORE gives more = true, so a tap calls dataSource?.onContent(item); CLICKED gives false
 * and calls onArtistClicked(item).
 */
fun ArtistClickListener(event: ArtistClickEvents, adapter: SeeAllCardAdapter, item: ArtistDto): View.OnClickListener =
    adapter.onCard(event == ArtistClickEvents.MORE, item) { onArtistClicked(item) }

fun AlbumCardClickListener(event: AlbumCardClickEvents, adapter: SeeAllCardAdapter, item: AlbumDto): View.OnClickListener =
    adapter.onCard(event == AlbumCardClickEvents.MORE, item) { onAlbumClicked(item) }

fun AudioTrackClickListener(event: AudioTrackClickEvents, adapter: SeeAllCardAdapter, item: AudioTrackDto): View.OnClickListener =
    adapter.onCard(event == AudioTrackClickEvents.MORE, item) { onAudioTrackClicked(item) }

/**
 * Playlist items travel as PlaylistDetailsDto, both to onContent and to onPlaylistClicked.
 */
fun PlaylistClickListener(event: PlaylistClickEvents, adapter: SeeAllCardAdapter, item: PlaylistDetailsDto): View.OnClickListener =
    adapter.onCard(event == PlaylistClickEvents.MORE, item) { onPlaylistClicked(item) }

fun StoryClickListener(event: StoryClickEvents, adapter: SeeAllCardAdapter, item: StoryDto): View.OnClickListener =
    adapter.onCard(event == StoryClickEvents.MORE, item) { onStoryClicked(item) }

/**
 * VideoDto goes to onVideoClicked, distinct from VideoShowDto's onVideoShowClicked below.
 */
fun VideoClickListener(event: VideoClickEvents, adapter: SeeAllCardAdapter, item: VideoDto): View.OnClickListener =
    adapter.onCard(event == VideoClickEvents.MORE, item) { onVideoClicked(item) }

/**
 * Same pattern for video shows; the item is captured once, so a holder bound to another item needs
 * a new listener.
 */
fun VideoShowClickListener(event: VideoShowClickEvents, adapter: SeeAllCardAdapter, item: VideoShowDto): View.OnClickListener =
    adapter.onCard(event == VideoShowClickEvents.MORE, item) { onVideoShowClicked(item) }

/** Loads [url] into this view, with [placeholder] while it loads (see app.mapper.loadImage). */
internal fun ImageView.loadImage(placeholder: Int? = null, url: String?) =
    app.mapper.loadImage(this, placeholder, url)
