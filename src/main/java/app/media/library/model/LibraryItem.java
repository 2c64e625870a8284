package app.media.library.model;

import app.download.item.DownloadItem;
import com.sydarix.qub.common.media.dto.TypologyEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import java.util.List;

/**
 * Item returned by search and recent lookups; setParentAlias is the only setter declared here.
 */
public interface LibraryItem {
    public String getContentId();

    public String getPfuId();

    public String getContentSlug();

    public TypologyEnum getTypology();

    public boolean canInteractWithLibrary();

    public String getExternalId();

    public MediaTypeEnum getMediaType();

    public boolean isSharable();

    public List<DownloadItem> getListOfDownloadable();

    public void setParentAlias(String parentAlias);
}
