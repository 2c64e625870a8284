package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base ViewModel exposing LiveData streams to the UI.
 */
open class VersionStatusViewModel : ViewModel() {
    /**
     * LiveData carrying one-shot exception events.
     */
    val versionStatusLiveData = MutableLiveData<SingleEvent<Exception>>()

    /**
     * LiveData carrying a boolean status flag.
     */
    val versionStatusLoadedLiveData = MutableLiveData<Boolean>()
}
