package com.sydarix.qub.toolbox

import android.content.Context
import android.widget.ImageView
import android.widget.Toast
import app.main.SingleEvent
import tv.accedo.ott.flow.tva.quebecor.R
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

        /**
         * Tells that the image, or the page it belongs to, could not be had for want of a network;
         * an event with no exception shows nothing.
         */
        fun showError(context: Context?, error: SingleEvent<Exception>) {
            if (error.content != null) context?.let { Toast.makeText(it, R.string.no_network_connection_error, Toast.LENGTH_LONG).show() }
        }
    }
}
