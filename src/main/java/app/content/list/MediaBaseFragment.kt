/*
 * Turns clicks on content-list items into navigation, for fragments built on the see-all list
 * base. The navigationListener handles each click by asking an open hook for NavDirections and
 * navigating only when one is returned; every hook here returns null, so a subclass must override
 * a hook for its click to do anything. A track click first loads that track into the shared
 * playback view model and logs the source, then navigates. The class also supplies fixed
 * directions for the album, artist and playlist menus, and pushes download states into the card
 * adapter.
 */
package app.content.list

import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.download.item.DownloadItem
import app.main.ActionNavigationPlaylistSearchAdd
import app.main.ActionToAlbumFragment
import app.main.ActionToArtistFragment
import app.main.ActionToPlaylistFragment
import app.main.RenamePlaylistDirections
import app.mapper.isEditorial
import app.mapper.openUrl
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.ChannelDto
import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.VideoStreamDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.music.track.TracksListModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class MediaBaseFragment : SeeAllFragment() {

    /**
     * Resolved lazily through Koin on first access, so the view model is created only when a track
     * is clicked.
     */
    private val viewModel: PlaybackViewModel by viewModel()

    /**
     * Every handler follows one pattern: a null result from its hook means the click is ignored,
     * and a non-null one is navigated with the controller found from this fragment, so the
     * fragment must be hosted in a navigation graph.
     */
    val navigationListener: DefaultContentActionListener =
        object : DefaultContentActionListener() {
            override fun onVideoClicked(videoDto: VideoDto) {
                videoDirections(videoDto)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }

            override fun onVideoStreamClicked(videoStreamDto: VideoStreamDto) {
                videoStreamDirections(videoStreamDto)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }

            override fun onChannelClicked(channelDto: ChannelDto) {
                channelDirections(channelDto)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }

            override fun onVideoShowClicked(videoShowDto: VideoShowDto) {
                videoShowDirections(videoShowDto)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }

            override fun onPageClicked(pageDto: PageDto) {
                pageDirections(pageDto)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }

            override fun onAudioTrackClicked(audioTrack: AudioTrackDto) {
                // The queue is set to just this track before playback starts, so logSourceAnalytics
                // runs against a one-item queue.
                viewModel.queueItems.value = listOf(audioTrack)
                // A null screen title becomes an empty string, while missing album ids are passed
                // on as null.
                viewModel.logSourceAnalytics(getTitle().orEmpty(), audioTrack.album?.idQobuz, audioTrack.album?.id)
                trackDirections(audioTrack)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }

            override fun onExternalLinkClicked(externalLinkPresentationDto: ExternalLinkPresentationDto) {
                // Only external links skip the navigation controller; when the fragment is
                // detached its context is null and the link is not opened.
                this@MediaBaseFragment.context?.let { openUrl(it, externalLinkPresentationDto.url) }
            }

            override fun onStoryClicked(storyDto: StoryDto) {
                storyDirections(storyDto)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }

            override fun onArtistClicked(artist: ArtistDto) {
                artistDirections(artist)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }

            override fun onPlaylistClicked(playlist: PlaylistDetailsDto) {
                // Playlists for which isEditorial() is true use ownPlaylistDirections, and all
                // others use playlistDirections.
                if (playlist.isEditorial()) {
                    ownPlaylistDirections(playlist)?.run {
                        findNavController(this@MediaBaseFragment).navigate(this)
                    }
                } else {
                    playlistDirections(playlist)?.run {
                        findNavController(this@MediaBaseFragment).navigate(this)
                    }
                }
            }

            override fun onAlbumClicked(album: AlbumDto) {
                albumDirections(album)?.run {
                    findNavController(this@MediaBaseFragment).navigate(this)
                }
            }
        }

    /**
     * Like the other open hooks below, this returns null by default, which turns the matching
     * click into a no-op until a subclass overrides it.
     */
    open fun playlistDirections(playlist: PlaylistDetailsDto): NavDirections? = null
    open fun ownPlaylistDirections(playlist: PlaylistDetailsDto): NavDirections? = null

    /**
     * A track without an album still yields directions: ids, slug, artist name and image become
     * empty strings, the title stays null, and the last flag is always false.
     */
    override fun albumDirectionsFromTrack(audioTrackDto: AudioTrackDto): NavDirections {
        return ActionToAlbumFragment(
            audioTrackDto.album?.id.orEmpty(),
            audioTrackDto.album?.idQobuz.orEmpty(),
            audioTrackDto.album?.slug.orEmpty(),
            audioTrackDto.album?.title,
            audioTrackDto.artist?.name.orEmpty(),
            audioTrackDto.album?.image?.large.orEmpty(),
            false,
        )
    }

    open fun albumDirections(album: AlbumDto): NavDirections? = null

    open fun trackDirections(audioTrack: AudioTrackDto): NavDirections? = null

    /**
     * With no artist on the track, all four arguments become empty strings rather than failing.
     */
    override fun artistDirectionsFromTrack(audioTrackDto: AudioTrackDto): NavDirections {
        return ActionToArtistFragment(
            audioTrackDto.artist?.slug.orEmpty(),
            audioTrackDto.artist?.id.orEmpty(),
            audioTrackDto.artist?.idQobuz.orEmpty(),
            audioTrackDto.artist?.name.orEmpty(),
        )
    }

    open fun artistDirections(artist: ArtistDto): NavDirections? = null

    open fun videoDirections(videoDto: VideoDto): NavDirections? = null

    open fun storyDirections(storyDto: StoryDto): NavDirections? = null

    open fun videoStreamDirections(videoStreamDto: VideoStreamDto): NavDirections? = null

    open fun channelDirections(channelDto: ChannelDto): NavDirections? = null

    open fun videoShowDirections(videoShowDto: VideoShowDto): NavDirections? = null

    open fun pageDirections(pageDto: PageDto): NavDirections? = null

    /**
     * Declared nullable but never returns null here, so the tracks-list menu always opens.
     */
    override fun getTracksListMenu(tracksListModel: TracksListModel): NavDirections? {
        return ActionToPlaylistFragment(tracksListModel)
    }

    /**
     * The ids and slug are passed through as given, even when null, and the last two arguments are
     * always null.
     */
    override fun getPlaylistMenu(
        playlistIdQobuz: String?,
        playlistIdPfu: String?,
        playlistSlug: String?,
    ): NavDirections? = RenamePlaylistDirections(playlistIdQobuz, playlistIdPfu, playlistSlug, null, null)

    override fun getPlaylistMenuById(playlistId: String): NavDirections? = ActionNavigationPlaylistSearchAdd(playlistId)

    /**
     * Takes effect only when the adapter is a SeeAllCardAdapter; with any other adapter the states
     * are dropped. A null map is stored as is.
     */
    override fun updateDownloadStates(downloadStates: Map<DownloadItem, DownloadState>?) {
        (getAdapter() as? SeeAllCardAdapter)?.apply {
            this.downloadStates = downloadStates
            // Rebinds every row, because any card may show a changed download state.
            notifyDataSetChanged()
        }
    }
}
