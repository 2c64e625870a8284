package app.download.manager;

import com.sydarix.qub.common.download.dto.DownloadState;
import com.sydarix.qub.common.download.dto.DownloadTaskDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;

import java.util.List;

import app.download.item.DownloadItem;
import app.media.library.model.LibraryItem;
import l0.a.u2.h_2;

import w.q;
import w.t.d;

/**
 * Whole library items and single track lists are enqueued separately, and both calls take a
 * continuation and return Object.
 */
public interface DownloadManager2 {
    Object enqueue(LibraryItem libraryItem, d<? super q> continuation);

    Object enqueueTracks(List<AudioTrackDto> list, d<? super q> continuation);

    h_2<DownloadTaskDto> observeTasks();

    /**
     * The status checks take no continuation and answer at once.
     */
    boolean isDownloading();

    boolean isDownloadAllowed();

    DownloadState getDownloadState(DownloadItem item);
}
