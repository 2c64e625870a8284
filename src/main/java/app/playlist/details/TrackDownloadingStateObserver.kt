/*
 * Observer for per-track download events on the playlist details screen: it shows a snackbar for a
 * finished or failed download, then pushes the library view model's current download statuses into
 * the first section's track adapter.
 */
package app.playlist.details

import androidx.lifecycle.Observer
import app.main.SingleEvent
import app.playlist.adapter.PlaylistTracksAdapter
import com.sydarix.qub.toolbox.download.DownloadingState
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction
import tv.accedo.ott.flow.tva.quebecor.R

class TrackDownloadingStateObserver(private val fragment: PlaylistDetailsFragment) : Observer<SingleEvent<*>> {

    override fun onChanged(t: SingleEvent<*>?) {

        t?.run {
            // A consumed event does nothing: no snackbar and no refresh.
            if (!hasBeenHandled) {
                // This is a nullable cast. A null payload skips the snackbar, but the track
                // section is still refreshed below.
                val content = getContentIfNotHandled() as DownloadingState?

                content?.run {
                    when (content) {
                        DownloadingState.DOWNLOAD_FINISHED_SUCCESSFULLY ->
                            fragment.showSnackbar(R.string.snackbar_success_track_successfully_downloaded)

                        DownloadingState.DOWNLOAD_FAILED ->
                            fragment.showErrorSnackbar()

                        else -> Unit
                    }
                }
                // Refreshes the download states shown in the track section
                if (fragment.libraryViewModel.ongoingAction != MenuOnGoingAction.REMOVED_DOWNLOADED_CONTENT) {
                    (fragment.playlistSectionAdapter.getSection(0) as PlaylistTracksAdapter).run {
                        // The status map is read when the event arrives and may be null when the
                        // LiveData holds no value.
                        downloadStates = fragment.libraryViewModel.downloadStatuses.value
                        // Redraws the whole section adapter after the states are swapped in.
                        fragment.playlistSectionAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
