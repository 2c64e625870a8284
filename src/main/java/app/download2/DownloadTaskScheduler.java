/*
 * Turns a download task into an Android DownloadManager request and removes it again by id.
 * enqueue resolves the URL and the destination through LocalFileReader, writing to "<name>.TMP"
 * inside a folder named after the task's media type, and returns the id DownloadManager assigns.
 * cancel expects that id to have been stored on the task as its enqueue id.
 */
package app.download2;

import android.app.DownloadManager;
import android.content.Context;

import com.sydarix.qub.common.download.dto.DownloadTaskDto;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadTaskScheduler implements DownloadTaskCallback {

    public final Context context;
    public final DownloadManager downloadManager;
    public final LocalFileReader localFileReader;

    public DownloadTaskScheduler(Context context, DownloadManager downloadManager, LocalFileReader localFileReader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(localFileReader, "localFileReader");
        this.context = context;
        this.downloadManager = downloadManager;
        this.localFileReader = localFileReader;
    }

    @Override
    public long enqueue(DownloadTaskDto downloadTaskDto) {
        Intrinsics.checkNotNullParameter(downloadTaskDto, "downloadTaskDto");
        DownloadManager downloadManager = this.downloadManager;
        // Mobile and Wi-Fi are both allowed but roaming is not, and the system notification shows
        // while the download runs.
        android.app.DownloadManager.Request requestDownload = new android.app.DownloadManager.Request(localFileReader.getUri(downloadTaskDto.getUrl()))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(false)
                .setTitle(context.getString(R.string.download_title))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(localFileReader.getFileUri(downloadTaskDto.getName() + ".TMP",
                        localFileReader.getExternalDirectory(downloadTaskDto.getMediaType().toString(), context)));
        Intrinsics.checkNotNullExpressionValue(requestDownload, "DownloadManager.Request(\u2026ri(buildFileUri(taskDto))");
        return downloadManager.enqueue(requestDownload);
    }

    @Override
    public void cancel(DownloadTaskDto downloadTaskDto) {
        Intrinsics.checkNotNullParameter(downloadTaskDto, "downloadTaskDto");
        Number enqueueId = downloadTaskDto.getEnqueueId();
        // A task that was never enqueued has no id and is ignored; DownloadManager.remove stops
        // the download and deletes its file.
        if (enqueueId != null) {
            long longValue = enqueueId.longValue();
            downloadManager.remove(longValue);
        }
    }
}
