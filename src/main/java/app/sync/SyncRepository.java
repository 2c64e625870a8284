package app.sync;

import w.q;
import w.t.d;

public interface SyncRepository {
    /**
     * Sync completes through the continuation. clearSync takes no continuation.
     */
    Object sync(d<? super q> continuation);

    void clearSync();
}
