/*
 * Base fragment for a search screen whose layout holds a SearchView and a results RecyclerView.
 * After the view is created it puts the view model's last query back into the SearchView. On
 * resume it hides the result list while the query is blank. Text changes go through a
 * DebounceQueryTextListener to a SearchEmptyStateHandler built on this fragment.
 */
package app.search.placeholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.main.DebounceQueryTextListener
import app.main.ToolbarFragment
import app.search.ui.SearchViewModel
import org.koin.core.qualifier.named
import tv.accedo.ott.flow.tva.quebecor.R

abstract class SearchFragment2<T> : ToolbarFragment() {
    val viewModel: SearchViewModel<T> by lazy {
        // The result is cast unchecked to SearchViewModel<T>, so the type argument is not checked
        // at runtime.
        w.a.a.a.w0.m.g1.a.y0(this, SearchViewModel::class, named("MUSIC_SEARCH_USECASE"), null) as SearchViewModel<T>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_add, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Passing false for submit only fills the text field and does not submit it; nothing
        // happens when no last query is stored.
        viewModel.lastQuery.value?.let { requireView().findViewById<SearchView>(R.id.searchView).setQuery(it, false) }
    }

    /**
     * Looks a view of the fragment's layout up by id; null before the view is created.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)


    override fun onResume() {
        super.onResume()

        if (requireView().findViewById<SearchView>(R.id.searchView).query.isBlank()) {
            requireView().findViewById<RecyclerView>(R.id.searchResultRecyclerView).visibility = View.GONE }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The context is cast to LifecycleOwner, so a host that does not implement it throws
        // ClassCastException; the host's lifecycle, not the fragment's view lifecycle, is given to
        // the debounce listener.
        val lifecycle = (context as LifecycleOwner).lifecycle
        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(DebounceQueryTextListener(lifecycle, SearchEmptyStateHandler(this)))
    }

}
