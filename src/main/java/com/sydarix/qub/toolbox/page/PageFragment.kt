/*
 * Shows a multi-content page picked by a slug taken from the fragment arguments, with the
 * arguments' title shown in the toolbar. onViewCreated reads the slug and title before handing off
 * to the base class. loadContent later asks the page view model for PAGE_DETAILS content for that
 * slug. Clicks on items go through a dispatcher tagged with the page tracking source. A "see all"
 * request navigates to the see-all screen with only the slug and title.
 */
package com.sydarix.qub.toolbox.page

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.mapper.observeViewModel
import app.home.ui.MultiContentFragment
import app.multicontent.navigation.MultiContentClickDispatcher
import app.multicontent.navigation.MultiContentClickListener
import app.page.fragment.PageFragmentArgs
import app.page.fragment.PageSlugObserver
import app.page.fragment.PageViewModel
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class PageFragment: MultiContentFragment() {

    override val viewModel: PageViewModel by viewModel()
    /**
     * Fetched from Koin on first use; it is only handed to the click dispatcher built in
     * createNavigator.
     */
    private val navigationHelper by lazy { getKoin().get<PlaybackViewModel>() }
    private var pageSlug: String? = null
    override var familyType: FamilyTypeEnum = FamilyTypeEnum.TELE
    override var contentType: String? = MultiContentTypeEnum.PAGE_DETAILS.value
    /**
     * Uses the familyType passed in, not the field. The content type is always PAGE_DETAILS, and
     * the slug comes from the slug argument.
     */
    override fun loadContent(familyType: FamilyTypeEnum) {
        viewModel.fetchDataContent(contentType = contentType, familyType = familyType, slug = pageSlug)
    }

    override fun openContent(
        contentAlias: String,
        parentAlias: String,
        slug: String,
        title: String
    ) {
        // Only slug and title are forwarded; sourceContentId is put explicitly as null, and
        // contentAlias and parentAlias are not used.
        findNavController().navigate(R.id.actionNavigationToMultiContentSeeAll, Bundle().apply {
            putString("slug", slug)
            putString("title", title)
            putString("sourceContentId", null)
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Adds a title observer on top of whatever the base class observes.
        observeViewModel(viewModel.title, PageSlugObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so the slug is already set for any loading that call
        // starts; with no arguments it stays null.
        pageSlug = arguments?.let {
            it.setClassLoader(PageFragmentArgs::class.java.classLoader)
            // A missing key gives null rather than failing, so newInstance(null, null) yields a
            // null slug and no title.
            val slug = if (it.containsKey("slug")) it.getString("slug") else null
            val title = if (it.containsKey("title")) it.getString("title") else null
            PageFragmentArgs(slug, title).slug
        }
        // The bundle is parsed a second time just for the title; setToolbarTitle is skipped when
        // the title is null.
        arguments?.let {
            it.setClassLoader(PageFragmentArgs::class.java.classLoader)
            val slug = if (it.containsKey("slug")) it.getString("slug") else null
            val title = if (it.containsKey("title")) it.getString("title") else null
            PageFragmentArgs(slug, title).title
        }?.let { setToolbarTitle(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createNavigator(): MultiContentClickListener {
        return MultiContentClickDispatcher(
            context,
            findNavController(),
            navigationHelper,
            TrackingSourceType.SOURCE_TYPE_PAGE
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Writes the same "slug" and "title" keys that onViewCreated reads back.
         */
        fun newInstance(slug: String?, title: String?) = PageFragment().apply {
            arguments = bundleOf("slug" to slug, "title" to title)
        }
    }
}
