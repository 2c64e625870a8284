/*
 * Runs a search through SearchSource and publishes the outcome to LiveData that the search
 * fragment observes.
 */
package app.search.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import app.search.api.SearchSource
import com.sydarix.qub.common.Status
import kotlinx.coroutines.launch

/**
 * Coordinates a search and holds its results for the corresponding fragment
 */
class SearchViewModel<T>(
    private val searchUseCase: SearchSource<T>

) : VersionStatusViewModel() {

    val searchResults = MutableLiveData<T>()
    val noResults = MutableLiveData<Boolean>()
    val queryText = MutableLiveData<String>()
    val lastQuery = MutableLiveData<String>()

    fun search(text: String) {
        viewModelScope.launch {
            val response = searchUseCase.search(text)
            // The loading flag is cleared before branching, so it is reset for error, empty and
            // filled responses alike.
            versionStatusLoadedLiveData.postValue(false)
            when {
                response.status == Status.ERROR -> {
                    versionStatusLiveData.postValue(SingleEvent(response.exception))
                }

                // When accepts returns true, the response is reported as no results and
                // searchResults keeps its previous value.
                searchUseCase.accepts(response.data) -> {
                    noResults.postValue(true)
                }

                else -> {
                    noResults.postValue(false)
                    // searchResults is set directly, while posted values arrive on a later
                    // main-loop pass, so its observer may run before noResults updates.
                    searchResults.value = response.data
                }
            }
        }

    }

}
