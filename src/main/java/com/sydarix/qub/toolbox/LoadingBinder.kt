package com.sydarix.qub.toolbox

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.main.VersionStatusViewModel
import app.mapper.observeLoading

/**
 * Shows the progress view while the view model loads.
 */
object LoadingBinder {
    fun bind(owner: LifecycleOwner, viewModel: VersionStatusViewModel, progressView: View) =
        observeLoading(owner, viewModel, progressView)
}
