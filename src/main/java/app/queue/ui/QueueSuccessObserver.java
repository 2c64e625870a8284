package app.queue.ui;

import com.sydarix.qub.toolbox.music.queue.QueueFragment;

import o0.o.d0;

import w.w.c.i;

public final class QueueSuccessObserver<T> implements d0 {
    public final QueueFragment $fragment;

    public QueueSuccessObserver(QueueFragment queueFragment) {
        this.$fragment = queueFragment;
    }

    /**
     * On true, hands the adapter's current order, including drags and dismissals, to the view
     * model; false leaves the queue untouched.
     */
    @Override
    public void a(Object obj) {
        Boolean bool = (Boolean) obj;
        i.b(bool, "success");
        if (bool.booleanValue()) {
            QueueFragment queueFragment = this.$fragment;
            int fragmentId = QueueFragment.FRAGMENT_ID;
            queueFragment.getViewModel().updateQueue(QueueFragment.getAdapter(this.$fragment).tracks);
        }
    }
}
