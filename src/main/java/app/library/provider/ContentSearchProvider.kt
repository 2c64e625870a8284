/*
 * Runs content searches for the library, first checking that a Wi-Fi or cellular transport is
 * present and then mapping each service result with the configured logos. search returns one flat
 * list, while searchSections keeps the service's grouping. Both wrap the outcome in CommonResult:
 * a NetworkSearchException becomes an empty success, and any other exception is logged and
 * returned as an error.
 */
package app.library.provider

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.config.dto.ConfigRepository
import app.logging.Logger2
import app.media.library.model.LibraryItem
import app.network.error.QuietIoException
import app.search.SearchService
import app.search.error.NetworkSearchException
import app.search.mapper.ContentMapper.toContentDto
import app.search.remote.SearchApi
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.search.dto.SearchQuery

class ContentSearchProvider(
    private val connectivityManager: ConnectivityManager,
    private val searchService: SearchService,
    private val loggerService: Logger2,
    private val configService: ConfigRepository
) : SearchApi {

    override suspend fun search(query: SearchQuery): CommonResult<List<LibraryItem>> {
        return try {
            CommonResult.success(getCombinedResults(query))
        } catch (error: NetworkSearchException) {
            // A NetworkSearchException is reported as no results rather than a failure, and it is
            // not logged.
            CommonResult.success(emptyList())
        } catch (error: Exception) {
            loggerService.logException(error)
            CommonResult.error(error)
        }
    }

    override suspend fun searchSections(query: SearchQuery): CommonResult<List<List<LibraryItem>>> {
        return try {
            CommonResult.success(getSeparateResults(query))
        } catch (error: NetworkSearchException) {
            CommonResult.success(emptyList())
        } catch (error: Exception) {
            loggerService.logException(error)
            CommonResult.error(error)
        }
    }

    suspend fun getCombinedResults(query: SearchQuery): List<LibraryItem> {
        checkNetwork()
        // mapNotNull drops any item toContentDto returns null for, so the list can be shorter than
        // what the service returned.
        return searchService.searchContent(query).mapNotNull { toContentDto(it, configService.logos) }
    }

    suspend fun getSeparateResults(query: SearchQuery): List<List<LibraryItem>> {
        checkNetwork()
        val sections = searchService.searchContentGroups(query)
        // Each group is mapped on its own, so a group whose items all map to null stays as an
        // empty inner list and the section count matches the service's.
        return sections.map { it.mapNotNull { content -> toContentDto(content, configService.logos) } }
    }

    fun checkNetwork() {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network or no capabilities, run yields null, and the == true comparison
        // then makes connected false.
        val connected = networkCapabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } == true
        if (connected.not()) throw QuietIoException()
    }
}
