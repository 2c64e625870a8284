/*
 * Suspending paged fetch of LibraryItem values filtered by one FamilyTypeEnum and one
 * MediaTypeEnum, with page and size chosen by the caller and the list wrapped in a CommonResult.
 */
package app.library.lookup;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LibraryItemFetcher {
    Object fetchLibraryItems(FamilyTypeEnum family, MediaTypeEnum type, int page, int size,
                             Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
