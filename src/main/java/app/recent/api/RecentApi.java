package app.recent.api;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.common.CommonResult;

import java.util.List;

import w.t.d;

/**
 * Remote fetch of recently used items, one page at a time.
 */
public interface RecentApi {
    Object fetchRecent(int page, d<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
