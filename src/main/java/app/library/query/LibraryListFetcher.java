/*
 * Suspending paged fetch of LibraryItem values for one FamilyTypeEnum and several media types at
 * once, returned as a CommonResult wrapping a list.
 */
package app.library.query;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LibraryListFetcher {
    /**
     * The types parameter takes a list, so one call can cover more than one MediaTypeEnum, whereas
     * the page and limit pair bounds the returned slice.
     */
    Object fetchLibraryList(FamilyTypeEnum family,
                            List<? extends MediaTypeEnum> types,
                            int page, int limit,
                            Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
