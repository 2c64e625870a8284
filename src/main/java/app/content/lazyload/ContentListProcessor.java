/*
 * Transforms a list of content lists into another list, with the result delivered through a Kotlin
 * coroutine Continuation.
 */
package app.content.lazyload;

import com.sydarix.qub.common.media.dto.library.ContentListDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ContentListProcessor {
    Object process(List<ContentListDto> list, Continuation<? super List<ContentListDto>> continuation);
}
