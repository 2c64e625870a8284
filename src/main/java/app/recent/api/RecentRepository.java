/*
 * Fetches one numbered page of recent LibraryItems as a CommonResult, with the same signature as
 * RecentApi.
 */
package app.recent.api;

import kotlin.coroutines.Continuation;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.common.CommonResult;

import java.util.List;


public interface RecentRepository {
    Object fetchRecent(int page, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
