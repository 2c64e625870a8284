package com.sydarix.qub.tele.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import search.clicks.SearchSeeAllHandler
import search.clicks.SearchVideoHandler
import search.clicks.SearchVideoShowHandler
import app.core.common.ui.addSectionIfNotEmpty
import app.search.adapter.VideoSection
import app.search.adapter.VideoShowSection
import app.events.Action
import app.library.actions.ContentDetailsMenuActionService
import app.search.ui.BaseSearchFragment
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.media.VideoTypeItem
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import lib.recycler.sections.adapter.SectionedAdapter
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Search screen that lists matching video shows and videos in separate sections and shows
 * suggestions while the query is empty.
 */
class SearchFragment : BaseSearchFragment(), Action {
    /**
     * The service is resolved from Koin on first access, not when the fragment is constructed.
     */
    override val searchController: ContentDetailsMenuActionService by lazy(NavigationControllerProvider(this))
    private val adapter: SectionedAdapter = SectionedAdapter()

    private val analytics = AnalyticsDto(AnalyticsConstants.TrackingSourceType.SOURCE_TYPE_SEARCH.value)
    /**
     * Lazy so the same suggestions fragment instance is reused each time it is removed and
     * re-added.
     */
    private val suggestionsFragment by lazy(SuggestionsFragmentFactory)
    var searchActive = false;

    override fun onSearchCleared() {
        searchActive = false
        // When the fragment is not visible only the flag changes; no transaction is committed.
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
        // Marks search as active so invoke() shows the keyboard instead of navigating.
        searchActive = true
        if (isVisible)
            with(childFragmentManager.beginTransaction()) {
                replace(R.id.introFragmentFrameLayout, suggestionsFragment)
                commit()
            }
    }

    override fun onResults(result: Any) {
        // The result must be a List; any other type throws ClassCastException.
        val items = result as List<Any>
        // Headers for both keys are added before the sections that are added under those names
        // below.
        adapter.addSectionHeader(VideoTypeItem.VIDEOS.name)
        adapter.addSectionHeader(VideoTypeItem.SERIES.name)

        items.filterIsInstance<VideoShowDto>().run {
            // Only three items are shown, while totalCount keeps the full count, e.g. 5 shows give
            // 3 rows and a total of 5.
            val firstItems = this.take(3)
            adapter.addSectionIfNotEmpty(
                firstItems,
                VideoShowSection(
                    items = firstItems,
                    totalCount = this.size,
                    categoryTitle = getString(R.string.video_show_category_title),
                    clickSeeAllHandler = SearchSeeAllHandler(this@SearchFragment),
                    clickHandler = SearchVideoShowHandler(this@SearchFragment),
                    contentCallback = contentCallback
                ),
                VideoTypeItem.SERIES.name
            )
        }
        items.filterIsInstance<VideoDto>().run {
            val firstItems = this.take(3)
            adapter.addSectionIfNotEmpty(
                firstItems,
                VideoSection(
                    items = firstItems,
                    totalCount = this.size,
                    categoryTitle = getString(R.string.video_category_title),
                    clickSeeAllHandler = SearchSeeAllHandler(this@SearchFragment),
                    clickHandler = SearchVideoHandler(this@SearchFragment),
                    contentCallback = contentCallback
                ),
                VideoTypeItem.VIDEOS.name
            )
        }
        // Receives the full unfiltered list, not only the items shown in the sections.
        searchController.setContents(items, false)

        updateResultsState()
        // A single full refresh runs after both sections are added.
        adapter.notifyDataSetChanged()
    }

    // Shows the keyboard while a search is active, otherwise opens the search screen.
    override fun invoke() {
        if (searchActive) {
            // The property is copied to a local so the null check smart-casts.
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

    override fun onQueryChanged(query: String) {

    }

    override fun isExpanded() = false
    override fun onFiltersChanged(filters: Map<Any?, Any?>) {

    }
}
