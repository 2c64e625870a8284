package content

import adapter.ContentAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.ActionNavigationToPage
import com.sydarix.qub.common.media.dto.HeaderDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.BaseFragment
import com.sydarix.qub.toolbox.ImageLoader
import databinding.FragmentContentBinding
import navigator.StoryNavigator
import viewmodel.FeedViewModel

/**
 * A content screen: a header, a follow button and the content's list, loaded through
 * refreshContent; a tapped item is opened by the screen's navigator.
 */
abstract class ContentFragment : BaseFragment() {

    abstract val contentType: String
    abstract val viewModel: FeedViewModel
    abstract var familyType: FamilyTypeEnum

    abstract fun refreshContent(showProgress: Boolean, refresh: Boolean)
    abstract fun createToolbarConfig(): StoryNavigator
    abstract fun createContentAdapter(): ContentAdapter

    protected var binding: FragmentContentBinding? = null

    var presenter: ContentAdapter? = null
        private set

    var pageAlias: String? = null
        private set

    val imageLoader = ImageLoader()

    val recyclerContext: Context
        get() = requireContext()

    val parentAlias: String?
        get() = arguments?.getString("parentAlias")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentBinding = FragmentContentBinding.inflate(inflater, container, false)
        binding = contentBinding
        return contentBinding.root
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen(contentType)
        presenter = createContentAdapter().also { adapter ->
            // Built at each tap, so the navigator carries the tracking known by then.
            adapter.onItemClick = { createToolbarConfig().open(it) }
            binding?.recyclerView?.layoutManager = LinearLayoutManager(recyclerContext)
            binding?.recyclerView?.adapter = adapter
        }
        observeFeed()
        refreshContent(true, false)
    }

    fun setTitle(title: String) {
        setToolbarTitle(title)
    }

    fun setPage(alias: String?) {
        pageAlias = alias
    }

    /**
     * Reports the view of the page the content belongs to.
     */
    fun applyPage(alias: String) {
        setupScreen(alias)
    }

    fun hideContent() {
        binding?.recyclerView?.visibility = View.GONE
    }

    fun showContent() {
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /**
     * The header's image, when its style has one, over the given title.
     */
    fun setHeader(header: HeaderDto?, title: String) {
        binding?.headerTitle?.text = title
        val imageUrl = header?.style?.headerImage?.url
        binding?.headerImage?.visibility = if (imageUrl == null) View.GONE else View.VISIBLE
        imageLoader.load(binding?.headerImage, imageUrl)
    }

    fun reloadContent() {
        refreshContent(true, true)
    }

    /**
     * Opens another content as a page by its slug.
     */
    open fun navigateToContent(contentAlias: String, parentAlias: String, slug: String, title: String, owner: String, mediaType: String) {
        findNavController().navigate(ActionNavigationToPage(slug, title))
    }

    /**
     * Shows the progress while the content loads.
     */
    open fun observeFeed() {
        viewModel.loading.observe(viewLifecycleOwner) {
            binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reports a failed load once.
     */
    fun observeViewModel() {
        viewModel.errors.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showErrorSnackbar() }
        }
    }
}
