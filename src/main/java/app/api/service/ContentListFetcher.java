/*
 * Suspending call that takes no arguments and returns a CommonResult holding a list of
 * ContentListDto.
 */
package app.api.service;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.ContentListDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ContentListFetcher {
    Object fetchContentLists(Continuation<? super CommonResult<? extends List<ContentListDto>>> continuation);
}
