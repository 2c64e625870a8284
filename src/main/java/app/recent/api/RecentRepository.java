package app.recent.api;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.common.CommonResult;

import java.util.List;

import w.t.d;

/**
 * Repository for recent items, paged by the same int page argument.
 */
public interface RecentRepository {
    Object fetchRecent(int page, d<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
