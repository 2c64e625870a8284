/*
 * Draws a follow/unfollow control with a loading spinner, driven by the library state of a
 * Koin-injected LibraryButtonViewModel. The init block inflates the layout and builds the
 * FollowButtonBinding by hand, and a click anywhere on the control calls addToLibrary or
 * removeFromLibrary depending on isFollow. bindConfiguration must be called to supply a lifecycle
 * owner and bind the view model, since no state is observed before that. Each observed state
 * selects which of the three child views is visible and keeps isFollow in step.
 */
package com.sydarix.qub.toolbox.feed

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import com.sydarix.qub.common.library.LibraryState
import databinding.FollowButtonBinding
import databinding.FollowFeedBinding
import databinding.UnfollowFeedBinding
import library.LibraryButtonConfiguration
import library.LibraryButtonViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tv.accedo.ott.flow.tva.quebecor.R

class FollowButtonLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), KoinComponent {

    /**
     * Set only by bindConfiguration; while null, observing and removing observers are both
     * skipped.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * True while the unfollow button is shown; it picks the view-model call on click and the
     * button an unmatched state restores.
     */
    private var isFollow = false
    private val libraryButtonViewModel: LibraryButtonViewModel by inject()

    private val binding: FollowButtonBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.follow_feed_button_layout, this)

        // A view missing from the inflated layout is reported by its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        // Each lookup throws with the missing view's resource name, and the child views are
        // searched inside their own layouts; both layouts are cast to ConstraintLayout.
        val followLayout = ViewBindings.findChildViewById<View>(this, R.id.followFeedLayout)
            ?: throw missingView(this, R.id.followFeedLayout)
        val followText = ViewBindings.findChildViewById<TextView>(followLayout, R.id.followFeedText)
            ?: throw missingView(followLayout, R.id.followFeedText)
        val plusButton = ViewBindings.findChildViewById<ImageView>(followLayout, R.id.plusFollowFeedButton)
            ?: throw missingView(followLayout, R.id.plusFollowFeedButton)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progress_bar)
            ?: throw missingView(this, R.id.progress_bar)
        val unfollowLayout = ViewBindings.findChildViewById<View>(this, R.id.unfollowFeedLayout)
            ?: throw missingView(this, R.id.unfollowFeedLayout)
        val checkButton = ViewBindings.findChildViewById<ImageView>(unfollowLayout, R.id.checkUnfollowFeedButton)
            ?: throw missingView(unfollowLayout, R.id.checkUnfollowFeedButton)
        val unfollowText = ViewBindings.findChildViewById<TextView>(unfollowLayout, R.id.unfollowFeedText)
            ?: throw missingView(unfollowLayout, R.id.unfollowFeedText)

        binding = FollowButtonBinding(
            root = this,
            follow = FollowFeedBinding(
                layout = followLayout as ConstraintLayout,
                text = followText,
                plusButton = plusButton
            ),
            progress = progressBar,
            unfollow = UnfollowFeedBinding(
                layout = unfollowLayout as ConstraintLayout,
                checkButton = checkButton,
                text = unfollowText
            )
        )
        setOnClickListener { handleButtonClick(it) }
    }

    private fun updateFollowButton(){
        if (isFollow){
            showUnfollowButton()
        } else {
            showFollowButton()
        }
    }

    private fun setButtonBackgrounds(unfollow: Int, follow: Int) {
        binding.unfollow.layout.setBackgroundResource(unfollow)
        binding.follow.layout.setBackgroundResource(follow)
    }

    /**
     * Disabling the view keeps clicks from reaching handleButtonClick while loading; isFollow
     * keeps its previous value.
     */
    private fun showProgress(){
        binding.progress.visibility = View.VISIBLE
        binding.follow.layout.visibility = View.GONE
        binding.unfollow.layout.visibility = View.GONE
        isEnabled = false
    }

    /**
     * Each color goes to a label and its icon, tinted with SRC_IN so the icon keeps its shape but
     * takes the text color.
     */
    private fun applyTextColors(followColor: Int, unfollowColor: Int) {
        binding.unfollow.text.setTextColor(ContextCompat.getColor(context, unfollowColor))
        binding.unfollow.checkButton.setColorFilter(
            ContextCompat.getColor(context, unfollowColor),
            PorterDuff.Mode.SRC_IN
        )

        binding.follow.text.setTextColor(ContextCompat.getColor(context, followColor))
        binding.follow.plusButton.setColorFilter(
            ContextCompat.getColor(context, followColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun showFollowButton() {
        binding.progress.visibility = View.GONE
        binding.follow.layout.visibility = View.VISIBLE
        binding.unfollow.layout.visibility = View.GONE
        isEnabled = true
        isFollow = false
    }

    private fun showUnfollowButton() {
        binding.progress.visibility = View.GONE
        binding.follow.layout.visibility = View.GONE
        binding.unfollow.layout.visibility = View.VISIBLE
        isEnabled = true
        isFollow = true
    }

    /**
     * Any state other than ADDED, DELETED or LOADING redraws whichever button isFollow names.
     */
    private fun setState(state: LibraryState) = when(state) {
        LibraryState.ADDED -> showUnfollowButton()
        LibraryState.DELETED -> showFollowButton()
        LibraryState.LOADING -> showProgress()
        else -> updateFollowButton()
    }

    /**
     * Only the view model is called here; the shown button changes when the resulting state is
     * observed.
     */
    private fun handleButtonClick(view: View?) {
        if (isFollow)
            libraryButtonViewModel.removeFromLibrary()
        else
            libraryButtonViewModel.addToLibrary()
    }

    private fun observeLibraryState() {
        lifecycleOwner?.let { owner ->
            libraryButtonViewModel.libraryState().observe(owner) {
                setState(it)
            }
        }
    }

    /**
     * Follow text and icon become black and unfollow white; setDefaultTheme swaps these colors and
     * uses the non-inverse backgrounds.
     */
    fun setInverseTheme() {
        applyTextColors(R.color.black, R.color.white)
        setButtonBackgrounds(R.drawable.unfollow_button_bg_inverse, R.drawable.follow_button_bg_inverse)
    }

    fun setDefaultTheme() {
        applyTextColors(R.color.white, R.color.black)
        setButtonBackgrounds(R.drawable.unfollow_button_bg, R.drawable.follow_button_bg)
    }

    override fun getKoin() = super.getKoin()

    /**
     * Observation starts again on reattach only if an owner is already bound.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeLibraryState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.let {
            // Removes the observers registered for this owner on the library state.
            libraryButtonViewModel.libraryState().removeObservers(it)
        }
    }

    /**
     * The owner must be stored first, because observeLibraryState does nothing while it is null.
     */
    fun bindConfiguration(configuration: LibraryButtonConfiguration) {
        lifecycleOwner = configuration.lifecycleOwner
        observeLibraryState()
        libraryButtonViewModel.bind(configuration)
    }

}
