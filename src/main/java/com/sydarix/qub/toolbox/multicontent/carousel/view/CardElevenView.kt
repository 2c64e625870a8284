/*
 * Builds a card from the item_card_eleven layout and adjusts it from the cardElevenView styled
 * attributes, which are read once in init. Each optional attribute is applied only when it is
 * positive or non-empty, so a zero or missing value keeps the layout's own setting. Sizing changes
 * go through the layout parameters of the containers and the guideline, and the height ratio is
 * applied after a posted layout pass.
 */
package com.sydarix.qub.toolbox.multicontent.carousel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sydarix.qub.common.media.dto.AspectRatioIdentifier
import com.sydarix.qub.toolbox.ToolboxStyleable

import databinding.ItemCardElevenBinding

import extensions.applyMargins

import tv.accedo.ott.flow.tva.quebecor.R

class CardElevenView (context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs
){


    /**
     * Inflated without attaching and then added explicitly, so the card layout becomes the single
     * child of this ConstraintLayout.
     */
    private var binding: ItemCardElevenBinding = ItemCardElevenBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_card_eleven, this, false).also { addView(it) })

    /**
     * Set from the string attribute at index 1 when present; otherwise it stays null.
     */
    var imageAspectRatio : AspectRatioIdentifier?= null
    private fun setTitleMaxLines(maxLines: Int) {
        binding.cardElevenPrimaryInfoTextView.setMaxLines(maxLines)
    }

    private fun setTitleAppearance(titleAppearance: Int) {
        binding.cardElevenPrimaryInfoTextView.setTextAppearance(titleAppearance)
    }

    private fun matchParentWidth() {
        val params = binding.cardElevenContainer.layoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
    }

    private fun applyHeightRatio(ratio: Float) {
        val params = binding.cardElevenContainer.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Posted because measuredHeight is still zero during construction; after layout, a
        // measured height of 200 with a ratio of 0.5 gives a container height of 100.
        post {
            params.height = (measuredHeight * ratio).toInt()
            binding.cardElevenContainer.layoutParams = params
        }
    }

    private fun applyAspectRatio(ratio: Float) {
        val imageParams = binding.cardElevenImageContainer.layoutParams as? ConstraintLayout.LayoutParams
        val logoParams = binding.cardElevenImageView.layoutParams as? ConstraintLayout.LayoutParams
        imageParams?.B = null
        logoParams?.B = null
        binding.cardElevenImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The ratio is used directly as the guideline's fractional position, so 0.6 places it at
        // sixty percent.
        binding.cardElevenGuideline.setGuidelinePercent(ratio)
    }

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            ToolboxStyleable.cardElevenView,
            0, 0
        )
        // Attributes are read by their index in ToolboxStyleable.cardElevenView, so these indexes
        // must follow that array's order.
        if (a.getBoolean(5, false)) {
            matchParentWidth()
        }
        val ratio = a.getFloat(6, 0f)
        if (ratio > 0) {
            applyHeightRatio(ratio)
        }
        val aspectRatio = a.getFloat(2, 0f)
        if (aspectRatio > 0) {
            applyAspectRatio(aspectRatio)
        }
        val titleAppearance = a.getResourceId(4, 0)
        if (titleAppearance > 0) {
            setTitleAppearance(titleAppearance)
        }
        val titleMaxLine = a.getInt(3, 0)
        if (titleMaxLine > 0) {
            setTitleMaxLines(titleMaxLine)
        }
        val value = a.getString(1)
        if (!value.isNullOrEmpty()) {
            // valueOf throws IllegalArgumentException unless the string exactly matches the name
            // of an AspectRatioIdentifier constant.
            imageAspectRatio = AspectRatioIdentifier.valueOf(value)
        }

        // The pixel dimension is truncated to Int, so 12.7 becomes 12 and any value under 1 is
        // skipped.
        val margin = a.getDimension(0, 0F).toInt()

        if (margin > 0){
            binding.cardElevenImageViewHorizontalSpacer.applyMargins(margin)
            binding.cardElevenPrimaryInfoTextView.applyMargins(null , null, margin)
            binding.cardElevenSecondaryInfoTextView.applyMargins(null , null, margin)
        }

        // Releases the TypedArray, so no attribute can be read from it after this point.
        a.recycle()
    }







}
