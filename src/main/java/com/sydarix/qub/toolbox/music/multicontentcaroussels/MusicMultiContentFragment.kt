/*
 * Adapts the shared multi-content screen. onViewCreated copies type, alias and title from the
 * navigation arguments into inherited fields before the base setup runs. Clicks go through a
 * dispatcher built with the nav controller and an injected playback view model, and openContent
 * navigates with slug, title and the parent alias.
 */
package com.sydarix.qub.toolbox.music.multicontentcaroussels

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.home.ui.MultiContentFragment
import app.renvemex.MusicMultiContentFragmentArgs
import app.multicontent.navigation.MultiContentClickDispatcher
import app.multicontent.navigation.MultiContentClickListener
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R

open class MusicMultiContentFragment : MultiContentFragment() {


    /**
     * Resolved lazily from Koin on first use and handed to the click dispatcher with the content
     * tracking source type.
     */
    private val contentService by inject<PlaybackViewModel>()

    override fun createNavigator(): MultiContentClickListener {

        return MultiContentClickDispatcher(
            context,
            findNavController(),
            contentService,
            TrackingSourceType.SOURCE_TYPE_CONTENT
        )
    }

    override fun openContent(contentAlias: String, parentAlias: String, slug: String, title: String) {

        findNavController().navigate(
            R.id.actionNavigationToMultiContentSeeAll,
            bundleOf(
                "slug" to slug,
                "title" to title
            ).apply {
                // sourceContentId carries the parent alias, which onViewCreated fills from the
                // title argument.
                putString("sourceContentId", parentAlias)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        arguments?.let {

            contentType = MusicMultiContentFragmentArgs.fromBundle(it).type
            contentAlias = MusicMultiContentFragmentArgs.fromBundle(it).alias
            parentAlias = MusicMultiContentFragmentArgs.fromBundle(it).title
        }
        // The fields are set first, so they already hold the argument values when the base class's
        // onViewCreated runs; without arguments they keep their previous values.
        super.onViewCreated(view, savedInstanceState)
    }
}
