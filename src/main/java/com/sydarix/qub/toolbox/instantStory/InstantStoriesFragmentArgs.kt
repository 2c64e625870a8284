package com.sydarix.qub.toolbox.instantStory

import android.os.Bundle

/**
 * Navigation arguments of the instant stories: the source codes of the stories, in order, and the
 * one shown first.
 */
data class InstantStoriesFragmentArgs(val storyIds: Array<String>, val selectedStoryId: String) {
    companion object {
        /**
         * Missing arguments give no stories and an empty selection.
         */
        fun fromBundle(bundle: Bundle) = InstantStoriesFragmentArgs(
            bundle.getStringArray("storyIds") ?: emptyArray(),
            bundle.getString("selectedStoryId").orEmpty()
        )
    }
}
