package app.queue.ui;

import com.sydarix.qub.toolbox.music.queue.QueueFragment;

import app.queue.adapter.QueueTracksAdapter;

import o0.o.d0;

import w.w.c.i;

public final class QueueTracksObserver<T> implements d0 {
    public final QueueFragment $fragment;

    public QueueTracksObserver(QueueFragment queueFragment) {
        this.$fragment = queueFragment;
    }

    /**
     * Every row is rebound because each play/pause button reads showSelection only at bind time,
     * so changing the flag alone shows nothing.
     */
    @Override
    public void a(Object obj) {
        Boolean bool = (Boolean) obj;
        QueueTracksAdapter adapter = QueueFragment.getAdapter(this.$fragment);
        i.b(bool, "it");
        adapter.showSelection = bool.booleanValue();
        QueueFragment.getAdapter(this.$fragment).notifyDataSetChanged();
    }
}
