package com.sydarix.qub.toolbox.instantStory

import android.os.Bundle

/**
 * Navigation arguments of one instant story: the code of its source.
 */
data class InstantStoryFragmentArgs(val sourceCode: String?) {
    companion object {
        fun fromBundle(bundle: Bundle) = InstantStoryFragmentArgs(bundle.getString("sourceCode"))
    }
}
