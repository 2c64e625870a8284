package com.sydarix.qub.toolbox.music.playlist.personal.add

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.MusicSearchResponse

import app.main.UiExtensionsKt
import app.media.library.model.LibraryItem
import app.playlist.addtracks.addTracksToPlaylist
import app.search.placeholder.SearchFragment2
import com.sydarix.qub.toolbox.music.playlist.PlaylistRepositoryProvider
import kotlinx.coroutines.launch
import tv.accedo.ott.flow.tva.quebecor.R

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class SearchAddFragment:SearchFragment2<MusicSearchResponse>() {


    /**
     * Created once per fragment instance, when the fragment is constructed.
     */
    private val searchHelper =
        SectionedRecyclerViewAdapter()

    /** Adds the chosen track, or an album's tracks, to the playlist, like the playlist picker. */
    private val addTracksViewModel by lazy(PlaylistRepositoryProvider(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val playlistId = requireArguments().getString("playlistId").orEmpty()
        val list = view.findViewById<RecyclerView>(R.id.searchResultRecyclerView)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = searchHelper
        // A track is added by its id; an album by its tracks, which the use case fetches.
        val onAdd: (LibraryItem) -> Unit = { item ->
            addTracksViewModel.viewModelScope.launch {
                if (item is AudioTrackDto) addTracksViewModel.addTracksToPlaylist(playlistId, listOf(item.idQobuz), null)
                else addTracksViewModel.addTracksToPlaylist(playlistId, emptyList(), item)
            }
        }
        viewModel.searchResults.observe(viewLifecycleOwner, Observer { response ->
            searchHelper.removeAllSections()
            UiExtensionsKt.addSectionIfNotEmpty(searchHelper, response.tracks.items,
                SearchAddSection(response.tracks.items, response.tracks.total, getString(R.string.track_category_title), {}, onAdd), "TRACKS")
            UiExtensionsKt.addSectionIfNotEmpty(searchHelper, response.albums.items,
                SearchAddSection(response.albums.items, response.albums.total, getString(R.string.album_category_title), {}, onAdd), "ALBUMS")
            searchHelper.notifyDataSetChanged()
            list.visibility = View.VISIBLE
        })
    }
}
