package com.sydarix.qub.toolbox.radio

import android.os.Bundle

/**
 * Navigation arguments of the radio block: its title and slug, and its header and square images.
 */
data class RadioBlockArgs(val title: String, val slug: String, val headerImageUrl: String?, val imageUrl: String?) {

    object Reader {
        /**
         * Missing title or slug read as "".
         */
        fun read(bundle: Bundle) = RadioBlockArgs(
            bundle.getString("title").orEmpty(),
            bundle.getString("slug").orEmpty(),
            bundle.getString("headerImageUrl"),
            bundle.getString("imageUrl")
        )
    }

    companion object {
        val reader = Reader
    }
}
