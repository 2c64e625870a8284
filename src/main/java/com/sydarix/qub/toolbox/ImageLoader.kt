package com.sydarix.qub.toolbox

import android.widget.ImageView
import app.mapper.loadImageWithPlaceholder

/**
 * Loads images into views, with the app placeholder while they load.
 */
class ImageLoader {

    fun load(imageView: ImageView?, url: String?) {
        loadImageWithPlaceholder(imageView, url)
    }

    companion object {
        fun load(imageView: ImageView?, url: String?, placeholder: Int) {
            loadImageWithPlaceholder(imageView, url, placeholder)
        }
    }
}
