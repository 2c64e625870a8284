/*
 * Acts as a resume button: a text view whose label, visibility and click-to-play behaviour are
 * driven by an injected VideoParentResumeViewModel. Clicks go to the view model. bindConfiguration
 * hands it the content and starts observing its button text, visibility and resume requests on the
 * supplied lifecycle owner. A resume request then becomes an Episode selection sent to the
 * configured ResumeCallback.
 */
package com.sydarix.qub.toolbox.video.videoParent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import callbacks.ResumeCallback
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tv.accedo.ott.flow.tva.quebecor.R
import videodetail.VideoParentButtonConfiguration
import videodetail.VideoParentResumeViewModel
import viewext.ViewUtils

open class VideoParentResumeProgressLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr), KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Injected lazily from Koin, so the click listener and the observers all use this one
     * instance.
     */
    val videoParentResumeLayoutViewModel: VideoParentResumeViewModel by inject()

    init {
        setOnClickListener { videoParentResumeLayoutViewModel.onResumeClicked() }
        // Default label, shown until the observed button text arrives.
        text = resources.getString(R.string.resume_content_button_default)
    }

    private var lifecycleOwner: LifecycleOwner? = null
    private var resumeCallback: ResumeCallback? = null

    /**
     * The owner and callback must be stored before the observe calls, because each observer is
     * only registered when an owner is set. With a null owner, the button keeps its default text
     * and visibility.
     */
    fun bindConfiguration(videoParentButtonConfiguration: VideoParentButtonConfiguration){
        videoParentResumeLayoutViewModel.setContent(videoParentButtonConfiguration.getContent())

        lifecycleOwner = videoParentButtonConfiguration.getLifecycleOwner()
        resumeCallback = videoParentButtonConfiguration.getResumeCallback()

        observeTitle()
        observeVisibility()
        observePlayback()
    }

    /**
     * Does nothing without a callback. Only the slug and the content's ID are filled in, and the
     * other fields are empty strings.
     */
    open fun openEpisode(slug: String) {
        resumeCallback?.onItemSelected(
            ItemType.Episode.ordinal,
            MultiContentData(
                title = "",
                imageUrl = "",
                contentSlug = slug,
                contentType = "",
                contentId = videoParentResumeLayoutViewModel.getContent()?.id
            )
        )
    }

    private fun observeTitle() {
        lifecycleOwner?.also { owner ->
            videoParentResumeLayoutViewModel.getButtonText().observe(owner) {
                text = it
            }
        }
    }

    private fun observePlayback() {
        lifecycleOwner?.also { owner ->
            videoParentResumeLayoutViewModel.getResumeRequested().observe(owner) {
                // Null or empty slugs are ignored, so a resume request only opens an episode once
                // the view model has a slug.
                val episodeSlug = videoParentResumeLayoutViewModel.getEpisodeSlug() ?: return@observe
                if(episodeSlug.isNotEmpty()) {
                    openEpisode(episodeSlug)
                }
            }
        }
    }

    private fun observeVisibility() {
        lifecycleOwner?.also { owner ->
            videoParentResumeLayoutViewModel.getButtonVisibility().observe(owner) {
                // A null value hides the button.
                val isVisible = it ?: false
                ViewUtils.setVisible(this, isVisible)
            }
        }
    }
}
