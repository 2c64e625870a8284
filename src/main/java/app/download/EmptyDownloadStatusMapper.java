/*
 * Reports no download states: every lookup returns a new empty map, whether it is given null, an
 * empty list or a full list.
 */
package app.download;

import com.sydarix.qub.common.download.dto.DownloadState;

import app.api.service.DownloadStateMap;
import app.download.item.DownloadItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EmptyDownloadStatusMapper implements DownloadStateMap {

    @Override
    public Map<DownloadItem, DownloadState> lookupDownloadStates(List<? extends DownloadItem> items) {
        return new HashMap<>();
    }

}
