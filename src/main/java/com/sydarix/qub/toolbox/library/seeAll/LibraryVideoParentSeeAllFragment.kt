/*
 * Ignores the first loading-state update after each view creation and forwards every later one to
 * LibrarySeeAllFragment.
 */
package com.sydarix.qub.toolbox.library.seeAll

import android.os.Bundle
import android.view.View

class LibraryVideoParentSeeAllFragment : LibrarySeeAllFragment() {

    private var skipNextUpdate = true

    override fun setLoadingState(isLoading: Boolean, keepContent: Boolean) {
        if (skipNextUpdate) {
            skipNextUpdate = false
        } else {
            super.setLoadingState(isLoading, keepContent)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset before super, so a call made during the parent's setup is the one dropped; of two
        // calls, only the second is forwarded.
        skipNextUpdate = true
        super.onViewCreated(view, savedInstanceState)
    }
}
