/*
 * Turns one-shot queue-add results into feedback on the playlist details screen. ADDED shows the
 * playlist-added snackbar, and NOT_ADDED or TRACKS_NOT_RIGHTS show the fragment's error snackbar.
 */
package app.playlist.details

import androidx.lifecycle.Observer
import app.main.SingleEvent
import com.sydarix.qub.toolbox.moreMenu.action.AddContentQueueState
import tv.accedo.ott.flow.tva.quebecor.R

class AddPlaylistToQueueObserver(private val fragment: PlaylistDetailsFragment) : Observer<SingleEvent<*>> {

    override fun onChanged(t: SingleEvent<*>?) {

        t?.run {
            if (!hasBeenHandled) {
                // Events whose hasBeenHandled flag is already set are skipped. Content that is not
                // an AddContentQueueState makes this cast throw.
                val content = getContentIfNotHandled() as AddContentQueueState

                when (content) {
                    AddContentQueueState.ADDED ->
                        fragment.showSnackbar(R.string.playlist_added_to_queue)

                    // A refused add shows the generic error; every other state is ignored.
                    AddContentQueueState.NOT_ADDED, AddContentQueueState.TRACKS_NOT_RIGHTS ->
                       fragment.showErrorSnackbar()

                    else -> Unit
                }
            }
        }
    }
}
