package com.sydarix.qub.toolbox.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import app.library.actions.PlaylistMenuFragment
import app.main.ToolbarFragment
import app.core.ui.bindProgressBar
import app.core.ui.loadImage
import app.core.ui.observeFragmentViewModel
import app.story.detail.AuthorsObserver
import app.core.ui.main.story.fetchStory
import app.story.detail.StoryDtoObserver
import app.story.detail.StoryFragmentArgs
import app.story.detail.StoryShareAction
import app.story.detail.StoryViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R
import unnamed.StoryFieldObserver

class StoryFragment : ToolbarFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: StoryViewModel by viewModel()

    lateinit var storySlug: String

    var analytics: AnalyticsDto? = null


    /**
     * A null or empty URL leaves the header image as the layout sets it; otherwise it is shown
     * with the channel placeholder until loading ends.
     */
    fun loadHeaderImage(photoUrl: String?) {
        if (!photoUrl.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.storyDetailsMainPhotoImageView).visibility = View.VISIBLE
            loadImage(requireView().findViewById<ImageView>(R.id.storyDetailsMainPhotoImageView),
                R.drawable.placeholder_channel,
                photoUrl)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_story, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_story, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_story_more) {
            showMoreMenu(
                playlistMenuFragment = PlaylistMenuFragment(
                    showDescription = false,
                    sharable = viewModel.sharableLiveData.value ?: false,
                    mediaType = MediaTypeEnum.ARTICLE,
                    actions = StoryShareAction(this@StoryFragment),
                )
            )
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments storySlug stays unset, and reading it below throws.
        arguments?.let {
            StoryFragmentArgs.fromBundle(it)
            storySlug = StoryFragmentArgs.fromBundle(it).storySlug
            loadHeaderImage(StoryFragmentArgs.fromBundle(it).storyImage)
            analytics = StoryFragmentArgs.fromBundle(it).analyticsDto
        }
        toolbar?.title = ""
        viewModel.storyLiveData.observe(viewLifecycleOwner, StoryDtoObserver(this))
        // Each field observer gets its own index, 0 to 5; the photo URL uses 5.
        viewModel.headlineLiveData.observe(viewLifecycleOwner, StoryFieldObserver(0, this))
        viewModel.subHeadlineLiveData.observe(viewLifecycleOwner, StoryFieldObserver(1, this))
        viewModel.photoCreditLiveData.observe(viewLifecycleOwner, StoryFieldObserver(2, this))
        viewModel.publicationDateLiveData.observe(viewLifecycleOwner, StoryFieldObserver(3, this))
        viewModel.bodyLiveData.observe(viewLifecycleOwner, StoryFieldObserver(4, this))
        viewModel.authorsLiveData.observe(viewLifecycleOwner, AuthorsObserver(this))
        viewModel.photoUrlLiveData.observe(viewLifecycleOwner, StoryFieldObserver(5, this))
        bindProgressBar(viewLifecycleOwner, viewModel, requireView().findViewById(R.id.storyDetailsProgressBarLayout))
        this.observeFragmentViewModel(viewModel)
        // Copied to a local so the coroutine captures the value, not the property.
        val slug = storySlug
        // Set before the launch so the bound progress bar shows while the story is fetched.
        viewModel.loadingLiveData.value = true
        // Runs in the ViewModel's scope, so the fetch outlives this view and starts again each
        // time the view is created.
        viewModel.viewModelScope.launch {
            fetchStory(viewModel, slug)
        }
    }

    override fun applyActionBarColor() {
        // Skipped when the fragment has no context.
        context?.let {
            toolbar?.setBackgroundDrawable(it.getDrawable(R.color.story_details_background_color))
            toolbar?.setHomeAsUpIndicator(R.drawable.ic_chevronleft_black)
        }
    }
}
