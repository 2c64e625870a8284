/*
 * Observes a Boolean success signal. On true it sends the adapter's current track list to the view
 * model's updateQueue, so edits made in the adapter reach the queue. False does nothing, and a
 * null value fails at the check.
 */
package app.queue.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.toolbox.music.queue.QueueFragment;



public final class QueueSuccessObserver implements Observer {
    public final QueueFragment fragment;

    public QueueSuccessObserver(QueueFragment queueFragment) {
        this.fragment = queueFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "success");
        if (bool.booleanValue()) {
            QueueFragment queueFragment = this.fragment;
            int fragmentId = QueueFragment.INITIAL_STATE;
            // Passes the adapter's live list itself, so updateQueue sees the order as edited by
            // drags and dismissals.
            queueFragment.getViewModel().updateQueue(this.fragment.getAdapter().tracks);
        }
    }
}
