/*
 * Declares a suspending sync operation and a plain, non-suspending clearSync.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SyncRepository {
    Object sync(Continuation<? super Unit> continuation);

    void clearSync();
}
