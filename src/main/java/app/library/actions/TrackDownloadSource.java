/*
 * Adapts a BaseLibraryContent to the LibraryItem interface so its tracks can be offered for
 * download. Only getListOfDownloadable reads the wrapped content, filtering listOfContent down to
 * AudioTrackDto elements, and getContentId passes this object to ContentMappersKt.resolveId. The
 * remaining members return fixed values: no library interaction or sharing, a null media type,
 * external id and parent alias, and typology UNKNOWN.
 */
package app.library.actions;

import app.download.item.DownloadItem;
import app.mapper.ContentMappersKt;
import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.TypologyEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackDownloadSource implements LibraryItem {
    public final BaseLibraryContent trackList;
    public final TypologyEnum typology = TypologyEnum.UNKNOWN;


    @Override
    public String getContentId() {
        return ContentMappersKt.resolveId(this);
    }

    @Override
    public boolean canInteractWithLibrary() {
        return false;
    }

    @Override
    public String getExternalId() {
        return null;
    }

    @Override
    public MediaTypeEnum getMediaType() {
        return null;
    }

    @Override
    public String getPfuId() {
        return "";
    }

    @Override
    public String getParentAlias() {
        return null;
    }

    /**
     * Discards the value, so getParentAlias keeps returning null.
     */
    @Override
    public void setParentAlias(String parentAlias) {
    }

    @Override
    public boolean isSharable() {
        return false;
    }

    @Override
    public List<DownloadItem> getListOfDownloadable() {
        Iterable contents = this.trackList.listOfContent;
        // A null listOfContent is reported as an uninitialized property named listOfContent rather
        // than as a NullPointerException.
        if(contents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfContent");
            throw null;
        } else {
            Collection downloadable = (Collection)(new ArrayList());
            Iterator iterator = contents.iterator();

            Object element;
            // Keeps matching elements in iteration order and skips every other type, so empty or
            // track-free content yields an empty list. Example: [track A, non-track B, track C]
            // gives [track A, track C].
            while(iterator.hasNext()) {
                element = iterator.next();
                if(element instanceof AudioTrackDto) {
                    downloadable.add(element);
                }
            }
            return (List)downloadable;
        }
    }

    @Override
    public String getContentSlug() {
        return "";
    }

    public TrackDownloadSource(BaseLibraryContent trackList) {
        this.trackList = trackList;
    }

    @Override
    public TypologyEnum getTypology() {
        return this.typology;
    }
}
