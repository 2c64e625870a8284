/*
 * Shows one story. The slug and header image come from navigation arguments, and the other fields
 * arrive through the view model's LiveData, each handed to an observer bound to this fragment.
 * onViewCreated wires those observers and the loading and error handling before it starts the
 * fetch, so each emitted value reaches a registered observer. The toolbar is cleared and
 * recolored, and the overflow item opens a more menu that has a share action.
 */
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
import app.mapper.loadImage
import app.mapper.observeErrors
import app.mapper.observeLoading
import app.story.detail.AuthorsObserver
import app.story.detail.fetchStory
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

    /**
     * Set only from the navigation arguments in onViewCreated and read right after to start the
     * fetch. A fragment opened without arguments fails there with an uninitialized-property error.
     */
    lateinit var storySlug: String

    var analytics: AnalyticsDto? = null


    /**
     * The image view is made visible only for a non-empty URL; for null or empty it keeps its
     * visibility from the layout. It uses requireView, so it must run after the view exists.
     */
    fun loadHeaderImage(photoUrl: String?) {
        if (!photoUrl.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.storyDetailsMainPhotoImageView)!!.visibility = View.VISIBLE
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
        // The share flag is read from sharableLiveData when the item is tapped, and no value yet
        // counts as false. Returning true consumes the tap, and other items fall through to the
        // parent.
        if (item.itemId == R.id.menu_story_more) {
            // Library and download states are NONE, and artist link, edit, play next and queue
            // are off (defaults mask 486).
            showMoreMenu(
                PlaylistMenuFragment(
                    false, null, null, MediaTypeEnum.ARTICLE,
                    viewModel.sharableLiveData.value ?: false,
                    false, false, false, false,
                    StoryShareAction(this@StoryFragment), 486
                )
            )
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            StoryFragmentArgs.fromBundle(it)
            storySlug = StoryFragmentArgs.fromBundle(it).storySlug
            loadHeaderImage(StoryFragmentArgs.fromBundle(it).storyImage)
            analytics = StoryFragmentArgs.fromBundle(it).analyticsDto
        }
        getToolbar()?.title = ""
        viewModel.storyLiveData.observe(viewLifecycleOwner, StoryDtoObserver(this))
        // The same observer type serves six single fields, each registered with its own index from
        // 0 to 5 together with this fragment.
        viewModel.headlineLiveData.observe(viewLifecycleOwner, StoryFieldObserver<Any>(0, this))
        viewModel.subHeadlineLiveData.observe(viewLifecycleOwner, StoryFieldObserver<Any>(1, this))
        viewModel.photoCreditLiveData.observe(viewLifecycleOwner, StoryFieldObserver<Any>(2, this))
        viewModel.publicationDateLiveData.observe(viewLifecycleOwner, StoryFieldObserver<Any>(3, this))
        viewModel.bodyLiveData.observe(viewLifecycleOwner, StoryFieldObserver<Any>(4, this))
        viewModel.authorsLiveData.observe(viewLifecycleOwner, AuthorsObserver(this))
        viewModel.photoUrlLiveData.observe(viewLifecycleOwner, StoryFieldObserver<Any>(5, this))
        observeLoading(viewLifecycleOwner, viewModel, requireView().findViewById(R.id.storyDetailsProgressBarLayout)!!)
        observeErrors(this, viewModel)
        // Copied to a local so the coroutine captures the string itself rather than reading the
        // field later.
        val slug = storySlug
        viewModel.versionStatusLoadedLiveData.value = true
        // Runs in the view model's scope, so destroying the view does not cancel the fetch. Its
        // results reach the screen through the LiveData observed above.
        viewModel.viewModelScope.launch {
            viewModel.fetchStory(slug)
        }
    }

    override fun applyActionBarColor() {
        // Nothing is applied when the fragment is not attached to a context.
        context?.let {
            getToolbar()?.setBackgroundDrawable(it.getDrawable(R.color.story_details_background_color))
            getToolbar()?.setHomeAsUpIndicator(R.drawable.ic_chevronleft_black)
        }
    }
}
