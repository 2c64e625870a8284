package app.search.placeholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.main.DebounceQueryTextListener
import app.main.ToolbarFragment
import kotlinx.android.synthetic.main.fragment_search_add.*
import tv.accedo.ott.flow.tva.quebecor.R
import java.util.Objects

/**
 * Base for search screens over items of type T. It inflates fragment_search_add and feeds the
 * search view through a debounced listener.
 */
abstract class SearchFragment2<T> : ToolbarFragment() {
    /**
     * Resolved on first access. The cast to SearchViewModel<T> is unchecked, because the type
     * argument is erased at runtime.
     */
    val viewModel: SearchViewModel<T> by lazy {
        w.a.a.a.w0.m.g1.a.y0(this, SearchViewModel::class, null, null) as SearchViewModel<T>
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
        // Always fails once the view model has been loaded.
        Objects.requireNonNull(viewModel)
        throw NullPointerException()
    }


    override fun onResume() {
        super.onResume()

        // An empty or whitespace-only query hides the result list on every resume.
        if (searchView.query.isBlank()) {
            searchResultRecyclerView.visibility = View.GONE }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host context must be a LifecycleOwner, or this cast throws. Debouncing follows the
        // host's lifecycle.
        val lifecycle = (context as LifecycleOwner).lifecycle
        searchView.setOnQueryTextListener(DebounceQueryTextListener(lifecycle, SearchListener(this)))
    }

}
