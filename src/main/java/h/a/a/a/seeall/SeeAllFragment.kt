/*
 * Provides a base see-all fragment showing a vertical list with a loading indicator. onViewCreated
 * runs a fixed order: initViews, list setup with the subclass adapter, observer binding, then
 * loadData, so data is requested only after the adapter and observers exist. Loading and error
 * states come from the view model returned by getPagingSource.
 */
package h.a.a.a.seeall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.ToolbarFragment
import app.main.VersionStatusViewModel
import app.content.list.ContentListAdapter
import app.mapper.observeErrors
import app.mapper.observeLoading
import tv.accedo.ott.flow.tva.quebecor.R

abstract class SeeAllFragment : ToolbarFragment() {
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ContentListAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_see_all_add, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        val recyclerView = view.findViewById<RecyclerView>(R.id.addSeeAllRecyclerView)!!
        // Tells RecyclerView its own size does not depend on adapter contents.
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.addSeeAllRecyclerView)!!.layoutManager = layoutManager
        adapter = createAdapter()
        recyclerView.adapter = adapter

        bindObservers()
        loadData()
    }

    abstract fun createAdapter(): ContentListAdapter

    abstract fun initViews()

    abstract fun loadData()

    abstract fun getPagingSource(): VersionStatusViewModel

    open fun bindObservers() {
        // Uses viewLifecycleOwner so the observers stop with the view; subclasses that override
        // this should call super to keep them.
        observeLoading(viewLifecycleOwner, getPagingSource(), requireView().findViewById(R.id.addSeeAllProgressBarLayout)!!)
        observeErrors(this, getPagingSource())
    }
}
