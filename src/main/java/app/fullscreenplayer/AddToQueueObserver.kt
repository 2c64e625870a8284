/*
 * Shows a snackbar on the fullscreen player when an add-to-queue result arrives, and acts on each
 * single event at most once.
 */
package app.fullscreenplayer

import androidx.lifecycle.Observer
import app.main.SingleEvent
import com.sydarix.qub.toolbox.moreMenu.action.AddContentQueueState
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment
import tv.accedo.ott.flow.tva.quebecor.R

class AddToQueueObserver<T>(private val fragment: FullscreenPlayerFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val event = value as SingleEvent<AddContentQueueState>?
        if (event != null && !event.hasBeenHandled) {
            val state = event.getContentIfNotHandled() as AddContentQueueState
            // Dispatches on the declaration order of AddContentQueueState
            when (state.ordinal) {
                // Any ordinal other than 0 or 1 shows nothing.
                0 -> fragment.showSnackbar(R.string.track_added_to_queue)
                1 -> fragment.showErrorSnackbar()
            }
        }
    }
}
