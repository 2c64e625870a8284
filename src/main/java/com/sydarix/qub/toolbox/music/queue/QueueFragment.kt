package com.sydarix.qub.toolbox.music.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MediaItem
import app.player.brightcove.PlaybackViewModel
import app.playlist.customisation.SwipeToDeleteCallback
import app.queue.adapter.QueueTracksAdapter
import app.queue.ui.QueueBackClickListener
import app.queue.ui.QueueObserver
import app.queue.ui.QueueSuccessObserver
import app.queue.ui.QueueTrackClickHandler
import app.queue.ui.QueueTracksObserver
import app.ui.touch.scroll.HeaderFadeScrollListener
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R

class QueueFragment : Fragment() {

    val viewModel: PlaybackViewModel by inject()

    /**
     * Assigned in onViewCreated. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: QueueTracksAdapter

    companion object {
        /**
         * Used as the Z elevation when fragmentManager is null, which gives a translationZ of 0.
         */
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_queue, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated always runs before onResume, so the adapter is initialised here. Every row
        // is redrawn on each resume.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TRANSLATION Z FOLLOWS THE NUMBER OF ENTRIES IN THE BACK STACK
        view.translationZ = (this.fragmentManager?.backStackEntryCount ?: INITIAL_STATE).toFloat()
        val queueRecyclerview = view.findViewById<RecyclerView>(R.id.queueRecyclerview)!!
        // SETTING UP RECYCLERVIEW
        queueRecyclerview.setHasFixedSize(true)
        queueRecyclerview.apply {
            // The default orientation is vertical, so the queue is a single scrolling column.
            layoutManager = LinearLayoutManager(this@QueueFragment.context)
        }
        // SETTING UP RECYCLERVIEW CLICK HANDLER
        val eventListener = QueueTrackClickHandler(this)
        // SETTING UP RECYCLERVIEW ADAPTER
        adapter = QueueTracksAdapter(eventListener)
        queueRecyclerview.adapter = adapter
        // SETTING UP RECYCLERVIEW SCROLL LISTENER FOR HEADER FADE ON SCROLL
        queueRecyclerview.addOnScrollListener(
            HeaderFadeScrollListener(
                view.findViewById(R.id.queueHeaderShadow),
                80
            )
        )
        // SETUP CALLBACK
        val callback = SwipeToDeleteCallback(context, adapter)
        // SETUP RECYCLERVIEW FOR CALLBACK
        queueRecyclerview.adapter = adapter
        // SETTING UP TOUCH HELPER
        adapter.dragHelper = ItemTouchHelper(callback)
        // The helper has to be stored on the adapter before it is attached. The adapter is already
        // set on the list by this point.
        adapter.dragHelper.attachToRecyclerView(queueRecyclerview)
        // SETTING UP BACK BUTTON LISTENER
        view.findViewById<View>(R.id.fullscreenQueueHeaderView)!!.setOnClickListener(QueueBackClickListener(this))
        // OBSERVE IF PLAYER IS PLAYING OR NOT
        viewModel.isPlaying.observe(viewLifecycleOwner, QueueTracksObserver(this))
        // OBSERVE CURRENT SELECTED TRACK
        viewModel.selectedTrack.observe(viewLifecycleOwner, QueueObserver<MediaItem>(this))
        // ONLY STREAMABLE TRACKS ARE SHOWN
        val listOfTracks = viewModel.queuePlayerService.items.orEmpty()
        // A null queue becomes an empty list. Non-streamable tracks are dropped from the adapter's
        // copy only; the view model's queue is left as it is.
        adapter.tracks = listOfTracks.filter { it.streamable }.toMutableList()
        // Redraws the whole list with the filtered tracks.
        adapter.notifyDataSetChanged()
        //OBSERVER CHANGE IN LIST OF TRACKS
        adapter.tracksChanged.observe(viewLifecycleOwner, QueueSuccessObserver(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
