package app.download2;

import com.sydarix.qub.common.download.dto.DownloadTaskDto;

/**
 * Starts, cancels and deletes download tasks; isDownloaded looks one up by asset id and title.
 */
public interface DownloadController {

    l0.a.u2.h_2<DownloadTaskDto> observeDownloads();

    void start(DownloadTaskDto downloadTaskDto);

    void cancel(DownloadTaskDto downloadTaskDto);

    void delete(DownloadTaskDto downloadTaskDto);

    boolean isDownloaded(String assetId, String title);
}
