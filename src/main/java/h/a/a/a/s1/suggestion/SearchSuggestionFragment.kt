/*
 * Shows search suggestions as a multi-content screen. The fragment arguments set the content type
 * and the family type. Clicks go through a dispatcher tagged with the search tracking source.
 * Opening a content navigates to a see-all destination with its slug and title. Invoking it as an
 * Action scrolls the list back to the top.
 */
package h.a.a.a.s1.suggestion

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.events.Action
import app.home.ui.MultiContentFragment
import h.a.a.a.multicontent.viewmodel.MultiContentViewModel
import app.multicontent.navigation.MultiContentClickDispatcher
import app.multicontent.navigation.MultiContentClickListener
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import tv.accedo.ott.flow.tva.quebecor.R

class SearchSuggestionFragment : MultiContentFragment(), Action {

    /**
     * Obtained lazily through a call on this fragment and handed to the click dispatcher as its
     * tracking service.
     */
    private val trackingService: PlaybackViewModel by lazy {
        w.a.a.a.w0.m.g1.a.t0(this).get(PlaybackViewModel::class, null, null)
    }
    override val viewModel: SearchSuggestionViewModel by lazy {
        w.a.a.a.w0.m.g1.a.y0(this, SearchSuggestionViewModel::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentType = arguments?.getString("contentType")
        // Without a familyType argument the string from TELE.value is used; valueOf throws
        // IllegalArgumentException when the string names no constant.
        familyType = FamilyTypeEnum.valueOf(arguments?.getString("familyType") ?: FamilyTypeEnum.TELE.value)
    }

    override fun createNavigator(): MultiContentClickListener =
        MultiContentClickDispatcher(
            context,
            findNavController(),
            trackingService,
            TrackingSourceType.SOURCE_TYPE_SEARCH
        )

    override fun openContent(contentAlias: String, parentAlias: String, slug: String, title: String) {
        findNavController()
            .navigate(R.id.actionNavigationToMultiContentSeeAll, Bundle().apply {
                putString("slug", slug)
                putString("title", title)
                putString("sourceContentId", null)
            }, null)
    }

    override fun invoke() {
        // Null-aware calls make this do nothing when the view or the list is absent.
        view?.findViewById<RecyclerView>(R.id.multiContentRecyclerView)?.scrollToPosition(TOP_POSITION)
    }
}
