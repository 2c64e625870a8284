/*
 * Runs content searches against one Algolia index. Each filter in a SearchQuery becomes its own
 * index query, and all of them go out in one multi-query request. The hit JSON is then decoded
 * into GenericSearchContent with Moshi, either as one flat list or as one group per query. The
 * client, index and shared request options are set up once at construction and reused by every
 * search.
 */
package app.search

import app.config.dto.ConfigRepository
import app.network.RequestBuilder
import app.search.error.NetworkSearchException
import app.search.error.ServerSearchException
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.multipleindex.MultipleQueriesStrategy
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.sydarix.qub.api.search.model.GenericSearchContent
import com.sydarix.qub.common.search.dto.SearchQuery
import com.squareup.moshi.Moshi
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.transport.RequestOptions
import com.algolia.search.logging.LogLevel
import com.algolia.search.configuration.ConfigurationSearch
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.HttpUrl.Companion.toHttpUrl

class SearchService2(
    configService: ConfigRepository,
    moshiBuilder: RequestBuilder
) : SearchService{

    /**
     * Moshi is built on first access from flattenHits or groupHits and then reused.
     */
    private val moshi: Lazy<Moshi> = lazy {
        moshiBuilder.build()
    }

    private val client: ClientSearch
    private val index: Index
    /**
     * These options are shared by every multi-query request, so the header set in init goes out
     * with each search.
     */
    private val requestOptions = RequestOptions()

    /**
     * Holds the query list of the most recent search, and each search call overwrites it.
     */
    private var call: List<IndexQuery>? = null

    /**
     * A malformed algolia.url makes toHttpUrl throw, so construction fails; when the property is
     * unset, the default client is built instead.
     */
    init {
        val searchConfig = configService.search
        // algolia.url (a system property) points the client at another server: every request goes
        // there, whichever Algolia host the client picks.
        client = System.getProperty("algolia.url")?.toHttpUrl()?.let { server ->
            ClientSearch(ConfigurationSearch(ApplicationID(searchConfig.appId), APIKey(searchConfig.apiKey), logLevel = LogLevel.None,
                engine = OkHttp.create { addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build())
                } }))
        } ?: ClientSearch(
            ApplicationID(searchConfig.appId),
            APIKey(searchConfig.apiKey),
            LogLevel.None
        )
        // The index is only used for its name, which buildQueries puts into every IndexQuery.
        index = client.initIndex(IndexName(searchConfig.index))
        requestOptions.headers["referer"] = "www.client.example"
    }

    override suspend fun searchContent(query: SearchQuery): List<GenericSearchContent> {
        val call = buildQueries(query)
        this.call = call
        // Sends all index queries in a single multi-query request
        val response = client.multipleQueries(call, MultipleQueriesStrategy.None, requestOptions)
        // A response with no per-query results is reported as NetworkSearchException, while
        // exceptions thrown by multipleQueries itself propagate uncaught.
        if (response.results.isEmpty()) {
            throw NetworkSearchException()
        } else {
            // Any failure while decoding hits is printed and replaced by ServerSearchException,
            // which drops the original cause.
            try {
                return flattenHits(response.results)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ServerSearchException()
            }
        }
    }

    override suspend fun searchContentGroups(query: SearchQuery): List<List<GenericSearchContent>> {
        val call = buildQueries(query)
        this.call = call
        // Sends all index queries in a single multi-query request
        val response = client.multipleQueries(call, MultipleQueriesStrategy.None, requestOptions)
        if (response.results.isEmpty()) {
            throw NetworkSearchException()
        } else {
            // Error handling matches searchContent, but the per-query grouping is kept in the
            // result.
            return try {

                groupHits(response.results)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ServerSearchException()
            }
        }
    }

    /**
     * Builds one query per filter, all sharing the text, page size and page. For example, three
     * filters give three queries and three results in the same order, and no filters give an empty
     * list.
     */
    private fun buildQueries(query: SearchQuery): List<IndexQuery> = query.filters.map { filter ->
        IndexQuery(
            index.indexName,
            Query(
                query = query.searchCriteria,
                filters = filter.build(),
                hitsPerPage = query.pageLimit,
                page = query.page
            )
        )
    }

    /**
     * Concatenates hits in result order, and a result whose hits are null adds nothing.
     */
    private fun flattenHits(responses: List<ResponseSearch>): List<GenericSearchContent> {
        val list: MutableList<ResponseSearch.Hit> = mutableListOf()
        responses.forEach { response ->
            val hits = response.hitsOrNull ?: emptyList()
            list.addAll(hits)
        }

        val adapter = moshi.value
            .adapter(GenericSearchContent::class.java)
        // mapNotNull drops hits that decode to null, so the output can be shorter than the hit
        // count.
        return list.mapNotNull {
            adapter.fromJson(it.json.toString())
        }
    }

    private fun groupHits(responses: List<ResponseSearch>): List<List<GenericSearchContent>> {
        // A result without hits becomes an empty group instead of being dropped, so group i stays
        // aligned with filter i.
        val hitGroups = responses.map { response -> response.hitsOrNull ?: emptyList() }
        return hitGroups.map { hits ->
            val adapter = moshi.value
                .adapter(GenericSearchContent::class.java)
            hits.mapNotNull { json ->
                adapter.fromJson(json.json.toString())
            }
        }
    }
}
