/*
 * Media route button that loads its remote indicator drawable from the MediaRouter theme when it
 * is constructed. It keeps a reference to that drawable so it can be tinted later. An optional
 * UnauthorizedListener can block clicks. Calls to setRemoteIndicatorDrawable update the kept
 * reference, so tintRemoteIndicator acts on the drawable most recently set.
 */
package com.sydarix.googlecast.mediaroute

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper

import androidx.mediarouter.app.MediaRouteButton

import castauth.UnauthorizedListener
import androidx.core.graphics.drawable.DrawableCompat

import tv.accedo.ott.flow.tva.quebecor.R

class ColorableMediaRouteButton : MediaRouteButton {
    companion object {
        private const val REMOTE_INDICATOR_DRAWABLE_STYLE_ATTR_INDEX = 2
    }

    private var remoteIndicatorDrawable: Drawable? = null
    private var unauthorizedListener: UnauthorizedListener? = null

    constructor(context: Context) : super(context) {
        // The base button's drawable is replaced only when the theme yields one, and a null result
        // leaves it unchanged.
        this.remoteIndicatorDrawable = loadThemeDrawable(this.context)
        if (this.remoteIndicatorDrawable != null) {
            setRemoteIndicatorDrawable(this.remoteIndicatorDrawable)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.remoteIndicatorDrawable = this.loadThemeDrawable(this.context)
        if (this.remoteIndicatorDrawable != null) {
            setRemoteIndicatorDrawable(this.remoteIndicatorDrawable)
        }
    }

    private fun loadThemeDrawable(context: Context?): Drawable? {
        // Wrapping the context in Theme_MediaRouter resolves the style lookup against that theme
        // rather than the host's.
        val wrapperContext: Context = ContextThemeWrapper(context, R.style.Theme_MediaRouter)
        val styledAttributes = wrapperContext.obtainStyledAttributes(null, R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0)
        // Index into R.styleable.MediaRouteButton, so it must follow that array's order.
        val drawable: Drawable? = styledAttributes.getDrawable(REMOTE_INDICATOR_DRAWABLE_STYLE_ATTR_INDEX)
        // The drawable stays usable after recycling because it was already read out.
        styledAttributes.recycle()
        return drawable
    }

    fun tintRemoteIndicator(color: Int) {
        remoteIndicatorDrawable?.let { DrawableCompat.setTint(it, color) }
    }

    override fun performClick(): Boolean {
        // The click goes through when no listener is set or the listener reports authorized. Only
        // an explicit false blocks it and calls onUnauthorized.
        return if (unauthorizedListener?.isAuthorized() != false) super.performClick() else {
            unauthorizedListener?.onUnauthorized()
            false
        }
    }

    override fun setRemoteIndicatorDrawable(remoteIndicatorDrawable: Drawable?) {
        this.remoteIndicatorDrawable = remoteIndicatorDrawable
        super.setRemoteIndicatorDrawable(remoteIndicatorDrawable)
    }

    fun setUnauthorizedListener(unAuthorizedListener: UnauthorizedListener) {
        unauthorizedListener = unAuthorizedListener
    }
}
