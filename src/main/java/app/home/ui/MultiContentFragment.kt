/*
 * Shows a vertical list of content carousels backed by a shared view model, and leaves navigation
 * and opening content to subclasses. When the view is created, it sets the toolbar from the
 * content type, builds the navigator, attaches an adapter that uses the navigator as its listener,
 * registers four LiveData observers, and then requests content. The retry button is wired last.
 * The view model's LiveData values drive the loading, list, navigation and error-layout observers.
 */
package app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.carousel.CarouselAdapter
import app.main.ToolbarFragment
import app.multicontent.navigation.MultiContentClickListener
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import h.a.a.a.multicontent.viewmodel.MultiContentViewModel
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * A generic fragment class that displays multi-content
 */

abstract class MultiContentFragment : ToolbarFragment() {
    /**
     * Decides the toolbar mode in configureToolbar and is sent to the fetch. A null value falls to
     * the else branch, which hides the toolbar.
     */
    protected open var contentType: String? = null
    protected var contentAlias: String? = null
    /**
     * Used as the toolbar title for the three detail content types.
     */
    var parentAlias: String? = null
    protected lateinit var navigator: MultiContentClickListener
    protected open lateinit var multiContentAdapter: CarouselAdapter
    /**
     * Resolved lazily, so the view model is only obtained the first time observeViewModel or
     * loadContent reads it.
     */
    protected open val viewModel: MultiContentViewModel by lazy {
        w.a.a.a.w0.m.g1.a.y0(this, MultiContentViewModel::class, null, null)
    }
    /**
     * Passed to every load, but the view model keeps the first family type it stored, because
     * keepFamilyType defaults to true.
     */
    protected open var familyType: FamilyTypeEnum = FamilyTypeEnum.MUSIQUE

    abstract fun createNavigator(): MultiContentClickListener

    protected open fun createMultiContentAdapter(): CarouselAdapter = CarouselAdapter(null, null, null, false, 15)

    /**
     * After the first fetch, the familyType argument is ignored, since keepFamilyType is left at
     * its default of true.
     */
    protected open fun loadContent(familyType: FamilyTypeEnum) =
        viewModel.fetchDataContent(contentAlias, contentType, familyType)

    /**
     * The observers are bound to viewLifecycleOwner, so this must run only after the view exists.
     * They are removed when the view is destroyed.
     */
    protected open fun observeViewModel() {
        viewModel.versionStatusLoadedLiveData.observe(
            viewLifecycleOwner,
            LoadingObserver(this)
        )
        viewModel.contentListLiveData.observe(
            viewLifecycleOwner,
            ContentListObserver(this)
        )
        viewModel.versionStatusLiveData.observe(
            viewLifecycleOwner,
            ItemNavigationObserver(this)
        )
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ErrorLayoutObserver(this)
        )
    }

    protected fun scrollToTop() {
        // Does nothing if the view or its layout manager is absent.
        view?.findViewById<RecyclerView>(R.id.multiContentRecyclerView)?.layoutManager?.scrollToPosition(TOP_POSITION)
    }

    fun configureToolbar() {
        // For example, PAGE_DETAILS shows the toolbar with parentAlias as the title and an up
        // arrow. CATCH_UP_CONTENT leaves the toolbar as it is. Any other value, including null,
        // hides it.
        when (contentType) {
            MultiContentTypeEnum.PAGE_DETAILS.value,
            MultiContentTypeEnum.CHANNEL_DETAILS.value,
            MultiContentTypeEnum.GENRE_DETAILS.value -> {
                getToolbar()?.let {
                    it.setTitle(parentAlias)
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setShowHideAnimationEnabled(false)
                    it.show()
                }
            }
            MultiContentTypeEnum.CATCH_UP_CONTENT.value -> {
                /* nothing custom */
            }
            else -> {
                getToolbar()?.setShowHideAnimationEnabled(false)
                getToolbar()?.hide()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_multi_content, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()

        // The navigator is created before the adapter, so it can be set as the adapter's listener
        // below.
        navigator = createNavigator()

        // The !! throws if the inflated layout lacks this RecyclerView id.
        view.findViewById<RecyclerView>(R.id.multiContentRecyclerView)!!.setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.multiContentRecyclerView)!!.layoutManager =
            LinearLayoutManager(context)

        multiContentAdapter = createMultiContentAdapter()
        multiContentAdapter.listener = navigator
        view.findViewById<RecyclerView>(R.id.multiContentRecyclerView)!!.adapter =
            multiContentAdapter

        multiContentAdapter.callback = ContentSelectionBridge(this)

        observeViewModel()

        // Loading starts only after the observers are registered.
        loadContent(familyType)
        // A retry click goes through RetryClickListener, which holds this fragment.
        view.findViewById<Button>(R.id.reloadHomePageButton)!!
            .setOnClickListener(RetryClickListener(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TOP_POSITION = 0
    }

    abstract fun openContent(
        contentAlias: String,
        parentAlias: String,
        slug: String,
        title: String
    )
}
