package app.shared.core

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.main.VersionStatusViewModel

/** Shows the progress view while the view model reports a load in flight, and hides it after. */
fun bindProgressBar(owner: LifecycleOwner, viewModel: VersionStatusViewModel, progressView: View) {
    viewModel.versionStatusLoadedLiveData.observe(owner, Observer { loading ->
        progressView.visibility = if (loading == true) View.VISIBLE else View.GONE
    })
}
