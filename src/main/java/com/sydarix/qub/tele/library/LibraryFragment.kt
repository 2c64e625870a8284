/*
 * Supplies the layout, views and observers that LibraryBaseFragment drives for the library screen.
 * Every hook looks views up with requireView, so the base class must call them only after
 * onCreateView has inflated fragment_library.
 */
package com.sydarix.qub.tele.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.shared.core.bindProgressBar
import library.clicks.LibraryEpisodesClickListener
import library.clicks.LibraryShowsClickListener
import app.library.ui.LibraryBaseFragment
import app.library.ui.LibraryBaseFragment.ContentListObserver
import app.content.list.SeeAllCardAdapter

import tv.accedo.ott.flow.tva.quebecor.R

class LibraryFragment : LibraryBaseFragment() {

    override fun observeContentList() {
        // The progress bar and the item observer are tied to viewLifecycleOwner, so they stop when
        // the view is destroyed.
        bindProgressBar(viewLifecycleOwner, viewModel, requireView().findViewById(R.id.libraryProgressBarLayout))
        viewModel.items.observe(viewLifecycleOwner, ContentListObserver(this))
    }

    override fun setupAdapter() {
        // The !! on each lookup throws if the layout lacks the button id.
        requireView().findViewById<View>(R.id.fragment_library_shows_button)!!.setOnClickListener(LibraryShowsClickListener(this))
        requireView().findViewById<View>(R.id.fragment_library_episodes_button)!!.setOnClickListener(LibraryEpisodesClickListener(this))
    }

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.recentlyAddedRecyclerView)!!.run {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@LibraryFragment.context)
            // The adapter is attached to the RecyclerView and also stored in the base class's
            // adapter field. ContentListObserver and others can then reach it.
            adapter = SeeAllCardAdapter(requireContext(), trackingListener, contentClickListener, viewModel.loadStateListener, featureFlagService)
                    .also { this@LibraryFragment.adapter = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_library, container, false)
    }
}
