/*
 * Suspending operations add library items to a download queue or remove them, observeTasks exposes
 * a broadcast channel of DownloadTaskDto values, and two flags report paused and active state.
 */
package app.download.queue;

import com.sydarix.qub.common.download.dto.DownloadTaskDto;

import app.media.library.model.LibraryItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BroadcastChannel;

public interface DownloadQueue {
    Object enqueue(LibraryItem libraryItem, Continuation<? super Unit> continuation);

    Object remove(LibraryItem libraryItem, Continuation<? super Unit> continuation);

    BroadcastChannel<DownloadTaskDto> observeTasks();

    boolean isPaused();

    boolean isActive();
}
