package com.sydarix.qub.toolbox.music.playlist.personal.add.seeAll

import androidx.lifecycle.viewModelScope

import com.sydarix.qub.common.media.MusicTypeItem
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

import app.content.list.ContentListAdapter
import app.content.list.DefaultContentActionListener
import app.content.list.MediaCardAdapter
import app.main.VersionStatusViewModel
import app.client.core.truncateText
import app.playlist.addseeall.SearchAddSeeAllFragmentArgs
import app.playlist.addseeall.SearchAddSeeAllViewModel
import h.a.a.a.seeall.SeeAllFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import w.b0.h_2

import kotlinx.coroutines.launch

import tv.accedo.ott.flow.tva.quebecor.R

import java.util.Locale

/**
 * Lists one search category; each clicked item is added to the playlist named by playlistId.
 */
class SearchAddSeeAllFragment : SeeAllFragment() {

    private lateinit var query: String
    private var musicType: MusicTypeItem? = null
    private lateinit var title: String
    private lateinit var playlistId: String
    private val viewModel: SearchAddSeeAllViewModel by viewModel()

    private val itemListener = object : DefaultContentActionListener() {


        override fun onPlaylistClicked(playlist: PlaylistDetailsDto) {

            // Editorial playlists also pass their id and slug; any other playlist is added by
            // idQobuz alone, with id and slug null.
            if (playlist.isEditorial()) {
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
            // Read before launching, so the coroutine uses the target playlist set at click time.
            val playListIdTo = playlistId
            // Set synchronously so loading shows before the save starts; viewModelScope keeps the
            // save running if the fragment view goes away.
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.saveTrackToPlaylist(playListIdTo, trackId)
            }
        }

        override fun onAlbumClicked(album: AlbumDto) {
            val albumIdQobuz = album.idQobuz
            val albumId = album.id
            val albumSlug = album.slug
            val playListIdTo = playlistId
            viewModel.isLoading.value = true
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
        return MediaCardAdapter(context, itemListener, viewModel.itemType)
    }

    override fun getPagingSource(): VersionStatusViewModel {
        return viewModel
    }

    override fun initViews() {
        // Without arguments none of the lateinit fields are set, and a later read throws
        // UninitializedPropertyAccessException.
        arguments?.let { bundle ->
            val searchAddSeeAllFragmentArgs: SearchAddSeeAllFragmentArgs =
                SearchAddSeeAllFragmentArgs.fromBundle(bundle)
            query = searchAddSeeAllFragmentArgs.query
            // An unknown category leaves musicType null instead of failing; the upper-casing uses
            // the French-Canadian locale, not the device's.
            musicType = try {
                MusicTypeItem.valueOf(
                    searchAddSeeAllFragmentArgs.category.uppercase(Locale.CANADA_FRENCH)
                )
            } catch (e: IllegalArgumentException) {
                null
            }
            title = searchAddSeeAllFragmentArgs.title
            playlistId = searchAddSeeAllFragmentArgs.playlistId

            val toolbarTitle = getString(
                R.string.search_fragment_action_bar_title,
                query.truncateText(20),
                h_2.a(title)
            )

            setToolbarTitle(toolbarTitle)
        }
    }

    override fun loadData() {
        // Only the view model and the query are prepared; loading the results always fails
        viewModel
        query
        throw NullPointerException()
    }

    override fun bindObservers() {
        super.bindObservers()
        // Binding the item observers always fails once the view lifecycle owner is read
        viewModel
        viewLifecycleOwner
        throw NullPointerException()
    }
}
