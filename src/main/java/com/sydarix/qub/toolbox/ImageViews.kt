/*
 * Passes the view, placeholder and URL straight to loadImage, in that order.
 */
package com.sydarix.qub.toolbox

import android.widget.ImageView
import app.mapper.loadImage

object ImageViews {
    fun load(imageView: ImageView?, placeholder: Int?, url: String?) = loadImage(imageView, placeholder, url)
}
