package com.sydarix.qub.toolbox

import androidx.fragment.app.Fragment
import app.main.VersionStatusViewModel
import app.mapper.observeErrors

/**
 * Shows on the screen the errors its view model reports while it loads what the screen plays.
 */
object PlaybackBinder {
    fun bind(fragment: Fragment, viewModel: VersionStatusViewModel) = observeErrors(fragment, viewModel)
}
