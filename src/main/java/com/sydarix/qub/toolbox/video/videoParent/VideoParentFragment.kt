/*
 * Shows the detail screen of a video parent item by plugging a VideoParentAdapter and
 * VideoParentViewModel into the shared BaseContentFragment flow. The content ID, slug and
 * analytics come from the fragment's arguments through VideoParentArgs. A single click listener is
 * handed both to the adapter and out through getClickListener, and it opens a description dialog
 * filled from the view model's current video parent.
 */
package com.sydarix.qub.toolbox.video.videoParent

import adapters.BaseContentAdapter
import android.view.View
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.AspectRatioIdentifier
import com.sydarix.qub.common.media.dto.VideoParentDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import com.sydarix.qub.toolbox.navigation.ItemType
import contentbase.BaseContentFragment
import dialog.DescriptionDialog
import imaging.ImageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import videodetail.VideoParentAdapter
import videodetail.VideoParentViewModel

class VideoParentFragment : BaseContentFragment<VideoParentDto>() {

    /**
     * Resolved by Koin on first access and scoped to this fragment.
     */
    private val videoParentViewModel: VideoParentViewModel by viewModel()

    override var screenName: String? =
        MultiContentTypeEnum.VIDEO_PARENT_DETAILS.value
    override var familyType: FamilyTypeEnum =
        FamilyTypeEnum.TELE

    override val itemType: ItemType = ItemType.VideoSeason

    private val clickListener = View.OnClickListener { showDescriptionDialog(it) }

    /**
     * Passes the inherited settings plus the view model's adapter state and event handlers.
     * viewLifecycleOwner exists only while the fragment has a view, so this must run between view
     * creation and destruction.
     */
    override fun createAdapter(): BaseContentAdapter = VideoParentAdapter(
        context,
        imageLoader,
        clickListener,
        watchWithPin,
        showPinScreenFor,
        isExpanded,
        ShowEpisodeThumbnailFor,
        listSize,
        isPinScreenSupported,
        viewLifecycleOwner,
        parentFragmentManager,
        getViewModel().getAdapterStateHandler(),
        getViewModel().getAdapterEventHandler()
    )

    override fun getViewModel(): VideoParentViewModel = videoParentViewModel

    override fun getAnalytics(): AnalyticsDto? {
        // Null when the fragment has no arguments.
        return arguments?.let { VideoParentArgs.fromBundle(it).analytics }
    }

    override var isExpanded: Boolean = false

    override fun getClickListener(): View.OnClickListener = clickListener

    /**
     * Every field is read from the view model's current value. When no video parent is loaded,
     * they are all null and the dialog is still shown with nulls.
     */
    private fun showDescriptionDialog(view: View) {
        val title = getViewModel().getVideoParent().value?.title
        val desc = getViewModel().getVideoParent().value?.description
        val imageUrl = ImageUtils.getImageUrlBy(getViewModel().getVideoParent().value?.images, AspectRatioIdentifier.AR16x9)
        val director = getViewModel().getVideoParent().value?.castDetailsDto?.director
        val castMembers = getViewModel().getVideoParent().value?.castDetailsDto?.castMembers
        val fragment = DescriptionDialog.newInstance(title, desc, director, castMembers, imageUrl)
        fragment.show(parentFragmentManager, "DescriptionDialogFragment")
    }

    /**
     * Falls back to an empty string when there are no arguments, and the slug getter below does
     * the same.
     */
    override fun getContentId(): String = arguments?.let { VideoParentArgs.fromBundle(it).contentId } ?: ""

    override fun getContentSlug(): String = arguments?.let { VideoParentArgs.fromBundle(it).contentSlug } ?: ""
}
