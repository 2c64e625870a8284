/*
 * Contract for handing a task to a download queue: enqueue returns the queue id and cancel removes
 * the task from the queue.
 */
package app.download2;

import com.sydarix.qub.common.download.dto.DownloadTaskDto;

public interface DownloadTaskCallback {

    long enqueue(DownloadTaskDto downloadTaskDto);

    void cancel(DownloadTaskDto downloadTaskDto);
}
