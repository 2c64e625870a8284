/*
 * Shows a radio block as a header (image, HTML description, play button) above a list of tracks.
 * onViewCreated reads the slug, title and image URLs from the arguments, wires the header buttons,
 * builds the list adapter, asks the view model to load the block, then observes its header and
 * track LiveData. Each track emission replaces the list's only section and, once the views are
 * laid out, passes the list height to setHeaderHeight, sizes the toolbar and collapses it. Tapping
 * a track or the play button sends the view model's playable tracks to the injected
 * StoryRepository.
 */
package com.sydarix.qub.toolbox.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.UiExtensionsKt as HtmlText
import br.ImageUrls
import br.ToolbarCollapser
import br.ToolbarLayouts
import com.sydarix.qub.common.media.dto.AudioDto
import com.sydarix.qub.common.media.dto.MediaDto
import com.sydarix.qub.common.media.player.ShufflePlayStatus
import com.sydarix.qub.toolbox.ImageLoader
import com.sydarix.qub.toolbox.PlaybackBinder
import com.sydarix.qub.toolbox.ScreenTracker
import eq.StoryRepository
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import iq.RadioBlockViewModel
import jq.TrackSection
import java.util.UUID
import nn.FragmentRadioBlockBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import dialog.DescriptionDialog
import po.BaseFragment
import tv.accedo.ott.flow.tva.quebecor.R
import yp.DataChangeListener
import yp.TrackClickListener

class RadioBlockFragment : BaseFragment() {

    private val viewModel by viewModel<RadioBlockViewModel>()

    private val playerController by inject<StoryRepository>()
    /**
     * Created in setupRecyclerView; setTracks and the data change listener use it, so
     * setupRecyclerView must run before the track observer is registered.
     */
    private lateinit var adapter: SectionedRecyclerViewAdapter

    /**
     * Set only in loadArguments, and loadContent reads it, so the fragment needs arguments before
     * onViewCreated or this lateinit access throws.
     */
    private lateinit var slug: String

    private lateinit var title: String

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through safe calls.
     */
    private var binding: FragmentRadioBlockBinding? = null

    private fun loadArguments() {
        arguments?.let {
            RadioBlockArgs.reader.read(it).let { args ->
                title = args.title
                slug = args.slug
                setHeaderImageUrl(args.headerImageUrl)
                // Sets the first header image from the arguments; later viewModel.imageUrl
                // emissions replace it, with the album placeholder shown meanwhile.
                ImageLoader.load(binding?.header?.headerImageView, ImageUrls.sized(args.imageUrl, 1080), R.drawable.placeholder_album)
            }
        }
    }

    private fun bindClickListeners() {
        bindPlayButton()
        bindInfoButton()
    }

    private fun loadContent() {
        viewModel.loadRadioBlock(slug)
    }

    /**
     * Reads the block's current value, so if it has not loaded yet the dialog gets a null title
     * and a null description.
     */
    private fun showDescriptionDialog() {
        DescriptionDialog.newInstance(
            viewModel.radioBlock.value?.title,
            viewModel.radioBlock.value?.description,
            null,
            null,
            null
        ).show(parentFragmentManager, "DescriptionDialogFragment")
    }

    private fun observeHeaderData() {
        viewModel.imageUrl.observe(viewLifecycleOwner) { imageUrl ->
            ImageLoader.load(binding?.header?.headerImageView, ImageUrls.sized(imageUrl, 1080), R.drawable.placeholder_album)
        }
        viewModel.headerImageUrl.observe(viewLifecycleOwner) { setHeaderImageUrl(it) }
        viewModel.description.observe(viewLifecycleOwner) {
            // The HTML is parsed only for a non-null description, but visibility is updated on
            // every emission, so a null or empty value hides the view.
            it?.let { HtmlText.fromHtml(it)?.let { spanned -> binding?.header?.descriptionView?.setText(spanned) } }
            setDescriptionVisible(it)
        }
    }

    private fun observeTracks() {
        viewModel.tracks.observe(viewLifecycleOwner) { setTracks(it) }
    }

    private fun observeAll() {
        observeHeaderData()
        observeTracks()
        PlaybackBinder.bind(this, viewModel)
    }

    /**
     * The header button passes no track and ShufflePlayStatus.PLAY; a track tap passes the track
     * with NONE. A track that is not an AudioDto is cast to null for getPlayableTracks, while its
     * uuid is still passed as the start track.
     */
    private fun playTrack(track: MediaDto? = null, shufflePlayStatus: ShufflePlayStatus = ShufflePlayStatus.NONE) {
        if (viewModel.hasPlayableTracks()) {
           val tracks = viewModel.getPlayableTracks(track as? AudioDto)
            playerController.playTracks(tracks, track?.uuid, shufflePlayStatus)
        }
    }

    private fun createTrackListener() = object : TrackClickListener {
        override fun onTrackClick(track: MediaDto) {
            playTrack(track)
        }
    }

    private fun bindPlayButton() {
        binding?.header?.headerPlayButton?.setOnClickListener {
            onPlayClicked(it)
        }
    }

    private fun onPlayClicked(view: View) {
        playTrack(shufflePlayStatus = ShufflePlayStatus.PLAY)
    }

    private fun bindInfoButton() {
        binding?.header?.descriptionView?.setOnClickListener {
            onInfoClicked(it)
        }
    }

    private fun onInfoClicked(view: View) {
        showDescriptionDialog()
    }

    private fun setupRecyclerView() {
        with(binding?.recyclerView) {
            this?.setHasFixedSize(true)
            this?.layoutManager = LinearLayoutManager(context)
        }
        // A new adapter is built for each view; onDestroyView detaches it from the RecyclerView.
        adapter = SectionedRecyclerViewAdapter()
        binding?.recyclerView?.adapter = adapter
    }

    private fun setDescriptionVisible(description: String?) {
        binding?.header?.descriptionView?.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun createDataChangeListener() = object : DataChangeListener {
        override fun onDataChanged() {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A null list is ignored. Otherwise all sections are removed and one TrackSection is added
     * under a random UUID key, so each emission fully replaces the list.
     */
    private fun setTracks(tracks: List<AudioDto>?) {
        tracks?.let {
            adapter.removeAllSections()
            val section = TrackSection(it, createTrackListener(), pageContext(),
                    viewModel.isShuffleEnabled(), createDataChangeListener(),
                    viewLifecycleOwner)
            adapter.addSection(UUID.randomUUID().toString(), section)
            adapter.notifyDataSetChanged()

            // If the list is already laid out with no pending layout, its height is final and is
            // used at once. Otherwise a listener waits for the next layout and removes itself
            // first, so it runs only once.
            binding?.recyclerView?.let { recyclerView ->
                if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
                    setHeaderHeight(recyclerView.height)
                } else {
                    recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            setHeaderHeight(v.height)
                        }
                    })
                }
            }
            // The same check is made for the coordinator layout: the toolbar is sized with
            // getHeaderHeight() and then collapsed, at once or after a one-shot layout pass.
            binding?.coordinatorLayout?.let { coordinatorLayout ->
                if (ViewCompat.isLaidOut(coordinatorLayout) && !coordinatorLayout.isLayoutRequested) {
                    binding?.toolbarLayout?.let { toolbar ->
                        binding?.coordinatorLayout?.let {
                            ToolbarLayouts.sizeToolbar(it, toolbar, getHeaderHeight())
                        }
                    }
                    binding?.toolbarLayout?.let {
                        ToolbarCollapser.collapse(it)
                    }
                } else {
                    coordinatorLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            binding?.toolbarLayout?.let { toolbar ->
                                binding?.coordinatorLayout?.let {
                                    ToolbarLayouts.sizeToolbar(it, toolbar, getHeaderHeight())
                                }
                            }
                            binding?.toolbarLayout?.let {
                                ToolbarCollapser.collapse(it)
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRadioBlockBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The adapter is detached from the RecyclerView before the binding is dropped, so the view
        // no longer references it.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker.track(this)
        // The order matters: loadArguments sets slug before loadContent uses it, and
        // setupRecyclerView creates the adapter before observeAll can deliver tracks to setTracks.
        loadArguments()
        bindClickListeners()
        setupRecyclerView()
        loadContent()
        observeAll()

        // The toolbar and coordinator layouts are passed to BaseFragment only after observers are
        // registered, and may be null if inflation produced no binding.
        setToolbarLayout(binding?.toolbarLayout)
        setCoordinatorLayout(binding?.coordinatorLayout)
    }


}
