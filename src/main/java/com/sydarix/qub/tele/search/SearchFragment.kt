/*
 * Shows search results as up to two sectioned lists, one for video shows and one for videos, and
 * swaps a suggestions panel in and out as a search starts and clears. BaseSearchFragment drives
 * it: clearResults marks a search active and shows suggestions, showResults rebuilds the sections
 * and hands every item to the library controller, and onSearchCleared resets the flag and removes
 * the suggestions. The searchActive flag decides whether the action callback shows the keyboard or
 * navigates to the search screen. Library removal and download-state hooks do nothing for these
 * results.
 */
package com.sydarix.qub.tele.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import search.clicks.SearchSeeAllHandler
import search.clicks.SearchVideoHandler
import search.clicks.SearchVideoShowHandler
import app.main.UiExtensionsKt
import app.search.adapter.VideoSection
import app.search.adapter.VideoShowSection
import app.events.Action
import app.download.item.DownloadItem
import app.library.actions.LibraryContent
import app.media.library.model.LibraryItem
import app.search.ui.BaseSearchFragment
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.media.VideoTypeItem
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter as SectionedAdapter
import tv.accedo.ott.flow.tva.quebecor.R

class SearchFragment : BaseSearchFragment<Any>(), Action {
    /**
     * Resolved from Koin on first use, through this fragment as its component callbacks.
     */
    val searchController: LibraryContent by lazy(NavigationControllerProvider(this))
    private val adapter: SectionedAdapter = SectionedAdapter()

    /**
     * Exposed as a plain field to Java callers, and tags analytics with the search source type.
     */
    @JvmField val analytics = AnalyticsDto(AnalyticsConstants.TrackingSourceType.SOURCE_TYPE_SEARCH.value)
    /**
     * One suggestions fragment is built on first use and reused for every later replace and
     * remove.
     */
    private val suggestionsFragment by lazy(SuggestionsFragmentFactory)
    var searchActive = false;

    override fun onSearchCleared() {
        searchActive = false
        // The flag changes even while hidden, but the fragment transaction only runs while the
        // fragment is visible.
        if (isVisible)
            with(childFragmentManager.beginTransaction()) {
                remove(suggestionsFragment)
                commit()
            }
    }

    override fun setupResultsList(list: RecyclerView) {
        list.setHasFixedSize(true)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    override fun clearResults() {
        searchActive = true
        if (isVisible)
            with(childFragmentManager.beginTransaction()) {
                // Suggestions take the place of the intro frame's content while a search is in
                // progress.
                replace(R.id.introFragmentFrameLayout, suggestionsFragment)
                commit()
            }
    }

    override fun showResults(result: Any) {
        val items = result as List<LibraryItem>
        // The sections of the previous results are dropped before the new ones are added under
        // those names below.
        adapter.removeAllSections()

        items.filterIsInstance<VideoShowDto>().run {
            // Only the first three shows become cards, while previewCount carries the full match
            // count, so 10 matching shows give 3 cards and a count of 10.
            val firstItems = this.take(3)
            UiExtensionsKt.addSectionIfNotEmpty(adapter,
                firstItems,
                VideoShowSection(
                    videoShows = firstItems,
                    previewCount = this.size,
                    title = getString(R.string.video_show_category_title),
                    onSeeAllClickListener = SearchSeeAllHandler(this@SearchFragment),
                    onClickListener = SearchVideoShowHandler(this@SearchFragment),
                    itemListener = contentClickListener
                ),
                VideoTypeItem.SERIES.name
            )
        }
        items.filterIsInstance<VideoDto>().run {
            val firstItems = this.take(3)
            UiExtensionsKt.addSectionIfNotEmpty(adapter,
                firstItems,
                VideoSection(
                    videos = firstItems,
                    previewCount = this.size,
                    title = getString(R.string.video_category_title),
                    onSeeAllClickListener = SearchSeeAllHandler(this@SearchFragment),
                    onClickListener = SearchVideoHandler(this@SearchFragment),
                    itemListener = contentClickListener
                ),
                VideoTypeItem.VIDEOS.name
            )
        }
        // The whole result list goes to the library controller, not just the three previews per
        // section.
        searchController.setContents(items, false)
        // The adapter is refreshed once, after both sections have been rebuilt.
        adapter.notifyDataSetChanged()
    }

    // Shows the keyboard while a search is active, otherwise opens the search screen.
    override fun invoke() {
        if (searchActive) {
            val view = view
            if (view != null) {
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                view.requestFocus();
            }
        } else {
            findNavController().navigate(R.id.searchFragment)
        }
    }

    fun onQueryChanged(query: String) {

    }

    fun isExpanded() = false
    fun onFiltersChanged(filters: Map<Any?, Any?>) {

    }

    override fun getLibraryHost() = searchController

    /**
     * Search results are not a library list, so a removal leaves them as they are.
     */
    override fun onLibraryItemRemoved(id: String) {
    }

    override fun isLibraryEnabled() = false

    /**
     * Search cards show no download state.
     */
    override fun updateDownloadStates(map: Map<DownloadItem, DownloadState>?) {
    }
}
