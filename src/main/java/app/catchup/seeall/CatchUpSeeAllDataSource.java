/*
 * Supplies pages of library items by forwarding each page request, together with the currently set
 * date, to a paged fetcher. The date field starts unset and must be assigned before the first page
 * is fetched; if it is still null, an uninitialized-property exception is thrown instead of
 * calling the fetcher.
 */
package app.catchup.seeall;

import com.sydarix.qub.common.CommonResult;

import app.api.service.PagedItemFetcher;
import app.media.library.model.LibraryItem;
import app.page.paging.PagePagingSource;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CatchUpSeeAllDataSource extends PagePagingSource<LibraryItem> {
    public String date;
    public final PagedItemFetcher catchUpSeeAllUseCase;

    public CatchUpSeeAllDataSource(PagedItemFetcher catchUpSeeAllUseCase) {
        super();
        Intrinsics.checkNotNullParameter(catchUpSeeAllUseCase, "catchUpSeeAllUseCase");
        this.catchUpSeeAllUseCase = catchUpSeeAllUseCase;
    }

    @Override
    public Object fetchPage(int skip,int limit, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        PagedItemFetcher useCase = this.catchUpSeeAllUseCase;
        String date = this.date;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("date");
            throw null;
        }
        // The fetcher takes date, then limit, then skip, which is the reverse of this method's
        // skip-then-limit order.
        return useCase.fetchItemPage(date, limit, skip, continuation);
    }
}
