/*
 * Shows a confirmation snackbar when an album is added to the play queue, and the generic error
 * snackbar when it is not added or its tracks lack rights.
 */
package app.album.ui

import androidx.lifecycle.Observer
import com.sydarix.qub.toolbox.moreMenu.action.AddContentQueueState
import com.sydarix.qub.toolbox.music.album.AlbumFragment
import app.main.SingleEvent
import tv.accedo.ott.flow.tva.quebecor.R

class AlbumAddedToQueueObserver(private val fragment: AlbumFragment) :
    Observer<SingleEvent<AddContentQueueState>> {
    override fun onChanged(event: SingleEvent<AddContentQueueState>?) {
        // Events already marked handled are skipped, so a value that LiveData delivers again shows
        // no second snackbar.
        event?.takeIf { !it.hasBeenHandled }?.run {
            when (contentIfNotHandled as AddContentQueueState) {
                AddContentQueueState.ADDED -> fragment.showSnackbar(R.string.album_added_to_queue)
                AddContentQueueState.NOT_ADDED, AddContentQueueState.TRACKS_NOT_RIGHTS -> fragment.showErrorSnackbar()
            }
        }
    }
}
