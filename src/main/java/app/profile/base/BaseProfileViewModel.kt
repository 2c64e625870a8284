/*
 * Shared profile view model that holds the version-info LiveData and can disconnect a list of
 * AuthService instances.
 */
package app.profile.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import kotlinx.coroutines.launch

abstract class BaseProfileViewModel(
    private val authenticationServices: List<AuthService>
) : ViewModel() {

    val versionInfo = MutableLiveData<String>()

    open fun disconnectServices() {
        // One coroutine disconnects the services in list order; it is cancelled when
        // viewModelScope ends.
        viewModelScope.launch {
            authenticationServices.forEach {
                it.disconnect()
            }
        }
    }
}
