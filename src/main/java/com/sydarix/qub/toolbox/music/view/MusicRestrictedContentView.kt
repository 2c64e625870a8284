/*
 * Banner that sends the user to a separate music app. A tap on the banner opens that app with slug
 * added to its link, or opens the store page if that attempt throws, and then hides the banner.
 * The close button only hides it. slug must be set before the banner is tapped.
 */
package com.sydarix.qub.toolbox.music.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.touch.TouchAreaExpander
import tv.accedo.ott.flow.tva.quebecor.R

class MusicRestrictedContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var slug: String = ""

    init {
        inflate(context, R.layout.restricted_content_view, this)

        setOnClickListener {
            try {
                openMusicApp(this)
            } catch (e: Exception) {
                // Falls back to the store page when the app can't be opened
                this.context?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.sydarix.qub.musique")
                    )
                )
            } finally {
                // finally hides the banner in every case: after the app opens, after the store
                // fallback, or if the fallback itself throws.
                visibility = View.GONE
            }
        }

        findViewById<ImageButton>(R.id.closeImageButton)!!.setOnClickListener {
            visibility = View.GONE
        }

        // The spacing dimension, in pixels and truncated to an Int, becomes the extra touch margin
        // around the close button.
        val touchArea = context?.resources?.getDimension(R.dimen.spacing)?.toInt()
        if (touchArea != null) {
            // Enlarges the close button's touch area once its parent is laid out
            val closeImageButton: View = findViewById<ImageButton>(R.id.closeImageButton)!!
            val parentView = closeImageButton.parent as View
            // post runs the expander after the parent's layout pass, when the button has real
            // bounds.
            parentView.post(TouchAreaExpander(closeImageButton, touchArea, parentView))
        }
    }

    companion object {
        val PLACEHOLDER_CODE = 0

        fun openMusicApp(view: MusicRestrictedContentView) {
            // getLaunchIntentForPackage returns null when the package is not installed, and the
            // safe call on the next line then skips setting data.
            val launchIntent =
                view.context?.packageManager?.getLaunchIntentForPackage("com.sydarix.qub.musique")
            // slug is added as-is to the end of the base link, with no separator, and the result
            // is set as the intent data.
            launchIntent?.data = Uri.parse("https://listen.example${view.slug}")
            view.context?.startActivity(launchIntent)
        }
    }
}
