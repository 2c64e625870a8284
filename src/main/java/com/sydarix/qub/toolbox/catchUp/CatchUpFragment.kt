/*
 * Shows the catch-up screen by running the MultiContentFragment logic with a CatchUpViewModel, the
 * TELE family type and the catch-up content type. Content clicks go through a
 * MultiContentClickDispatcher tagged as replay. Opening a section goes to the see-all screen
 * instead, and the Action callback scrolls the list back to the top.
 */
package com.sydarix.qub.toolbox.catchUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import app.analytics2.AnalyticsTracker
import h.a.a.a.catchup.CatchUpViewModel
import app.events.Action
import app.home.ui.MultiContentFragment
import h.a.a.a.multicontent.viewmodel.MultiContentViewModel
import app.multicontent.navigation.MultiContentClickDispatcher
import app.multicontent.navigation.MultiContentClickListener
import app.player.brightcove.PlaybackViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

open class CatchUpFragment : MultiContentFragment(), Action {
    private val appConfig by inject<AnalyticsTracker>()
    private val presenter by inject<PlaybackViewModel>()

    override var familyType: FamilyTypeEnum = FamilyTypeEnum.TELE

    override val viewModel by viewModel<CatchUpViewModel>()
    override var contentType: String? = MultiContentTypeEnum.CATCH_UP_CONTENT.value

    /**
     * findNavController is called here, so the fragment must be hosted in a navigation graph when
     * the navigator is created; every click from this screen carries the replay tracking source.
     */
    override fun createNavigator(): MultiContentClickListener =
        MultiContentClickDispatcher(
            context,
            findNavController(),
            presenter,
            TrackingSourceType.SOURCE_TYPE_REPLAY
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flushes the analytics tracker once each time the fragment is created, after the base
        // class has finished its own setup.
        appConfig.flush()
    }

    /**
     * The slug is passed under the "date" key, which the see-all screen reads back as its date,
     * while contentAlias and parentAlias are ignored.
     */
    override fun openContent(contentAlias: String, parentAlias: String, slug: String, title: String) {
        findNavController().navigate(
            R.id.actionNavigationCatchUpSeeAll,
            bundleOf("date" to slug, "title" to title)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_catch_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(R.string.catch_up))
        // Without a toolbar this block is skipped and the in-page title keeps its layout
        // visibility; the !! throws if the layout has no titleTextView.
        getToolbar()?.let { toolbar ->
            // The in-page title is only shown while the toolbar is hidden
            requireView().findViewById<TextView>(R.id.titleTextView)!!.apply {
                visibility = if (toolbar.isShowing) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun invoke() {
        view?.findViewById<RecyclerView>(R.id.multiContentRecyclerView)?.scrollToPosition(TOP_POSITION)
    }
}
