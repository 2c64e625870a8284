package app.album.ui

import android.view.View
import com.sydarix.qub.toolbox.music.album.AlbumFragment
import com.sydarix.qub.toolbox.utils.common.QUBLoadingButton

class AlbumPlayClickListener(private val fragment: AlbumFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        // Attach only to a QUBLoadingButton, since other views fail this cast. While loading, a
        // tap offers removal instead of download.
        if ((v as QUBLoadingButton).isLoading()) {
            AlbumFragment.showRemoveDownloadDialog(fragment)
        } else {
            fragment.actionViewModel.startDownloadIfConnected()
        }
    }

}
