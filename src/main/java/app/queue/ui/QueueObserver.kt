/*
 * Marks the new current track in the queue adapter, redraws the list and scrolls to that track
 * when it lies on or outside the visible edges.
 */
package app.queue.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MediaItem
import com.sydarix.qub.toolbox.music.queue.QueueFragment
import tv.accedo.ott.flow.tva.quebecor.R

class QueueObserver<T>(private val fragment: QueueFragment) : Observer<T> {
    override fun onChanged(value: T) {

        // A null value clears the selection.
        val track = value as MediaItem?
        fragment.adapter.selectedTrack = track
        fragment.adapter.run {
            notifyDataSetChanged()
            val queueRecyclerview = fragment.requireView().findViewById<RecyclerView>(R.id.queueRecyclerview)!!
            (queueRecyclerview.layoutManager as LinearLayoutManager).run {
                val index = tracks.indexOf(selectedTrack)
                // Edge rows count as out of view. For example, with rows 3 to 10 visible, index 10
                // or 3 scrolls and index 5 does not.
                if (index >= findLastVisibleItemPosition() || index <= findFirstVisibleItemPosition()) {
                    scrollToPosition(index)
                }
            }
        }
    }
}
