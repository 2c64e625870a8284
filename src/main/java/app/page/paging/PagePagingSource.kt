package app.page.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource.LoadParams
import com.sydarix.qub.common.CommonResult

/**
 * A PagingSource for a stream supporting page number and size parameters.
 */
abstract class PagePagingSource<V : Any> : CachingPagingSource<Int, V>() {
    // Key of the next page, computed from the last loaded page.
    private var mNextKey: Int? = 0

    protected abstract suspend fun fetchPage(page: Int, pageSize: Int): CommonResult<out List<V>>

    @Throws(Exception::class)
    override suspend fun loadCommonResult(params: LoadParams<Int>): CommonResult<out List<V>> {

        // A null key means the first load, which asks for page 0.
        val position = params.key ?: 0
        val commonResult = fetchPage(position, pageSize)
        // Stored here so getRefreshKey can return it when load builds the Page.
        mNextKey = computeNextKey(commonResult.data, position)

        return commonResult

    }

    override fun getRefreshKey(data: List<V>?): Int? = mNextKey

    protected open fun computeNextKey(data: List<V>?, currentPosition: Int): Int? {
        var newNextKey: Int? = null
        // A non-empty page means there may be a next one.
        if (!data.isNullOrEmpty()) {
            // Page 2 with items gives next key 3; an empty or null page gives null and ends
            // paging.
            newNextKey = currentPosition + 1
        }
        return newNextKey
    }

    open fun initialize(contentResponseLiveData: MutableLiveData<List<V>>,
                           isEmptyLiveData: MutableLiveData<Boolean>,
                           pageSize: Int) {
        // Initial load equals the page size; prefetch is a third, e.g. 30 gives 10.
        super.configure(contentResponseLiveData, isEmptyLiveData, pageSize, pageSize, pageSize / 3)
    }
}
