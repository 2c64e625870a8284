package app.page.paging

import android.net.Uri
import androidx.paging.PagingSource.LoadParams
import com.sydarix.qub.common.CommonResult

/**
 * A PagingSource for a stream supporting slug URI and page size parameters.
 */
abstract class SlugPagingSource<V : Any> : CachingPagingSource<String, V>() {
    // Next URL from the last response, used when [LoadParams] gives no key.

    private var nextUrl: String? = null

    /**
     * The list's slug (or the URL of a page), read as the key of the first load.
     */
    var slug: String?
        get() = nextUrl
        set(value) {
            nextUrl = value
        }

    protected abstract suspend fun fetchSlugPage(slug: String, offset: Int?, count: Int?):
            SlugPagingSourceResult<out List<V>>

    @Throws(Exception::class)
    override suspend fun loadCommonResult(params: LoadParams<String>): CommonResult<out List<V>> {

        val urlToLoad = params.key ?: nextUrl
        // Without a slug query parameter, the whole URL string is used as the slug.
        val slugParam = Uri.parse(urlToLoad).getQueryParameter("slug") ?: urlToLoad
        // A non-numeric offset or count throws here; load turns that into LoadResult.Error.
        val offsetParam: Int? = Uri.parse(urlToLoad).getQueryParameter("offset")?.toInt()
        val countParam: Int? = Uri.parse(urlToLoad).getQueryParameter("count")?.toInt()


        val linkedCommonResult = fetchSlugPage(slugParam ?: "", offsetParam, countParam)
        nextUrl = linkedCommonResult.slug
        return linkedCommonResult.commonResult

    }

    /**
     * A blank next URL counts as none and ends paging.
     */
    override fun getRefreshKey(data: List<V>?): String? {
        // Just take the last response's next key.
        return if (nextUrl.isNullOrBlank()) null else nextUrl
    }

    fun supportsPageDropping() = true


}
