/*
 * Lays out a titled group of sponsor logos inside a flexbox and routes logo clicks to a
 * SponsorClickListener. setSponsorsConfiguration is the entry point. It clears the flexbox, sets
 * the title from the injected SponsorsViewModel, and rearranges the title and flexbox constraints
 * according to the compact flag and the sponsor count. It then adds one framed ImageView per
 * sponsor and hides the whole layout when the list is null or empty. The binding is built once in
 * init from the inflated children and reused by every later call.
 */
package com.sydarix.qub.toolbox.sponsors

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import clicks.SponsorClickListener

import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.sydarix.qub.common.media.dto.AspectRatioIdentifier
import com.sydarix.qub.toolbox.ImageLoader
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData

import databinding.SponsorsLayoutBinding

import extensions.fillParent
import extensions.hide
import extensions.setHeight
import extensions.wrapContent

import images.ImageUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import sponsorship.SponsorsConfiguration
import sponsorship.SponsorsViewModel

import tv.accedo.ott.flow.tva.quebecor.R

class SponsorsLayout(private val mContext: Context, private val attrs: AttributeSet?) :
    ConstraintLayout(mContext, attrs), KoinComponent {

    private val sponsorsViewModel by inject<SponsorsViewModel>()

    private val binding: SponsorsLayoutBinding

    init {
        // Passing this as root attaches the layout's views directly to this ConstraintLayout, so
        // the lookups below search its own children and throw if an ID is missing.
        LayoutInflater.from(mContext).inflate(R.layout.sponsors_layout, this)
        val sponsorsFlexboxLayout = ViewBindings.findChildViewById<FlexboxLayout>(this, R.id.sponsorsFlexboxLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.sponsorsFlexboxLayout)
            )
        val sponsorsTitleTextView = ViewBindings.findChildViewById<TextView>(this, R.id.sponsorsTitleTextView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.sponsorsTitleTextView)
            )
        binding = SponsorsLayoutBinding(this, sponsorsFlexboxLayout, sponsorsTitleTextView)
    }

    private fun alignFlexboxToTitle() {
        (binding.sponsorsFlexboxLayout.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            topToTop = ConstraintLayout.LayoutParams.UNSET

            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = binding.sponsorsTitleTextView.id
        }
    }

    private fun hideFlexbox() {
        binding.sponsorsFlexboxLayout.hide()
    }

    private fun bindSponsors(
        sponsors: List<MultiContentData>?,
        compact: Boolean,
        clickListener: SponsorClickListener?
    ) {
        // Null or empty input leaves the flexbox as bindConfiguration cleared it.
        if (sponsors.isNullOrEmpty()) {
            return
        }

        // Compact mode leaves the constraints untouched; otherwise three sponsors, for example,
        // move the flexbox under the title, while a single sponsor keeps its place and is only
        // made visible.
        if (!compact) {
            if (sponsors.size > 1) {
                alignFlexboxToTitle()
            } else {
                binding.sponsorsFlexboxLayout.visibility = VISIBLE
            }
        }

        binding.sponsorsFlexboxLayout.apply {
            // Logos are centred in the full layout and start-aligned in compact mode.
            justifyContent = if (compact) JustifyContent.FLEX_START else JustifyContent.CENTER
        }

        // Logos are added in list order.
        sponsors.onEach { addSponsorView(it, clickListener) }
    }

    private fun bindConfiguration(sponsorsConfiguration: SponsorsConfiguration) {
        // Clearing first keeps repeated configurations from piling up old logos.
        binding.sponsorsFlexboxLayout.removeAllViews()

        bindTitle(sponsorsConfiguration.sponsors, sponsorsConfiguration.compact)
        bindSponsors(sponsorsConfiguration.sponsors, sponsorsConfiguration.compact, sponsorsConfiguration.clickListener)
    }

    private fun bindClickListener(containerView: View, sponsor: MultiContentData, clickListener: SponsorClickListener?) {
        containerView.setOnClickListener {
            val itemType = sponsor.itemType

            // A sponsor without an itemType ignores clicks; otherwise the listener receives the
            // enum ordinal together with the sponsor.
            if (itemType != null) {
                clickListener?.onItemClick(itemType.ordinal, sponsor)
            }
        }
    }

    private fun addSponsorView(sponsor: MultiContentData, clickListener: SponsorClickListener?) {
        val containerView = FrameLayout(binding.root.context).apply {
            // Bind click listener
            bindClickListener(this, sponsor, clickListener)

            // Adding the view first gives it the flexbox's default layout params, which the
            // height, margin and max-size settings below rely on; before addView its layoutParams
            // are null and the safe casts would skip.
            binding.sponsorsFlexboxLayout.addView(this)

            setHeight(this@SponsorsLayout.context.resources.getDimension(R.dimen.sponsor_icon_max_height).toInt())

            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(
                    this@SponsorsLayout.context.resources.getDimension(R.dimen.sponsor_icon_horizontal_spacing).toInt(),
                    this@SponsorsLayout.context.resources.getDimension(R.dimen.sponsor_icon_vertical_spacing).toInt(),
                    this@SponsorsLayout.context.resources.getDimension(R.dimen.sponsor_icon_horizontal_spacing).toInt(),
                    this@SponsorsLayout.context.resources.getDimension(R.dimen.sponsor_icon_vertical_spacing).toInt()
                )
            }

            (layoutParams as? FlexboxLayout.LayoutParams)?.apply {
                maxWidth = this@SponsorsLayout.context.resources.getDimension(R.dimen.sponsor_icon_max_width).toInt()
                // Bounds each logo cell to the configured maximum width and height.
                maxHeight = this@SponsorsLayout.context.resources.getDimension(R.dimen.sponsor_icon_max_height).toInt()
            }
        }

        val imageView: ImageView = ImageView(binding.root.context).apply {
            // The image is added to the container first for the same reason, so FrameLayout params
            // exist for centring.
            containerView.addView(this)
            adjustViewBounds = true

            alpha = TypedValue().let {
                // The alpha is stored as a float in a dimen resource, so it is read through
                // TypedValue rather than getDimension.
                this@SponsorsLayout.resources.getValue(R.dimen.sponsor_icon_alpha, it, true)

                it.float
            }

            scaleType = ImageView.ScaleType.CENTER_INSIDE

            (layoutParams as? FrameLayout.LayoutParams)?.apply {
                gravity = Gravity.CENTER
            }

            wrapContent()
            fillParent()
        }

        ImageLoader.load(
            imageView,
            sponsor.images?.let {
                // Picks the original aspect-ratio image; a sponsor with no images passes null to
                // the loader.
                ImageUtils.getImageForRatio(
                    it,
                    AspectRatioIdentifier.ORIGINAL
                )
            }
        )
    }

    private fun bindTitle(sponsors: List<MultiContentData>?, compact: Boolean) {
        binding.sponsorsTitleTextView.run {
            // The title is re-read from the view model on each configuration and hidden as GONE
            // when blank.
            text = sponsorsViewModel.title()
            binding.sponsorsTitleTextView.run {
                visibility = if (sponsorsViewModel.title().isNotBlank()) {
                    VISIBLE
                } else {
                    GONE
                }
            }

            // Outside compact mode, the title spans the full width for two or more sponsors and
            // uses the compact arrangement for zero, one or a null list.
            if (!compact) {
                if (sponsors != null && sponsors.size > 1) {
                    layoutTitleFullWidth()
                } else {
                    layoutTitleCompact()
                }
            }
        }
    }

    private fun layoutTitleFullWidth() {
        (binding.sponsorsTitleTextView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Constraining the end to the parent instead of to another view's start lets the title
            // take the whole row.
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = ConstraintLayout.LayoutParams.UNSET
        }

        binding.sponsorsTitleTextView.run {
            // Adds extra_small_spacing above and below the title, with horizontal padding cleared
            // to zero.
            setPadding(
                0,
                this@SponsorsLayout.context.resources.getDimension(R.dimen.extra_small_spacing).toInt(),
                0,
                this@SponsorsLayout.context.resources.getDimension(R.dimen.extra_small_spacing).toInt()
            )
        }
    }

    private fun layoutTitleCompact() {
        (binding.sponsorsTitleTextView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            F = 2
        }
    }

    fun setSponsorsConfiguration(sponsorsConfiguration: SponsorsConfiguration) {
        bindConfiguration(sponsorsConfiguration)

        // Visibility is set after binding, so an empty list hides the title too, even when the
        // view model supplies one.
        visibility = if (sponsorsConfiguration.sponsors.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
    }
}
