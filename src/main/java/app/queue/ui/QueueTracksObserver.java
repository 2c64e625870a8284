/*
 * Observes a Boolean that sets the adapter's showSelection, then rebinds every row so that the
 * selected state of the visible play/pause button matches. A null value fails at the check before
 * anything changes.
 */
package app.queue.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.toolbox.music.queue.QueueFragment;

import app.queue.adapter.QueueTracksAdapter;



public final class QueueTracksObserver implements Observer {
    public final QueueFragment fragment;

    public QueueTracksObserver(QueueFragment queueFragment) {
        this.fragment = queueFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        QueueTracksAdapter adapter = this.fragment.getAdapter();
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        adapter.showSelection = bool.booleanValue();
        // A full data-set change is used because showSelection affects whichever row holds the
        // selected track, and this observer does not know its position.
        this.fragment.getAdapter().notifyDataSetChanged();
    }
}
