package app.playlist.details

import androidx.lifecycle.Observer
import app.main.SingleEvent
import app.playlist.adapter.PlaylistTrackSection
import com.sydarix.qub.toolbox.download.DownloadingState
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction
import tv.accedo.ott.flow.tva.quebecor.R

class DownloadStateObserver3(private val fragment: PlaylistDetailsFragment) : Observer<SingleEvent<*>> {

    override fun onChanged(t: SingleEvent<*>?) {

        t?.run {
            if (!handled) {
                // This is a nullable cast. A null payload skips the snackbar, but the track
                // section is still refreshed below.
                val content = getContentIfNotHandled() as DownloadingState?

                content?.run {
                    when (content) {
                        DownloadingState.SUCCESSFUL ->
                            fragment.showSnackbar(R.string.snackbar_success_track_successfully_downloaded)

                        DownloadingState.NETWORK_ERROR ->
                            fragment.showMoreMenu()

                        else -> Unit
                    }
                }
                // Refreshes the download states shown in the track section
                if (fragment.libraryViewModel.menuAction != MenuOnGoingAction.REMOVED_DOWNLOADED_CONTENT) {
                    (fragment.playlistSectionAdapter.getSection(0) as PlaylistTrackSection).run {
                        downloadStates = fragment.libraryViewModel.downloadStateLiveData.value
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
