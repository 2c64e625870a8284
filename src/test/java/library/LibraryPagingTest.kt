/*
 * Builds LibraryPagingSource over a real CatalogService, made by Retrofit with the app's entity
 * Moshi and pointed at a freshly started backend that holds three favourites, and loads two pages
 * of two. The second load uses the first page's nextKey. The slugs of both pages together must
 * come out in order, with no item skipped or repeated.
 */
package library

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.data.provider.LibraryProvider
import app.entity.moshi.EntityMoshiBuilder
import app.library.ui.LibraryPagingSource
import app.logging.Logger2
import app.media.MediaLibraryAdapter
import app.media.library.model.LibraryItem
import catalog.api.CatalogService
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.BackendStandIn

/** The library see-all's pages: each page of the library starts where the one before ended. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryPagingTest {
    @Test
    fun theSecondPageFollowsTheFirst() = runBlocking {
        val backend = BackendStandIn().start()
        try {
            // Three favourites with pages of two make a second page that should hold only the
            // third item.
            backend.catalog.favourites.addAll(listOf(100L, 101L, 102L))
            val catalog = Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/mobile-service/v2/")
                .addConverterFactory(MoshiConverterFactory.create(EntityMoshiBuilder.instance.build()))
                .build()
                .create(CatalogService::class.java)
            // Logging is silent except for exceptions, which are rethrown, so a failure inside the
            // provider fails the test instead of being logged away.
            val logger = object : Logger2 {
                override fun logInfo(message: String, vararg args: Any?) {}
                override fun logWarning(message: String, vararg args: Any?) {}
                override fun logError(message: String, vararg args: Any?) {}
                override fun logException(throwable: Throwable) = throw throwable
                override fun logExceptionMessage(throwable: Throwable, message: String, vararg args: Any?) = throw throwable
            }
            val source = LibraryPagingSource(MediaLibraryAdapter(LibraryProvider(catalog, logger)))
            source.familyTypeEnum = FamilyTypeEnum.TELE
            source.mediaTypeEnum = MediaTypeEnum.EPISODE
            source.configure(MutableLiveData<List<LibraryItem>>(), MutableLiveData<Boolean>(), 2, 2, 1)
            // A refresh with a null key loads the first page; the cast fails the test if the
            // source answers with an error result.
            val first = source.load(LoadParams.Refresh(null, 2, false)) as LoadResult.Page
            // Appending from the first page's nextKey must resume exactly after its last item, or
            // the combined list below shows a gap or a repeat.
            val second = source.load(LoadParams.Append(first.nextKey!!, 2, false)) as LoadResult.Page
            assertEquals(listOf("bande-annonce-salut-bonjour", "le-banquier-episode-2", "le-banquier-episode-1"),
                (first.data + second.data).map { it.contentSlug })
        } finally {
            // Closed in finally, so a failed assertion still shuts the backend down.
            backend.close()
        }
    }
}
