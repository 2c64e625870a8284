package app.search2;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.search.dto.SearchQuery;

import app.api.service.PagedItemFetcher;
import app.media.library.model.LibraryItem;
import app.search.filter.KeyValueFilter;
import app.search.remote.SearchApi;

import java.util.List;
import java.util.Objects;

import v0.e.a.Instant;
import v0.e.a.LocalDate;
import v0.e.a.LocalDateTime;
import v0.e.a.LocalTime;
import v0.e.a.ZoneId;
import v0.e.a.ZonedDateTime;
import v0.e.a.s.DateTimeFormatter;
import w.t.Continuation;
import w.w.c.Intrinsics;

/**
 * Builds a search restricted to one day's publications from a date string.
 */
public final class SearchByDateAdapter implements PagedItemFetcher {
    public final SearchApi searchProvider;

    public SearchByDateAdapter(SearchApi searchProvider) {
        Intrinsics.f(searchProvider, "searchProvider");
        this.searchProvider = searchProvider;
    }

    // Episodes published between the start and the end of the given day, Montreal time
    @Override
    public Object fetchItemPage(String str, int limit, int offset, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        SearchApi searchProvider = this.searchProvider;
        Intrinsics.f(str, "date");
        LocalDateTime ignoredDateTime = LocalDateTime.d_4;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.j;
        w.a.a.a.w0.m.g1.a.f1(dateTimeFormatter, "formatter");
        LocalDateTime localDateTime = dateTimeFormatter.c(str, LocalDateTime.f_3);
        Intrinsics.b(localDateTime, "LocalDateTime.parse(date)");
        Intrinsics.f(localDateTime, "date");
        // Both bounds are built from the same LocalDate taken from the parsed value. This keeps
        // the range inside one calendar day.
        LocalDate beginDate = localDateTime.b;
        LocalTime beginTime = LocalTime.f;
        Objects.requireNonNull(beginDate);
        // A fixed zone id is used rather than the device default, so the same date gives the same
        // range on every device.
        ZonedDateTime beginOfDay = LocalDateTime.E(beginDate, beginTime).k(ZoneId.o("America/Montreal"));
        long timestamp = Instant.o(beginOfDay.r(), beginOfDay.u().e).u();
        Intrinsics.f(localDateTime, "date");
        LocalDate endDate = localDateTime.b;
        LocalTime endTime = LocalTime.g;
        Objects.requireNonNull(endDate);
        ZonedDateTime endOfDay = LocalDateTime.E(endDate, endTime).k(ZoneId.o("America/Montreal"));
        long timestamp2 = Instant.o(endOfDay.r(), endOfDay.u().e).u();
        KeyValueFilter contentTypeFilter = new KeyValueFilter("contentType", "VideoDetails");
        // The range is written as "start TO end". For example, timestamps 100 and 200 give "100 TO
        // 200".
        String range = timestamp + " TO " + timestamp2;
        // Three filters are chained with and: the content type, the timestamp range and the
        // episode subtype.
        List filters = n.c.q.a.V1(contentTypeFilter.and(new KeyValueFilter("publicationTimestamp", range)
                .and(new KeyValueFilter("videoSubTypology", "EPISODE"))));
        // The query text is empty, so only the filters select results.
        return searchProvider.search(new SearchQuery("", limit, filters, offset), continuation);
    }

}
