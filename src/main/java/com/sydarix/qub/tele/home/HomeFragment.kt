/*
 * Provides the TELE-family home screen on top of MultiContentFragment. It supplies the click
 * navigator, the see-all navigation and an analytics report tied to the view model's slug. Through
 * Action, it lets a caller scroll the list back to the top.
 */
package com.sydarix.qub.tele.home

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import app.events.Action
import app.home.viewmodel.HomeViewModel
import app.home.ui.MultiContentFragment
import app.multicontent.navigation.MultiContentClickDispatcher
import app.multicontent.navigation.MultiContentClickListener
import app.player.brightcove.PlaybackViewModel
import app.mapper.observeOnce
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import tv.accedo.ott.flow.tva.quebecor.R

class HomeFragment : MultiContentFragment(), Action {

    override var familyType: FamilyTypeEnum = FamilyTypeEnum.TELE

    override fun createNavigator(): MultiContentClickListener {
        // sourceRepository is declared below but injected lazily, so it resolves when this method
        // first reads it.
        return MultiContentClickDispatcher(context, findNavController(), sourceRepository, TrackingSourceType.SOURCE_TYPE_CONTENT)
    }

    override val viewModel: HomeViewModel by viewModel()
    private val sourceRepository: PlaybackViewModel by inject()

    /**
     * parentAlias is passed on as "sourceContentId". Together with slug and title, it forms the
     * argument bundle for the see-all destination.
     */
    override fun openContent(contentAlias: String, parentAlias: String, slug: String, title: String) {
        val args = Bundle().apply {
            putString("slug", slug)
            putString("title", title)
            putString("sourceContentId", parentAlias)
        }
        findNavController().navigate(R.id.actionNavigationToTvMultiContentSeeAll, args)
    }

    // Reports the current slug value whenever it changes
    private val headerObserver = Observer<String> {
        viewModel.run {
            analyticsEventService.trackError(slugLiveData.value.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is tied to the fragment's own lifecycle, not the view's, so it happens once
        // per fragment creation rather than once per view.
        viewModel.slugLiveData.observeOnce(this, headerObserver)
    }

    override fun invoke() {
        // Called through Action when the same home entry is selected again.
        scrollToTop()
    }
}
