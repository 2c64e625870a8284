/*
 * Provides the shared base for "see all" screens: it inflates the layout, wires a vertical
 * RecyclerView to the adapter a subclass creates, and links loading and error display to the
 * subclass's view model. onViewCreated fixes the order: toolbar, loadItems, RecyclerView setup,
 * createAdapter, observeLoadState, then setupListeners. Views are looked up through an id cache
 * that is emptied when the view is destroyed.
 */
package app.content.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.library.actions.BaseScreenFragment
import app.main.VersionStatusViewModel
import app.mapper.observeErrors
import app.mapper.observeLoading
import tv.accedo.ott.flow.tva.quebecor.R

abstract class SeeAllFragment : BaseScreenFragment() {

    /**
     * Set in onViewCreated; getAdapter and onLibraryItemRemoved throw if they are called before
     * that.
     */
    private lateinit var adapter: ContentListAdapter
    private var viewCache: HashMap<Int, View?>? = null

    abstract fun getTitle(): String?

    override fun onLibraryItemRemoved(id: String) {
        adapter.removeItemsWithContentId(lifecycle, id)
    }

    fun getAdapter() = adapter

    open fun observeLoadState() {

        observeLoading(
            viewLifecycleOwner,
            provideVersionStatusViewModel(),
            findCachedView(R.id.seeAllProgressBarLayout)!!
        )
        observeErrors(fragment = this, viewModel = provideVersionStatusViewModel())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_see_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Runs before the adapter is assigned, so loadItems must not reach getAdapter
        // synchronously.
        loadItems()

        (findCachedView(R.id.seeAllRecyclerView) as RecyclerView).setHasFixedSize(true)
        (findCachedView(R.id.seeAllRecyclerView) as RecyclerView).layoutManager = LinearLayoutManager(context)

        adapter = createAdapter()
        (findCachedView(R.id.seeAllRecyclerView) as RecyclerView).adapter = adapter

        observeLoadState()
        setupListeners()
    }

    abstract fun setupListeners()

    abstract fun loadItems()

    abstract fun provideVersionStatusViewModel(): VersionStatusViewModel

    abstract fun setupToolbar()

    abstract fun createAdapter(): ContentListAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped and looked up again
        // for the next view.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = hashMapOf()
        var view = viewCache?.get(id)
        if (view != null) {
            return view
        } else {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            // A missing id is stored as null, which the check above treats as a miss, so it is
            // searched again on every call. Before any view exists, null is returned without
            // caching.
            viewCache?.put(id, view)
            return view
        }
    }
}
