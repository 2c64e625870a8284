/*
 * Shows a channel's detail page as a multi-content list, with a header item built from an image
 * and video stream and a footer built from an image and description. loadContent reads the
 * required "slug" argument and asks the view model to fetch the channel. observeViewModel
 * subscribes detailsObserver, which rebuilds both items on each emission and sets the toolbar
 * title to the channel title. onViewCreated installs a header click callback that opens the video
 * stream, while openContent opens the see-all screen. Both depend on multiContentAdapter being a
 * ChannelDetailsHeaderAdapter, which createMultiContentAdapter guarantees.
 */
package com.sydarix.qub.toolbox.channel

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.main.ActionNavigationToVideoStream
import app.channel.details.ChannelDetailsFragmentArgs
import app.channel.details.ChannelDetailsViewModel
import app.channel.details.header.ChannelDetailsHeaderAdapter
import app.channel.details.header.ChannelHeaderItem
import app.channel.details.header.ImageWithDescription
import app.home.ui.MultiContentFragment
import app.home.carousel.AliasCallback
import app.home.carousel.CarouselAdapter
import app.multicontent.navigation.MultiContentClickDispatcher
import app.multicontent.navigation.MultiContentClickListener
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.ChannelDetailsDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class ChannelDetailsFragment :
    MultiContentFragment() {
    private val analytics by inject<PlaybackViewModel>()

    /**
     * Null details turn every field into an empty string, so a null emission clears both items and
     * the title.
     */
    private val detailsObserver: Observer<ChannelDetailsDto?> =
        Observer { contentDetails ->
            multiContentAdapter.apply {
                when (this) {
                    is ChannelDetailsHeaderAdapter -> {
                        headerTwoItem = (contentDetails?.headerImageUrl ?: "").run {
                            val refId = contentDetails?.videoStream?.referenceId ?: ""
                            val slug = contentDetails?.videoStream?.slug ?: ""
                            val title = contentDetails?.videoStream?.title ?: ""
                            // The header is kept if either the image URL or the stream slug is
                            // non-blank. For example, an empty URL with slug "live" still yields a
                            // header with an empty image, while both blank yields null and no
                            // header row.
                            if (this.isNullOrBlank() && slug.isNullOrBlank()) null
                            else
                                ChannelHeaderItem(this, refId, slug, title)
                        }
                        // The header sits at the top of the list
                        if (headerTwoItem != null) notifyItemInserted(0)

                        headerThreeItem = (contentDetails?.footerImageUrl ?: "").run {
                            val description = contentDetails?.description ?: ""
                            // The footer follows the same rule, using the footer image URL or the
                            // description.
                            if (this.isNullOrBlank() && description.isNullOrBlank()) null
                            else
                                ImageWithDescription(this, description)
                        }
                        // The footer sits at the bottom of the list
                        if (headerThreeItem != null) notifyItemInserted(itemCount - 1)
                        // Rebinds every row, so the list also reflects an item that has just
                        // become null.
                        notifyDataSetChanged()
                    }
                }
            }

            // Kept as parentAlias so that openContent and the toolbar share the channel title.
            parentAlias = contentDetails?.title

            getToolbar()?.title = parentAlias
        }

    /**
     * Returning this adapter type is what lets the `is ChannelDetailsHeaderAdapter` branches in
     * detailsObserver and onViewCreated run.
     */
    override fun createMultiContentAdapter(): CarouselAdapter = ChannelDetailsHeaderAdapter(null, null, null, null, null, 31)

    override var familyType: FamilyTypeEnum = FamilyTypeEnum.TELE

    override var contentType: String? = MultiContentTypeEnum.CHANNEL_DETAILS.value

    override val viewModel by viewModel<ChannelDetailsViewModel>()

    override fun createNavigator(): MultiContentClickListener =
        MultiContentClickDispatcher(
            context,
            findNavController(),
            analytics,
            trackingSourceType
        )

    override fun loadContent(familyType: FamilyTypeEnum) {
        // If there is no arguments bundle, the slug falls back to "". If a bundle exists, a
        // missing or null "slug" throws IllegalArgumentException, so newInstance(null) fails here.
        viewModel.fetchDataContent(
            contentAlias,
            contentType,
            familyType,
            slug = arguments?.let { bundle ->
                bundle.classLoader = ChannelDetailsFragmentArgs::class.java.classLoader
                if (!bundle.containsKey("slug")) {
                    throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
                }
                val slug = bundle.getString("slug")
                    ?: throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
                ChannelDetailsFragmentArgs(slug).slug
            } ?: ""
        )
    }

    override fun openContent(
        contentAlias: String,
        parentAlias: String,
        slug: String,
        title: String
    ) {
        findNavController().navigate(
            R.id.actionNavigationMultiContentSeeAll,
            Bundle().apply {
                // These keys are the contract with the see-all destination; parentAlias travels as
                // "sourceContentId".
                putString("slug", slug)
                putString("sourceContentId", parentAlias)
                putString("title", title)
            }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and are not
        // delivered to a dead list.
        viewModel.channelDetails.observe(viewLifecycleOwner, detailsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        multiContentAdapter.apply {
            when (this) {
                is ChannelDetailsHeaderAdapter -> {
                    // Reads channelDetails at click time, so the analytics id is null if a header
                    // is tapped before the details arrive.
                    clickListener = object : AliasCallback {
                        override fun onAliasSelected(
                            streamSlug: String,
                            referenceId: String
                        ) {
                            val analyticsObject =
                                AnalyticsDto(
                                    trackingSourceType.value,
                                    viewModel.channelDetails.value?.id
                                )
                            val action = ActionNavigationToVideoStream(
                                slug = streamSlug,
                                referenceId = referenceId,
                                analyticsDto = analyticsObject
                            )
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Shared by the click dispatcher and the stream analytics, so both report the same source
         * type.
         */
        val trackingSourceType = AnalyticsConstants.TrackingSourceType.SOURCE_TYPE_CONTENT

        fun newInstance(slug: String?) = ChannelDetailsFragment().apply {
            // A null slug is stored as a present key with a null value, which loadContent then
            // rejects.
            arguments = bundleOf("slug" to slug)
        }
    }
}
