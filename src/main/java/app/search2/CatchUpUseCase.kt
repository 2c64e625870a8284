/*
 * Builds a catch-up screen from a single section search. It derives a list of past days in
 * Montreal time, sends one episode filter per day, and turns each returned section into a titled
 * content list. The day list is computed once, on first use, from the configured backtrack count.
 * Titles and slugs are then read from the same list that the filters were built from.
 */
package app.search2

import app.api.service.ContentListFetcher
import app.config.dto.ConfigRepository
import app.search.filter.KeyValueFilter
import app.search.filter.SearchFilter
import app.search.remote.SearchApi
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.ContentListTypeEnum
import com.sydarix.qub.common.search.dto.SearchQuery
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class CatchUpUseCase(
    private val searchProvider: SearchApi,
    private val configService: ConfigRepository,
) : ContentListFetcher {

    /**
     * Index 0 is today at midnight, and each later index is one day earlier. A backtrack count of
     * 3 gives today, yesterday and the day before; a count of zero or less gives an empty list.
     */
    private val dates = lazy {
        val numDaysBack = configService.app.catchUpBacktrackDays
        ArrayList<LocalDateTime>().apply {
            val currentDate = ZonedDateTime.now(ZoneId.of("America/Montreal")).toLocalDate().atStartOfDay()

            repeat(numDaysBack) { i ->
                add(currentDate.minusDays(i.toLong()))
            }
        }
    }

    fun getDates(): List<LocalDateTime> {
        return dates.value
    }

    override suspend fun fetchContentLists(): CommonResult<List<ContentListDto?>?> {
        // One filter per day, so that each day's episodes come back as a separate section
        val kvf = KeyValueFilter("contentType", "VideoDetails")
        val filters = ArrayList<SearchFilter>()

        getDates().forEach { date ->
            val startTime = date.toLocalDate()
                .atStartOfDay()
                .atZone(ZoneId.of("America/Montreal"))
                .toInstant().toEpochMilli()

            // LocalTime.MAX puts the end at the last nanosecond of the day, so the range reaches
            // the day's final millisecond.
            val endTime =
                date.toLocalDate().atTime(LocalTime.MAX).atZone(ZoneId.of("America/Montreal"))
                    .toInstant().toEpochMilli()

            // Publication range of the whole day, in epoch millis
            val dateQueryStr =
                "$startTime TO $endTime"
            filters.add(
                kvf.and(
                    KeyValueFilter("publicationTimestamp", dateQueryStr)
                        .and(KeyValueFilter("videoSubTypology", "EPISODE"))
                )
            )
        }

        val searchQuery = SearchQuery("", 25, filters)
        val result = searchProvider.searchSections(searchQuery)

        // Sections come back in the same order as the dates
        val newData = result.data?.mapIndexed { index, searchSectionDto ->

            @Suppress("RegExpRedundantEscape")
            val sectionTitle =
                when (index) {
                    // The first two sections get "today" and "yesterday" labels and later ones get
                    // the weekday name, all formatted in Canadian French; the first letter is then
                    // uppercased.
                    0 -> getDates()[index].format(DateTimeFormatter.ofPattern("'Aujourd''hui, le' dd LLLL").withLocale(Locale.CANADA_FRENCH))
                    1 -> getDates()[index].format(DateTimeFormatter.ofPattern("'Hier, le' dd LLLL").withLocale(Locale.CANADA_FRENCH))
                    else -> getDates()[index].format(DateTimeFormatter.ofPattern("EEEE', le' dd LLLL").withLocale(Locale.CANADA_FRENCH))
                }.replaceFirstChar {
                    it.uppercase()
                }

            ContentListDto(
                contents = searchSectionDto,
                title = sectionTitle,
                contentListType = ContentListTypeEnum.STANDARD,
                alias = "",
                isLazyLoad = false,
                slug = getDates()[index].toString()
            )
        }
        // Days whose section has no contents are dropped only after titling, so each index still
        // lines up with its date when titles and slugs are picked.
        return CommonResult(result.status, newData?.filter { !it.contents.isNullOrEmpty() }, result.exception)
    }
}
