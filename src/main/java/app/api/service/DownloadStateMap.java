/*
 * Synchronous lookup, with no Continuation, that returns DownloadState values keyed by
 * DownloadItem for a list of items.
 */
package app.api.service;

import app.download.item.DownloadItem;

import com.sydarix.qub.common.download.dto.DownloadState;

import java.util.List;
import java.util.Map;

public interface DownloadStateMap {
    Map<DownloadItem, DownloadState> lookupDownloadStates(List<? extends DownloadItem> list);
}
