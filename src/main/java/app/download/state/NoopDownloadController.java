/*
 * DownloadQueue that takes every request and keeps no state. Its suspend methods complete at once,
 * its status queries report an idle queue, and observeTasks hands every caller the one channel
 * created with the object.
 */
package app.download.state;

import com.sydarix.qub.common.download.dto.DownloadTaskDto;

import app.download.queue.DownloadQueue;
import app.media.library.model.LibraryItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

/**
 * Thin download-controller stub.
 *
 * All methods are no-ops.
 */
public final class NoopDownloadController implements DownloadQueue {

    // Channel of download tasks; nothing is ever sent to it.
    public final BroadcastChannel<DownloadTaskDto> tasks = BroadcastChannelKt.BroadcastChannel(-2);

    @Override
    public BroadcastChannel<DownloadTaskDto> observeTasks() {
        // The same channel instance is returned on every call, so all observers subscribe to one
        // channel.
        return tasks;
    }

    @Override
    public Object enqueue(LibraryItem item, Continuation<? super Unit> continuation) {
        // Returning Unit directly, rather than a suspension marker, makes the suspend call
        // complete immediately without using the continuation. The item is ignored, and remove
        // behaves the same way.
        return Unit.INSTANCE;
    }

    @Override
    public Object remove(LibraryItem item, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean isPaused() {
        // Both isPaused and isActive report false.
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
