package app.download.state;

import com.sydarix.qub.common.download.dto.DownloadTaskDto;

import app.download.queue.DownloadQueue;
import app.media.library.model.LibraryItem;

import l0.a.u2.h_2;

import w.q;
import w.t.d;

/**
 * Thin download-controller stub.
 *
 * All methods are no-ops.
 */
public final class NoopDownloadController implements DownloadQueue {

    // Channel of download tasks; nothing is ever sent to it.
    public final h_2<DownloadTaskDto> tasks = w.a.a.a.w0.m.g1.a.b(-2);

    @Override
    public h_2<DownloadTaskDto> observeTasks() {
        // Always returns the same channel, which is created once per controller.
        return tasks;
    }

    @Override
    public Object enqueue(LibraryItem item, d<? super q> continuation) {
        // Returns at once without suspending. The item is ignored and the continuation is never
        // used.
        return q.a;
    }

    @Override
    public Object remove(LibraryItem item, d<? super q> continuation) {
        return q.a;
    }

    @Override
    public boolean isPaused() {
        // Both status queries always report false, so callers see a queue that is neither paused
        // nor active.
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
