/*
 * Base search screen that connects a SearchView to a shared SearchViewModel and shows results
 * through subclass hooks. Typed text goes through a debounced listener to SearchQueryListener. The
 * view model's results, loading flag and no-results flag reach the screen through observers tied
 * to the view lifecycle. A query kept in the view model is put back into the SearchView when the
 * view is recreated, and an empty query on resume hides and clears the list.
 */
package app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.library.actions.BaseScreenFragment
import app.main.DebounceQueryTextListener
import app.mapper.observeErrors
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Allows to display search results with Instant search as you type
 */
abstract class BaseSearchFragment<T> : BaseScreenFragment() {

    val viewModel by lazy {
        w.a.a.a.w0.m.g1.a.y0(this, SearchViewModel::class, null, null) as SearchViewModel<T>
    }

    /**
     * Looks a view of the fragment's layout up by id; null before the view is created.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        // The debounce listener gets the host's lifecycle, not this fragment's view lifecycle, and
        // the cast requires the context to implement LifecycleOwner.
        val lifecycle = (context as LifecycleOwner).lifecycle
        searchView.setOnQueryTextListener(DebounceQueryTextListener(lifecycle, SearchQueryListener(this)))
    }

    override fun onResume() {
        super.onResume()
        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        // Covers returning to the screen with an empty search box, where old results would
        // otherwise stay visible.
        if (searchView.query.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.searchResultRecyclerView).apply {
                visibility = View.GONE
            }
            clearResults()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = R.layout.fragment_search
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onActivityCreated attaches the query listener, so restoring the text
        // with submit set to false does not start a new search.
        viewModel.lastQuery.value?.let {
            val searchView = requireView().findViewById<SearchView>(R.id.searchView)
            searchView.setQuery(it, false)
        }

        requireView().findViewById<RecyclerView>(R.id.searchResultRecyclerView).addOnScrollListener(SearchScrollListener(this))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.searchResultRecyclerView)
        setupResultsList(recyclerView)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.searchResults.observe(viewLifecycleOwner,SearchResultsObserver(this))
        viewModel.versionStatusLoadedLiveData.observe(viewLifecycleOwner,SearchLoadingObserver<T>(this))
        viewModel.noResults.observe(viewLifecycleOwner,SearchPlaceholderObserver<T>(this))
        observeErrors(this, viewModel)
    }

    abstract fun onSearchCleared()

    /**
     * Setup the UI results list here
     */
    abstract fun setupResultsList(recyclerView: RecyclerView)

    /**
     * Clear the current results
     */
    abstract fun clearResults()

    /**
     * Display search results to the user.
     */
    abstract fun showResults(response: T)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
