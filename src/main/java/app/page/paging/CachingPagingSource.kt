package app.page.paging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status

/**
 * A generalization of [PagePagingSource] and [SlugPagingSource]
 */
abstract class CachingPagingSource<K : Any, V : Any>: PagingSource<K, V>() {

    protected lateinit var isEmptyLiveData: MutableLiveData<Boolean>
    protected lateinit var contentResponseLiveData: MutableLiveData<List<V>>


    @Throws(Exception::class)
    abstract suspend fun loadCommonResult(params: LoadParams<K>): CommonResult<out List<V>>
    abstract fun getRefreshKey(data: List<V>?):K?

    // A refresh starts again from the initial key.
    override fun getRefreshKey(state: PagingState<K, V>): K? = null

    // Must be called before the paging LiveData is used.
    open fun configure(contentResponseLiveData: MutableLiveData<List<V>>,
                       isEmptyLiveData: MutableLiveData<Boolean>,
                       pageSize: Int,
                       initialLoadSize: Int,
                       prefetchDistance: Int) {

        this.contentResponseLiveData = contentResponseLiveData
        this.isEmptyLiveData = isEmptyLiveData
        this.pageSize = pageSize
        this.initialLoadSize = initialLoadSize
        this.prefetchDistance = prefetchDistance

        // The factory returns a new source that delegates to this instance, so cachedItems carry
        // over and the first load of each new source replaces them.
        this._pagingLiveData = Pager(
            PagingConfig(
                pageSize = pageSize,
                prefetchDistance = prefetchDistance,
                enablePlaceholders = false,
                initialLoadSize = initialLoadSize
            ),
            pagingSourceFactory = {
                replaceOnRefresh = true
                object : PagingSource<K, V>() {
                    override fun getRefreshKey(state: PagingState<K, V>): K? =
                        this@CachingPagingSource.getRefreshKey(state)

                    override suspend fun load(params: LoadParams<K>): LoadResult<K, V> =
                        this@CachingPagingSource.load(params)
                }
            }
        ).flow.asLiveData()
    }

    private fun publishItems(data: List<V>?) {
        if (data != null) {

            // Remove items if we are reloading.
            if (replaceOnRefresh) {
                cachedItems.clear()
            }
            // We can load from REFRESH with empty result when it's considered as end of list.
            if (data.isNotEmpty()) {
                cachedItems.addAll(data)
            }
        }

        // Runs for null data too, re-publishing the same cachedItems list.
        contentResponseLiveData.value = cachedItems
    }

    private fun publishEmptyState(data: List<V>?) {
        if (replaceOnRefresh) {
            // Set only when the first load succeeds; null data counts as empty.
            isEmptyLiveData.value = data.isNullOrEmpty()
        }
    }




    /**
     * replaceOnRefresh is cleared in finally, so only the first call after each refresh replaces; later calls append
     * even if the first failed or threw.
     */
    override suspend fun load(params: LoadParams<K>): LoadResult<K, V> {
        try {

            // Items are published before the status check, so data that arrives with an ERROR
            // result still reaches contentResponseLiveData.
            val result = loadCommonResult(params)
            val data = result.data

            // Publishing to liveData.
            publishItems(data)

            return if (result.status == Status.ERROR) {
                // An ERROR result without an exception still fails the load, with a plain
                // Exception.
                LoadResult.Error(result.exception ?: Exception())
            } else {
                // Publish the empty state on the first load.
                publishEmptyState(data)
                // prevKey is always null, so only appends follow the first page; a null next key
                // ends paging.
                LoadResult.Page(
                    data = data ?: listOf(),
                    prevKey = null,
                    nextKey = getRefreshKey(result.data)
                )
            }
        } catch (e: Exception) {
            // This should not be happening, but let's handle it anyway
            return LoadResult.Error(e)
        } finally {
            // From this point onwards loaded items are appended to the cached ones.
            replaceOnRefresh = false
        }
    }


    private lateinit var _pagingLiveData: LiveData<PagingData<V>>

    val pagingLiveData: LiveData<PagingData<V>>
        get() = _pagingLiveData

    // TODO: Currently specifiable but cannot change after base configure()
    internal var pageSize = 0
    internal var initialLoadSize = 0
    internal var prefetchDistance = 0

    private val cachedItems = mutableListOf<V>()

    // Set until the first load completes; while set, cached items are replaced instead of appended.
    private var replaceOnRefresh = true


}
