/*
 * Pages through search results of one category and adds whichever track, album or playlist is
 * tapped to the playlist given by playlistId. initViews reads the query, category, title and
 * playlistId from the arguments and sets the toolbar. loadData copies the query and category onto
 * the view model's paging source. bindObservers then initializes that source and feeds its pages
 * to the adapter from createAdapter. initViews must set the lateinit fields before loadData reads
 * query, or loadData throws. Each add reports through tracksAddedLiveData as a success or an error
 * snackbar.
 */
package com.sydarix.qub.toolbox.music.playlist.personal.add.seeAll

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.sydarix.qub.common.media.MusicTypeItem
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

import app.content.list.ContentListAdapter
import app.content.list.DefaultContentActionListener
import app.content.list.MediaCardAdapter
import app.main.VersionStatusViewModel
import app.mapper.truncateText
import app.playlist.addseeall.SearchAddSeeAllFragmentArgs
import app.playlist.addseeall.SearchAddSeeAllViewModel
import h.a.a.a.seeall.SeeAllFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.launch

import tv.accedo.ott.flow.tva.quebecor.R

import java.util.Locale

class SearchAddSeeAllFragment : SeeAllFragment() {

    private lateinit var query: String
    /**
     * Null when the category argument names no MusicTypeItem constant.
     */
    private var musicType: MusicTypeItem? = null
    private lateinit var title: String
    private lateinit var playlistId: String
    private val viewModel: SearchAddSeeAllViewModel by viewModel()

    private val itemListener = object : DefaultContentActionListener() {


        override fun onPlaylistClicked(playlist: PlaylistDetailsDto) {

            // Editorial playlists send their id and slug along with idQobuz. Other playlists send
            // idQobuz alone, with null for both.
            if (playlist.isEditorial) {
                viewModel.addPlaylistToPlaylist(
                    playlist.idQobuz,
                    playlist.id,
                    playlist.slug,
                    playlistId
                )
            } else {
                viewModel.addPlaylistToPlaylist(
                    playlist.idQobuz,
                    null,
                    null,
                    playlistId
                )
            }
        }

        override fun onAudioTrackClicked(audioTrack: AudioTrackDto) {
            val trackId = audioTrack.idQobuz
            val playListIdTo = playlistId
            // Set before the launch, on the main thread where click callbacks run, which
            // LiveData's value setter requires.
            viewModel.versionStatusLoadedLiveData.value = true
            viewModel.viewModelScope.launch {
                viewModel.saveTrackToPlaylist(playListIdTo, trackId)
            }
        }

        override fun onAlbumClicked(album: AlbumDto) {
            val albumIdQobuz = album.idQobuz
            val albumId = album.id
            val albumSlug = album.slug
            val playListIdTo = playlistId
            viewModel.versionStatusLoadedLiveData.value = true
            viewModel.viewModelScope.launch {
                viewModel.saveAlbumToPlaylist(
                    albumIdQobuz,
                    albumId,
                    albumSlug,
                    playListIdTo
                )
            }
        }
    }


    override fun createAdapter(): ContentListAdapter {
        return MediaCardAdapter(requireContext(), itemListener, viewModel.loadStateListener)
    }

    override fun getPagingSource(): VersionStatusViewModel {
        return viewModel
    }

    override fun initViews() {
        arguments?.let { bundle ->
            val searchAddSeeAllFragmentArgs: SearchAddSeeAllFragmentArgs =
                SearchAddSeeAllFragmentArgs.fromBundle(bundle)
            query = searchAddSeeAllFragmentArgs.query
            // The category is upper-cased before the enum lookup, so "albums" is tried as
            // "ALBUMS". valueOf throws IllegalArgumentException for an unknown name, which becomes
            // null here.
            musicType = try {
                MusicTypeItem.valueOf(
                    searchAddSeeAllFragmentArgs.category.uppercase(Locale.CANADA_FRENCH)
                )
            } catch (e: IllegalArgumentException) {
                null
            }
            title = searchAddSeeAllFragmentArgs.title
            playlistId = searchAddSeeAllFragmentArgs.playlistId

            // The title's first character is lowered for the message, so "Tracks" becomes
            // "tracks".
            val toolbarTitle = getString(
                R.string.search_fragment_action_bar_title,
                truncateText(query, 20),
                title.replaceFirstChar { it.lowercase() }
            )

            setToolbarTitle(toolbarTitle)
        }
    }

    override fun loadData() {
        // The query and category are set before the paged data, observed in bindObservers, loads.
        viewModel.pagingSource.query = query
        viewModel.pagingSource.mediaType = musicType
    }

    override fun bindObservers() {
        super.bindObservers()
        val pagingSource = viewModel.pagingSource
        pagingSource.initialize(viewModel.items, viewModel.loading, 20)
        // cachedIn keeps the paged data in the view model's scope, so an observer on a recreated
        // view gets the pages already loaded instead of starting over.
        pagingSource.pagingLiveData.cachedIn(viewModel.viewModelScope).observe(viewLifecycleOwner, Observer { pgData ->
            adapter.submitData(lifecycle, pgData)
        })
        // Each add ends with a message, as the playlist picker gives one.
        viewModel.tracksAddedLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { added ->
                if (added) showSnackbar(R.string.add_content_success) else showErrorSnackbar(R.string.snackbar_generic_error)
            }
        })
    }
}
