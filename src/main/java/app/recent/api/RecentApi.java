/*
 * Fetches one numbered page of recent LibraryItems, wrapped in CommonResult, in Kotlin suspend
 * style.
 */
package app.recent.api;

import kotlin.coroutines.Continuation;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.common.CommonResult;

import java.util.List;


public interface RecentApi {
    Object fetchRecent(int page, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
