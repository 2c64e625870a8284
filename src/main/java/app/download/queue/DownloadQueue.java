package app.download.queue;

import com.sydarix.qub.common.download.dto.DownloadTaskDto;

import app.media.library.model.LibraryItem;
import l0.a.u2.h_2;

import w.q;
import w.t.d;

/**
 * enqueue and remove take a continuation, while the two status checks answer at once.
 */
public interface DownloadQueue {
    Object enqueue(LibraryItem libraryItem, d<? super q> continuation);

    Object remove(LibraryItem libraryItem, d<? super q> continuation);

    h_2<DownloadTaskDto> observeTasks();

    boolean isDownloading();

    boolean isDownloadAllowed();
}
