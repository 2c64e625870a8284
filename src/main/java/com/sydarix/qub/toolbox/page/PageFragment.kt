package com.sydarix.qub.toolbox.page

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.core.common.observeInFragment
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

    private val viewModel: PageViewModel by viewModel()
    private val navigationHelper by lazy { getKoin().get<PlaybackViewModel>() }
    private var parentAlias: String? = null
    /**
     * Stays TELE, since nothing in this class reassigns it.
     */
    private var familyType: FamilyTypeEnum = FamilyTypeEnum.TELE
    private var contentAlias: String = MultiContentTypeEnum.PAGE_DETAILS.value
    /**
     * Uses the familyType passed in, not the field. The alias is always PAGE_DETAILS, and the
     * parent alias comes from the slug argument.
     */
    override fun loadContent(familyType: FamilyTypeEnum) {
        viewModel.fetchDataContent(contentAlias = contentAlias, familyType = familyType, parentAlias = parentAlias)
    }

    override fun getFamilyType(): FamilyTypeEnum {
        return familyType
    }

    override fun getContentType(): String {
        return contentAlias
    }

    override fun getViewModel(): PageViewModel = viewModel

    /**
     * Only slug and title are forwarded; the incoming aliases are ignored. sourceContentId is put
     * explicitly as null.
     */
    override fun openContent(
        contentAlias: String,
        parentAlias: String,
        slug: String,
        title: String
    ) {
        findNavController().navigate(R.id.actionNavigationToMultiContentSeeAll, Bundle().apply {
            putString("slug", slug)
            putString("title", title)
            putString("sourceContentId", null)
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.contentListLiveData, PageSlugObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing keys give null. Both fields are set before super.onViewCreated, so anything the
        // base class does during that call already sees them.
        parentAlias = arguments?.let {
            it.setClassLoader(PageFragmentArgs::class.java.classLoader)
            val slug = if (it.containsKey("slug")) it.getString("slug") else null
            val title = if (it.containsKey("title")) it.getString("title") else null
            PageFragmentArgs(slug, title).slug
        }
        // Parses the same bundle again, this time keeping only the title.
        toolbarTitle = arguments?.let {
            it.setClassLoader(PageFragmentArgs::class.java.classLoader)
            val slug = if (it.containsKey("slug")) it.getString("slug") else null
            val title = if (it.containsKey("title")) it.getString("title") else null
            PageFragmentArgs(slug, title).title
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createNavigator(): MultiContentClickListener {
        // Tags clicks from this screen with the page source type.
        return MultiContentClickDispatcher(
            context,
            findNavController(),
            navigationHelper,
            sourceType = TrackingSourceType.SOURCE_TYPE_PAGE
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
