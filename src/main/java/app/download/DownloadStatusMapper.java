/*
 * Builds a download state for each item from two sources: the state the download service reports,
 * and a check for the item's file in the external directory named by its folder. An item whose
 * file is present while the service reports NONE is shown as DOWNLOADED.
 */
package app.download;

import android.content.Context;

import com.sydarix.qub.common.download.dto.DownloadState;

import app.api.service.DownloadStateMap;
import app.download.item.DownloadItem;
import app.download.manager.DownloadManager2;
import app.download2.LocalFileReader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStatusMapper implements DownloadStateMap {
    public final Context context;
    public final DownloadManager2 downloadService;
    public final LocalFileReader localFileReader;

    public DownloadStatusMapper(Context context, DownloadManager2 downloadService, LocalFileReader localFileReader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadService, "downloadService");
        Intrinsics.checkNotNullParameter(localFileReader, "localFileReader");
        this.context = context;
        this.downloadService = downloadService;
        this.localFileReader = localFileReader;
    }


    @Override
    public Map<DownloadItem, DownloadState> lookupDownloadStates(List<? extends DownloadItem> items) {
        // A new HashMap is returned on each call. A null list gives an empty map, and equal
        // duplicate items collapse into one entry that holds the last state written.
        Map<DownloadItem, DownloadState> mutableMap = new HashMap<>();
        if (items != null) {
            for (DownloadItem wrapper : items) {
                // The file check runs first. The service is asked twice only when the file exists
                // and its state is not NONE, because the else branch queries it again.
                if (this.localFileReader.fileExists(wrapper.getDownloadId(), this.localFileReader.getExternalDirectory(wrapper.getFolderName(), this.context)) && this.downloadService.getDownloadState(wrapper) == DownloadState.NONE) {
                    mutableMap.put(wrapper, DownloadState.DOWNLOADED);
                } else {
                    DownloadState stateMap = this.downloadService.getDownloadState(wrapper);
                    mutableMap.put(wrapper, stateMap);
                }
            }
        }
        return mutableMap;
    }
}
