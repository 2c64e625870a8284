/*
 * Controls download tasks: start, cancel and delete act on a task, observeDownloads yields a
 * channel of task updates, and isDownloaded checks an asset by id and title.
 */
package app.download2;

import com.sydarix.qub.common.download.dto.DownloadTaskDto;

import kotlinx.coroutines.channels.BroadcastChannel;

public interface DownloadController {

    BroadcastChannel<DownloadTaskDto> observeDownloads();

    void start(DownloadTaskDto downloadTaskDto);

    void cancel(DownloadTaskDto downloadTaskDto);

    void delete(DownloadTaskDto downloadTaskDto);

    boolean isDownloaded(String assetId, String title);
}
