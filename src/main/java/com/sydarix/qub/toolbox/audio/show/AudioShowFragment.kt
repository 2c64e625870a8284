/*
 * Audio show details screen built on BaseContentFragment, which reads fixed answers from it:
 * content type, item type AudioSeason and a playable flag. The show identifier, show name and
 * analytics are read on each call from the fragment arguments through AudioSeasonArgs. The family
 * type starts as RADIO and may be replaced by the base class through setFamilyType. Clicking the
 * description opens a dialog filled from the show currently held by the ShowViewModel.
 */
package com.sydarix.qub.toolbox.audio.show

import android.view.View
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.AudioShowDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import com.sydarix.qub.toolbox.navigation.ItemType
import content.BaseContentFragment
import dialog.DescriptionDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ShowViewModel

class AudioShowFragment : BaseContentFragment<AudioShowDto>() {
    private val showViewModel: ShowViewModel by viewModel()
    private var hasLoaded = false
    private val contentType = MultiContentTypeEnum.AUDIO_SHOW_DETAILS.value
    private var familyType = FamilyTypeEnum.RADIO
    private val itemType = ItemType.AudioSeason
    private val playable = true


    override fun getContentType(): String? {
        return contentType
    }

    override fun setFamilyType(familyType: FamilyTypeEnum) {
        this.familyType = familyType
    }

    override fun getFamilyType(): FamilyTypeEnum {
        return familyType
    }


    override fun getViewModel(): ShowViewModel {
        return showViewModel
    }

    /**
     * Null when the fragment has no arguments.
     */
    override fun getAnalytics(): AnalyticsDto? =
        arguments?.run { AudioSeasonArgs.ArgsReader.read(this).analytics }

    override fun isPlayable(): Boolean {
        return playable
    }

    override fun getItemType(): ItemType {
        return itemType
    }
    /**
     * Title and description are read at click time, so both are null if the view model holds no
     * show yet.
     */
    private val descriptionClickListener: View.OnClickListener = View.OnClickListener {
        DescriptionDialog.newInstance(
            (getViewModel().show.value as AudioShowDto?)?.title,
            (getViewModel().show.value as AudioShowDto?)?.description,
            null,
            null,
            null
        ).show(parentFragmentManager, "DescriptionDialogFragment")
    }

    override fun getDescriptionClickListener(): View.OnClickListener {
        return descriptionClickListener
    }

    override fun getShowIdentifier(): String {
        // An empty string is returned when the fragment has no arguments, and the same applies to
        // getShowName.
        return arguments?.run { AudioSeasonArgs.ArgsReader.read(this).showIdentifier } ?: ""
    }

    override fun hasLoaded(): Boolean {
        return hasLoaded
    }

    override fun getShowName(): String {
        return arguments?.run { AudioSeasonArgs.ArgsReader.read(this).showName } ?: ""
    }
}
