/*
 * Shows a tutorial callout: an inflated card with a title and a triangle pointer that callers
 * reposition through updatePosition. The constructor inflates the layout into this view, checks
 * that the card, triangle and title all exist, and keeps references to them. updatePosition then
 * rewrites the triangle's layout params from a reset state on every call, so it can be called
 * repeatedly and with either position.
 */
package com.sydarix.qub.toolbox.tutorials

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TutorialExploreInformationBinding
import tv.accedo.ott.flow.tva.quebecor.R
import viewext.ViewUtils

class TutorialExploreInformationView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding: TutorialExploreInformationBinding
    private val cardView: CardView
    private val triangle: ImageView
    private val triangleAnchor: CardView
    private val titleView: TextView

    init {
        val root =
            LayoutInflater.from(context).inflate(R.layout.tutorial_explore_information_view, this, false)
        addView(root)
        // Looks up the layout's views in order and reports the first one that is missing
        var missingId = R.id.tutorialExplorerCV
        val foundCardView: CardView? = b5.b_2.a(R.id.tutorialExplorerCV, root)
        var foundTriangle: ImageView? = null
        var foundTitle: TextView? = null
        if (foundCardView != null) {
            missingId = R.id.tutorialExplorerTriangle
            foundTriangle = b5.b_2.a(R.id.tutorialExplorerTriangle, root)
            if (foundTriangle != null) {
                missingId = R.id.tutorialTVTitle
                foundTitle = b5.b_2.a(R.id.tutorialTVTitle, root)
            }
        }
        // Example: if the card is found but the triangle is not, missingId holds the triangle ID
        // and the title lookup is skipped, so the message names the triangle.
        if (foundCardView == null || foundTriangle == null || foundTitle == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
        }
        // The cast throws if the inflated root is not a ConstraintLayout.
        binding = TutorialExploreInformationBinding(root as ConstraintLayout, foundCardView, foundTriangle, foundTitle)
        cardView = foundCardView
        triangle = foundTriangle
        // The triangle is placed relative to the card, so its anchor is the card itself.
        triangleAnchor = cardView
        titleView = foundTitle
    }

    /**
     * The message sets the title. position picks the drawable, the anchor fields and the vertical
     * shift, and offset is a horizontal shift in dp.
     */
    fun updatePosition(position: TrianglePosition, offset: Int, exploreMessage: String) {
        val triangleParams = triangle.layoutParams as ConstraintLayout.LayoutParams

        titleView.text = exploreMessage

        // These six are set to -1 before the branch, so for them only the values the chosen
        // branch assigns apply.
        triangleParams.h = -1
        triangleParams.i = -1
        triangleParams.j = -1
        triangleParams.k = -1
        triangleParams.q = -1
        triangleParams.s = -1
        // Both positions set q and s to the card's ID. TOP also sets j and BOTTOM sets i, and each
        // position uses its own drawable.
        when (position) {
            TrianglePosition.TOP -> {
                triangle.setImageResource(R.drawable.ic_triangle_top)
                triangleParams.q = triangleAnchor.id
                triangleParams.j = triangleAnchor.id
                triangleParams.s = triangleAnchor.id
                // The TOP pointer is shifted up by 38dp converted to pixels, and the BOTTOM
                // pointer by only 13dp.
                triangle.translationY = -ViewUtils.dpToPx(context, 38f)
            }
            TrianglePosition.BOTTOM -> {
                triangle.setImageResource(R.drawable.ic_triangle)
                triangleParams.q = triangleAnchor.id
                triangleParams.i = triangleAnchor.id
                triangleParams.s = triangleAnchor.id
                triangle.translationY = -ViewUtils.dpToPx(context, 13f)
            }
        }
        // Applied for both positions, for example an offset of 20 becomes dpToPx(20) pixels of
        // horizontal shift.
        triangle.translationX = ViewUtils.dpToPx(context, offset.toFloat())
        // Assigning the params back makes the view take the changed values and lay itself out
        // again.
        triangle.layoutParams = triangleParams
    }

    companion object
}
