/*
 * A frame layout that shows an ad by passing its inflated child views, with an ad state's map,
 * slot id and list, the given size and a position resolver, to the ad manager service.
 */
package com.sydarix.qub.toolbox.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.AdViewBinding
import position.AdvertisementPositionResolver
import state.AdState
import service.AdManagerService

internal class AdView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so its views are children of this layout from construction
     * on.
     */
    private val binding = AdViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    fun renderAd(
        state: AdState.Params,
        adManagerService: AdManagerService,
        width: Int,
        height: Int,
        advertisementPositionResolver: AdvertisementPositionResolver,
    ) {
        adManagerService.render(
            state.map,
            state.slotId,
            state.list,
            width,
            height,
            advertisementPositionResolver,
            binding.adViewLayout,
            binding.adViewTopTextView,
            context,
        )
    }
}
