package app.playlist.details

import android.view.View
import com.sydarix.qub.toolbox.utils.common.QUBLoadingButton

class LoadingButtonClickListener(private val fragment: PlaylistDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        (v as QUBLoadingButton).run {
            // While the button is loading, a click offers to remove the download instead of
            // starting the download.
            if (v.isLoading()) {
                fragment.showRemoveDownloadDialog()
            } else {
                fragment.libraryViewModel.startDownloadIfConnected()
            }
        }
    }
}
