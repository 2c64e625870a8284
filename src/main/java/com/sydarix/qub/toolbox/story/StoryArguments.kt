package com.sydarix.qub.toolbox.story

import android.os.Bundle

/**
 * Arguments of the story web view: the story's slug and its optional PFU id.
 */
data class StoryArguments(val slug: String, val pfuId: String?) {
    companion object {
        /**
         * A missing slug reads as "".
         */
        fun fromBundle(bundle: Bundle) = StoryArguments(bundle.getString("slug").orEmpty(), bundle.getString("pfuId"))
    }
}
