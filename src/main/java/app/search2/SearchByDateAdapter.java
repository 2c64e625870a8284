/*
 * Finds video episodes published on the calendar day of a given timestamp. The input is parsed and
 * widened to the first and last instants of that day in one fixed zone. That span is then sent to
 * one SearchApi as an epoch-millisecond range filter, together with the caller's limit and offset.
 */
package app.search2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.search.dto.SearchQuery;

import app.api.service.PagedItemFetcher;
import app.media.library.model.LibraryItem;
import app.search.filter.KeyValueFilter;
import app.search.remote.SearchApi;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class SearchByDateAdapter implements PagedItemFetcher {
    public final SearchApi searchProvider;

    public SearchByDateAdapter(SearchApi searchProvider) {
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        this.searchProvider = searchProvider;
    }

    // Episodes published between the start and the end of the given day, Montreal time
    @Override
    public Object fetchItemPage(String str, int limit, int offset, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        SearchApi searchProvider = this.searchProvider;
        Intrinsics.checkNotNullParameter(str, "date");
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        w.a.a.a.w0.m.g1.a.f1(dateTimeFormatter, "formatter");
        // The input must carry both a date and a time in ISO local form; a date alone, or a
        // malformed string, makes parse throw.
        LocalDateTime localDateTime = dateTimeFormatter.parse(str, LocalDateTime.FROM);
        Intrinsics.checkNotNullExpressionValue(localDateTime, "LocalDateTime.parse(date)");
        Intrinsics.checkNotNullParameter(localDateTime, "date");
        LocalDate beginDate = localDateTime.toLocalDate();
        // The time of day is dropped: an input at 14:30 gives a range from 00:00 to
        // 23:59:59.999999999 of the same date.
        LocalTime beginTime = LocalTime.MIN;
        Objects.requireNonNull(beginDate);
        ZonedDateTime beginOfDay = LocalDateTime.of(beginDate, beginTime).atZone(ZoneId.of("America/Montreal"));
        // The zone's offset, including daylight saving time, fixes the instant, so a day that
        // contains a clock change spans 23 or 25 hours.
        long timestamp = beginOfDay.toInstant().toEpochMilli();
        Intrinsics.checkNotNullParameter(localDateTime, "date");
        LocalDate endDate = localDateTime.toLocalDate();
        LocalTime endTime = LocalTime.MAX;
        Objects.requireNonNull(endDate);
        ZonedDateTime endOfDay = LocalDateTime.of(endDate, endTime).atZone(ZoneId.of("America/Montreal"));
        // toEpochMilli drops the sub-millisecond digits, so the end falls on the last whole
        // millisecond of the day, ending in 999.
        long timestamp2 = endOfDay.toInstant().toEpochMilli();
        KeyValueFilter contentTypeFilter = new KeyValueFilter("contentType", "VideoDetails");
        // Both bounds are epoch milliseconds joined by " TO ", with the start of the day first.
        String range = timestamp + " TO " + timestamp2;
        List filters = n.c.q.a.V1(contentTypeFilter.and(new KeyValueFilter("publicationTimestamp", range)
                .and(new KeyValueFilter("videoSubTypology", "EPISODE"))));
        // The query text is empty, so only the filters, limit and offset shape the request.
        return searchProvider.search(new SearchQuery("", limit, filters, offset), continuation);
    }

}
