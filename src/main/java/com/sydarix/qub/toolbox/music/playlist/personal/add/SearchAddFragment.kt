/*
 * Runs a music search inside the add-to-playlist flow and shows the results as a tracks section
 * and an albums section. Items in them are added to the playlist named by the playlistId argument.
 * The inherited view model supplies queryText, searchResults and noResults. Each searchResults
 * emission rebuilds the sectioned adapter from scratch, while noResults swaps the list for a
 * placeholder. Adding runs in addTracksViewModel's scope, and a section's see-all navigates with
 * the current query, its category and the playlist id.
 */
package com.sydarix.qub.toolbox.music.playlist.personal.add

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.MusicSearchResponse

import app.main.UiExtensionsKt
import app.mapper.hideKeyboard
import app.media.library.model.LibraryItem
import app.playlist.addtracks.addTracksToPlaylist
import app.search.placeholder.SearchFragment2
import com.sydarix.qub.toolbox.music.playlist.PlaylistRepositoryProvider
import kotlinx.coroutines.launch
import tv.accedo.ott.flow.tva.quebecor.R

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class SearchAddFragment:SearchFragment2<MusicSearchResponse>() {


    /**
     * One adapter instance is kept for the fragment's life; only its sections are replaced on each
     * result.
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
                // The coroutine runs in the view model's scope rather than the view's, so it is
                // not cancelled when the fragment's view is destroyed mid-add.
                if (item is AudioTrackDto) addTracksViewModel.addTracksToPlaylist(playlistId, listOf(item.idQobuz), null)
                else addTracksViewModel.addTracksToPlaylist(playlistId, emptyList(), item)
            }
        }
        // A section's "See all" opens the search-to-add see-all for its category, as the tele search's does.
        val onSeeAll: (String, String) -> () -> Unit = { category, title -> {
            hideKeyboard()
            // onSeeAll returns this handler already bound to its category and title. The query is
            // read only when the click happens, so it carries the latest text rather than the text
            // at the time the sections were built.
            findNavController().navigate(R.id.actionNavigationSearchAddSeeAll, bundleOf("query" to viewModel.queryText.value.orEmpty(),
                "category" to category, "title" to title, "playlistId" to playlistId))
        } }
        viewModel.searchResults.observe(viewLifecycleOwner, Observer { response ->
            searchHelper.removeAllSections()
            // Sections are rebuilt from nothing after removeAllSections, so a new result never
            // stacks below the previous one.
            val tracksTitle = getString(R.string.track_category_title)
            val albumsTitle = getString(R.string.album_category_title)
            // The same string, TRACKS or ALBUMS, names both the see-all category and the section.
            // Tracks are added before albums, so they come first in the list.
            UiExtensionsKt.addSectionIfNotEmpty(searchHelper, response.tracks.items,
                SearchAddSection(response.tracks.items, response.tracks.total, tracksTitle, onSeeAll("TRACKS", tracksTitle), onAdd), "TRACKS")
            UiExtensionsKt.addSectionIfNotEmpty(searchHelper, response.albums.items,
                SearchAddSection(response.albums.items, response.albums.total, albumsTitle, onSeeAll("ALBUMS", albumsTitle), onAdd), "ALBUMS")
            // The whole section set changed, so the adapter is told all its data changed.
            searchHelper.notifyDataSetChanged()
            list.visibility = View.VISIBLE
        })
        // No match shows the empty state in the list's place, as the tele search's placeholder does.
        viewModel.noResults.observe(viewLifecycleOwner, Observer { empty ->
            if (empty) {
                view.findViewById<ImageView>(R.id.searchPlaceholderImageView).setImageResource(R.drawable.ic_sentiment_dissatisfied)
                view.findViewById<TextView>(R.id.searchPlaceHolderTextView).text = getString(R.string.search_empty_placeholder)
            }
            // The placeholder image and text are set only when the result is empty. The group and
            // the list always take opposite visibilities.
            view.findViewById<Group>(R.id.searchPlaceHolderGroup).visibility = if (empty) View.VISIBLE else View.GONE
            list.visibility = if (empty) View.GONE else View.VISIBLE
        })
    }
}
