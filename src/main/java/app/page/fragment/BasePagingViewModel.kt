package app.page.fragment

import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import app.media.library.model.LibraryItem
import app.page.paging.PageNavigationListener

/**
 * Base for paging view models, publishing the paging load state and load errors.
 */
abstract class BasePagingViewModel :
    VersionStatusViewModel() {

    val loading = MutableLiveData<Boolean>()

    /**
     * Items of the paged list.
     */
    val items = MutableLiveData<List<LibraryItem>>()

    /**
     * Listener to monitor paging load state so we can update the loading indicator and report
     * load errors.
     */
    val loadStateListener = object : PageNavigationListener {
        override fun onNavigate(loadState: CombinedLoadStates) {
            // Loading is reported while the refresh or an append is in flight. A prepend in flight
            // alone does not count as loading.
            if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading) {
                versionStatusLoadedLiveData.postValue(true)
            } else {
                versionStatusLoadedLiveData.postValue(false)

                // When several loads failed, the append error is reported first, then prepend,
                // then refresh.
                val error = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                // A Throwable that is not an Exception is posted as a null event.
                if (error != null)
                    versionStatusLiveData.postValue(SingleEvent(error.error as? Exception))
            }
        }
    }
}
